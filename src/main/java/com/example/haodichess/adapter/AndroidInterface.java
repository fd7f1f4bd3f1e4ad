/*
 * Bridges a web page hosted in AgentWeb to native ads. Methods marked @JavascriptInterface are
 * called from page script and start interstitial or full-screen video loads. For non-members the
 * constructor creates an AdInterstitialFullManager and a PreLoadRewardManager, starts an
 * interstitial load and tries to show a rewarded ad. An interstitial is shown from its load
 * callback, through showIntertiaFullAd, once its material is cached. The mLoadSuccess flag is
 * shared by the rewarded and interstitial paths: load callbacks and page methods set it, and a
 * show clears it. The context is cast to Activity throughout, so it must be one.
 */
package com.example.haodichess.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.util.TToast;
import com.just.agentweb.AgentWeb;

public class AndroidInterface {
    private AgentWeb agent;
    private Context context;
    private static final String TAG = "AndroidInterface";

    /**
     * Selects the AdSlot shape in loadAd. True builds a slot with an accepted express view size,
     * an orientation and deep-link support.
     */
    private boolean mIsExpress = true;
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set in onFullScreenVideoCached and reset when a new full-screen ad arrives, so a show
     * happens only after the material is cached.
     */
    private boolean mIsLoaded = false;
    /**
     * Records whether a download of the advertised app has reported progress; it is reset when the
     * download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    private AdInterstitialFullManager adInterstitialFullManager;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    private PreLoadRewardManager mPreLoadRewardManager;
    private GMRewardedAdListener gmRewardedAdListener;//广告状态

    /**
     * One ready flag serves both ad flows, so a success reported by either load passes the check
     * in either show method. A failed interstitial load clears it, and so does a show.
     */
    boolean mLoadSuccess = false;

    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
        // Members get no ad loaders. Both managers stay null, so the page methods below skip their
        // loads.
        if(!MemberChoose.isMember(context)){
            initAdLoader();//初始化激励广告加载器
            initInterFullAd();//初始化加载插屏广告的加载
        }

    }






    @JavascriptInterface
    public void showGMAdToAndroid() {
        Log.e(TAG, "展示激励视频");
        if (!MemberChoose.isMember(context)) {
            if (adInterstitialFullManager != null) {
                // Starts an interstitial load for this unit id. The ad is shown later from
                // onInterstitialFullCached, not here.
                adInterstitialFullManager.loadAdWithCallback("102100827");

                // Set as soon as the request is issued, before the SDK reports a result;
                // onInterstitialFullLoadFail clears it again.
                mLoadSuccess = true;

            }
        }
        // Runs for members and non-members alike, and whether or not a load started. Page calls
        // come on the bridge's thread, and the WebView takes calls on the UI thread only.
        ((Activity) context).runOnUiThread(() -> agent.getWebCreator().getWebView().loadUrl("javascript:restart_click()"));

    }

    @JavascriptInterface
    public void showGMInterstitialToAndroid() {
        Log.e(TAG, "展示插屏");
        if (!MemberChoose.isMember(context)) {
            if (adInterstitialFullManager != null) {
                // Same flow with another unit id. Both page methods share one manager, so each
                // call replaces the ad it holds.
                adInterstitialFullManager.loadAdWithCallback("102132641");

                mLoadSuccess = true;

            }
        }
        ((Activity) context).runOnUiThread(() -> agent.getWebCreator().getWebView().loadUrl("javascript:restart_click()"));

}

    /**
     * 初始化预加载的激励广告加载器，然后尝试展示激励广告
     */
    public void initAdLoader() {
        // The last argument is the load callback, and its onRewardVideoAdLoad is what marks the
        // rewarded ad as loaded.
        mPreLoadRewardManager = new PreLoadRewardManager((Activity) context, "102095915", 2, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "load RewardVideo ad success !");
                mLoadSuccess = true;
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                TToast.show(context, "激励视频素材缓存成功！");
            }
        });
        // Runs right after the manager is created, so it shows an ad only if mLoadSuccess is
        // already true and the preloaded ad reports ready; otherwise it shows a toast.
        showGMRewardAd();
    }

    /**
     * 展示广告.
     */
    private void showGMRewardAd() {
        // The listener is rebuilt on each call and handed over at show time. onRewardedAdShow
        // starts the next preload, so another ad can be ready for a later show.
        gmRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "onRewardedAdShow==");
                if (mPreLoadRewardManager != null){
                    //继续加载下一个广告
                    mPreLoadRewardManager.loadAd();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Log.e(TAG, "onRewardedAdShowFail==");
            }

            @Override
            public void onRewardClick() {
                Log.e(TAG, "onRewardClick==");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG, "onRewardedAdClosed==");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "onVideoComplete==");
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "onVideoError==");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.e(TAG, "onRewardVerify==");
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo==");
            }
        };
        // Both the flag and isReady must pass. When the ad is not ready, mLoadSuccess stays set
        // and the method returns; a show clears the flag, so the next show waits for a new load.
        if (mLoadSuccess) { //加载成功以后
            if (mPreLoadRewardManager != null) {
                //判断广告是否满足show的条件
                if (!mPreLoadRewardManager.isReady()) {
                    TToast.show(context, "当前广告不满足show的条件");
                    return;
                }
                mPreLoadRewardManager.show((Activity) context, gmRewardedAdListener, null);
                mLoadSuccess = false;
                return;
            }
        }
        TToast.show(context, "请先加载广告");
    }
    /**
     * Wires the interstitial flow. The load callback keeps mLoadSuccess in step with the latest
     * load and shows the ad once its material is cached, and the show listener is kept for
     * showIntertiaFullAd to attach before each show. The method ends by starting a load, so
     * constructing the bridge for a non-member starts an interstitial that is shown when cached.
     */
    private void initInterFullAd() {

        //广告加载回调
        GMInterstitialFullAdLoadCallback mGMInterstitialFullAdLoadCallback = new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.e(TAG, "AdError==");
                mLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "onInterstitialFullAdLoad==");
                mLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                Log.e(TAG, "onInterstitialFullCached==");
                mLoadSuccess = true;
                // Showing from the cached callback means each completed load leads straight to a
                // show attempt, whether the constructor or a page method started it.
                showIntertiaFullAd();
            }
        };
        // Created before the show listener and the first load. The page methods only load when
        // this is non-null.
        adInterstitialFullManager = new AdInterstitialFullManager((Activity) context, mGMInterstitialFullAdLoadCallback);

        //插屏广告展示状态回调
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                //广告展示
                Log.e(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                //广告展示失败
                Log.e(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                //广告展示点击
                Log.e(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                //广告展示关闭
                Log.e(TAG, "onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                //广告视频播放完成
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                //广告视频播放错误
                Log.e(TAG, "onVideoError");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //广告视频播放完成验证的发放奖励回调
            }

            @Override
            public void onSkippedVideo() {
                //广告视频播放跳过
                Log.e(TAG, "onSkippedVideo");
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //广告进入了第三方应用
                Log.e(TAG, "onAdLeftApplication");
            }
        };
        // Uses the same unit id as showGMAdToAndroid.
        adInterstitialFullManager.loadAdWithCallback("102100827");
    }
    //展示已加载的插屏广告
    public void showIntertiaFullAd() {
        // Requires mLoadSuccess, the manager and a held ad that reports ready. If a check fails, a
        // toast is shown and the flag is left as it is.
        if (mLoadSuccess) {
            if (adInterstitialFullManager != null) {

                //判断广告是否满足show的条件
                if (adInterstitialFullManager.getGMInterstitialFullAd() == null || !adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                    TToast.show(context, "当前广告不满足show的条件");
                    return;
                }
                // The listener is set before showAd so the show, click and close events of this ad
                // reach mGMInterstitialFullAdListener.
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                adInterstitialFullManager.getGMInterstitialFullAd().showAd((Activity) context);

                //打印展示的代码位信息
                adInterstitialFullManager.printSHowAdInfo();
                // Cleared after a show, so the next show needs a fresh load callback.
                mLoadSuccess = false;
                return;
            }
        }
        TToast.show(context, "请先加载广告");
    }

    @JavascriptInterface
    public void showAdToAndroid() {
        // Builds a new ad native object on each page call from the application context. It then
        // requests a full-screen video with the code id from the holder's AdManagerData and
        // orientation value 1.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative = ttAdManager.createAdNative(context.getApplicationContext());
        loadAd(TTAdManagerHolder.adManagerData.getShipin(), 1);

    }

    /**
     * Requests a full-screen video for codeId; the ad is stored when it loads and shown from the
     * cached callback. onError does nothing, so a failed load changes no state.
     */
    public void loadAd(String codeId, int orientation) {
        //创建全屏视频广告请求参数AdSlot
        AdSlot adSlot;
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(orientation)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .build();
        }

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Held until the cached callback shows it. mIsLoaded is reset because the new ad's
                // material is not cached yet.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        // The flag flips to true on the first active callback of a download and
                        // back to false on idle.
                        if (!mHasShowDownloadActive) {

                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {


                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {


                    }
                });


            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            // This no-argument cached callback is the one that shows the ad; the overload that
            // takes the ad does nothing.
            @Override
            public void onFullScreenVideoCached() {
                mIsLoaded = true;

                if (mttFullVideoAd != null && mIsLoaded) {
                    //在获取到广告后展示
                    mttFullVideoAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the reference makes each loaded ad show at most once; another show
                    // needs a new showAdToAndroid call.
                    mttFullVideoAd = null;
                }
            }
        });
    }

}
