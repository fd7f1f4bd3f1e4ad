// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the app details of a native download ad.
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdAppInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
