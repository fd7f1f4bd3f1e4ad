// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// a banner: loaded (onAdLoaded); its view is a plain placeholder.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {

    private View mBannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    // A blank banner reports nothing after its load, so neither listener is called.
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        fill(() -> {
            mBannerView = placeholder();
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return isReady() ? mBannerView : null;
    }
}
