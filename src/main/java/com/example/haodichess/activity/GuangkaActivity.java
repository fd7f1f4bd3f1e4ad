/*
 * Runs one puzzle level inside an embedded web page and gates moving on and taking back moves
 * behind membership or rewarded ads. onCreate reads the level number, URL and name from the intent
 * and loads the page into an AgentWeb view. The view's client strips page elements before
 * revealing the view, and buttons drive the page through javascript: URLs. Remaining takebacks
 * live in the "cjhq" preferences, while per-level unlock flags, URLs and names live in "canju",
 * keyed by level number. One rewarded-ad listener serves both reward dialogs, and the ishuiqi
 * flag, set by whichever button opened the dialog, decides whether a verified reward refills
 * takebacks or unlocks and loads the next level. For non-members a banner, an interstitial and a
 * preloaded rewarded ad are set up, and native banner ads are rendered into a layout chosen by
 * image mode.
 */
package com.example.haodichess.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.haodichess.R;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.adapter.AndroidInterface;
import com.example.haodichess.manager.AdBannerManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.util.TToast;
import com.example.haodichess.view.AlertJsDialogCj;
import com.example.haodichess.view.AlertJsDialogHq;
import com.example.haodichess.view.CustomDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class GuangkaActivity extends BaseAppCompatActivity {
    /**
     * Loading dialog shown whenever this activity starts a page load; hideHtmlContent dismisses it
     * after onPageFinished, so it covers the page until the unwanted elements are removed.
     */
    CustomDialog customDialog;
    LinearLayout layout_web, layout_top;
    TextView tv_cj_name;
    private Button btn_next, btn_hq;
    private String canju_url = "";
    /**
     * Current level number, from the "gk" extra (1 if absent). It forms the preference keys: with
     * gk = 4 the next button reads "cjgk5" and "canju_url5", and both advance paths raise it by
     * one.
     */
    private int gk = 1;//当前关卡
    public static final String TAG = "RemnantFragment";
    public AgentWeb mAgentWeb;
    /**
     * Page address. It starts as the intent's URL, but the next button overwrites it with the
     * stored URL of level gk + 1 before checking the unlock. The reward-unlock branch of
     * onRewardVerify then loads that same value.
     */
    private String url;
    private String java_script;
    private String name;
    /**
     * Selects the branch in onRewardVerify: true credits the reward to takebacks, false unlocks
     * the next level.
     */
    private boolean ishuiqi = false;
    /**
     * Remaining takebacks for non-members, mirrored from the "hqcount" preference; the code
     * handles 0 to 3, each with its own button drawable.
     */
    private int hqcount;
    /**
     * Set when a banner load succeeds and cleared on show, show failure, load failure or a new
     * request; showBannerAd displays nothing without it.
     */
    private boolean mIsLoaded;
    /**
     * True once the interstitial has loaded or cached, cleared on load failure and after each
     * show, so every display needs a fresh load callback.
     */
    private boolean mLoadSuccess;
    private PreLoadRewardManager mPreLoadRewardManager;
    private GMRewardedAdListener gmRewardedAdListener;
    /**
     * When true, a banner is displayed as soon as its load succeeds; initListener sets it just
     * before requesting.
     */
    private boolean mIsLoadedAndShow;
    private boolean mLoadGmAdSuccess;
    private RelativeLayout mBannerContainer;
    private AdBannerManager mAdBannerManager;
    private GMBannerAdListener mAdBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    private AdInterstitialFullManager adInterstitialFullManager;

    /**
     * Views are bound and the loading dialog shown before the web view starts loading, because the
     * page client reveals layout_web and dismisses the dialog from onPageFinished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guangka);
        layout_web = (LinearLayout) findViewById(R.id.view_web);
        layout_top = (LinearLayout) findViewById(R.id.layout_top);
        tv_cj_name = (TextView) findViewById(R.id.tv_cj_name);
        mBannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        // Kept hidden until hideHtmlContent has stripped the page, so the removed page elements
        // are not seen while loading.
        layout_web.setVisibility(View.GONE);
        Intent intent = getIntent();
        gk = intent.getIntExtra("gk", 1);
        Log.e(TAG, "gk==" + gk);
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_hq = (Button) findViewById(R.id.btn_huiqi);
        customDialog = new CustomDialog(GuangkaActivity.this, "加载中");
        customDialog.show();
        tv_cj_name.setText(name);
        // Builds the web view inside view_web with mWebViewClient attached and starts loading the
        // level URL at once; the settings below are then applied to that same view.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(url);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(false);
        // JavaScript must stay enabled: restart, takeback, element removal and the background
        // change are all sent as javascript: URLs.
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // Exposes androidInterface to page scripts under the name "android", so the page can call
        // into the app.
        AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
        LinearLayout layout_top = (LinearLayout) findViewById(R.id.layout_top);
        // Setting a listener makes the top bar clickable, so taps on it are taken by the bar and
        // do nothing.
        layout_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Button btn_restart = (Button) findViewById(R.id.btn_restart);
        // Restart goes through RestartJs, which may also request an interstitial for non-members.
        btn_restart.setOnClickListener(v -> {
            RestartJs();
        });
        btn_hq.setOnClickListener(v -> {
            HuiyiJs();
        });
        SharedPreferences hqPreferences = getSharedPreferences("cjhq", Context.MODE_PRIVATE);
        // Defaults to 2 takebacks when nothing has been stored yet.
        hqcount = hqPreferences.getInt("hqcount", 2);
        // Members get the plain takeback drawable; non-members get the one for the remaining
        // count, and a count outside 0 to 3 keeps the layout's background.
        if (MemberChoose.isMember(this)) {
            btn_hq.setBackgroundResource(R.drawable.huiqi);
        } else {
            if (hqcount == 3) {
                btn_hq.setBackgroundResource(R.drawable.hq_three);
            } else if (hqcount == 2) {
                btn_hq.setBackgroundResource(R.drawable.hq_two);
            } else if (hqcount == 1) {
                btn_hq.setBackgroundResource(R.drawable.hq_one);
            } else if (hqcount == 0) {
                btn_hq.setBackgroundResource(R.drawable.hq_play);
            }
        }
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level state is looked up for gk + 1; on level 1 this reads "cjgk2" and
                // "canju_url2", defaulting to locked and an empty URL.
                SharedPreferences sharedPreferences = getSharedPreferences("canju", Context.MODE_PRIVATE);
                boolean cjgk = sharedPreferences.getBoolean("cjgk" + (gk + 1), false);
                url = sharedPreferences.getString("canju_url" + (gk + 1), "");
                Log.e(TAG, "cjgk==" + (gk + 1) + " ,url==" + url);
                // An unlocked next level, or any member, advances right away; otherwise a reward
                // dialog is offered and the advance happens in onRewardVerify.
                if (cjgk || MemberChoose.isMember(getApplicationContext())) {
                    layout_web.setVisibility(View.GONE);
                    customDialog.show();
                    mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                    // gk is raised after the load starts, so the title below is read with the new
                    // level's key, e.g. "canju_name2".
                    gk++;
                    tv_cj_name.setText(sharedPreferences.getString("canju_name" + gk, ""));
                } else {
                    // The dialog gets the shared reward listener. Clearing ishuiqi makes its
                    // verify callback take the level-unlock branch.
                    ishuiqi = false;
                    AlertJsDialogCj.showJSDialog(GuangkaActivity.this, 2,
                            gmRewardedAdListener, mPreLoadRewardManager);
                }
            }
        });
        // Ad managers and gmRewardedAdListener are built only for non-members; members never open
        // the reward dialogs, since both buttons check membership first.
        if (!MemberChoose.isMember(this)) {
            initBannerAdLoader();
            initAdLoader();
            initInterFullAd();
        }
    }

    //重新开始 前进 广告
    public void RestartJs() {
        // Non-members request an interstitial on each restart; because onInterstitialFullCached
        // calls showIntertiaFullAd, the ad appears once cached, while the restart below is sent at
        // once.
        if (!MemberChoose.isMember(this)) {
            if (adInterstitialFullManager != null) {
                adInterstitialFullManager.loadAdWithCallback("<RESTART_INTERSTITIAL_CODE_ID>");
            }
        }
        // The restart itself is done by the page's restart_click function.
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:restart_click()");
    }

    public void HuiyiJs() {//悔一步弹窗次数
        // The count is reread on every press, so it matches what onRewardVerify last committed.
        SharedPreferences hqPreferences = getSharedPreferences("cjhq", Context.MODE_PRIVATE);
        hqcount = hqPreferences.getInt("hqcount", 2);
        // Members retract without limit and the stored count is left unchanged.
        if (MemberChoose.isMember(this)) {
            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:retract_click()");
        } else {
            // Each counted branch spends one takeback: it retracts, shows the drawable for the new
            // count and commits synchronously. For example, count 2 becomes 1 with hq_one, and
            // count 1 becomes 0 with hq_play.
            if (hqcount == 3) {
                btn_hq.setBackgroundResource(R.drawable.hq_two);
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:retract_click()");
                hqcount--;
                SharedPreferences.Editor editor = hqPreferences.edit();
                editor.putInt("hqcount", hqcount);
                editor.commit();
            } else if (hqcount == 2) {
                hqcount--;
                btn_hq.setBackgroundResource(R.drawable.hq_one);
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:retract_click()");
                SharedPreferences.Editor editor = hqPreferences.edit();
                editor.putInt("hqcount", hqcount);
                editor.commit();
            } else if (hqcount == 1) {
                hqcount--;
                btn_hq.setBackgroundResource(R.drawable.hq_play);
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:retract_click()");
                SharedPreferences.Editor editor = hqPreferences.edit();
                editor.putInt("hqcount", hqcount);
                editor.commit();
            } else if (hqcount == 0) {//弹窗
                AlertJsDialogHq.showJSDialog(GuangkaActivity.this, null,
                        1, "<REWARD_CODE_ID>", 1, null, null, gmRewardedAdListener,
                        mPreLoadRewardManager);
            }
        }
        // Set on every call, so a reward from the takeback dialog is credited to takebacks. The
        // next button clears it before its own dialog opens.
        ishuiqi = true;
    }

    /**
     * Page client: every finished page has its navigation and buttons removed and is then
     * revealed, and every loaded resource re-applies the body background.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        private void hideHtmlContent(WebView view) {
            // Defines hideOther in the page: it removes the element with id 'nav', the first
            // 'bd_mobile' element, the first anchor and two elements of class 'button'.
            // getElementsByClassName returns a live collection, so removing index 0 twice takes
            // the first two buttons.
            java_script = "javascript:function hideOther() {var body = " +
                    "document.getElementsByTagName('body');var newscript = document.createElement(\"script\");" +
                    "var nav = document.getElementById('nav'); " +
                    "var bd_mobile = document.getElementsByClassName('bd_mobile'); " +
                    "var aa = document.getElementsByTagName('a');" +
                    "var huiqi = document.getElementsByClassName('button');" +
                    "nav.remove();" +
                    "bd_mobile[0].remove();" +
                    "aa[0].remove();" +
                    "huiqi[0].remove();" +
                    "huiqi[0].remove();" +
                    "}";

            // The first call only defines the function; the second runs it.
            view.loadUrl(java_script);
            view.loadUrl("javascript:hideOther();");
            // The reveal and dismissal run on the Java side right after the scripts are sent, so
            // they happen even if the page script stops on a missing element.
            layout_web.setVisibility(View.VISIBLE);
            customDialog.dismiss();
            Log.e(TAG, "url==" + "javascript:function hideOther()");

        }

        // Returns script text that hides the element with id 'info'.
        public String setJs() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("var newscript = document.createElement(\"script\");document.getElementById('info').style.display = 'none';" +
                    "document.body.removeChild(newscript);");

            return stringBuilder.toString();
        }

        // Shows a page alert's message as a long toast and returns true.
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(GuangkaActivity.this, message, Toast.LENGTH_LONG).show();
            return true;
        }

        @Override//开始加载
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Order matters: hideHtmlContent runs first, then update removes the first remaining
            // 'button' element and update2 the second of those left after it, so both indices
            // count from what earlier removals leave.
            super.onPageFinished(view, url);
            hideHtmlContent(view);//隐藏菜单栏及页头
            view.loadUrl("javascript:function update() {var huiqi = document.getElementsByClassName('button');huiqi[0].remove();}");
            view.loadUrl("javascript:update();");
            view.loadUrl("javascript:function update2() {var huiqi = document.getElementsByClassName('button');huiqi[1].remove();}");
            view.loadUrl("javascript:update2();");
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Runs for every resource the page fetches, so updatebg is redefined and called many
            // times per load; setting cssText replaces the body's whole inline style with the
            // background rules.
            super.onLoadResource(view, url);
            //更换背景图
            view.loadUrl("javascript:function updatebg() {document.body.style.cssText=\"background:url('https://cdn.example/xq/1111/%E8%83%8C%E6%99%AF.png');background-size:cover\";}");
            view.loadUrl("javascript:updatebg();");
        }
    };

    private void initInterFullAd() {
        // Load results only move mLoadSuccess, and a cached ad is shown immediately, so each
        // loadAdWithCallback call leads to a display once the ad caches.
        adInterstitialFullManager = new AdInterstitialFullManager(this, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError error) {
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
                showIntertiaFullAd();
            }
        });
        // Display callbacks only log; this listener is attached in showIntertiaFullAd just before
        // each show.
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.e(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.e(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                Log.e(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.e(TAG, "onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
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
        // First request happens at level start, so a non-member sees an interstitial on entering
        // the level once it caches.
        adInterstitialFullManager.loadAdWithCallback("<INTERSTITIAL_CODE_ID>");
    }

    @Override
    public void showIntertiaFullAd() {
        // Both the load flag and the ad's own ready state are required; otherwise a toast says why
        // nothing is shown. Clearing mLoadSuccess after a show makes the next display wait for
        // another load callback.
        if (mLoadSuccess && adInterstitialFullManager != null) {
            if (adInterstitialFullManager.getGMInterstitialFullAd() != null && adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(this);
                adInterstitialFullManager.printSHowAdInfo();
                mLoadSuccess = false;
            } else {
                TToast.show(this, "当前广告不满足show的条件");
            }
        } else {
            TToast.show(this, "请先加载广告");
        }
    }

    //初始化预加载激励视频
    public void initAdLoader() {
        // Preloads rewarded ads for the reward slot; its load callbacks only log, and the manager
        // is later passed to both reward dialogs.
        mPreLoadRewardManager = new PreLoadRewardManager(this, "<REWARD_CODE_ID>", 2,
                new GMRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                    }

                    @Override
                    public void onRewardVideoAdLoad() {
                        Log.e(TAG, "load RewardVideo ad success !");
                    }

                    @Override
                    public void onRewardVideoCached() {
                        Log.d(TAG, "onRewardVideoCached....缓存成功");
                    }
                });
        // Builds gmRewardedAdListener for the dialogs; nothing is displayed here.
        showGMRewardAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the page with its scripts and bridge, and the ads of non-members.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if (mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }
        if (adInterstitialFullManager != null) {
            adInterstitialFullManager.destroy();
        }
        if (mPreLoadRewardManager != null) {
            mPreLoadRewardManager.destroy();
        }
    }

    //展示预加载激励视频
    private void showGMRewardAd() {
        // One listener serves both the takeback dialog and the next-level dialog; only
        // onRewardedAdShow and onRewardVerify act, and the rest only log.
        gmRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "onRewardedAdShow==");
                // Each time an ad starts showing, another is requested so one is ready for the
                // next dialog.
                if (mPreLoadRewardManager != null) {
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
                // Takeback reward: performs the takeback right away without spending from the
                // allowance, then refills it to 3, the most that HuiyiJs and the drawables
                // (hq_three) handle.
                if (ishuiqi) {
                    mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:retract_click()");
                    SharedPreferences hqPreferences = getSharedPreferences("cjhq", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = hqPreferences.edit();
                    hqcount = 3;
                    editor.putInt("hqcount", hqcount);
                    editor.commit();
                    // Cleared after use; the next takeback press sets it again.
                    ishuiqi = false;
                    btn_hq.setBackgroundResource(R.drawable.hq_three);

                } else {

                    // Unlocks the level after gk: gk 1 becomes 2 and "cjgk2" is committed true, so
                    // the next button later passes without an ad. The url that button set from
                    // "canju_url2" is then loaded under the loading dialog.
                    SharedPreferences sharedPreferences = getSharedPreferences("canju", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    gk++;
                    editor.putBoolean("cjgk" + gk, true);
                    editor.commit();
                    layout_web.setVisibility(View.GONE);
                    customDialog.show();
                    mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                    tv_cj_name.setText(sharedPreferences.getString("canju_name" + gk, ""));
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo==");
            }
        };

    }

    public void initBannerAdLoader() {
        // Banner display callbacks: closing empties the container and destroys the ad, and showing
        // or failing to show clears mIsLoaded.
        mAdBannerListener = new GMBannerAdListener() {

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
                if (mAdBannerManager != null) {
                    if (mAdBannerManager.getBannerAd() != null) {
                        mAdBannerManager.getBannerAd().destroy();
                    }
                }
            }

            //banner show
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                mIsLoaded = false;//reset the status
                if (mAdBannerManager != null) {
                    mAdBannerManager.printShowAdInfo();
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");

            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                mIsLoaded = false;
            }
        };

        // Native ads delivered through the banner slot are turned into views by
        // getBannerViewFromNativeAd.
        mNativeToBannerListener = new GMNativeToBannerListener() {
            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAd) {
                //自渲染banner广告展示接入类似信息流广告。
                return getBannerViewFromNativeAd(gmNativeAd);
            }
        };

        // Load callback: failure clears the flag and the container; success sets mIsLoaded and,
        // because initListener sets mIsLoadedAndShow before requesting, displays the banner at
        // once.
        mAdBannerManager = new AdBannerManager(this,
                new GMBannerAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                        mIsLoaded = false;
                        Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                        mBannerContainer.removeAllViews();
                        mAdBannerManager.printLoadFailAdnInfo();
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.i(TAG, "banner load success ");
                        mIsLoaded = true;
                        if (mIsLoadedAndShow) {
                            showBannerAd();
                        }
                        mAdBannerManager.printLoadAdInfo();
                    }
                },

                mAdBannerListener, mNativeToBannerListener);
        initListener();
    }

    public void initListener() {
        // Clears the container and flag first so an earlier banner is not shown for the new
        // request, then marks auto-show and requests the banner slot.
        clearStatus();
        if (mAdBannerListener != null) {
            if (mAdBannerManager != null) {
                mIsLoadedAndShow = true;
                mAdBannerManager.loadAdWithCallback("<BANNER_CODE_ID>");
            }
        }

    }

    private void clearStatus() {
        mIsLoaded = false;
        mBannerContainer.removeAllViews();
    }

    //自渲染banner广告展示接入类似信息流广告。
    private View getBannerViewFromNativeAd(GMNativeAdInfo gmNativeAd) {
        // Picks a layout by image mode: 3 large image, 4 group of three, 2 small image, 5 and 15
        // video, 16 vertical image. Any other mode shows a toast and returns null.
        View bannerView = null;
        Log.e(TAG, "mGMNativeAd.getAdImageMode()==" + gmNativeAd.getAdImageMode());
        if (gmNativeAd.getAdImageMode() == 3) {
            bannerView = getLargeAdView(null, gmNativeAd);
        } else if (gmNativeAd.getAdImageMode() == 4) {
            bannerView = getGroupAdView(null, gmNativeAd);
        } else if (gmNativeAd.getAdImageMode() == 2) {
            bannerView = getSmallAdView(null, gmNativeAd);
        } else if (gmNativeAd.getAdImageMode() == 5) {
            bannerView = getVideoView(null, gmNativeAd);
        } else if (gmNativeAd.getAdImageMode() == 16) {
            bannerView = getVerticalAdView(null, gmNativeAd);
        } else if (gmNativeAd.getAdImageMode() == 15) {
            bannerView = getVideoView(null, gmNativeAd);
        } else {
            TToast.show(this, "图片展示样式错误");
            return bannerView;
        }

        return bannerView;
    }

    /**
     * View references for one inflated ad layout; subclasses add the media views, and bindData
     * tells them apart with instanceof to register the right ones with the ad.
     */
    private static class AdViewHolder {
        TextView mTitle;
        TextView mSource;
        TextView mDescription;
        ImageView mIcon;
        ImageView mDislike;
        Button mCreativeButton;
        RelativeLayout mLogo;
        GMViewBinder viewBinder;

        //app信息
        LinearLayout app_info;
        TextView app_name;
        TextView author_name;
        TextView package_size;
        TextView permissions_url;
        TextView permissions_content;
        TextView privacy_agreement;
        TextView version_name;

    }

    //垂直大图
    private static class VerticalAdViewHolder extends AdViewHolder {
        ImageView mVerticalImage;
    }

    private static class VideoAdViewHolder extends AdViewHolder {//视屏
        FrameLayout videoView;
    }

    private static class LargeAdViewHolder extends AdViewHolder {//大图
        ImageView mLargeImage;
    }

    private static class SmallAdViewHolder extends AdViewHolder {//小图
        ImageView mSmallImage;
    }

    private static class GroupAdViewHolder extends AdViewHolder {//组图
        ImageView mGroupImage1;
        ImageView mGroupImage2;
        ImageView mGroupImage3;
    }

    //垂直大图
    private View getVerticalAdView(ViewGroup cacheView, GMNativeAdInfo ad) {
        VerticalAdViewHolder vh;
        // Inflated without attaching to a parent (every caller here passes null); the view is
        // returned through the native-to-banner listener.
        View convertView = LayoutInflater.from(this).inflate(R.layout.listitem_ad_vertical_pic, cacheView, false);
        vh = new VerticalAdViewHolder();

        vh.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
        vh.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
        vh.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
        vh.mVerticalImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
        vh.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
        vh.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);

        vh.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
        vh.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);
        //app信息
        vh.app_info = convertView.findViewById(R.id.app_info);
        vh.app_name = convertView.findViewById(R.id.app_name);
        vh.author_name = convertView.findViewById(R.id.author_name);
        vh.package_size = convertView.findViewById(R.id.package_size);
        vh.permissions_url = convertView.findViewById(R.id.permissions_url);
        vh.permissions_content = convertView.findViewById(R.id.permissions_content);
        vh.privacy_agreement = convertView.findViewById(R.id.privacy_agreement);
        vh.version_name = convertView.findViewById(R.id.version_name);

        // 可以被点击的view, 也可以把convertView传进来
        vh.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .iconImageId(R.id.iv_listitem_icon)
                .callToActionId(R.id.btn_listitem_creative)
                .sourceId(R.id.tv_listitem_ad_source)
                .logoLayoutId(R.id.tt_ad_logo)
                .build();


        // bindData registers the views and fills the texts before Glide fetches the main image; a
        // null image URL leaves the image empty.
        bindData(convertView, vh, ad, vh.viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(this).load(ad.getImageUrl()).into(vh.mVerticalImage);
        }
        return convertView;
    }

    //视屏
    private View getVideoView(ViewGroup cacheView, GMNativeAdInfo ad) {
        VideoAdViewHolder vh;
        View convertView = null;
        // Everything runs inside the try: an exception is printed and the method returns whatever
        // was built, or null if inflation itself failed, which getBannerViewFromNativeAd passes
        // on.
        try {
            convertView = LayoutInflater.from(this).inflate(R.layout.listitem_ad_large_video, cacheView, false);
            vh = new VideoAdViewHolder();

            vh.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
            vh.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            vh.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            vh.videoView = (FrameLayout) convertView.findViewById(R.id.iv_listitem_video);
            vh.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            vh.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            vh.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
            vh.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);

            //app信息
            vh.app_info = convertView.findViewById(R.id.app_info);
            vh.app_name = convertView.findViewById(R.id.app_name);
            vh.author_name = convertView.findViewById(R.id.author_name);
            vh.package_size = convertView.findViewById(R.id.package_size);
            vh.permissions_url = convertView.findViewById(R.id.permissions_url);
            vh.permissions_content = convertView.findViewById(R.id.permissions_content);
            vh.privacy_agreement = convertView.findViewById(R.id.privacy_agreement);
            vh.version_name = convertView.findViewById(R.id.version_name);
            // 可以被点击的view, 也可以把convertView传进来
            vh.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            // No image is loaded here; the video frame is given to the ad as its media view
            // through the binder.
            bindData(convertView, vh, ad, vh.viewBinder);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    //大图
    private View getLargeAdView(ViewGroup cacheView, GMNativeAdInfo ad) {
        LargeAdViewHolder vh;
        // Same construction as the vertical layout, with the large image as the media view.
        View convertView = LayoutInflater.from(this).inflate(R.layout.listitem_ad_large_pic, cacheView, false);
        vh = new LargeAdViewHolder();

        vh.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
        vh.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
        vh.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
        vh.mLargeImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
        vh.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
        vh.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
        vh.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
        vh.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);

        //app信息
        vh.app_info = convertView.findViewById(R.id.app_info);
        vh.app_name = convertView.findViewById(R.id.app_name);
        vh.author_name = convertView.findViewById(R.id.author_name);
        vh.package_size = convertView.findViewById(R.id.package_size);
        vh.permissions_url = convertView.findViewById(R.id.permissions_url);
        vh.permissions_content = convertView.findViewById(R.id.permissions_content);
        vh.privacy_agreement = convertView.findViewById(R.id.privacy_agreement);
        vh.version_name = convertView.findViewById(R.id.version_name);
        // 可以被点击的view, 也可以把convertView传进来
        vh.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        bindData(convertView, vh, ad, vh.viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(this).load(ad.getImageUrl()).into(vh.mLargeImage);
        }
        return convertView;
    }

    //组图
    private View getGroupAdView(ViewGroup cacheView, GMNativeAdInfo ad) {
        GroupAdViewHolder vh;
        // The group layout has three image slots, and its binder names the first slot both as the
        // main image and as group image 1.
        View convertView = LayoutInflater.from(this).inflate(R.layout.listitem_ad_group_pic, cacheView, false);
        vh = new GroupAdViewHolder();
        vh.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
        vh.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
        vh.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
        vh.mGroupImage1 = (ImageView) convertView.findViewById(R.id.iv_listitem_image1);
        vh.mGroupImage2 = (ImageView) convertView.findViewById(R.id.iv_listitem_image2);
        vh.mGroupImage3 = (ImageView) convertView.findViewById(R.id.iv_listitem_image3);
        vh.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
        vh.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
        vh.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
        vh.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);
        //app信息
        vh.app_info = convertView.findViewById(R.id.app_info);
        vh.app_name = convertView.findViewById(R.id.app_name);
        vh.author_name = convertView.findViewById(R.id.author_name);
        vh.package_size = convertView.findViewById(R.id.package_size);
        vh.permissions_url = convertView.findViewById(R.id.permissions_url);
        vh.permissions_content = convertView.findViewById(R.id.permissions_content);
        vh.privacy_agreement = convertView.findViewById(R.id.privacy_agreement);
        vh.version_name = convertView.findViewById(R.id.version_name);
        // 可以被点击的view, 也可以把convertView传进来
        vh.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image1)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .groupImage1Id(R.id.iv_listitem_image1)
                .groupImage2Id(R.id.iv_listitem_image2)
                .groupImage3Id(R.id.iv_listitem_image3)
                .build();

        bindData(convertView, vh, ad, vh.viewBinder);
        // Images are loaded only when the ad lists at least three URLs, so with two URLs none are
        // loaded; null entries among the first three are skipped one by one.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imageUrl1 = ad.getImageList().get(0);
            String imageUrl2 = ad.getImageList().get(1);
            String imageUrl3 = ad.getImageList().get(2);
            if (imageUrl1 != null) {
                Glide.with(this).load(imageUrl1).into(vh.mGroupImage1);
            }
            if (imageUrl2 != null) {
                Glide.with(this).load(imageUrl2).into(vh.mGroupImage2);
            }
            if (imageUrl3 != null) {
                Glide.with(this).load(imageUrl3).into(vh.mGroupImage3);
            }
        }
        return convertView;
    }


    //小图
    private View getSmallAdView(ViewGroup cacheView, GMNativeAdInfo ad) {
        SmallAdViewHolder vh;
        // Inflated with null as the root, so this method does not use its cacheView argument.
        View convertView = LayoutInflater.from(this).inflate(R.layout.listitem_ad_small_pic, null, false);
        vh = new SmallAdViewHolder();

        vh.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
        vh.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
        vh.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
        vh.mSmallImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
        vh.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
        vh.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
        vh.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);

        //app信息
        vh.app_info = convertView.findViewById(R.id.app_info);
        vh.app_name = convertView.findViewById(R.id.app_name);
        vh.author_name = convertView.findViewById(R.id.author_name);
        vh.package_size = convertView.findViewById(R.id.package_size);
        vh.permissions_url = convertView.findViewById(R.id.permissions_url);
        vh.permissions_content = convertView.findViewById(R.id.permissions_content);
        vh.privacy_agreement = convertView.findViewById(R.id.privacy_agreement);
        vh.version_name = convertView.findViewById(R.id.version_name);
        // 可以被点击的view, 也可以把convertView传进来
        vh.viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        bindData(convertView, vh, ad, vh.viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(this).load(ad.getImageUrl()).into(vh.mSmallImage);
        }
        return convertView;
    }

    /**
     * For any holder type, wires dislike, app info, view registration, texts and the
     * call-to-action button, in that order.
     */
    private void bindData(View convertView, AdViewHolder vh, GMNativeAdInfo ad, GMViewBinder viewBinder) {
        // The dislike icon appears only when the ad supports it; its dialog is fetched once per
        // bind, and each tap shows it and sets a callback that ignores all outcomes.
        if (ad.hasDislike()) {
            GMAdDislike ttAdDislike = ad.getDislikeDialog(this);
            vh.mDislike.setVisibility(View.VISIBLE);
            vh.mDislike.setOnClickListener(new View.OnClickListener() {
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
        } else if (vh.mDislike != null) {
            vh.mDislike.setVisibility(View.GONE);
        }

        setDownLoadAppInfo(ad, vh);

        // 6 is only the initial capacity and the list grows as needed; for a group holder it ends
        // with 8 entries: root, source, title, description, icon and the three images.
        int totalViews = 6;
        List<View> mViewList = new ArrayList<View>(totalViews);
        mViewList.add(convertView);
        mViewList.add(vh.mSource);
        mViewList.add(vh.mTitle);
        mViewList.add(vh.mDescription);
        mViewList.add(vh.mIcon);
        if (vh instanceof SmallAdViewHolder) {
            mViewList.add(((SmallAdViewHolder) vh).mSmallImage);
        }
        // Adds each holder type's media view; the video holder contributes its frame.
        if (vh instanceof LargeAdViewHolder) {
            mViewList.add(((LargeAdViewHolder) vh).mLargeImage);
        } else if (vh instanceof SmallAdViewHolder) {
            mViewList.add(((SmallAdViewHolder) vh).mSmallImage);

        } else if (vh instanceof VerticalAdViewHolder) {
            mViewList.add(((VerticalAdViewHolder) vh).mVerticalImage);
        } else if (vh instanceof VideoAdViewHolder) {
            mViewList.add(((VideoAdViewHolder) vh).videoView);
        } else if (vh instanceof GroupAdViewHolder) {
            mViewList.add(((GroupAdViewHolder) vh).mGroupImage1);
            mViewList.add(((GroupAdViewHolder) vh).mGroupImage2);
            mViewList.add(((GroupAdViewHolder) vh).mGroupImage3);
        }

        // Only the creative button goes in the click list passed as the fourth argument; the wider
        // list is the third.
        List<View> clickViewList = new ArrayList<View>();
        clickViewList.add(vh.mCreativeButton);
        // Registration happens before the texts are set; the lines below then fill the same views.
        ad.registerView(this, (ViewGroup) convertView, mViewList, clickViewList, viewBinder);

        vh.mTitle.setText(ad.getTitle());
        vh.mDescription.setText(ad.getDescription());
        // A null or empty source falls back to a fixed label.
        vh.mSource.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            Glide.with(this).load(iconUrl).into(vh.mIcon);
        }

        Button creativeButton = vh.mCreativeButton;

        // The interaction type picks the button: 5 gets a dial label, 4 the ad's action text or a
        // download label, and 2 and 3 the action text or a details label. Any other type hides the
        // button and shows an error toast.
        int interactionType = ad.getInteractionType();
        switch (interactionType) {
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                break;
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                break;
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                TToast.show(GuangkaActivity.this, "交互类型异常");
        }
    }

    private void setDownLoadAppInfo(GMNativeAdInfo ad, AdViewHolder gdtAdvViewHolder) {
        // A null holder returns at once; an ad without app info hides the info block, otherwise
        // the block is shown with each field behind a fixed label.
        if (gdtAdvViewHolder == null) {
            return;
        }
        if (ad != null && ad.getNativeAdAppInfo() != null) {
            gdtAdvViewHolder.app_info.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo ttNativeAdAppInfo = ad.getNativeAdAppInfo();
            gdtAdvViewHolder.app_name.setText("应用名称：" + ttNativeAdAppInfo.getAppName());
            gdtAdvViewHolder.author_name.setText("开发者：" + ttNativeAdAppInfo.getAuthorName());
            gdtAdvViewHolder.package_size.setText("包大小：" + ttNativeAdAppInfo.getPackageSizeBytes());
            gdtAdvViewHolder.permissions_url.setText("权限url:" + ttNativeAdAppInfo.getPermissionsUrl());
            gdtAdvViewHolder.privacy_agreement.setText("隐私url：" + ttNativeAdAppInfo.getPrivacyAgreement());
            gdtAdvViewHolder.version_name.setText("版本号：" + ttNativeAdAppInfo.getVersionName());
        } else {
            gdtAdvViewHolder.app_info.setVisibility(View.GONE);
        }
    }

    private void showBannerAd() {
        // Requires a completed load. The container is emptied first, so an ad that is no longer
        // ready leaves it empty after the toast.
        if (mIsLoaded && mAdBannerManager != null) {

            mBannerContainer.removeAllViews();
            if (mAdBannerManager.getBannerAd() != null) {

                //banner是否无效
                if (!mAdBannerManager.getBannerAd().isReady()) {
                    TToast.show(this, "广告已经无效，建议重新请求");
                    return;
                }
                //广告view
                View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                // A null banner view shows a toast instead of adding anything.
                if (bannerView != null) {
                    //把banner广告放到容器中
                    mBannerContainer.addView(bannerView);
                } else {
                    TToast.show(this, "请重新加载广告");
                }
            }
        } else {
            TToast.show(this, "请先加载广告");
        }

    }

}
