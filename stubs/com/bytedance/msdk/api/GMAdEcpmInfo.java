// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the price info of an ad network, which the app only logs.
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    String getAdNetworkPlatformId();

    String getAdNetworkPlatformName();

    String getCustomAdNetworkPlatformName();

    String getAdNetworkRitId();

    int getReqBiddingType();

    String getPreEcpm();

    String getLevelTag();

    String getErrorMsg();

    String getRequestId();
}
