package com.example.haodichess.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Loads one reward video slot through the mediation SDK, waiting for its config when needed, in
 * the way of AdInterstitialFullManager. It keeps the latest ad for showing.
 */
public class AdRewardManager {

    private String mAdUnitId;
    private int mOrientation;
    private Activity mActivity;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback gmRewardedAdLoadCallback) {
        this.mActivity = activity;
        this.mGMRewardedAdLoadCallback = gmRewardedAdLoadCallback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Kept for the config callback, which may load later; the newest call wins.
        mAdUnitId = adUnitId;
        mOrientation = orientation;

        //判断sdk配置是否已经初始化成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId, orientation);
        } else {
            //注册配置加载回调，配置加载完成后再加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(mAdUnitId, mOrientation);
        }
    };

    private void loadAd(String adUnitId, int orientation) {
        // Every load replaces the ad; the getter returns it at once, before it is ready.
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(orientation)
                .build();
        //请求广告
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        //获取展示的价格信息
        mGMRewardAd.getShowEcpm();
    }
}
