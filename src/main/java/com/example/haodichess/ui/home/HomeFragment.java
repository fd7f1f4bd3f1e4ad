/*
 * Home screen that turns five difficulty buttons into a game start, putting some levels behind a
 * rewarded ad or a membership. Each button stores its level in a field and then calls
 * loadBookAndStartGame, which runs Position.loadBook on book.dat off the main thread and launches
 * PlayGameActivity with that level. For non-members, onCreateView also prepares a rewarded-ad
 * preload with its listener, and an interstitial that is shown automatically once cached. The
 * rewarded listener turns a verified, closed ad into a per-level flag in the "video" preferences
 * and then starts the game.
 */
package com.example.haodichess.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.haodichess.R;
import com.example.haodichess.activity.GameWebActivity;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.PlayGameActivity;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.core.Position;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.util.TToast;
import com.example.haodichess.view.AlertJsDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment {

    //广告
    private AdRewardManager adRewardManager;
    /**
     * Set only by onRewardVerify and read and cleared by onRewardedAdClosed, so it carries a
     * verified reward from one callback to the other for exactly one game start.
     */
    private boolean isLoadfinish;
    private HomeViewModel homeViewModel;


    private final static String TAG = "HomeFragment";
    /**
     * Passed to PlayGameActivity as mAILevel. Each button writes it before any async step, and
     * loadBookAndStartGame and the reward close handler read it later, so it holds the last tapped
     * level; -3 is the beginner value.
     */
    private int level = -3;
    private AdInterstitialFullManager adInterstitialFullManager;
    /**
     * True after the interstitial loads or caches; false after a load failure or once the ad has
     * been shown.
     */
    private boolean mLoadSuccess;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    private PreLoadRewardManager mPreLoadRewardManager;

    private GMRewardedAdListener gmRewardedAdListener;
    private GMRewardedAdListener nextgmRewardedAdListener;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // The beginner level -3 has no gate: any user starts a game at once.
        root.findViewById(R.id.rumen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = -3;
                loadBookAndStartGame();
            }
        });

        root.findViewById(R.id.yeyu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Amateur (-1) and professional (1) are gated the same way. Members play at once;
                // non-members play at once only if the matching flag is set, and otherwise see a
                // rewarded-ad dialog, with the game started later from onRewardedAdClosed.
                level = -1;

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video",
                        Context.MODE_PRIVATE);
                // The flag is written only by onRewardedAdClosed and nothing here clears it, so
                // one verified ad unlocks this level for good.
                boolean middlejs = sharedPreferences.getBoolean("middlejs", false);


                // The dialog gets the listener and preload manager built by initAdLoader; level is
                // already set, so the close handler knows which flag to write.
                if (!MemberChoose.isMember(getActivity())) {//不是会员
                    if (!middlejs) {
                        //加载广告
                        AlertJsDialog.showJSDialog(getActivity(), null, 1, "YOUR_REWARD_AD_UNIT_ID", 1, null,
                                null
                                , gmRewardedAdListener, mPreLoadRewardManager);

                    } else {
                        loadBookAndStartGame();
                    }
                } else {//是会员
                    loadBookAndStartGame();
                }


            }
        });

        root.findViewById(R.id.zhuanye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                level = 1;

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video",
                        Context.MODE_PRIVATE);
                // Same path as the amateur button, but checking the hightjs flag.
                boolean hightjs = sharedPreferences.getBoolean("hightjs", false);


                if (!MemberChoose.isMember(getActivity())) {//不是会员
                    if (!hightjs) {
                        //加载广告
                        AlertJsDialog.showJSDialog(getActivity(), null, 1, "YOUR_REWARD_AD_UNIT_ID", 1, null,
                                null
                                , gmRewardedAdListener, mPreLoadRewardManager);

                    } else {
                        loadBookAndStartGame();
                    }
                } else {//是会员
                    loadBookAndStartGame();
                }


            }
        });

        root.findViewById(R.id.dashi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Master (3) and the level 4 button never offer an ad: non-members are sent to
                // MyMemberActivity and no game starts.
                level = 3;

                if (MemberChoose.isMember(getActivity())) {//是会员
                    loadBookAndStartGame();
                }else {
                    Intent intent = new Intent(getActivity(), MyMemberActivity.class);
                    startActivity(intent);

                }


            }
        });

        root.findViewById(R.id.teji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = 4;

                if (MemberChoose.isMember(getActivity())) {//是会员
                    loadBookAndStartGame();
                }else {
                    Intent intent = new Intent(getActivity(), MyMemberActivity.class);
                    startActivity(intent);

                }


            }
        });
        // Ads are set up only if the user is not a member when the view is created; for members
        // the reward listener and preload manager stay null, and member taps never reach the ad
        // dialog.
        if (!MemberChoose.isMember(getActivity())) {
            initAdLoader();
            initInterFullAd();
        }
        return root;
    }

    private void loadBookAndStartGame() {

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Runs on an IO thread. The boolean from Position.loadBook is not checked, so the
                // game starts whether it is true or false; only an exception, such as a missing
                // book.dat asset, reaches the error consumer, which prints it and starts nothing.
                boolean result = Position.loadBook(getActivity().getAssets().open("book.dat"));
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   // level is read when the delayed result arrives, 500 ms after
                                   // loading ends, so a tap on another button in that gap changes
                                   // the level the game starts with.
                                   Intent intent = new Intent(getActivity(), PlayGameActivity.class);
                                   intent.putExtra("mAILevel", level);
                                   startActivity(intent);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });

    }


    public void initAdLoader() {

        // The callbacks only log and toast, so the load outcome is not stored in this fragment.
        mPreLoadRewardManager = new PreLoadRewardManager(getActivity(),
                "YOUR_REWARD_AD_UNIT_ID", 2, new GMRewardedAdLoadCallback() {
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
                TToast.show(getActivity(), "激励视频素材缓存成功！");
                //已经加载好

            }
        });
        // Only builds the listener objects; nothing is displayed by this call.
        showGMRewardAd();
    }

    private void showGMRewardAd() {

        gmRewardedAdListener = new GMRewardedAdListener() {
                    @Override
                    public void onRewardedAdShow() {
                        Log.e(TAG, "onRewardedAdShow==");

                        // Loads again through the preload manager as soon as an ad starts showing,
                        // so another ad can be ready for the next gated tap.
                        if (mPreLoadRewardManager != null) {
                            mPreLoadRewardManager.loadAd();
                        }

                    }

                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        Log.e(TAG, "onRewardedAdShowFail==");

                        // A failed show opens GameWebActivity with difficulty 大师 and depth 6,
                        // whatever level was tapped.
                        Intent intent = new Intent(getActivity(), GameWebActivity.class);
                        intent.putExtra("gameDifficulty", "大师");
                        intent.putExtra("depth", 6);
                        startActivity(intent);


                    }

                    @Override
                    public void onRewardClick() {
                        Log.e(TAG, "onRewardClick==");

                    }

                    @Override
                    public void onRewardedAdClosed() {
                        Log.e(TAG, "onRewardedAdClosed==");

                        // Only a verified reward counts: closing before onRewardVerify leaves
                        // isLoadfinish false, so nothing is saved and no game starts. Example:
                        // tapping amateur sets level to -1; after verify and close, middlejs is
                        // committed as true and the game starts at -1, and the next amateur tap
                        // skips the ad.
                        if (isLoadfinish) {

                            SharedPreferences sharedPreferences =
                                    getActivity().getSharedPreferences("video",
                                            Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            if (level == -1) {

                                edit.putBoolean("middlejs", true);
                                // commit writes synchronously, so the flag is stored before the
                                // game activity starts.
                                edit.commit();
                            } else if (level == 1) {
                                edit.putBoolean("hightjs", true);
                                edit.commit();
                            }


                            loadBookAndStartGame();
                            // Reset so that a later close without a new verification cannot start
                            // another game.
                            isLoadfinish = false;
                        }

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
                        isLoadfinish = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "onSkippedVideo==");

                    }
                }
        ;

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
                }
        ;

    }

    private void initInterFullAd() {
        adInterstitialFullManager = new AdInterstitialFullManager(getActivity(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.e(TAG, "AdError==");


                // mLoadSuccess is what showIntertiaFullAd checks first.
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

                // The interstitial is shown as soon as its material is cached, with no user
                // action.
                showIntertiaFullAd();
            }
        });

        // Built before loadAdWithCallback is called, so it already exists when the cached callback
        // runs showIntertiaFullAd and attaches it; it only logs events.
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

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }
        };


        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");


    }

    public void showIntertiaFullAd() {
        // Three guards, each ending in a toast: a load must have reported success, the manager
        // must exist, and the ad must be non-null and report ready.
        if (!mLoadSuccess) {
            TToast.show(getActivity(), "请先加载广告");
            return;
        }
        if (adInterstitialFullManager != null) {
            if (adInterstitialFullManager.getGMInterstitialFullAd() != null && adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(getActivity());
                adInterstitialFullManager.printSHowAdInfo();
                // Cleared after showing so one load is shown only once; another show needs a new
                // successful load.
                mLoadSuccess = false;
            } else {
                TToast.show(getActivity(), "当前广告不满足show的条件");
            }
        } else {
            TToast.show(getActivity(), "请先加载广告");
        }
    }
}
