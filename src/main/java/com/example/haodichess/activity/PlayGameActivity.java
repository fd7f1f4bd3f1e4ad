/*
 * Runs one chess game screen: it takes the GameLogic owned by a GameBoardView, registers itself as
 * that logic's callback, plays background music and move sounds, and lets the player restart, open
 * settings, toggle music and take back moves. Preferences are read on create and again on every
 * resume, while the AI level comes from the launching intent. The current position is saved as a
 * FEN string on destroy and restored on the next create. Non-member players also get a banner, an
 * interstitial shown as soon as it is cached, and a rewarded video that refills a take-back
 * allowance kept in its own preferences file. Native ads in banner form are inflated into one of
 * several item layouts chosen by image mode and bound through a shared view-holder hierarchy.
 */
package com.example.haodichess.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.example.haodichess.core.GameBoardView;
import com.example.haodichess.core.GameConfig;
import com.example.haodichess.core.GameLogic;
import com.example.haodichess.core.IGameCallback;
import com.example.haodichess.manager.AdBannerManager;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.util.TToast;
import com.example.haodichess.view.AlertJsDialogHq;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements IGameCallback so the board's GameLogic can hand sounds, messages and thinking
 * start/end back to this screen.
 */
public class PlayGameActivity extends BaseAppCompatActivity implements IGameCallback {

    public static final String TAG = "PlayGameActivity";
    private GMBannerAdListener mAdBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    private AdBannerManager mAdBannerManager;
    private AdInterstitialFullManager adInterstitialFullManager;
    private AdRewardManager adRewardManager;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    private GMRewardedAdListener gmRewardedAdListener;
    private RelativeLayout mBannerContainer;
    /**
     * True between an interstitial load or cache callback and the next show; showIntertiaFullAd
     * refuses to run while it is false and clears it after showing.
     */
    private boolean mLoadSuccess;
    private boolean mLoadGmAdFinish;
    /**
     * Bound by ButterKnife.bind in onCreate, which must run before initGameLogic asks this view
     * for its GameLogic.
     */
    @BindView(R.id.game_board)
    GameBoardView mGameBoard;
    private GameLogic mGameLogic;
    private SharedPreferences mPreference;
    private boolean mSoundEnable;
    /**
     * Taken from the launching intent in initView (default -3) and applied again on every
     * onResume.
     */
    private int mAILevel;
    /**
     * Parsed from a string preference; used only when a fresh game starts, never when a saved FEN
     * is restored.
     */
    private int mHandicapIndex;

    /**
     * Read from the who-first preference and passed to every restart call, both fresh and
     * FEN-based.
     */
    private boolean mComputerFlip;
    private int mPieceStyle;
    // for sound play:
    private SoundPool mSoundPool;
    /**
     * Holds the sound IDs returned by SoundPool.load in the same order as
     * GameConfig.SOUND_RES_ARRAY, so the index passed to postPlaySound selects the matching
     * resource.
     */
    private LinkedList<Integer> mSoundList;
    private MediaPlayer mMediaPlayer;
    private boolean mIsExpress = true;

    /**
     * True only while a banner has loaded and not yet been shown; cleared on show, show failure,
     * load failure and in clearStatus.
     */
    private boolean mIsLoaded = false;
    /**
     * When true, onAdLoaded puts the banner on screen at once; initListener sets it before
     * starting each banner load.
     */
    private boolean mIsLoadedAndShow;
    /**
     * The user's music toggle; onResume restarts a paused player only while it is true, and it
     * starts true so music plays by default.
     */
    private boolean isplayMusic = true;
    private PreLoadRewardManager mPreLoadRewardManager;
    private Button  btn_hq;
    /**
     * Take-backs left for non-members, mirrored under "hqcount" in the "hq" preferences file;
     * defaults to 2, drops by one per take-back and rises by 3 after a verified reward.
     */
    private  int hqcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        ButterKnife.bind(this);

