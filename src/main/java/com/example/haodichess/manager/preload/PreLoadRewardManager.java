/*
 * Keeps a rewarded video of one slot loaded ahead of time. Construction starts the first load.
 * loadAd either loads now or, while the mediation config is missing, registers a callback that
 * loads when it arrives. load always builds a new GMRewardAd, so the one just shown is dropped.
 * show plays the cached ad only when isReady, attaching the caller's listener at that moment, and
 * destroy releases the current ad and the callback.
 */
package com.example.haodichess.manager.preload;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Keeps one reward video of a slot loaded in advance: it loads at construction (after the
 * mediation config, as AdInterstitialFullManager does) and again on each loadAd(), which the
 * screens call once an ad is shown.
 */
public class PreLoadRewardManager {

    private static final String TAG = "HaodiChess";

    private Activity mActivity;
    private String mAdUnitId;
    private int mOrientation;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    /**
     * Null until a load has started; isReady checks for that before asking the ad.
     */
    private GMRewardAd mGMRewardAd;

    public PreLoadRewardManager(Activity activity, String adUnitId, int orientation, GMRewardedAdLoadCallback gmRewardedAdLoadCallback) {
        this.mActivity = activity;
        this.mAdUnitId = adUnitId;
        this.mOrientation = orientation;
        // The callback is stored before loadAd runs, since a load started here reports to it.
        this.mGMRewardedAdLoadCallback = gmRewardedAdLoadCallback;
        loadAd();
    }

    public void loadAd() {
        //判断sdk配置是否已经初始化成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            load();
        } else {
            //注册配置加载回调，配置加载完成后再加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            load();
        }
    };

    private void load() {
        // A new ad replaces the one shown before; until it is cached isReady() is false.
        mGMRewardAd = new GMRewardAd(mActivity, mAdUnitId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(mOrientation)
                .build();
        // Load results go to the callback given at construction, not to the listener passed to
        // show.
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    public boolean isReady() {
        return mGMRewardAd != null && mGMRewardAd.isReady();
    }

    /**
     * Shows the loaded video with the listener, which gets its show, reward and close callbacks.
     * customScene only goes to the log.
     */
    public void show(Activity activity, GMRewardedAdListener listener, String customScene) {
        if (!isReady()) {
            Log.e(TAG, "reward ad not ready");
            return;
        }
        Log.d(TAG, "show reward ad, scene: " + customScene);
        // Set on every show, so whichever screen shows the ad receives its callbacks; the ad is
        // shown on the activity passed in, not the one it was loaded with.
        mGMRewardAd.setRewardAdListener(listener);
        mGMRewardAd.showRewardAd(activity);
    }

    //释放广告并注销配置加载回调
    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        this.mActivity = null;
        this.mGMRewardedAdLoadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }
}
