// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// a reward video: loaded then cached; shown, watched to the end, reward verified, closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {

    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        fill(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        show(() -> {
            if (mListener != null) {
                mListener.onRewardedAdShow();
                mListener.onVideoComplete();
                // Every show here ends in a verified reward, while the SDK reports verification
                // for each view and may report it false.
                mListener.onRewardVerify(() -> true);
                mListener.onRewardedAdClosed();
            }
        });
    }
}
