/*
 * Loads one splash ad sized to the whole screen in pixels, with the AD_TIME_OUT timeout. The load
 * callback and ad listener are stored by the setters and read only inside loadSplashAd, so they
 * must be set before it is called. Each call replaces mSplashAd with a new ad.
 */
package com.example.haodichess.manager;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.example.haodichess.util.SplashUtils;

/**
 * Loads one splash ad with the callback and listener it is given. A splash does not wait for the
 * mediation config: on a first launch it has none yet, and the fallback network request is used.
 */
public class AdSplashManager {

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 10000;

    private Activity mActivity;
    private boolean mUseFallback;
    /**
     * Null before the first loadSplashAd, then always the newest ad.
     */
    private GMSplashAd mSplashAd;
    private GMSplashAdLoadCallback mGMSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;

    /**
     * useFallback passes SplashUtils' network request along, for when the config is missing.
     */
    public AdSplashManager(Activity activity, boolean useFallback) {
        this.mActivity = activity;
        this.mUseFallback = useFallback;
    }

    /**
     * Read only at load time; setting it after loadSplashAd does not reach the ad already
     * requested.
     */
    public void setGMSplashAdLoadCallback(GMSplashAdLoadCallback gmSplashAdLoadCallback) {
        this.mGMSplashAdLoadCallback = gmSplashAdLoadCallback;
    }

    public void setGMSplashAdListener(GMSplashAdListener splashAdListener) {
        this.mSplashAdListener = splashAdListener;
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    public void loadSplashAd(String adUnitId) {
        // The listener must be set before showing, so it is handed over with every new ad.
        mSplashAd = new GMSplashAd(mActivity, adUnitId);
        mSplashAd.setAdSplashListener(mSplashAdListener);

        // Width and height come from this activity's display metrics, so the slot asks for a
        // full-screen image.
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(dm.widthPixels, dm.heightPixels)//单位px
                .setTimeOut(AD_TIME_OUT)
                .build();

        //请求广告
        mSplashAd.loadAd(adSlot, mUseFallback ? SplashUtils.getGMNetworkRequestInfo() : null, mGMSplashAdLoadCallback);
    }
}
