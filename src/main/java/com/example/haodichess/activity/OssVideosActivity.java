/*
 * Plays a level's video from the intent's "raw" URL in a GSYVideoPlayer and lists the intent's
 * "list" items below it through FruitAdapter, which is handed the same player. onCreate sets up
 * the player and the list, then showMember picks the path. A member with a positive level, a use
 * time and a future expiration starts playback at once. Others first get reward-ad wiring:
 * initAdLoader builds the preload manager and, through showGMRewardAd, the listeners, and only
 * then are these passed to the adapter with the level number. A verified reward unlocks the start
 * button, plays the video and records "gk"+count in the "video" preferences.
 */
package com.example.haodichess.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.haodichess.R;
import com.example.haodichess.adapter.FruitAdapter;
import com.example.haodichess.adapter.GMAdManagerHolder;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.util.DateUtil;
import com.example.haodichess.util.TToast;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;


public class OssVideosActivity extends BaseAppCompatActivity {
    private static final String TAG = "OssVideosActivity";
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    private boolean mIsExpress = true;
    private boolean mIsLoaded = false;
    private boolean mIsLoadedAndShow;

    /**
     * Set to true once the reward ad reports that it is being shown.
     */
    private boolean mIsShow;
    private boolean isskip;

    private TTNativeExpressAd mttNativeExpressAd;//原生插屏广告加载类
    private TTRewardVideoAd mttRewardVideoAd;//新api

    private AdRewardManager adRewardManager;
    private PreLoadRewardManager mPreLoadRewardManager;

    private GMRewardedAdListener gmRewardedAdListener;

    private GMRewardedAdListener nextgmRewardedAdListener;
    private FruitAdapter fruitAdapter;
    /**
     * Level number from the "count" extra, 0 when absent; it builds the per-level reward key, e.g.
     * 3 gives "gk3".
     */
    private int count;
    /**
     * Set by onRewardVideoAdLoad; onRewardVideoCached acts only after it, so a cache event with no
     * earlier load event does nothing.
     */
    private boolean mLoadSuccess;