        // Preferences must be ready before loadDefaultConfig and initGameLogic read them.
        mPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        loadDefaultConfig();
        initSoundPool();
        // Runs before initView, which calls setLevel on mGameLogic and would otherwise find it
        // null.
        initGameLogic();
        initView();
        // Ad setup runs only for non-members and after initView, because the banner loader clears
        // mBannerContainer, which initView looks up.
        if (!MemberChoose.isMember(PlayGameActivity.this)){
            initInterFullAd();
            initBannerAdLoader();
            initGMAdLoader();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading preferences here makes changes made in SettingsActivity take effect on
        // return; invalidate redraws the board with the possibly new piece theme.
        loadDefaultConfig();
        mGameLogic.setLevel(mAILevel);
        mGameBoard.setPieceTheme(mPieceStyle);
        mGameBoard.invalidate();
        // A player that does not exist yet is created and started without checking the music
        // toggle.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(PlayGameActivity.this, R.raw.chess_bg);
            mMediaPlayer.start();
        } else if (isplayMusic) {
            // onStop paused it; music the user left on plays on again.
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only pauses, keeping the player, so onResume can call start() on it again.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {

        // Releases the sound pool, banner and player before saving the game, then hands off to the
        // superclass last.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        if (mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // The saved FEN is what initGameLogic restores on the next create; apply() writes it
        // asynchronously.
        mPreference.edit().putString("PREF_LAST_FEN", mGameLogic.getCurrentFen()).apply();

        super.onDestroy();
    }

    /**
     * Defaults are sound on, handicap 0, computer flip off and piece style "1"; parseInt throws
     * NumberFormatException if a stored string is not a number.
     */
    private void loadDefaultConfig() {
        mSoundEnable = mPreference.getBoolean(getString(R.string.pref_sound_key), true);
        mHandicapIndex = Integer.parseInt(mPreference.getString(getString(R.string.pref_handicap_key), "0"));
        mComputerFlip = mPreference.getBoolean(getString(R.string.pref_who_first_key), false);
        mPieceStyle = Integer.parseInt(mPreference.getString(getString(R.string.pref_piece_style_key), "1"));

        // Writing the piece style back ensures the key holds a value even on first run; commit()
        // writes synchronously.
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(getString(R.string.pref_piece_style_key), mPieceStyle + "");
        editor.commit();
    }


    /**
     * Sizes the pool to the number of sound resources so all of them can play at the same time.
     */
    private void initSoundPool() {
        mSoundList = new LinkedList<>();
        int total = GameConfig.SOUND_RES_ARRAY.length;
        // The Builder API needs Lollipop or later; older devices use the legacy constructor on the
        // music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(total).build();
        } else {
            mSoundPool = new SoundPool(total, AudioManager.STREAM_MUSIC, 0);
        }
        for (int resId : GameConfig.SOUND_RES_ARRAY) {
            mSoundList.add(mSoundPool.load(this, resId, 1));
        }
    }


    /**
     * Hooks the board's own logic to this activity and restores the last game if one was saved.
     */
    private void initGameLogic() {
        mGameLogic = mGameBoard.getGameLogic();
        mGameLogic.setCallback(this);
        // mAILevel still has its field default here; initView then sets the value from the intent.
        mGameLogic.setLevel(mAILevel);
        mGameBoard.setPieceTheme(mPieceStyle);


        // A missing or empty FEN starts a fresh game with the handicap; otherwise a message is
        // shown and the saved position is restored, with no handicap applied.
        String lastFen = mPreference.getString("PREF_LAST_FEN", "");
        if (StringUtils.isEmpty(lastFen)) {
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
        } else {
            showMessage(getString(R.string.load_last_game_finish));
            mGameLogic.restart(mComputerFlip, lastFen);
        }
    }

