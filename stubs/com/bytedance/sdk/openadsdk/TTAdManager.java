// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry here):
// makes the loaders; it asks for no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