    private TTAdNative mTTAdNative;
    OrientationUtils orientationUtils;
    int time = 0;
    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only when the helper reports that the app has left the foreground; a stop while
        // the app still counts as foreground leaves the video running.
        if(!isAppOnForeground()){
            Log.d("haijiang","-------------进入后台------->");
            standardGSYVideoPlayer.onVideoPause();
        }

    }
    /**
     * 程序是否在前台运行
     */
    public boolean isAppOnForeground() {
        return GMAdManagerHolder.isAppOnForeground(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ossvideo_ui);
        ButterKnife.bind(this);

        // Chooses the Exo2 player core through the static factory before setUp creates the player,
        // so playback set up afterwards goes through it.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        GSYVideoManager.instance().enableRawPlay(getApplicationContext());

        String mUrl  = getIntent().getStringExtra("raw");
         count=getIntent().getIntExtra("count",0);  //第几关

        // true turns on the library's caching of the stream; no title is passed.
        standardGSYVideoPlayer.setUp(mUrl, true, null);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
//        标题不显示
        standardGSYVideoPlayer.setIsTouchWiget(true);
        standardGSYVideoPlayer.performClick();
        standardGSYVideoPlayer.setShowFullAnimation(true);

        // The start button stays unclickable until onRewardVerify enables it, and onSkippedVideo
        // locks it again.
        standardGSYVideoPlayer .getStartButton().setClickable(false);
        //设置全屏按钮功能
        standardGSYVideoPlayer .getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                standardGSYVideoPlayer.startWindowFullscreen(OssVideosActivity.this, true, true);
            }
        });

        //recyclerview
        List fruitList = (List) getIntent().getSerializableExtra("list");
        // With no list no adapter is created, so later code must null-check fruitAdapter.
        if (fruitList != null) {
            // 设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 水平或垂直方向
            recyclerView.setLayoutManager(linearLayoutManager);

            // The adapter receives the same player instance that is shown above the list.
            fruitAdapter = new FruitAdapter(this, fruitList,standardGSYVideoPlayer);
            recyclerView.setAdapter(fruitAdapter);

            // 添加带有自定义项的分隔线
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider)); // 设置自定义项
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        //是否会员
        showMember();
    }
    //判断是否会员
    public void showMember(){
        SharedPreferences sp_member = getSharedPreferences("member", Context.MODE_PRIVATE);
        int level=sp_member.getInt("level",0);
        String expirtime_str = sp_member.getString("use_time", "");
        String expirtime = sp_member.getString("expiration_time", "");
        long systime=System.currentTimeMillis();
        long expirtime_long= DateUtil.getStringToDate(expirtime);
        Log.e(TAG,"expirtime_long=="+expirtime_long);
        //判断是否会员
        if(level>0&&!expirtime_str.equals("")&&expirtime_long>systime){
            standardGSYVideoPlayer.startPlayLogic();
        }else{//非会员
            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);

            long oldTime = sp.getLong("currentTime", 0);
            Log.e(TAG,"oldTime=="+oldTime);
            long totalTime=System.currentTimeMillis();
            // Whole minutes since the stored time, used only for the log; SplashActivity writes 0
            // there at launch, so the first result counts from the epoch.
            long min=(totalTime-oldTime)/1000/60;
            Log.e(TAG,"minutes=="+min);
            GMRewardedAdLoadCallback rewardLoadCallback = new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                }

                @Override
                public void onRewardVideoAdLoad() {
                    mLoadSuccess=true;
                    Log.e(TAG, "load RewardVideo ad success !");
                }

                @Override
                public void onRewardVideoCached() {
                    if (mLoadSuccess) {
                        showGMRewardAd();
                    }
                }


            };
            // Must run before the adapter call below: it assigns mPreLoadRewardManager and, via
            // showGMRewardAd, gmRewardedAdListener, which would otherwise be handed over as null.
            initAdLoader();
            // 列表为空时没有创建适配器
            if (fruitAdapter != null) {
                fruitAdapter.setGMRewardedAdLoadCallback(rewardLoadCallback,mPreLoadRewardManager, gmRewardedAdListener,adRewardManager,count);
            }
            SharedPreferences sp_gk = getBaseContext().getSharedPreferences("video", Context.MODE_PRIVATE);
            boolean isreward = sp_gk.getBoolean("gk"+ count, false);

            // Non-members also start playback here, after the ad objects have been passed to the
            // adapter.
            standardGSYVideoPlayer.startPlayLogic();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared GSY manager; the orientation helper is released
        // only when it is set.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
    /**
     * Maps 0, 1 and 2 to ad-type labels; any other value, e.g. 5, gives the unknown label with the
     * number appended.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }
    /**
     * Builds the preload manager, whose callback only logs and shows a toast when the material is
     * cached, then creates the interaction listeners.
     */
    public void initAdLoader() {
        //激励视频广告
        //创建预加载监听器，监听激励广告的加载状态
        GMRewardedAdLoadCallback preLoadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG,"load RewardVideo ad error : " + adError.code + ", " + adError.message);

            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG,"load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG,"onRewardVideoCached....缓存成功");
                TToast.show(OssVideosActivity.this,"激励视频素材缓存成功！");
            }
        };
        // The manager keeps this callback; onRewardedAdShow later asks it to load again.
        mPreLoadRewardManager = new PreLoadRewardManager(OssVideosActivity.this,"YOUR_REWARD_AD_UNIT_ID",2,preLoadCallback);

        showGMRewardAd();
    }


    /**
     * Only assigns the two listener fields; each call replaces the listener objects made by the
     * call before.
     */
    private void showGMRewardAd() {
        //激励广告交互回调
        gmRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.e(TAG,"onRewardedAdShow==");
                mIsShow = true;
                // Starts loading the next reward ad as soon as this one is shown; this depends on
                // initAdLoader having set the manager before this listener could run.
                mPreLoadRewardManager.loadAd();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Log.e(TAG,"onRewardedAdShowFail==");
            }

            @Override
            public void onRewardClick() {
                Log.e(TAG,"onRewardClick==");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG,
                        "onRewardedAdClosed==");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG,
                        "onVideoComplete==");
                // Resumes the level video when the ad's own video finishes.
                standardGSYVideoPlayer.startPlayLogic();
            }

            @Override
            public void onVideoError() {
                Log.e(TAG,
                        "onVideoError==");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.e(TAG,
                        "onRewardVerify==");
                standardGSYVideoPlayer .getStartButton().setClickable(true);

                standardGSYVideoPlayer.startPlayLogic();

                // commit writes synchronously; the flag, e.g. "gk3", lasts until SplashActivity
                // clears the "video" preferences on the next launch after consent.
                SharedPreferences sp_gk = getBaseContext().getSharedPreferences("video", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor =  sp_gk.edit();
                editor.putBoolean("gk"+count,true);
                editor.commit();
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG,
                        "onSkippedVideo==");
                // A skipped ad earns no reward, so the start button is locked again.
                standardGSYVideoPlayer .getStartButton().setClickable(false);

            }
        };
        nextgmRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {

            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

}