    /**
     * Looks up the buttons, applies and stores the AI level, picks the title image, starts music
     * and wires the four buttons.
     */
    public void initView() {
        ImageView iv_dz_title= (ImageView) findViewById(R.id.iv_dz_title);
        Button btn_restart = (Button) findViewById(R.id.btn_restart);
        Button btn_setting = (Button) findViewById(R.id.btn_setting);
        btn_hq = (Button) findViewById(R.id.btn_hq);
        Button btn_voice = (Button) findViewById(R.id.btn_voice);
        mBannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        mAILevel= getIntent().getIntExtra("mAILevel",-3);
        mGameLogic.setLevel(mAILevel);
        // The level is stored as a string under the level preference key, using a synchronous
        // commit.
        mPreference.edit().putString(getString(R.string.pref_level_key), mAILevel + "").commit();
        // Five levels have their own title image; any other value leaves the image set by the
        // layout.
        if (mAILevel==-3){
            iv_dz_title.setImageResource(R.drawable.rm_title);
        }else if (mAILevel==-1){
            iv_dz_title.setImageResource(R.drawable.zj_title);
         }else if (mAILevel==1){
            iv_dz_title.setImageResource(R.drawable.gj_title);
        }else if (mAILevel==3){
            iv_dz_title.setImageResource(R.drawable.ds_title);
        }else if (mAILevel==4){
            iv_dz_title.setImageResource(R.drawable.tj_title);

        }
        try {

            // MediaPlayer.create returns null when it fails, so start() would then throw; the
            // catch lets the screen keep running without music.
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer.create(PlayGameActivity.this, R.raw.chess_bg);
            }

            mMediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Turning music on after stop() needs a new player, because a stopped MediaPlayer cannot
        // start again without being prepared; so any existing one is released and replaced.
        // Turning it off pauses, then stops.
        btn_voice.setOnClickListener((v) -> {
              if (!isplayMusic){
                  isplayMusic=true;
                  btn_voice.setBackgroundResource(R.drawable.iv_voice_open);
                  try {
                      if (mMediaPlayer == null) {
                          mMediaPlayer = MediaPlayer.create(PlayGameActivity.this, R.raw.chess_bg);
                      }else {
                          mMediaPlayer.release();
                          mMediaPlayer = null;
                          mMediaPlayer = MediaPlayer.create(PlayGameActivity.this, R.raw.chess_bg);
                      }
                      mMediaPlayer.start();

                  } catch (Exception e) {
                      e.printStackTrace();
                  }
             }else {
                  isplayMusic=false;
                  if (mMediaPlayer!=null){
                      mMediaPlayer.pause();
                      mMediaPlayer.stop();
                  }

                  btn_voice.setBackgroundResource(R.drawable.iv_voice_close);
              }

        });
        // Asks for the restart interstitial, which the load callback shows once cached; the
        // manager is null for members, so they see no ad. The new game ignores any saved FEN.
        btn_restart.setOnClickListener((v) -> {
            if (adInterstitialFullManager != null) {
                adInterstitialFullManager.loadAdWithCallback("YOUR_RESTART_INTERSTITIAL_AD_UNIT_ID");
            }
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            showMessage(getString(R.string.new_game_started));
        });

        // The take-back count lives in its own "hq" file, so it carries across games and launches
        // and is not touched by the default preferences.
        SharedPreferences   preferences=getSharedPreferences("hq",MODE_PRIVATE);
        hqcount= preferences.getInt("hqcount",2);
        // Members always see the unlimited image; for others the image tracks the count, and a
        // count outside 0 to 3 leaves the layout image.
        if (MemberChoose.isMember(PlayGameActivity.this)){
            btn_hq.setBackgroundResource(R.drawable.huiqi);
        }else {
            if (hqcount==3){
                btn_hq.setBackgroundResource(R.drawable.hq_three);
            }else if (hqcount==2){
                btn_hq.setBackgroundResource(R.drawable.hq_two);
            }else  if (hqcount==1){
                btn_hq.setBackgroundResource(R.drawable.hq_one);
            }else  if (hqcount==0){
                btn_hq.setBackgroundResource(R.drawable.hq_play);
            }
        }

        // Example for a non-member with count 2: a tap retracts one move, sets the count to 1,
        // saves it and shows hq_one. At 0 a tap retracts nothing and opens the reward dialog
        // instead. A count outside 0 to 3 matches no branch, so the tap does nothing.
        btn_hq.setOnClickListener((v) -> {


            if (MemberChoose.isMember(PlayGameActivity.this)){
                mGameLogic.retract();
            }else {
                // Each branch saves with commit(), so the lowered count is on disk before the
                // handler returns.
                if (hqcount==3){
                    btn_hq.setBackgroundResource(R.drawable.hq_two);
                    mGameLogic.retract();
                    hqcount--;
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putInt("hqcount",hqcount);
                    editor.commit();
                }else if (hqcount==2){
                    hqcount--;
                    btn_hq.setBackgroundResource(R.drawable.hq_one);
                    mGameLogic.retract();
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putInt("hqcount",hqcount);
                    editor.commit();
                }else if (hqcount==1){
                    hqcount--;
                    btn_hq.setBackgroundResource(R.drawable.hq_play);
                    mGameLogic.retract();
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putInt("hqcount",hqcount);
                    editor.commit();
                }else if (hqcount==0){

                    //展示激励视频广告
                    AlertJsDialogHq.showJSDialog(PlayGameActivity.this, null, 1, "YOUR_REWARD_AD_UNIT_ID", 1, null, null,
                            gmRewardedAdListener,mPreLoadRewardManager);

                }
            }
        });

        // Any settings changed there are applied by onResume when this screen returns.
        btn_setting.setOnClickListener((v) -> {
            startActivity(new Intent(PlayGameActivity.this,SettingsActivity.class));
        });


    }



