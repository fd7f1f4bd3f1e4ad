/*
 * Starts the Pangle SDK with the app id once and exposes its manager. adManagerData is filled
 * before TTAdSdk.init, so callers such as GMAdManagerHolder can read the ids right after init
 * returns.
 */
package com.example.haodichess.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle SDK once and keeps the app's ad ids. Both get() and adManagerData are null
 * until init has run.
 */
public class TTAdManagerHolder {

    public static AdManagerData adManagerData;

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        // Placeholder ids, like the code's others; shipin is the full-screen video of
        // AndroidInterface.showAdToAndroid.
        adManagerData = new AdManagerData();
        adManagerData.setAppId("YOUR_PANGLE_APP_ID");
        adManagerData.setShipin("YOUR_FULL_VIDEO_AD_UNIT_ID");

        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(adManagerData.getAppId())
                .build());
        // Set only after init has returned; later calls keep the first AdManagerData.
        sInit = true;
    }
}
