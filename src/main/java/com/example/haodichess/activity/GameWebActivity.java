/*
 * Hosts a remote Chinese-chess web game inside an AgentWeb view and wraps it with ads. onCreate
 * reads the difficulty `depth` from the intent, loads the page and registers the `android`
 * JavaScript bridge. Unless depth is 6, it also sets up a banner and, for users without a valid
 * membership, an interstitial. Once the page finishes loading, the WebViewClient injects scripts
 * that set the difficulty, restyle the page and route the regret button to the bridge. It then
 * requests the banner, whose load callback puts it into the banner container. The interstitial
 * shows itself as soon as the SDK reports it cached, and onDestroy releases both ad managers and
 * the WebView.
 */
package com.example.haodichess.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.haodichess.R;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.adapter.AndroidInterface;
import com.example.haodichess.manager.AdBannerManager;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.util.DateUtil;
import com.example.haodichess.util.TToast;
import com.example.haodichess.util.UIUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class GameWebActivity extends BaseAppCompatActivity {

    private static final String TAG = "GameWebActivity";
    public AgentWeb mAgentWeb;
    String javascript;
    private int count;
    /**
     * Difficulty level taken from the "depth" extra, defaulting to 2. hideHtmlContent uses it to
     * choose which level button to keep on the page.
     */
    private int depth;
    private boolean isClose;

    /**
     * 插全屏广告
     *///----开始----
    private AdInterstitialFullManager adInterstitialFullManager;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    /**
     * Set by the interstitial load callbacks and cleared after a show, so each successful load
     * leads to at most one showAd call.
     */
    private boolean mLoadSuccess;
    /**插全屏广告 ----结束----*/

    /**bannner*///----开始----
    private AdBannerManager mAdBannerManager;
    /**
     * Holds at most one banner view: showBannerAd clears it before adding, and load failure or ad
     * close empties it.
     */
    private FrameLayout mBannerContainer;
    private boolean mIsExpress = true;
    private boolean mIsLoadedAndShow;  //是否点击展示了广告加载
    /**
     * Set true only in onAdLoaded. It is cleared on show, show failure and load failure, so
     * showBannerAd refuses to reuse a banner that was already displayed.
     */
    private boolean mIsLoaded = false; //广告加载到位

    private GMBannerAdListener mAdBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    /**bannner ---结束----*/


    private PreLoadRewardManager mPreLoadRewardManager;

    //穿山甲激励视频广告
    private TTAdNative mTTAdNative;
    /**
     * 普通激励视频广告
     */
    private AdRewardManager adRewardManager;

    private TTFullScreenVideoAd mttFullVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_agent_webview);
        // Read once here for hideHtmlContent, while onPageFinished reads the intent again on every
        // page load.
        depth = getIntent().getIntExtra("depth", 2);

        // The page is attached to the view_web container at full size, and mWebViewClient is
        // installed before go() so that the first load already runs the injection hooks.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("https://play.7724.com/olgames/xiangqi/?from=wap");

        mBannerContainer = findViewById(R.id.banner_container);

        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(false);
        // JavaScript must stay enabled: every restyle and difficulty change below is done by
        // loading javascript: URLs, and the regret button calls back through the bridge.
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // Exposes AndroidInterface to page scripts as window.android, which the script injected in
        // onPageFinished calls when the regret button is clicked.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));
        int from = getIntent().getIntExtra("depth", 2);
        // Depth 6 gets no ads at all: neither the interstitial nor the banner is created, so
        // mAdBannerManager stays null and onPageFinished skips the banner request.
        if (from != 6) {
            SharedPreferences pref = getSharedPreferences("member", MODE_PRIVATE);
            int level = pref.getInt("level", 0);
            String use_time = pref.getString("use_time", "");
            String expiration_time = pref.getString("expiration_time", "");
            long currentTimeMillis = System.currentTimeMillis();
            // The stored expiration string is converted to epoch milliseconds by DateUtil so it
            // can be compared with the current clock.
            long time = DateUtil.getStringToDate(expiration_time);
            Log.e(TAG, "level==" + level + " ,use_time=" + use_time);
            // The interstitial is loaded when any membership check fails: a level of 0 or less, no
            // recorded use_time, or an expiry at or before now. For example, level 1 with use_time
            // set but an expiry one hour ago still gets the ad.
            if (level <= 0 || use_time.equals("") || time <= currentTimeMillis) {
                initInterFullAd();
            }
            // 监听需先创建，再交给 banner 加载器
            initListener();
            initBannerAdLoader();
        }
    }

    private void initInterFullAd() {
        // The load callback only tracks readiness in mLoadSuccess, except for
        // onInterstitialFullCached, which also displays the ad at once.
        adInterstitialFullManager = new AdInterstitialFullManager(this, new GMInterstitialFullAdLoadCallback() {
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
                // Showing starts here, after caching completes, because showIntertiaFullAd
                // requires mLoadSuccess to be true and the ad to report isReady.
                showIntertiaFullAd();
            }
        });
        // These display callbacks only log. They are attached to the ad object in
        // showIntertiaFullAd, just before showAd, not at load time.
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                //广告显示回调
                Log.e(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                //广告展示失败回调此方法
                Log.e(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                //广告点击回调
                Log.e(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                //关闭广告回调此方法
                Log.e(TAG, "onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                //视频播放失败回调
                Log.e(TAG, "onVideoError");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo");
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "onAdLeftApplication");
            }
        };
        // The load starts right away, so a cached ad can pop up while the game page is still
        // loading.
        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /**
     * 广告展示
     * 在广告回调加载成功之后再去展示
     */
    @Override
    public void showIntertiaFullAd() {
        // Both guards are needed: without a prior successful load, or after the first show has
        // reset mLoadSuccess, the user gets a toast instead of an ad.
        if (mLoadSuccess && adInterstitialFullManager != null) {
            if (adInterstitialFullManager.getGMInterstitialFullAd() != null && adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                //展示广告
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(this);
                adInterstitialFullManager.printSHowAdInfo();
                // Reset so that a second call without a fresh load shows the "load first" toast
                // rather than replaying the same ad object.
                mLoadSuccess = false;
            } else {
                TToast.show(this, "当前广告不满足show的条件");
            }
        } else {
            TToast.show(this, "请先加载广告");
        }
    }


    /**
     * Drives all page manipulation: onPageFinished sets the difficulty and starts the banner load,
     * while onLoadResource keeps reapplying the background and layout styles.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs before the difficulty script, so only the chosen level's button and the regret
            // button remain when the game is re-initialised.
            hideHtmlContent(view);//运行隐藏 html
            String js = "";
            // Maps intent depth to the game's own settings. For example, depth 4 sets play.depth=4
            // with the 中级 label and calls play.init(). A depth other than 2, 4 or 6 leaves js
            // empty, so no difficulty is applied.
            if (getIntent().getIntExtra("depth", 2) == 2) {
                js = "javascript:function modifyText() {play.isPlay=true;gameDifficulty=\"新手\";play.depth=2;play.init()}";
            } else if (getIntent().getIntExtra("depth", 2) == 4) {
                js = "javascript:function modifyText() {play.isPlay=true;gameDifficulty=\"中级\";play.depth=4;play.init()}";
            } else if (getIntent().getIntExtra("depth", 2) == 6) {
                js = "javascript:function modifyText() {play.isPlay=true;gameDifficulty=\"大师\";play.depth=6;play.init()}";
            }
            // The first URL only defines modifyText in the page, and the second invokes it, so the
            // two loads must keep this order.
            view.loadUrl(js);
            view.loadUrl("javascript:modifyText();");
            // Replaces the regret button's click handler so that taking back a move calls
            // showGMAdToAndroid on the Java bridge instead of the page's own handler.
            String js2 = "javascript:function updatebg2() {var regretBn = document.getElementById('regretBn');regretBn.onclick = function(){window.android.showGMAdToAndroid();}}";
            view.loadUrl(js2);
            view.loadUrl("javascript:updatebg2();");
            Log.e(TAG, "mAdBannerManager== ");
            // mIsLoadedAndShow is set before loading so that onAdLoaded displays the banner as
            // soon as it arrives. The manager is null for depth 6, so no banner is requested
            // there.
            if (mAdBannerManager != null) {
                mIsLoadedAndShow = true;
                mAdBannerManager.loadAdWithCallback("YOUR_BANNER_AD_UNIT_ID");
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            String js = "javascript:function updatebg() {document.body.style.cssText=\"background:url('https://cdn.example/xq/1111/%E8%83%8C%E6%99%AF.png');background-size:cover\";}";
            view.loadUrl(js);
            view.loadUrl("javascript:updatebg();");//背景设置
            view.loadUrl("javascript: function changeStyle2() {var obj = document.getElementById('chess');obj.style.cssText = \"text-align:center;margin-top:110px;\"}");
            view.loadUrl("javascript:changeStyle2();");//设置重开背景
        }
    };

    /**
     * Builds a script for the current depth that removes the more-games button and the two unused
     * level buttons. It then turns the kept level button and the regret button into transparent
     * 120x50 image buttons, defines the script as hideOther and calls it.
     */
    private void hideHtmlContent(WebView view) {
        if (depth == 2) {
            javascript = "javascript:function hideOther() {var superPlay = document.getElementById('superPlay');var normalPlay = document.getElementById('normalPlay'); var headers = document.getElementById('moreGamestBn'); var tyroPlay = document.getElementById('tyroPlay');var regretBn = document.getElementById('regretBn');headers.remove();superPlay.remove();normalPlay.remove();tyroPlay.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/xinshou.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";regretBn.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/huiqi.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";}";
        } else if (depth == 4) {
            javascript = "javascript:function hideOther() {var superPlay = document.getElementById('superPlay'); var tyroPlay = document.getElementById('tyroPlay'); var headers = document.getElementById('moreGamestBn'); var superPlay = document.getElementById('superPlay');var regretBn = document.getElementById('regretBn');headers.remove();superPlay.remove();tyroPlay.remove();normalPlay.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/zhongji.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";regretBn.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/huiqi.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";}";
        } else if (depth == 6) {
            javascript = "javascript:function hideOther() {var tyroPlay = document.getElementById('tyroPlay'); var normalPlay = document.getElementById('normalPlay'); var headers = document.getElementById('moreGamestBn'); var superPlay = document.getElementById('superPlay');var regretBn = document.getElementById('regretBn');headers.remove();tyroPlay.remove();normalPlay.remove();superPlay.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/gaoshou.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";regretBn.style.cssText= \"background-color:rgba(255,255,255,0.0);border-width:0px;background:url('https://cdn.example/xq/1111/huiqi.png');color:rgba(255,255,255,0.0);height: 50px;width: 120px;background-size:cover;\";}";
        }
        view.loadUrl(javascript);
        view.loadUrl("javascript:hideOther();");
    }

    /**
     * When a message arrives, it clicks the page's tyroPlay (beginner) button through AgentWeb's
     * JS entry point.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.v("adJs", "var i;");
            mAgentWeb.getJsAccessEntrace().quickCallJs("document.getElementById('tyroPlay').click();");
        }
    };

    /**
     * Wraps banner loading in AdBannerManager and hands over the listeners from initListener, so
     * initListener must run first or null listeners are passed. The actual request is made later,
     * from onPageFinished.
     */
    public void initBannerAdLoader() {
        mAdBannerManager = new AdBannerManager(this, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                mIsLoaded = true;
                // The banner is shown automatically only when a show was requested by
                // onPageFinished. Otherwise it stays loaded with mIsLoaded true until showBannerAd
                // is called.
                if (mIsLoadedAndShow) {
                    showBannerAd();
                }
                mAdBannerManager.printLoadAdInfo();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                mIsLoaded = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                //移除容器
                mBannerContainer.removeAllViews();
                // Clearing the container on failure means no earlier banner stays visible after a
                // failed reload.
                mAdBannerManager.printLoadFailAdnInfo();
            }
        }, mAdBannerListener, mNativeToBannerListener);
    }

    /**
     * Creates the banner display listener and the native-to-banner adapter that initBannerAdLoader
     * passes to AdBannerManager.
     */
    public void initListener() {
        //Banner广告监听
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                //banner广告打开回调
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            // When the user closes the banner, the view is removed and the banner ad object
            // destroyed. Both steps check for null because the close may arrive after teardown has
            // started.
            @Override
            public void onAdClosed() {
                //banner广告关闭回调
                Log.d(TAG, "onAdClosed");
                //移除容器
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                if (mAdBannerManager != null && mAdBannerManager.getBannerAd() != null) {
                    mAdBannerManager.getBannerAd().destroy();
                }
            }

            @Override
            public void onAdClicked() {
                //banner广告点击回调
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                //banner广告展示回调
                Log.d(TAG, "onAdShow");
                // A displayed banner is marked as used, so a later showBannerAd call needs a new
                // load first.
                mIsLoaded = false;
                if (mAdBannerManager != null) {
                    mAdBannerManager.printShowAdInfo();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                //banner广告展示失败回调
                Log.d(TAG, "onAdShowFail");
                mIsLoaded = false;
            }
        };

        //Banner广告数据回调适配器（非模版）
        mNativeToBannerListener = new GMNativeToBannerListener() {
            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAdInfo) {
                // Non-template banner ads get their view built here from the native ad data, using
                // the small-picture layout.
                return getSmallAdView(null, gmNativeAdInfo);
            }
        };
    }

    //小图标广告示例
    private View getSmallAdView(ViewGroup parent, GMNativeAdInfo ad) {
        // Inflated without a parent, because the SDK places the returned view into the banner
        // itself.
        View view = LayoutInflater.from(this).inflate(R.layout.listitem_ad_small_pic, null, false);
        SmallAdViewHolder adHolder = new SmallAdViewHolder();
        adHolder.mTitle = view.findViewById(R.id.tv_listitem_ad_title);
        adHolder.mSource = view.findViewById(R.id.tv_listitem_ad_source);
        adHolder.mDescription = view.findViewById(R.id.tv_listitem_ad_desc);
        adHolder.mSmallImage = view.findViewById(R.id.iv_listitem_image);
        adHolder.mIcon = view.findViewById(R.id.iv_listitem_icon);
        adHolder.mDislike = view.findViewById(R.id.iv_listitem_dislike);
        adHolder.mCreativeButton =  view.findViewById(R.id.btn_listitem_creative);

        adHolder.app_info = view.findViewById(R.id.app_info);
        adHolder.app_name = view.findViewById(R.id.app_name);
        adHolder.author_name = view.findViewById(R.id.author_name);
        adHolder.package_size = view.findViewById(R.id.package_size);
        adHolder.permissions_url = view.findViewById(R.id.permissions_url);
        adHolder.permissions_content = view.findViewById(R.id.permissions_content);
        adHolder.privacy_agreement = view.findViewById(R.id.privacy_agreement);
        adHolder.version_name = view.findViewById(R.id.version_name);

        // The binder repeats the layout's view ids so the SDK can find the title, image, logo,
        // call-to-action and icon views when the view is registered.
        adHolder.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();
        bindData(view, adHolder, ad, adHolder.viewBinder);
        // The main image is only loaded when the ad supplies a URL, so the image view stays empty
        // for text-only ads.
        if (ad.getImageUrl() != null) {
            Glide.with(this).load(ad.getImageUrl()).into(adHolder.mSmallImage);
        }
        return view;
    }

    /**
     * Fills an inflated ad view from the native ad. It wires the dislike button, fills the
     * app-info block, registers clickable views with the SDK, sets texts and images, and labels
     * the action button according to the interaction type.
     */
    private void bindData(View convertView, AdViewHolder adViewHolder, GMNativeAdInfo ad, GMViewBinder viewBinder) {
        // The dislike icon is shown only when the ad offers a dislike dialog; otherwise it is
        // hidden, with a null check in case the layout lacks it.
        if (ad.hasDislike()) {
            final GMAdDislike ttAdDislike = ad.getDislikeDialog(this);
            adViewHolder.mDislike.setVisibility(View.VISIBLE);
            adViewHolder.mDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeCallback(new GMDislikeCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value) {
                        }
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onRefuse() {
                        }
                    });

                }
            });

        } else {
            if (adViewHolder.mDislike != null) {
                adViewHolder.mDislike.setVisibility(View.GONE);
            }
        }

        setDownLoadAppInfo(ad, adViewHolder);

        //可点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(convertView);
        clickViews.add(adViewHolder.mSource);
        clickViews.add(adViewHolder.mTitle);
        clickViews.add(adViewHolder.mDescription);
        clickViews.add(adViewHolder.mIcon);
        // Requires adViewHolder to be a SmallAdViewHolder, since the cast would throw for the base
        // holder type.
        clickViews.add(((SmallAdViewHolder) adViewHolder).mSmallImage);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adViewHolder.mCreativeButton);
        // Registration tells the SDK that taps on the whole view and its text and image parts
        // count as ad clicks, while only the creative button triggers the ad's action.
        ad.registerView(this, (ViewGroup) convertView, clickViews, creativeViews, viewBinder);
        //设置标题文本
        adViewHolder.mTitle.setText(ad.getTitle());
        //设置描述文本
        adViewHolder.mDescription.setText(ad.getDescription());
        // An empty or missing source falls back to the fixed 广告来源 label.
        adViewHolder.mSource.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        String imgUrl = ad.getIconUrl();
        if (imgUrl != null) {
            Glide.with(this).load(imgUrl).into(adViewHolder.mIcon);
        }
        //可根据广告类型，为交互区域设置不同提示信息
        Button mCreativeButton = adViewHolder.mCreativeButton;
        // The interaction type chooses the button label. Type 4 uses the ad's action text or 立即下载,
        // type 5 always shows 立即拨打, and types 2 and 3 use the action text or 查看详情.
        int interactionType = ad.getInteractionType();
        switch (interactionType) {
            case 4:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                break;
            case 5:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 2:
            case 3:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                break;
            // Any other type hides the button and shows a toast, so an unexpected type is visible
            // during testing.
            default:
                mCreativeButton.setVisibility(View.GONE);
                TToast.show(this, "交互类型异常");
        }
    }

    /**
     * Shows the app-info block only when the ad carries downloadable app details, each prefixed
     * with a Chinese label. Otherwise the block is hidden so old values don't linger.
     */
    private void setDownLoadAppInfo(GMNativeAdInfo gmNativeAdInfo, AdViewHolder adViewHolder) {
        if (adViewHolder == null)
            return;
        if (gmNativeAdInfo != null && gmNativeAdInfo.getNativeAdAppInfo() != null) {
            adViewHolder.app_info.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo gmNativeAdAppInfo = gmNativeAdInfo.getNativeAdAppInfo();
            adViewHolder.app_name.setText("应用名称：" + gmNativeAdAppInfo.getAppName());
            adViewHolder.author_name.setText("开发者：" + gmNativeAdAppInfo.getAuthorName());
            // The package size is printed as the raw byte count from the SDK, with no unit
            // conversion.
            adViewHolder.package_size.setText("包大小：" + gmNativeAdAppInfo.getPackageSizeBytes());
            adViewHolder.permissions_url.setText("权限url:" + gmNativeAdInfo.getNativeAdAppInfo().getPermissionsUrl());
            adViewHolder.privacy_agreement.setText("隐私url：" + gmNativeAdAppInfo.getPrivacyAgreement());
            adViewHolder.version_name.setText("版本号：" + gmNativeAdAppInfo.getVersionName());
        } else {
            adViewHolder.app_info.setVisibility(View.GONE);
        }
    }

    /**
     * Holds references to the views of an inflated ad layout, so bindData can fill them without
     * looking each one up again.
     */
    private static class AdViewHolder {
        GMViewBinder viewBinder;
        TextView mTitle;
        TextView mSource;
        TextView mDescription;
        ImageView mDislike;
        Button mCreativeButton;
        RelativeLayout mLogo;
        ImageView mIcon;

        LinearLayout app_info;
        TextView app_name;
        TextView author_name;
        TextView package_size;
        TextView permissions_content;
        TextView permissions_url;
        TextView privacy_agreement;
        TextView version_name;
    }


    /**
     * Adds the main image view used by the small-picture layout. bindData depends on this subtype
     * when it registers clickable views.
     */
    private static class SmallAdViewHolder extends AdViewHolder {
        ImageView mSmallImage;
    }

    /**
     * 展示banner广告
     */
    private void showBannerAd() {
        // The view is added only after three checks pass: the load has finished and not yet been
        // shown, the banner object exists, and the SDK reports it ready. Each failure shows a
        // different toast.
        if (mIsLoaded && mAdBannerManager != null) {
            // The container is cleared first so that a second successful show replaces the earlier
            // banner instead of stacking under it.
            mBannerContainer.removeAllViews();
            if (mAdBannerManager.getBannerAd() != null) {
                if (!mAdBannerManager.getBannerAd().isReady()) {
                    TToast.show(this, "广告已经无效，建议重新请求");
                    return;
                }
                //获取广告banner 视图
                View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                if (bannerView != null) {
                    //把Banner视图 添加到容器中
                    mBannerContainer.addView(bannerView);
                } else {
                    TToast.show(this, "请重新加载广告");
                }
            }
        } else {
            TToast.show(this, "请先加载广告");
        }

    }


    @Override
    protected void onDestroy() {
        // Releases the ads and the WebView with its page scripts and bridge.
        super.onDestroy();
        //释放广告资源
        if (mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }
        if (adInterstitialFullManager != null) {
            adInterstitialFullManager.destroy();
        }
        // The WebView is torn down after the ad managers, which stops page scripts and the bridge
        // calls they could make into this activity.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }



    /**
     * Builds and loads a standalone banner request, separate from AdBannerManager. It uses its own
     * local listener whose close handling mirrors the one from initListener.
     */
    public void loadBanner() {
        GMBannerAdListener mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                //banner广告打开回调
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                //banner广告关闭回调
                Log.d(TAG, "onAdClosed");
                //移除容器
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                if (mAdBannerManager != null && mAdBannerManager.getBannerAd() != null) {
                    mAdBannerManager.getBannerAd().destroy();
                }
            }

            @Override
            public void onAdClicked() {
                //banner广告点击回调
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                //banner广告展示回调
                Log.d(TAG, "onAdShow");
                mIsLoaded = false;
            }

            @Override
            public void onAdShowFail(AdError adError) {
                //banner广告展示失败回调
                Log.d(TAG, "onAdShowFail");
                mIsLoaded = false;
            }
        };
        // The loaded banner stays in this local variable only, so its view is never added to
        // mBannerContainer here.
        GMBannerAd gmBannerAd = new GMBannerAd(this, "YOUR_BANNER_AD_UNIT_ID"); //banner广告位id
        //设置banner广告监听
        gmBannerAd.setAdBannerListener(mAdBannerListener);

        // The ad logo is sized at 40x13 dp, converted to pixels, and anchored to the bottom centre
        // of the banner.
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(UIUtils.dip2px(getApplicationContext(), 40), UIUtils.dip2px(getApplicationContext(), 13), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption()
                //自定义banner下logo样式（仅限渲染样式）
                .setNativeAdLogoParams(logoLayoutParams);
        int w = 320;
        int h = 150;
        // The request asks for a 320x150 image size, a 30-second refresh time, a visible close
        // button and muted video, along with the platform-specific option sets.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(w, h) //根据广告尺寸设置图片大小
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)//是否显示广告关闭按钮
                .setGMAdSlotGDTOption(builder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setMuted(true)//设置是否静音
                .build();
        //广告回调
        GMBannerAdLoadCallback callback = new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
            }
        };
        //加载广告
        gmBannerAd.loadAd(adSlot, callback);
    }

    /**
     * Turns a full-screen video type code into a readable label for logs. Codes 0, 1 and 2 get
     * named labels, and anything else falls through to the unknown label, so type 5 gives
     * 未知类型+type=5.
     */
    private String getAdType(int type) {
        String typeStr = "未知类型+type=" + type;
        switch (type) {
            case 0:
                typeStr = "普通全屏视频，type=" + type;
                break;
            case 1:
                typeStr = "Playable全屏视频，type=" + type;
                break;
            case 2:
                typeStr = "纯Playable，type=" + type;
                break;
        }
        return typeStr;
    }
}