    // For GameCallback:
    @Override
    public void postPlaySound(final int soundIndex) {
        // soundIndex must be a valid index into mSoundList; play uses full left and right volume,
        // priority 0, no loop and normal rate.
        if (mSoundPool != null && mSoundEnable) {
            //播放音频
            int soundId = mSoundList.get(soundIndex);
            mSoundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    @Override
    public void postShowMessage(final String message) {
        // runOnUiThread lets GameLogic call this from any thread while the Snackbar is still built
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
            }
        });
    }

    private void showMessage(String message) {
        // The Snackbar is anchored to the board view and stays for the long duration.
        SnackbarUtils snackbarUtils = SnackbarUtils.with(mGameBoard);

        snackbarUtils.setDuration(SnackbarUtils.LENGTH_LONG)
                .setMessage(message)
                .show();
    }

    @Override
    public void postShowMessage(final int resId) {
        // Resolves the string resource, then takes the same UI-thread path as the String overload.
        postShowMessage(getString(resId));
    }

    @Override
    public void postStartThink() {
        // Posts an empty task, so nothing on screen changes when thinking starts or ends.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void postEndThink() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Sets up the reward preload manager for the take-back dialog; its load callback only logs the
     * outcome.
     */
    public void initGMAdLoader() {
        //初始激励视频预加载管理类
        mPreLoadRewardManager = new PreLoadRewardManager(this, "YOUR_REWARD_AD_UNIT_ID", 2, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG,  "load RewardVideo ad error : " + adError.code + ", " + adError.message);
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
        // This call only builds the reward listener used later by the take-back dialog; no ad is
        // displayed here.
        showGMRewardAd();
    }


    private void showGMRewardAd() {
        // Handed, along with mPreLoadRewardManager, to AlertJsDialogHq when a non-member taps
        // take-back at a count of 0.
        gmRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "onRewardedAdShow==");
                //广告view展示回调
                //设置激励视频加载管理类自动预加载缓存下一个广告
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
                //奖励校验回调：增加3次悔棋

              SharedPreferences preferences=getSharedPreferences("hq",MODE_PRIVATE);
                SharedPreferences.Editor editor=preferences.edit();
                hqcount+=3;

                editor.putInt("hqcount",hqcount);
                editor.commit();

                mLoadGmAdFinish = true;
                btn_hq.setBackgroundResource(R.drawable.hq_three);

            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo==");
            }
        };

    }
    /**
     * Creates the interstitial manager, builds the show listener, then starts the first load; the
     * listener exists before the load begins, so the cached callback can show the ad with events
     * attached.
     */
    private void initInterFullAd() {
        adInterstitialFullManager = new AdInterstitialFullManager(this,new GMInterstitialFullAdLoadCallback(){
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                //插全屏广告加载失败回调
                Log.e(TAG, "AdError==");
                mLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                //插全屏广告加载完成回调
                Log.e(TAG, "onInterstitialFullAdLoad==");
                mLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                //插全屏广告缓存成功回调
                Log.e(TAG, "onInterstitialFullCached==");
                // A cached ad is shown at once, so starting a load here or from the restart button
                // leads straight to a display.
                mLoadSuccess = true;
                //广告缓存成功后展示插全屏广告
                showIntertiaFullAd();
            }
        });

        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                //插全屏广告展示回调
                Log.e(TAG,"onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                //插全屏广告展示失败回调
                Log.e(TAG,"onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                //插全屏广告点击回调
                Log.e(TAG,"onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                //插全屏广告关闭回调
                Log.e(TAG,"onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
                Log.e(TAG,"onVideoComplete");
            }

            @Override
            public void onVideoError() {
                //视频播放失败回调
                Log.e(TAG,"onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                //跳过视频回调
                Log.e(TAG,"onSkippedVideo");
            }

            @Override
            public void onAdOpened() {
                //插全屏被打开回调
                Log.e(TAG,"onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //点击广告跳出应用回调
                Log.e(TAG,"onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //奖励验证回调
            }
        };
        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /**
     * Each check shows a toast and returns early: the loaded flag, the manager, then the ad's
     * presence and readiness. Example: restart tapped, ad cached, shown here, and mLoadSuccess
     * false again until the next load.
     */
    @Override
    public void showIntertiaFullAd() {


        //检查Ａｄ是否加载到
        if(!mLoadSuccess){
            TToast.show(this,"请先加载广告");
            return;
        }

        if (adInterstitialFullManager == null){
            TToast.show(this,"请先加载广告");
            return;
        }

        //检查Ａｄ是否可用
        if (adInterstitialFullManager.getGMInterstitialFullAd() == null || !adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            TToast.show(this,"当前广告不满足show的条件");
            return;
        }

        //设置广告事件监听
        adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);

        //在合适的时机展示插全屏广告
        adInterstitialFullManager.getGMInterstitialFullAd().showAd(PlayGameActivity.this);

        //展示后需重新加载才能再次展示
        adInterstitialFullManager.printSHowAdInfo();
        mLoadSuccess = false;
    }


    /**
     * Builds the banner event listener and the native-to-banner view provider, passes both with a
     * load callback to AdBannerManager, then starts the first load through initListener.
     */
    public void initBannerAdLoader() {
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
                // On close the container is emptied and the banner object destroyed, so nothing
                // stays on screen until another load.
                if(mBannerContainer!=null){
                    mBannerContainer.removeAllViews();
                }
                if (mAdBannerManager!=null&&mAdBannerManager.getBannerAd()!=null){
                    mAdBannerManager.getBannerAd().destroy();
                }


            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");

            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                // Clearing the flag on show means showBannerAd will not add the same banner again
                // without a new load.
                mIsLoaded = false;
                if(mAdBannerManager!=null){
                    mAdBannerManager.printShowAdInfo();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");

                mIsLoaded = false;
            }
        };
        mNativeToBannerListener = new GMNativeToBannerListener() {
            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAdInfo) {
                return getBannerViewFromNativeAd(gmNativeAdInfo);
            }
        };

        mAdBannerManager = new AdBannerManager(PlayGameActivity.this, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // A failed load clears the flag and empties the container, so no stale banner
                // stays on screen.
                mIsLoaded = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                mBannerContainer.removeAllViews();
                mAdBannerManager.printLoadFailAdnInfo();
            }

            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                mIsLoaded = true;
                // Shows the banner right away only when the load was started by initListener,
                // which sets this flag.
                if (mIsLoadedAndShow) {
                    showBannerAd();
                }
                mAdBannerManager.printLoadAdInfo();

            }

        },mAdBannerListener,mNativeToBannerListener);

        initListener();
    }

    /**
     * Clears any shown banner, then loads a new one that is displayed automatically on success; it
     * does nothing if either the listener or the manager is missing.
     */
    public void initListener() {

        clearStatus();
        if (mAdBannerListener != null &&mAdBannerManager!=null) {

            mIsLoadedAndShow = true;
            //加载banner广告，加载成功后展示
            mAdBannerManager.loadAdWithCallback("YOUR_BANNER_AD_UNIT_ID");

        }

    }

    private void clearStatus() {
        mIsLoaded = false;
        // mBannerContainer must already be set, so this depends on initView having run.
        mBannerContainer.removeAllViews();
    }

    /**
     * Called by the SDK through mNativeToBannerListener; for an unrecognised image mode it shows a
     * toast and returns null.
     */
    private View getBannerViewFromNativeAd(GMNativeAdInfo bannerAd) {
        View bannerView = null;

        // 按广告图片样式选择布局：2小图 3大图 4组图 5视频 16竖图 15竖版视频
        if (bannerAd.getAdImageMode() == 2) {
            bannerView = getSmallAdView(null, bannerAd);
        } else if (bannerAd.getAdImageMode() == 3) {
            bannerView = getLargeAdView(null, bannerAd);
        } else if (bannerAd.getAdImageMode() == 4) {
            bannerView = getGroupAdView(null, bannerAd);
        } else if (bannerAd.getAdImageMode() == 5) {
            bannerView = getVideoView(null, bannerAd);
        } else if(bannerAd.getAdImageMode() == 16){
            bannerView = getVerticalAdView(null, bannerAd);
        } else if(bannerAd.getAdImageMode() == 15){
            bannerView = getVideoView(null, bannerAd);
        } else {
            TToast.show(PlayGameActivity.this, "图片展示样式错误");

        }

        return bannerView;
    }

    /*
     * 竖图
     * */
    private View getVerticalAdView(ViewGroup parent, GMNativeAdInfo ad) {
        // Passing attachToRoot false returns a detached view that the SDK places itself.
        View bannerView = LayoutInflater.from(PlayGameActivity.this).inflate(R.layout.listitem_ad_vertical_pic, parent, false);

        // 初始化布局控件
        VerticalAdViewHolder viewHolder = new VerticalAdViewHolder();
        viewHolder.mTitle = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_title);
        viewHolder.mSource = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_source);
        viewHolder.mDescription = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_desc);
        viewHolder.mVerticalImage = (ImageView) bannerView.findViewById(R.id.iv_listitem_image);
        viewHolder.mIcon = (ImageView) bannerView.findViewById(R.id.iv_listitem_icon);
        viewHolder.mDislike = (ImageView) bannerView.findViewById(R.id.iv_listitem_dislike);
        viewHolder.mCreativeButton = (Button) bannerView.findViewById(R.id.btn_listitem_creative);
        viewHolder.mLogo = bannerView.findViewById(R.id.tt_ad_logo);
        viewHolder.app_info = bannerView.findViewById(R.id.app_info);

        viewHolder.app_name = bannerView.findViewById(R.id.app_name);
        viewHolder.author_name = bannerView.findViewById(R.id.author_name);
        viewHolder.package_size = bannerView.findViewById(R.id.package_size);
        viewHolder.permissions_url = bannerView.findViewById(R.id.permissions_url);
        viewHolder.permissions_content = bannerView.findViewById(R.id.permissions_content);
        viewHolder.privacy_agreement = bannerView.findViewById(R.id.privacy_agreement);
        viewHolder.version_name = bannerView.findViewById(R.id.version_name);

        // 绑定广告数据
        GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .iconImageId(R.id.iv_listitem_icon)
                .callToActionId(R.id.btn_listitem_creative)
                .sourceId(R.id.tv_listitem_ad_source)
                .logoLayoutId(R.id.tt_ad_logo)
                .build();

        viewHolder.viewBinder = viewBinder;
        bindData(bannerView, viewHolder, ad, viewBinder);

        // Glide loads the main image only when the ad gives a URL; the large and small layouts
        // follow the same pattern.
        if (ad.getImageUrl() != null) {
            Glide.with(PlayGameActivity.this).load(ad.getImageUrl()).into(viewHolder.mVerticalImage);

        }

        return bannerView;
    }

    /*
     * 视频
     * */
    private View getVideoView(ViewGroup parent, GMNativeAdInfo ad) {
        View bannerView = null;
        // If inflation throws, null is returned; if a later step throws, the inflated view is
        // returned with the remaining binding skipped.
        try {
            bannerView = LayoutInflater.from(PlayGameActivity.this).inflate(R.layout.listitem_ad_large_video, parent, false);


            //初始化布局控件
            VideoAdViewHolder viewHolder = new VideoAdViewHolder();
            viewHolder.mTitle = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_title);
            viewHolder.mDescription = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_desc);
            viewHolder.mSource = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_source);
            viewHolder.videoView = (FrameLayout) bannerView.findViewById(R.id.iv_listitem_video);
            viewHolder.mIcon = (ImageView) bannerView.findViewById(R.id.iv_listitem_icon);
            viewHolder.mDislike = (ImageView) bannerView.findViewById(R.id.iv_listitem_dislike);
            viewHolder.mCreativeButton = (Button) bannerView.findViewById(R.id.btn_listitem_creative);
            viewHolder.mLogo = bannerView.findViewById(R.id.tt_ad_logo);
            viewHolder.app_info = bannerView.findViewById(R.id.app_info);

            viewHolder.app_name = bannerView.findViewById(R.id.app_name);
            viewHolder.author_name = bannerView.findViewById(R.id.author_name);
            viewHolder.package_size = bannerView.findViewById(R.id.package_size);
            viewHolder.permissions_url = bannerView.findViewById(R.id.permissions_url);
            viewHolder.permissions_content = bannerView.findViewById(R.id.permissions_content);
            viewHolder.privacy_agreement = bannerView.findViewById(R.id.privacy_agreement);
            viewHolder.version_name = bannerView.findViewById(R.id.version_name);

            //绑定广告数据
            GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            viewHolder.viewBinder = viewBinder;
            bindData(bannerView, viewHolder, ad, viewBinder);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bannerView;
    }

    /*
    * 大图3
    * */
    private View getLargeAdView(ViewGroup parent, GMNativeAdInfo ad) {
        // Same steps as the vertical view, using the large picture layout and its holder.
        View bannerView = LayoutInflater.from(PlayGameActivity.this).inflate(R.layout.listitem_ad_large_pic, parent, false);

        //初始化布局控件
        LargeAdViewHolder viewHolder = new LargeAdViewHolder();
        viewHolder.mTitle = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_title);
        viewHolder.mDescription = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_desc);
        viewHolder.mSource = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_source);
        viewHolder.mLargeImage = (ImageView) bannerView.findViewById(R.id.iv_listitem_image);
        viewHolder.mIcon = (ImageView) bannerView.findViewById(R.id.iv_listitem_icon);
        viewHolder.mDislike = (ImageView) bannerView.findViewById(R.id.iv_listitem_dislike);
        viewHolder.mCreativeButton = (Button) bannerView.findViewById(R.id.btn_listitem_creative);
        viewHolder.mLogo = bannerView.findViewById(R.id.tt_ad_logo);
        viewHolder.app_info = bannerView.findViewById(R.id.app_info);

        viewHolder.app_name = bannerView.findViewById(R.id.app_name);
        viewHolder.author_name = bannerView.findViewById(R.id.author_name);
        viewHolder.package_size = bannerView.findViewById(R.id.package_size);
        viewHolder.permissions_url = bannerView.findViewById(R.id.permissions_url);
        viewHolder.permissions_content = bannerView.findViewById(R.id.permissions_content);
        viewHolder.privacy_agreement = bannerView.findViewById(R.id.privacy_agreement);
        viewHolder.version_name = bannerView.findViewById(R.id.version_name);

        //绑定广告数据
        GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        viewHolder.viewBinder = viewBinder;
        bindData(bannerView, viewHolder, ad, viewBinder);

        if (ad.getImageUrl() != null) {
            Glide.with(PlayGameActivity.this).load(ad.getImageUrl()).into(viewHolder.mLargeImage);

        }

        return bannerView;
    }

    /*
        * 组图
        * */
    private View getGroupAdView(ViewGroup parent, GMNativeAdInfo ad) {
        // Uses three image views; the first one also serves as the main image in the binder.
        View bannerView = LayoutInflater.from(PlayGameActivity.this).inflate(R.layout.listitem_ad_group_pic, parent, false);

        //初始化布局控件
        GroupAdViewHolder viewHolder = new GroupAdViewHolder();
        viewHolder.mTitle = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_title);
        viewHolder.mSource = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_source);
        viewHolder.mDescription = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_desc);
        viewHolder.mGroupImage1 = (ImageView) bannerView.findViewById(R.id.iv_listitem_image1);
        viewHolder.mGroupImage2 = (ImageView) bannerView.findViewById(R.id.iv_listitem_image2);
        viewHolder.mGroupImage3 = (ImageView) bannerView.findViewById(R.id.iv_listitem_image3);
        viewHolder.mIcon = (ImageView) bannerView.findViewById(R.id.iv_listitem_icon);
        viewHolder.mDislike = (ImageView) bannerView.findViewById(R.id.iv_listitem_dislike);
        viewHolder.mCreativeButton = (Button) bannerView.findViewById(R.id.btn_listitem_creative);
        viewHolder.mLogo = bannerView.findViewById(R.id.tt_ad_logo);
        viewHolder.app_info = bannerView.findViewById(R.id.app_info);

        viewHolder.app_name = bannerView.findViewById(R.id.app_name);
        viewHolder.author_name = bannerView.findViewById(R.id.author_name);
        viewHolder.package_size = bannerView.findViewById(R.id.package_size);
        viewHolder.permissions_url = bannerView.findViewById(R.id.permissions_url);
        viewHolder.permissions_content = bannerView.findViewById(R.id.permissions_content);
        viewHolder.privacy_agreement = bannerView.findViewById(R.id.privacy_agreement);
        viewHolder.version_name = bannerView.findViewById(R.id.version_name);

        //绑定广告数据
        GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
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

        viewHolder.viewBinder = viewBinder;
        bindData(bannerView, viewHolder, ad, viewBinder);

        // The images load only when the ad lists at least three URLs; a null URL skips just that
        // slot, and a shorter list leaves all three empty.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String url1 = ad.getImageList().get(0);
            String url2 = ad.getImageList().get(1);
            String url3 = ad.getImageList().get(2);
            if (url1 != null) {
                Glide.with(PlayGameActivity.this).load(url1).into(viewHolder.mGroupImage1);
            }
            if (url2 != null) {
                Glide.with(PlayGameActivity.this).load(url2).into(viewHolder.mGroupImage2);
            }
            if (url3 != null) {
                Glide.with(PlayGameActivity.this).load(url3).into(viewHolder.mGroupImage3);
            }
        }

        return bannerView;
    }

    /*
    * 小图
    * */
    private View getSmallAdView(ViewGroup parent, GMNativeAdInfo ad) {
        // Inflated with a null root, so the view stays detached like the other layouts.
        View bannerView = LayoutInflater.from(PlayGameActivity.this).inflate(R.layout.listitem_ad_small_pic, null, false);


        //初始化布局控件
        SmallAdViewHolder viewHolder = new SmallAdViewHolder();
        viewHolder.mTitle = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_title);
        viewHolder.mSource = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_source);
        viewHolder.mDescription = (TextView) bannerView.findViewById(R.id.tv_listitem_ad_desc);
        viewHolder.mSmallImage = (ImageView) bannerView.findViewById(R.id.iv_listitem_image);
        viewHolder.mIcon = (ImageView) bannerView.findViewById(R.id.iv_listitem_icon);
        viewHolder.mDislike = (ImageView) bannerView.findViewById(R.id.iv_listitem_dislike);
        viewHolder.mCreativeButton = (Button) bannerView.findViewById(R.id.btn_listitem_creative);
        viewHolder.app_info = bannerView.findViewById(R.id.app_info);

        viewHolder.app_name = bannerView.findViewById(R.id.app_name);
        viewHolder.author_name = bannerView.findViewById(R.id.author_name);
        viewHolder.package_size = bannerView.findViewById(R.id.package_size);
        viewHolder.permissions_url = bannerView.findViewById(R.id.permissions_url);
        viewHolder.permissions_content = bannerView.findViewById(R.id.permissions_content);
        viewHolder.privacy_agreement = bannerView.findViewById(R.id.privacy_agreement);
        viewHolder.version_name = bannerView.findViewById(R.id.version_name);

        //绑定广告数据
        GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        viewHolder.viewBinder = viewBinder;
        bindData(bannerView, viewHolder, ad, viewBinder);

        if (ad.getImageUrl() != null) {
            Glide.with(PlayGameActivity.this).load(ad.getImageUrl()).into(viewHolder.mSmallImage);

        }

        return bannerView;
    }

    /**
     * Shared binding for every layout: sets up dislike, app info and click areas, registers the
     * view with the ad, then fills text, icon and the action button. The holder must come from a
     * layout that has the views it references.
     */
    private void bindData(View bannerView, AdViewHolder viewHolder, GMNativeAdInfo ad, GMViewBinder viewBinder) {
        // 处理dislike弹窗
        if (ad.hasDislike()) {
            GMAdDislike ttAdDislike = ad.getDislikeDialog(PlayGameActivity.this);
            viewHolder.mDislike.setVisibility(View.VISIBLE);
            viewHolder.mDislike.setOnClickListener(new View.OnClickListener() {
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
            // findViewById returns null when a layout lacks the dislike view, hence the check
            // before hiding it.
            if (viewHolder.mDislike != null) {
                viewHolder.mDislike.setVisibility(View.GONE);
            }
        }


        // Filled before registerView so the app-info block is already shown or hidden when the ad
        // is bound.
        setDownLoadAppInfo(ad, viewHolder);

        //注册View交互和绑定数据
        List<View> clickViews = new ArrayList<>();
        // The whole banner plus its text and icon views become click areas; the creative button
        // goes into its own list instead.
        clickViews.add(bannerView);
        clickViews.add(viewHolder.mSource);
        clickViews.add(viewHolder.mTitle);
        clickViews.add(viewHolder.mDescription);
        clickViews.add(viewHolder.mIcon);

        // The holder's subclass decides which extra image or video views are clickable; a group
        // holder adds all three images.
        if (viewHolder instanceof LargeAdViewHolder) {
            clickViews.add(((LargeAdViewHolder) viewHolder).mLargeImage);
        }else if(viewHolder instanceof SmallAdViewHolder){
            clickViews.add(((SmallAdViewHolder) viewHolder).mSmallImage);
        } else if (viewHolder instanceof VerticalAdViewHolder) {
            clickViews.add(((VerticalAdViewHolder) viewHolder).mVerticalImage);
        } else if (viewHolder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) viewHolder).videoView);
        } else if (viewHolder instanceof GroupAdViewHolder) {
            clickViews.add(((GroupAdViewHolder) viewHolder).mGroupImage1);
            clickViews.add(((GroupAdViewHolder) viewHolder).mGroupImage2);
            clickViews.add(((GroupAdViewHolder) viewHolder).mGroupImage3);
        }
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.mCreativeButton);

        //        将创意按钮作为点击区域，则传入的clickViews不需要设置mCreativeButton否则容易引起冲突
        ad.registerView(PlayGameActivity.this, (ViewGroup) bannerView, clickViews, creativeViews, viewBinder);

            // The source falls back to a fixed label when the ad gives none.
            viewHolder.mTitle.setText(ad.getTitle());
            viewHolder.mDescription.setText(ad.getDescription());
            viewHolder.mSource.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
            String iconUrl = ad.getIconUrl();

            if (iconUrl != null) {
                Glide.with(PlayGameActivity.this).load(iconUrl).into(viewHolder.mIcon);
            }

            final Button mCreativeButton = viewHolder.mCreativeButton;
            // Download and page types use the ad's action text, with a fixed fallback when it is
            // empty; the call type always uses fixed text; any other type hides the button and
            // shows a toast.
            int interactionType = ad.getInteractionType();
            // 交互类型：4下载 5拨打电话 2浏览器 3落地页
            switch (interactionType) {
                case 4:
                    mCreativeButton.setVisibility(View.VISIBLE);
                    mCreativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    break;
                case 5:
                    mCreativeButton.setVisibility(View.VISIBLE);
                    mCreativeButton.setText("立即拨打");
                    break;
                case 3:
                case 2:

                    mCreativeButton.setVisibility(View.VISIBLE);
                    mCreativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    break;
                default:
                    mCreativeButton.setVisibility(View.GONE);
                    TToast.show(this, "交互类型异常");
            }
        }



    /**
     * Returns early on a null holder; the app-info block is shown only when the ad carries app
     * info, with each field prefixed by a label.
     */
    private void setDownLoadAppInfo(GMNativeAdInfo ad, AdViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        if(ad!=null&&ad.getNativeAdAppInfo()!=null){
            viewHolder.app_info.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo ttNativeAdAppInfo=ad.getNativeAdAppInfo();
            viewHolder.app_name.setText("应用名称："+ttNativeAdAppInfo.getAppName());
            viewHolder.author_name.setText("开发者："+ttNativeAdAppInfo.getAuthorName());
            // The package size is printed as the raw byte count, with no unit conversion.
            viewHolder.package_size.setText("包大小："+ttNativeAdAppInfo.getPackageSizeBytes());
            viewHolder.permissions_url.setText("权限url:"+ttNativeAdAppInfo.getPermissionsUrl());
            viewHolder.privacy_agreement.setText("隐私url："+ttNativeAdAppInfo.getPrivacyAgreement());
            viewHolder.version_name.setText("版本号："+ttNativeAdAppInfo.getVersionName());

        }else {
            viewHolder.app_info.setVisibility(View.GONE);
        }


    }

    /**
     * Needs a loaded, unshown banner and a manager; it empties the container first, then adds the
     * banner view only when the ad is still ready and gives a non-null view.
     */
    private void showBannerAd() {
        if (mIsLoaded && mAdBannerManager != null) {
            mBannerContainer.removeAllViews();
            if (mAdBannerManager.getBannerAd() != null) {
                if (!mAdBannerManager.getBannerAd().isReady()) {
                    TToast.show(this, "广告已经无效，建议重新请求");
                    return;
                }
                View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                if (bannerView != null) {
                    mBannerContainer.addView(bannerView);
                } else {
                    TToast.show(this, "请重新加载广告");
                }
            }
        } else {
            TToast.show(this, "请先加载广告");
        }
    }

    /**
     * Holds the views every ad layout shares; subclasses add the image or video views that
     * bindData registers as clickable.
     */
    private static class AdViewHolder {
        ImageView mDislike;
        TextView mSource;
        TextView mTitle;
        TextView mDescription;
        ImageView mIcon;
        Button mCreativeButton;
        /**
         * Filled from the tt_ad_logo ID in the vertical, video, large and group builders.
         */
        RelativeLayout mLogo;
        GMViewBinder viewBinder;
        LinearLayout app_info;

        TextView app_name;
        TextView author_name;
        TextView package_size;
        TextView permissions_url;
        TextView permissions_content;
        TextView privacy_agreement;
        TextView version_name;
    }

    /*
    * 视频
    * */
    private static class VideoAdViewHolder extends AdViewHolder {
        /**
         * Container registered as the media view for video modes 5 and 15.
         */
        FrameLayout videoView;
    }

    /*
    * 大图3
    * */
    private static class LargeAdViewHolder extends AdViewHolder {
        /**
         * Main image for image mode 3, loaded with Glide.
         */
        ImageView mLargeImage;
    }
    /*
   * 小图
   * */

    private static class SmallAdViewHolder extends AdViewHolder {
        /**
         * Main image for image mode 2.
         */
        ImageView mSmallImage;
    }

    /*
       * 竖图
       * */
    private static class VerticalAdViewHolder extends AdViewHolder {
        /**
         * Main image for image mode 16.
         */
        ImageView mVerticalImage;

    }

    /*
 * 组图
 * */
    private static class GroupAdViewHolder extends AdViewHolder {

        /**
         * The three group images for image mode 4, filled from the first three URLs of the ad's
         * image list.
         */
        ImageView mGroupImage1;
        ImageView mGroupImage2;
        ImageView mGroupImage3;
    }
}
