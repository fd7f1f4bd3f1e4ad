// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the app's settings for the SDK.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private String mAppId;

    public String getAppId() {
        return mAppId;
    }

    public static class Builder {
        private final GMAdConfig mConfig = new GMAdConfig();

        public Builder setAppId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public GMAdConfig build() {
            return mConfig;
        }
    }
}
