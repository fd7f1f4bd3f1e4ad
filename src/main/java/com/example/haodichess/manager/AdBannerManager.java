/*
 * Requests a banner ad through the mediation SDK and logs its pricing. loadAdWithCallback records
 * the slot id and either loads at once or, while the SDK config is not yet loaded, registers
 * mSettingConfigCallback, which loads the recorded id when the config arrives. loadAd builds a
 * fresh GMBannerAd with the listeners given at construction and sends the slot request, whose
 * outcome goes to the load callback. The print methods read the banner loaded last and do nothing
 * before the first load. destroy frees that banner, drops the references and unregisters the
 * config callback.
 */
package com.example.haodichess.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.List;

/**
 * Loads one banner slot through the mediation SDK, waiting for its config when needed, in the way
 * of AdInterstitialFullManager. The listeners are the ones given at construction.
 */
public class AdBannerManager {

    private static final String TAG = "HaodiChess";

    private String mAdUnitId;
    private Activity mActivity;
    private GMBannerAdLoadCallback mBannerAdLoadCallback;
    private GMBannerAdListener mAdBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    /**
     * Null until the first loadAd; getBannerAd and the print methods see null until then.
     */
    private GMBannerAd mBannerAd;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback bannerAdLoadCallback, GMBannerAdListener adBannerListener,
                           GMNativeToBannerListener nativeToBannerListener) {
        this.mActivity = activity;
        this.mBannerAdLoadCallback = bannerAdLoadCallback;
        this.mAdBannerListener = adBannerListener;
        this.mNativeToBannerListener = nativeToBannerListener;
    }

    public GMBannerAd getBannerAd() {
        return mBannerAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        // Kept for the config callback, which may load later; the newest call wins.
        mAdUnitId = adUnitId;

        //判断sdk配置是否已经初始化成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            //注册配置加载回调，配置加载完成后再加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Field initializers run before the constructor body, so this callback exists by the time any
     * load is requested.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(mAdUnitId);
        }
    };

    private void loadAd(String adUnitId) {
        // Every load replaces the banner; destroy() releases only this latest one.
        mBannerAd = new GMBannerAd(mActivity, adUnitId);
        // Listeners are attached before the request is sent, so callbacks from this load reach
        // them.
        mBannerAd.setAdBannerListener(mAdBannerListener);
        mBannerAd.setNativeToBannerListener(mNativeToBannerListener);

        // The image size here is in dp, unlike the splash slot, which asks for pixels.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(320, 150)//单位dp
                .setAllowShowCloseBtn(true)//是否显示广告关闭按钮
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setMuted(true)
                .build();
        //请求广告
        mBannerAd.loadAd(adSlot, mBannerAdLoadCallback);
    }

    //释放广告并注销配置加载回调
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        // Clearing these drops this manager's hold on the activity and listeners once the screen
        // is done.
        this.mActivity = null;
        this.mBannerAdLoadCallback = null;
        this.mAdBannerListener = null;
        this.mNativeToBannerListener = null;
        // Unregistering keeps a config that arrives later from starting a load on this destroyed
        // manager.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    //打印广告平台和adn的ecpm信息
    public void printLoadAdInfo() {
        // Same guard as in the other print methods: before the first load there is nothing to
        // read.
        if (mBannerAd == null) {
            return;
        }
        //多阶+client bidding的ecpm信息
        printEcpm("***多阶+client相关信息*** ", mBannerAd.getMultiBiddingEcpm());
        //价格最优的代码位信息
        GMAdEcpmInfo gmAdEcpmInfo = mBannerAd.getBestEcpm();
        if (gmAdEcpmInfo != null) {
            printEcpm("***实时填充/缓存池中价格最优的代码位信息*** ", gmAdEcpmInfo);
        }
        //缓存池中广告的简要信息
        printEcpm("***缓存池的全部信息*** ", mBannerAd.getCacheList());
    }

    public void printLoadFailAdnInfo() {
        if (mBannerAd == null) {
            return;
        }
        //打印广告加载信息
        Log.d(TAG, "Banner ad loadinfos: " + mBannerAd.getAdLoadInfoList());
    }

    public void printShowAdInfo() {
        if (mBannerAd == null) {
            return;
        }
        //获取展示的价格信息
        GMAdEcpmInfo gmAdEcpmInfo = mBannerAd.getShowEcpm();
        if (gmAdEcpmInfo != null) {
            printEcpm("***展示的广告信息*** ", gmAdEcpmInfo);
        }
    }

    /**
     * A null list prints nothing; each element is passed to the single-info overload.
     */
    private void printEcpm(String title, List<GMAdEcpmInfo> infos) {
        if (infos != null) {
            for (GMAdEcpmInfo info : infos) {
                printEcpm(title, info);
            }
        }
    }

    /**
     * Expects a non-null info: the single-value callers check for null first, while list elements
     * are passed as they come.
     */
    private void printEcpm(String title, GMAdEcpmInfo info) {
        Log.e(TAG, title + "AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag()
                + "  ErrorMsg:" + info.getErrorMsg() + "  request_id:" + info.getRequestId() + "  SdkName:" + info.getAdNetworkPlatformName()
                + "  CustomSdkName:" + info.getCustomAdNetworkPlatformName());
    }
}
