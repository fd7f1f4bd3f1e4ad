// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// asks the app for the view of a native ad served in a banner slot (never one here).
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public interface GMNativeToBannerListener {
    View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAdInfo);
}
