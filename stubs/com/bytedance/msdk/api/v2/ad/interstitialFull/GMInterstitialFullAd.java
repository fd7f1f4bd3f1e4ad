// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// an interstitial-full ad: loaded then cached; shown then closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {

    private GMInterstitialFullAdListener mListener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        fill(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        // Shown and closed follow each other at once with no user action, unlike the SDK, which
        // closes only when the user does.
        show(() -> {
            if (mListener != null) {
                mListener.onInterstitialFullShow();
                mListener.onInterstitialFullClosed();
            }
        });
    }
}
