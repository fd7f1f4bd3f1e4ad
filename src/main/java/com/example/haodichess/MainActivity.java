/*
 * Builds the main screen and swaps one fragment at a time into nav_host_container as the bottom
 * navigation changes. Each tab press creates a fresh fragment and replaces the shown one, so a
 * tab's state is not kept between presses. The home tab is added on a first start only; after
 * recreation the restored fragment stays.
 */
package com.example.haodichess;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.haodichess.activity.BaseAppCompatActivity;
import com.example.haodichess.ui.dashboard.DashboardFragment;
import com.example.haodichess.ui.home.HomeFragment;
import com.example.haodichess.ui.notifications.NotificationsFragment;
import com.example.haodichess.ui.remnant.RemnantFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: four tabs at the bottom, each showing its fragment in nav_host_container.
 * Extends BaseAppCompatActivity for the interstitial of non-members on return from background.
 */
public class MainActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The main screen has nowhere to go up to.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Returning true marks the pressed item as selected; an id outside the four tabs returns
        // false and leaves the selection as it was.
        navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showFragment(new HomeFragment());
                    return true;
                case R.id.navigation_dashboard:
                    showFragment(new DashboardFragment());
                    return true;
                case R.id.navigation_remnant:
                    showFragment(new RemnantFragment());
                    return true;
                case R.id.navigation_notifications:
                    showFragment(new NotificationsFragment());
                    return true;
                default:
                    return false;
            }
        });
        // After a restore the FragmentManager brings back the shown fragment itself.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds, and nothing is added to the back
        // stack, so Back does not step through earlier tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_container, fragment)
                .commit();
    }
}
