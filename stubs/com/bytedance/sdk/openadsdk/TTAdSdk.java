// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry here):
// starting it makes the TTAdManager (nothing is fetched).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager sAdManager;

    /**
     * The config, app id included, goes unused here.
     */
    public static void init(Context context, TTAdConfig config) {
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
    }

    // Null until init.
    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
