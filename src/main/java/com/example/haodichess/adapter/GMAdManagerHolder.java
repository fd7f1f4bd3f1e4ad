/*
 * Brings up the ad SDKs in order and answers whether the app's process is in the foreground. init
 * starts Pangle through TTAdManagerHolder, then starts the mediation SDK with Pangle's app id. The
 * static flag makes repeat calls return at once.
 */
package com.example.haodichess.adapter;

import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.List;

/**
 * Starts the mediation SDK once, with the Pangle side under it. SplashActivity calls init on
 * every launch, so later calls do nothing.
 */
public class GMAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        // Pangle first: it fills the app's ids that the mediation config reads.
        TTAdManagerHolder.init(context);
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId(TTAdManagerHolder.adManagerData.getAppId())
                .build());
        // Set only after both SDKs have started, so an exception from either leaves a later init
        // call free to try again.
        sInit = true;
    }

    /**
     * 程序是否在前台运行: only the app's own process at foreground importance counts, and a null
     * process list counts as background.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name must match exactly, so app processes with a suffixed name do not count.
            // Processes at a lower importance, such as visible or cached ones, count as
            // background.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
