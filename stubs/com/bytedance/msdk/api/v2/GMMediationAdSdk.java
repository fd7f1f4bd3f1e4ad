// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// initialising marks the config loaded at once (nothing is fetched), and the callbacks registered
// for it then run once on the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {

    private static boolean sConfigLoaded;
    private static final List<GMSettingConfigCallback> sCallbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        sConfigLoaded = true;
        postCallbacks();
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.add(callback);
        if (sConfigLoaded) {
            postCallbacks();
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.remove(callback);
    }

    private static void postCallbacks() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Each callback runs once; one unregistered before this runs is skipped.
            List<GMSettingConfigCallback> callbacks = new ArrayList<>(sCallbacks);
            sCallbacks.clear();
            for (GMSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }
}
