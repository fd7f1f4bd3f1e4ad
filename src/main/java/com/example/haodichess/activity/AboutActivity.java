/*
 * Shows the about screen with a fixed title and a version label built from the installed package's
 * version name. The static getVersionCode lets other screens read the same value from any Context.
 */
package com.example.haodichess.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.example.haodichess.R;

public class AboutActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_ui);

        setTitle("关于我们");

        TextView version = (TextView) findViewById(R.id.version);
        version.setText("V" + getVersionCode(this));


    }

    /**
     * Looks up this app's own package info with no flags and returns its versionName. If the
     * lookup fails, the stack trace is printed and null is returned, so onCreate would show
     * "Vnull".
     */
    public static String getVersionCode(Context cx) {
        PackageManager packageManager = cx.getPackageManager();
        PackageInfo packageInfo = null;
        String versionName = null;//版本名
        try {
            packageInfo = packageManager.getPackageInfo(cx.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
