// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry here):
// a reward video (the app only declares a field of it).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
