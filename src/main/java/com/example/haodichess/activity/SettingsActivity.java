/*
 * Hosts a PreferenceFragment filled from R.xml.preferences directly in the window's content area,
 * so the activity sets no layout of its own.
 */
package com.example.haodichess.activity;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.example.haodichess.R;

/**
 * The game's settings: the framework's preference screen, writing to the default
 * SharedPreferences that PlayGameActivity reads under the R.string.pref_* keys.
 */
public class SettingsActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        // On recreation the framework FragmentManager restores the fragment itself; adding it
        // again would stack a second settings list over the first.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
