// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the ad network a splash falls back to while the mediation config is missing.
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
    private final String mAppId;
    private final String mAdUnitId;

    protected GMNetworkRequestInfo(String appId, String adUnitId) {
        mAppId = appId;
        mAdUnitId = adUnitId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }
}
