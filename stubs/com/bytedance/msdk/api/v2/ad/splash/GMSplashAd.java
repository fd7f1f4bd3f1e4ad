// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// a splash ad: load success; showing adds a placeholder view, then shows and dismisses.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {

    private GMSplashAdListener mListener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        // The slot and network info are ignored, so onAdLoadTimeout never fires, unlike the SDK,
        // where a slow load fires it.
        fill(callback::onSplashAdLoadSuccess);
    }

    public void showAd(ViewGroup container) {
        if (isReady()) {
            container.addView(placeholder(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        show(() -> {
            if (mListener != null) {
                mListener.onAdShow();
                mListener.onAdDismiss();
            }
        });
    }
}
