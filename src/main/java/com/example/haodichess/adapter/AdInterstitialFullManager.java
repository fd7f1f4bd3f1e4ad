/*
 * Requests a full-screen interstitial ad through the mediation SDK for an activity and keeps the
 * resulting ad object so callers can show it. loadAdWithCallback is the entry point. It loads at
 * once when the SDK configuration is ready; otherwise it stores the unit id in mAdUnitId and
 * registers mSettingConfigCallback, so the load runs when the configuration arrives. Load results
 * go to the callback passed to the constructor, and callers reach the ad through
 * getGMInterstitialFullAd. destroy releases the current ad and unregisters the config callback,
 * and the print methods only log bidding and cache data of the ad it holds.
 */
package com.example.haodichess.adapter;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdInterstitialFullManager {

    private static final String TAG = "HaodiChess";

    /**
     * Unit id from the latest loadAdWithCallback call. The config callback reads it later, so if
     * ids A and then B both arrive before the configuration is ready, the deferred load uses B.
     */
    private String mAdUnitId;
    private Activity mActivity;
    private GMInterstitialFullAdLoadCallback mGMInterstitialFullAdLoadCallback;
    /**
     * Null until the first loadAd. Each loadAd replaces it, so the getter, the print methods and
     * destroy act only on the latest ad.
     */
    private GMInterstitialFullAd mGMInterstitialFullAd;

    public AdInterstitialFullManager(Activity context, GMInterstitialFullAdLoadCallback gmInterstitialFullAdLoadCallback){
        this.mActivity = context;
        this.mGMInterstitialFullAdLoadCallback = gmInterstitialFullAdLoadCallback;
    }

    /**
     * Returns null before any load has started, and callers check isReady on the result before
     * showing it.
     */
    public GMInterstitialFullAd getGMInterstitialFullAd(){
        return mGMInterstitialFullAd;
    }

    /**
     * Needs the activity and the load callback from the constructor, so call it only before
     * destroy.
     */
    public void loadAdWithCallback(String codeId) {
        mAdUnitId = codeId;

        //判断sdk配置是否已经初始化成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(codeId);
        } else {
            //注册配置加载回调，配置加载完成后再加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    // ------------------------------------插屏的逻辑---------------------------------//

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Loads whatever id mAdUnitId holds when the configuration finishes, not the id that
            // was current when this callback was registered.
            AdInterstitialFullManager.this.loadAd(mAdUnitId);
        }
    };

    private void loadAd(String adSlotId) {
        // A new ad object for each call, bound to the constructor's activity; the load result
        // reaches mGMInterstitialFullAdLoadCallback through the loadAd call at the end.
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, adSlotId);

        // Extra key-value data that goes into the slot through setCustomData.
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("gdt", "gdt custom data");

        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)//设置期望个性化模板广告view的size,单位dp
                .setVolume(0.5f)//自定义音量,0-1之间
                .setUserID("67892")//设置用户id
                .setCustomData(customData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(2)
                .setBidNotify(true)//是否开启bidding结果通知
                .build();
        //请求广告
        mGMInterstitialFullAd.loadAd(adSlot, mGMInterstitialFullAdLoadCallback);
    }

    //释放广告并注销配置加载回调
    public void destroy() {
        // Releases only the ad held now. After this, mActivity and the load callback are null, so
        // loads must happen before destroy.
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();//释放广告资源
        }

        this.mActivity = null;
        this.mGMInterstitialFullAdLoadCallback = null;
        // Unregistering keeps a configuration that finishes after destroy from calling loadAd on
        // this manager.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }



    //打印广告平台和adn的ecpm信息
    public void printLoadAdInfo() {
        // Nothing to log before the first load.
        if (mGMInterstitialFullAd == null) {
            return;
        }
        //多阶+client bidding的ecpm信息
        List<GMAdEcpmInfo> gmAdEcpmInfos = mGMInterstitialFullAd.getMultiBiddingEcpm();
        // Each of the three lists below may be null and is then skipped. Every entry is logged at
        // error level under TAG with the same fields.
        if (gmAdEcpmInfos != null) {
            for (GMAdEcpmInfo info : gmAdEcpmInfos) {
                Log.e(TAG, "***多阶+client相关信息*** " + "AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg:" + info.getErrorMsg() + "  request_id:" + info.getRequestId() + "  SdkName:" + info.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + info.getCustomAdNetworkPlatformName());
            }
        }

        //价格最优的代码位信息
        GMAdEcpmInfo gmAdEcpmInfo = mGMInterstitialFullAd.getBestEcpm();
        if (gmAdEcpmInfo != null) {
            Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** " + "AdNetworkPlatformId" + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + gmAdEcpmInfo.getAdNetworkRitId()
                    + "  ReqBiddingType:" + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm() + "  LevelTag:" + gmAdEcpmInfo.getLevelTag()
                    + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg() + "  request_id:" + gmAdEcpmInfo.getRequestId() + "  SdkName:" + gmAdEcpmInfo.getAdNetworkPlatformName()
                    + "  CustomSdkName:" + gmAdEcpmInfo.getCustomAdNetworkPlatformName());
        }

        List<GMAdEcpmInfo> gmAdEcpmInfoList = mGMInterstitialFullAd.getCacheList();//缓存池中广告的简要信息
        if (gmAdEcpmInfoList != null) {
            for (GMAdEcpmInfo info : gmAdEcpmInfoList) {
                Log.e(TAG, "***缓存池的全部信息*** " + "AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg:" + info.getErrorMsg() + "  request_id:" + info.getRequestId() + "  SdkName:" + info.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + info.getCustomAdNetworkPlatformName());
            }
        }
    }

    /**
     * Logs the SDK's per-network load info for the held ad, which is of use after
     * onInterstitialFullLoadFail. It returns without output before the first load.
     */
    public void printLoadFailAdnInfo(){
        if (mGMInterstitialFullAd == null) {
            return;
        }
        //打印广告加载信息
        Log.d(TAG, "InterstitialFull ad loadinfos: " + mGMInterstitialFullAd.getAdLoadInfoList());
    }

    public void printSHowAdInfo() {
        // Returns early before the first load.
        if (mGMInterstitialFullAd == null) {
            return;
        }
        //获取展示的价格信息
        mGMInterstitialFullAd.getShowEcpm();
    }


}
