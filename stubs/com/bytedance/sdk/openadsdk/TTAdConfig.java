// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry here):
// the app's settings for the SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String mAppId;

    public String getAppId() {
        return mAppId;
    }

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
