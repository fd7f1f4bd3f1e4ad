/*
 * Shows six course tiles that each open OssVideosActivity with a fixed list of xiangqi lesson
 * videos; tiles 1 and 2 always open, while tiles 3 to 6 open only for members or after an unlock
 * flag has been stored. A click builds its list through one of the getList methods, which also
 * store it in the shared fruitList field, and the gated clicks set the shared count field to the
 * tile number. The rewarded-ad listener later reads both fields: it writes key "gk"+count into the
 * "video" preferences and launches the same list. For non-members, onCreateView first creates the
 * reward preloader and its listeners, and then loads an interstitial that is shown as soon as it
 * is cached. A stored flag or membership lets a gated tile skip the ad on later clicks.
 */
package com.example.haodichess.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.haodichess.ChessModel.Fruit;
import com.example.haodichess.R;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.OssVideosActivity;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.util.TToast;
import com.example.haodichess.view.AlertJsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handlers and ad callbacks here pass data only through fields (count, fruitList,
 * mLoadGmAdSuccess), not through parameters. The ad objects exist only for non-members and only
 * while the view is alive, so each use of them either sits behind a membership check or checks for
 * null first.
 */
public class DashboardFragment extends Fragment {
    /**
     * Number of the gated tile clicked most recently: 3, 4, 5 or 6. It stays 0 until a gated tile
     * is clicked, and tiles 1 and 2 never change it. onRewardVerify builds its preference key from
     * this value, so 6 gives "gk6". The reward callbacks also pass it on as the count extra.
     */
    private int count;
    /**
     * Bindings returned by ButterKnife.bind in onCreateView and released in onDestroyView. It is
     * only valid between those two calls, and onDestroyView assumes onCreateView has already set
     * it.
     */
    private Unbinder unbinder;
    /**
     * Log tag shared by every Log call in this class, for both the reward and the interstitial
     * callbacks.
     */
    private static final String TAG = "DashboardFragment";
    /**
     * Handed unchanged to AlertJsDialog.showJSDialog on every locked click of tiles 3, 4 and 6,
     * next to the preloader and the listener.
     */
    private AdRewardManager adRewardManager;
    /**
     * Preloads rewarded ads for the reward unit. It is created in initAdLoader only when the user
     * is not a member, and set back to null in onDestroyView, which is why every call on it is
     * guarded by a null check.
     */
    private PreLoadRewardManager mPreLoadRewardManager;
    /**
     * Rewarded-ad listener passed to AlertJsDialog; showGMRewardAd replaces it with a new
     * instance, so a dialog gets whichever instance is current at click time. Its callbacks read
     * count, fruitList and mLoadGmAdSuccess when they fire, not when the listener was built.
     */
    private GMRewardedAdListener gmRewardedAdListener;
    /**
     * Built next to gmRewardedAdListener by showGMRewardAd. Every one of its callbacks has an
     * empty body.
     */
    private GMRewardedAdListener nextgmRewardedAdListener;
    /**
     * List built most recently by any getList method; each builder replaces it. The reward
     * callbacks launch whatever list it holds when they fire, which is the one built by the last
     * tile click.
     */
    private List<Fruit> fruitList;

    /**
     * Loads the full-screen interstitial. It is created in initInterFullAd for non-members only,
     * and showIntertiaFullAd checks it for null before use.
     */
    private AdInterstitialFullManager adInterstitialFullManager;

    /**
     * Assigned once in initInterFullAd, and attached to the interstitial in showIntertiaFullAd
     * just before each showAd call, so display events reach it.
     */
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;   //插屏播放广告

    private boolean mIsExpress = true;
    private boolean mIsLoaded = false;

    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Set true by the load and cache callbacks, and set false by a failed load or by a successful
     * show. Because showIntertiaFullAd clears it after showing, each loaded ad is shown at most
     * once.
     */
    private boolean mLoadSuccess;//插屏广告是否加载成功

    /**
     * Set true by onRewardVerify and consumed by onRewardedAdClosed. True means the reward was
     * granted during the ad now closing, so the close should open the videos. The close callback
     * resets it to false after launching.
     */
    private boolean mLoadGmAdSuccess;

    /**
     * Inflates the layout, binds it, sets up ads for non-members only, and attaches six tile
     * listeners. Tiles 1 and 2 open their lists unconditionally. Tiles 3, 4 and 6 open their lists
     * for members or when that tile's stored flag is true, and otherwise show the reward dialog.
     * Tile 5 uses the same check but sends everyone else to MyMemberActivity.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding has to follow inflation because ButterKnife resolves views inside this inflated
        // tree. The Unbinder is kept so onDestroyView can release those references.
        unbinder = ButterKnife.bind(this, view);
        // Membership is checked once, at view creation. Members get no preloader, no reward
        // listeners and no interstitial. The tile handlers repeat the same check before reaching
        // the reward dialog, so a member never takes the locked path.
        if (!MemberChoose.isMember(getActivity())){
            // Must run before any locked click can happen: it creates the preloader and
            // gmRewardedAdListener, and showJSDialog receives both.
            initAdLoader();
            // Only starts the interstitial load. The ad is shown later from
            // onInterstitialFullCached, not here, so the view is returned before any interstitial
            // appears.
            initInterFullAd();
        }

        // Free tile: no membership or flag check. The first entry's URL goes in the raw extra and
        // the whole list in the list extra. count is the literal 1, and the count field is left
        // unchanged.
        view.findViewById(R.id.view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                Intent intent = new Intent(getActivity(), OssVideosActivity.class);
                // getList also overwrites the fruitList field, so the reward callbacks would now
                // see this tile-1 list if they fired.
                List<Fruit> fruitList = getList();
                // Index 0 always exists because getList adds twelve entries. The raw extra is
                // therefore the first lesson's URL.
                intent.putExtra("raw", fruitList.get(0).getUrl());
                // The cast always succeeds because every getList method returns an ArrayList,
                // which implements Serializable. The whole list is sent as a single extra.
                intent.putExtra("list", (Serializable) fruitList);
                // Literal 1 rather than the field, since this tile never sets count.
                intent.putExtra("count",1);
                // Started from the fragment, so the new activity is launched through the
                // fragment's host activity.
                startActivity(intent);
            }
        });

        // Second free tile, built the same way as tile 1 from the fourteen-entry getList2 list,
        // with the literal count 2.
        view.findViewById(R.id.view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                List<Fruit> fruitList1 = getList2();
                Intent intent =new Intent(getActivity(), OssVideosActivity.class);
                intent.putExtra("raw", fruitList1.get(0).getUrl());
                intent.putExtra("list", (Serializable) fruitList1);
                // The count field stays at its previous value; only this extra says 2.
                intent.putExtra("count",2);
                startActivity(intent);
            }
        });

        // First gated tile. It reads the key "gk3" as a literal instead of building it from count.
        // count is set to 3 just before the read, so this is the same key onRewardVerify writes
        // for this tile.
        view.findViewById(R.id.view3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                List<Fruit> fruitList = getList3();
                // Same "video" preferences file in private mode that onRewardVerify writes, so a
                // reward earned earlier is visible here.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video", Context.MODE_PRIVATE);
                // Has to be set before the dialog opens, because the reward callbacks read this
                // field to pick the flag key and the count extra. If it were set after
                // showJSDialog, the unlock would be recorded under the previous tile's key.
                count=3;
                // A missing key reads as false, so a non-member starts locked until a reward has
                // been verified for tile 3.
                boolean k=sharedPreferences.getBoolean("gk3",false);
                // Either condition opens the list directly. A non-member whose earlier reward set
                // gk3 to true skips the dialog; a member skips it whatever the flag says.
                if (MemberChoose.isMember(getActivity())||k){
                    Intent intent =new Intent(getActivity(), OssVideosActivity.class);
                    intent.putExtra("raw", fruitList.get(0).getUrl());
                    intent.putExtra("list", (Serializable) fruitList);
                    intent.putExtra("count",3);
                    startActivity(intent);
                }else {
                    // Locked path: the dialog receives the list, a mode value of 1, the reward
                    // unit, count, adRewardManager, a null argument, the current listener and the
                    // preloader. If the ad it leads to reports through gmRewardedAdListener,
                    // onRewardVerify stores gk3 and onRewardedAdClosed opens this list.
                    AlertJsDialog.showJSDialog(getContext(), fruitList, 1,"YOUR_REWARD_AD_UNIT_ID", count,adRewardManager,  null,gmRewardedAdListener,mPreLoadRewardManager);
                }
            }
        });

        // Gated tile using getList4's twenty entries. It builds its flag key from count, so after
        // count=4 it reads "gk4".
        view.findViewById(R.id.view4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                List<Fruit> fruitList = getList4();
                // Must come before the key is built on the next lines. Building the key first
                // would read the flag of whichever gated tile was clicked before.
                count=4;
                // Same preferences file that onRewardVerify writes, so a flag stored by an earlier
                // reward is found here.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video", Context.MODE_PRIVATE);
                // "gk"+count concatenates the int, so count 4 gives "gk4". A missing key reads as
                // false.
                boolean k=sharedPreferences.getBoolean("gk"+count,false);
                if (MemberChoose.isMember(getActivity())||k){
                    Intent intent =new Intent(getActivity(), OssVideosActivity.class);
                intent.putExtra("raw", fruitList.get(0).getUrl());
                intent.putExtra("list", (Serializable) fruitList);
                // Passes the count field, which is 4 at this point.
                intent.putExtra("count",count);
                startActivity(intent);}else {
                    // Same locked path as tile 3. The listener's callbacks will use count 4 and
                    // the getList4 list stored in fruitList.
                    AlertJsDialog.showJSDialog(getContext(), fruitList, 1,"YOUR_REWARD_AD_UNIT_ID", count,adRewardManager,  null,gmRewardedAdListener,mPreLoadRewardManager);
                }
            }
        });

        // Gated tile with no reward path. Members, or users whose "gk5" flag is true, get the
        // fifty-four-entry list. Everyone else is sent to MyMemberActivity, and the reward dialog
        // is never shown from here.
        view.findViewById(R.id.view5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                List<Fruit> fruitList = getList5();
                // Set before the key is built, so the key reads "gk5". It also leaves count at 5
                // for any reward callback that fires later.
                count=5;
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video", Context.MODE_PRIVATE);
                // Reads the same kind of flag that onRewardVerify writes, so it can only be true
                // if a reward was verified while count was 5.
                boolean k=sharedPreferences.getBoolean("gk"+count,false);
                if (MemberChoose.isMember(getActivity())||k) {
                    Intent intent = new Intent(getActivity(), OssVideosActivity.class);
                    intent.putExtra("raw", fruitList.get(0).getUrl());
                    intent.putExtra("list", (Serializable) fruitList);
                    intent.putExtra("count", count);
                    startActivity(intent);
                }
                else {
                    // Starts MyMemberActivity with no extras, so the list built above is not
                    // passed on.
                    Intent intent = new Intent(getActivity(), MyMemberActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Gated tile using the fifteen-entry getList6 list. It follows the same member/flag/dialog
        // rule as tiles 3 and 4.
        view.findViewById(R.id.view6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理点击事件
                List<Fruit> fruitList = getList6();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("video", Context.MODE_PRIVATE);
                // Set after the preferences are fetched but before the key is built. Only its
                // position before the key and before the dialog matters.
                count=6;
                // count 6 gives the key "gk6".
                boolean k=sharedPreferences.getBoolean("gk"+count,false);
                if (MemberChoose.isMember(getActivity())||k) {
                    Intent intent =new Intent(getActivity(), OssVideosActivity.class);
                intent.putExtra("raw", fruitList.get(0).getUrl());
                intent.putExtra("list", (Serializable) fruitList);
                intent.putExtra("count",count);
                startActivity(intent);}
                else {
                    // Locked path again. A verified reward then stores "gk6" and launches this
                    // list through the shared fields.
                    AlertJsDialog.showJSDialog(getContext(), fruitList, 1,"YOUR_REWARD_AD_UNIT_ID", count,adRewardManager,  null,gmRewardedAdListener,mPreLoadRewardManager);
                }
            }
        });

        // Returned unattached; the framework attaches it because inflate was called with
        // attachToRoot false.
        return view;
    }

    /**
     * Releases the ButterKnife bindings, then destroys the preloader and sets it to null. Nulling
     * it makes the guarded loadAd calls in onRewardedAdShow and loadGMRewardAd do nothing after
     * the view is gone. The listener fields and the interstitial manager keep their references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Throws if onCreateView never ran, because unbinder would still be null.
        unbinder.unbind();
        // Null for members, since initAdLoader never ran for them, and null again after a previous
        // destroy. The check covers both cases.
        if (mPreLoadRewardManager!=null){
            mPreLoadRewardManager.destroy();
            mPreLoadRewardManager=null;
        }
    }


    /**
     * Loads through mPreLoadRewardManager (none for members) and then rebuilds both listener
     * objects. Dialogs opened after this call receive the new instances.
     */
    public void loadGMRewardAd() {
        if (mPreLoadRewardManager != null) mPreLoadRewardManager.loadAd();
        showGMRewardAd();
    }

    /**
     * Public entry point that creates the rewarded-ad preloader and then builds the listeners. Its
     * load callback only logs and shows a toast and changes no field, so whether the preload
     * succeeds affects neither the unlock flags nor the tile checks.
     */
    public void initAdLoader() {
        // Bound to the host activity and the reward unit ID. The callback below reports the load
        // result.
        mPreLoadRewardManager = new PreLoadRewardManager(getActivity(), "YOUR_REWARD_AD_UNIT_ID",
                2, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Logs the SDK error code and message. No retry is started from here; the next
                // loadAd happens when a shown ad fires onRewardedAdShow or when loadGMRewardAd is
                // called.
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onRewardVideoAdLoad() {
                // Logged at error level like the other ad events here, although the load
                // succeeded.
                Log.e(TAG, "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                // Toast shown on the host activity once the video material has been cached.
                TToast.show(getActivity(), "激励视频素材缓存成功！");
            }
        });
        // Builds gmRewardedAdListener so it is non-null before the first locked click hands it to
        // the dialog.
        showGMRewardAd();
    }

    /**
     * Shows no ad; it only replaces both listener fields with new instances. Callers that want a
     * fresh listener for later dialogs call this after starting a load, and a dialog opened
     * earlier keeps the instance it already received.
     */
    private void showGMRewardAd() {
        // The callbacks below use the fields as they are when each one fires. For example, a
        // tile-4 click followed by a tile-1 click before the ad closes would launch the tile-1
        // list with count 4.
        gmRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "onRewardedAdShow==");
                // Starts loading the next rewarded ad while this one is on screen, so a later
                // locked click can have one ready. It is skipped once onDestroyView has set the
                // preloader to null.
                if (mPreLoadRewardManager!=null) mPreLoadRewardManager.loadAd();
            }
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // When the ad cannot be shown, the videos open anyway but no flag is written, so
                // the same tile asks again on its next click.
                Log.e(TAG, "onRewardedAdShowFail==");
                Intent intent = new Intent(getActivity(), OssVideosActivity.class);
                // fruitList is the list built by the most recent click, and its first URL becomes
                // the raw extra, matching the direct-open path.
                intent.putExtra("raw", fruitList.get(0).getUrl());
                intent.putExtra("list", (Serializable) fruitList);
                intent.putExtra("count",count);
                // getActivity and getContext return null once the fragment is detached, so this
                // launch depends on the fragment still being attached when the SDK calls back.
                getContext().startActivity(intent);}
            @Override
            public void onRewardClick() {
                Log.e(TAG, "onRewardClick==");}
            @Override
            public void onRewardedAdClosed() {
                // Opens the videos only if onRewardVerify ran for this ad. Closing early without
                // earning the reward opens nothing and leaves the tile locked.
                Log.e(TAG, "onRewardedAdClosed==");
                // A guard only: the branch below clears the flag after launching, so a later ad
                // closed without a reward cannot reuse a stale true.
                if (mLoadGmAdSuccess){
                    Intent intent =new Intent(getActivity(), OssVideosActivity.class);
                intent.putExtra("raw", fruitList.get(0).getUrl());
                intent.putExtra("list", (Serializable) fruitList);
                intent.putExtra("count",count);
                // Started through the fragment's context, with the same extras as the direct path:
                // first URL, full list and current count.
                getContext().startActivity(intent);
                    mLoadGmAdSuccess=false;
                }
            }

            @Override
            public void onVideoComplete() {
                // Logged only; the unlock depends on onRewardVerify, not on the video finishing.
                Log.e(TAG, "onVideoComplete==");
            }
            @Override
            public void onVideoError() {Log.e(TAG, "onVideoError==");}
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The only place an unlock is recorded. It sets the close flag and then stores the
                // tile's flag.
                Log.e(TAG, "onRewardVerify==");
                // Set before the preference write so onRewardedAdClosed can launch even if that
                // write fails.
                mLoadGmAdSuccess=true;
                // 记录该分类已通过激励视频解锁
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("video", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The key is built from the current count. After a tile-6 click count is 6, so
                // this writes "gk6", and the next tile-6 click reads true and skips the dialog.
                editor.putBoolean("gk"+count,true);
                // commit writes synchronously on the calling thread and returns whether it
                // succeeded; the result is ignored here.
                editor.commit();
            }
            @Override
            public void onSkippedVideo() {Log.e(TAG, "onSkippedVideo==");}};
        // Every method of this second listener is empty, so an ad that reports to it has no
        // logging, no unlock and no navigation.
        nextgmRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {}
            @Override
            public void onRewardedAdClosed() {}
            @Override
            public void onRewardedAdShow() {}
            @Override
            public void onRewardedAdShowFail(AdError adError) {}
            @Override
            public void onRewardVerify(RewardItem rewardItem) {}
            @Override
            public void onSkippedVideo() {}
            @Override
            public void onVideoComplete() {}
            @Override
            public void onVideoError() {}
        };
    }

    /**
     * Builds the twelve-entry list for tile 1, stores it in fruitList and returns it. Each Fruit
     * pairs a display title with a percent-encoded video URL. Every call allocates fresh objects,
     * so two clicks never share a list instance.
     */
    public List<Fruit> getList() {
        // Replacing the field here is what hands this list to the reward callbacks. The same
        // assignment appears in every getList method.
        fruitList  = new ArrayList<>();
        // List order matters: the caller sends index 0's URL as the raw extra, so this first
        // lesson is the one named in raw.
        fruitList.add(new Fruit("01象棋开局入门：马要活", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/01%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E9%A9%AC%E8%A6%81%E6%B4%BB%EF%BC%8801%EF%BC%89.mp4"));
        fruitList.add(new Fruit("02象棋开局入门：炮忌轻发", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/02%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E7%82%AE%E5%BF%8C%E8%BD%BB%E5%8F%91%EF%BC%8802%EF%BC%89.mp4"));
        fruitList.add(new Fruit("03象棋开局入门：车要快出", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/03%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E8%BD%A6%E8%A6%81%E5%BF%AB%E5%87%BA%EF%BC%8803%EF%BC%89.mp4"));
        fruitList.add(new Fruit("04象棋开局入门：一子不要多走动", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/04%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E4%B8%80%E5%AD%90%E4%B8%8D%E8%A6%81%E5%A4%9A%E8%B5%B0%E5%8A%A8%EF%BC%8804%EF%BC%89.mp4"));
        fruitList.add(new Fruit("05象棋开局入门：不能贪攻冒进", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/05%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E4%B8%8D%E8%83%BD%E8%B4%AA%E6%94%BB%E5%86%92%E8%BF%9B%EF%BC%8805%EF%BC%89.mp4"));
        fruitList.add(new Fruit("06象棋开局入门：重视对车的运用", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/06%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E9%87%8D%E8%A7%86%E5%AF%B9%E8%BD%A6%E7%9A%84%E8%BF%90%E7%94%A8%EF%BC%8806%EF%BC%89.mp4"));
        fruitList.add(new Fruit("07象棋开局入门：重视对炮的运用", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/07%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E9%87%8D%E8%A7%86%E5%AF%B9%E7%82%AE%E7%9A%84%E8%BF%90%E7%94%A8%EF%BC%8807%EF%BC%89.mp4"));
        fruitList.add(new Fruit("08象棋开局入门：重视对马的运用", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/08%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E9%87%8D%E8%A7%86%E5%AF%B9%E9%A9%AC%E7%9A%84%E8%BF%90%E7%94%A8%EF%BC%8808%EF%BC%89.mp4"));
        fruitList.add(new Fruit("09象棋开局入门：不要随便补士象", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/09%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E4%B8%8D%E8%A6%81%E9%9A%8F%E4%BE%BF%E8%A1%A5%E5%A3%AB%E8%B1%A1%EF%BC%8809%EF%BC%89.mp4"));
        fruitList.add(new Fruit("10象棋开局入门：善于创造机会", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/10%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E5%96%84%E4%BA%8E%E5%88%9B%E9%80%A0%E6%9C%BA%E4%BC%9A%EF%BC%8810%EF%BC%89.mp4"));
        fruitList.add(new Fruit("11象棋开局答疑：为什么高手下棋，黑方挺卒，红方的车就要走过去？", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/11%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E7%AD%94%E7%96%91%EF%BC%9A%E4%B8%BA%E4%BB%80%E4%B9%88%E9%AB%98%E6%89%8B%E4%B8%8B%E6%A3%8B%EF%BC%8C%E9%BB%91%E6%96%B9%E6%8C%BA%E5%8D%92%EF%BC%8C%E7%BA%A2%E6%96%B9%E7%9A%84%E8%BD%A6%E5%B0%B1%E8%A6%81%E8%B5%B0%E8%BF%87%E5%8E%BB%EF%BC%9F.mp4"));
        fruitList.add(new Fruit("12象棋开局宝典：顺炮布局 中炮为什么不能随便打中卒？", "https://videos-south.example/xiangqi/%E5%85%A5%E9%97%A8/12%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E5%AE%9D%E5%85%B8%EF%BC%9A%E9%A1%BA%E7%82%AE%E5%B8%83%E5%B1%80%20%E4%B8%AD%E7%82%AE%E4%B8%BA%E4%BB%80%E4%B9%88%E4%B8%8D%E8%83%BD%E9%9A%8F%E4%BE%BF%E6%89%93%E4%B8%AD%E5%8D%92%EF%BC%9F.mp4"));
        return fruitList;
    }

    /**
     * Builds the fourteen-entry list for tile 2. Like getList, it replaces fruitList and returns
     * the same list.
     */
    public List<Fruit> getList2() {
        fruitList  = new ArrayList<>();
        // Index 0 supplies tile 2's raw extra.
        fruitList.add(new Fruit("01象棋五八炮篇：面对过河炮，为什么正招是象7进5", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/01%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E9%9D%A2%E5%AF%B9%E8%BF%87%E6%B2%B3%E7%82%AE%EF%BC%8C%E4%B8%BA%E4%BB%80%E4%B9%88%E6%AD%A3%E6%8B%9B%E6%98%AF%E8%B1%A17%E8%BF%9B5.mp4"));
        fruitList.add(new Fruit("02象棋五八炮篇：五八炮对屏风马，红方为什么要走炮八平七压马？", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/02%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E4%BA%94%E5%85%AB%E7%82%AE%E5%AF%B9%E5%B1%8F%E9%A3%8E%E9%A9%AC%EF%BC%8C%E7%BA%A2%E6%96%B9%E4%B8%BA%E4%BB%80%E4%B9%88%E8%A6%81%E8%B5%B0%E7%82%AE%E5%85%AB%E5%B9%B3%E4%B8%83%E5%8E%8B%E9%A9%AC%EF%BC%9F.mp4"));
        fruitList.add(new Fruit("03象棋五八炮篇：黑方车1进3捉炮", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/03%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E9%BB%91%E6%96%B9%E8%BD%A61%E8%BF%9B3%E6%8D%89%E7%82%AE.mp4"));
        fruitList.add(new Fruit("04象棋五八炮篇：五八炮进攻屏风马，车九平八捉炮才是好棋？", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/04%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E4%BA%94%E5%85%AB%E7%82%AE%E8%BF%9B%E6%94%BB%E5%B1%8F%E9%A3%8E%E9%A9%AC%EF%BC%8C%E8%BD%A6%E4%B9%9D%E5%B9%B3%E5%85%AB%E6%8D%89%E7%82%AE%E6%89%8D%E6%98%AF%E5%A5%BD%E6%A3%8B%EF%BC%9F.mp4"));
        fruitList.add(new Fruit("05象棋五八炮篇：先手保持不败，黑方水平再高也赢不了！", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/05%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%EF%BC%9A%E5%85%88%E6%89%8B%E4%BF%9D%E6%8C%81%E4%B8%8D%E8%B4%A5%EF%BC%8C%E9%BB%91%E6%96%B9%E6%B0%B4%E5%B9%B3%E5%86%8D%E9%AB%98%E4%B9%9F%E8%B5%A2%E4%B8%8D%E4%BA%86%EF%BC%81.mp4"));
        fruitList.add(new Fruit("06象棋五八炮篇：激烈拼斗的进攻谱", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/06%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E6%BF%80%E7%83%88%E6%8B%BC%E6%96%97%E7%9A%84%E8%BF%9B%E6%94%BB%E8%B0%B1.mp4"));
        fruitList.add(new Fruit("07象棋五八炮篇：红先跳正马对黑马3进4", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/07%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E7%BA%A2%E5%85%88%E8%B7%B3%E6%AD%A3%E9%A9%AC%E5%AF%B9%E9%BB%91%E9%A9%AC3%E8%BF%9B4.mp4"));
        fruitList.add(new Fruit("08象棋五八炮篇：开局很细腻，马两种不同的走法结果也不同", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/08%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E5%BC%80%E5%B1%80%E5%BE%88%E7%BB%86%E8%85%BB%EF%BC%8C%E9%A9%AC%E4%B8%A4%E7%A7%8D%E4%B8%8D%E5%90%8C%E7%9A%84%E8%B5%B0%E6%B3%95%E7%BB%93%E6%9E%9C%E4%B9%9F%E4%B8%8D%E5%90%8C.mp4"));
        fruitList.add(new Fruit("09象棋五八炮篇：对方防守伸炮封锁车路，怎么下", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/09%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E5%AF%B9%E6%96%B9%E9%98%B2%E5%AE%88%E4%BC%B8%E7%82%AE%E5%B0%81%E9%94%81%E8%BD%A6%E8%B7%AF%EF%BC%8C%E6%80%8E%E4%B9%88%E4%B8%8B.mp4"));
        fruitList.add(new Fruit("10象棋五八炮篇：黑方炮8进4过河炮", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/10%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E9%BB%91%E6%96%B9%E7%82%AE8%E8%BF%9B4%E8%BF%87%E6%B2%B3%E7%82%AE.mp4"));
        fruitList.add(new Fruit("11象棋五八炮篇：想出来，封住你，不让你出来", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/11%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E6%83%B3%E5%87%BA%E6%9D%A5%EF%BC%8C%E5%B0%81%E4%BD%8F%E4%BD%A0%EF%BC%8C%E4%B8%8D%E8%AE%A9%E4%BD%A0%E5%87%BA%E6%9D%A5.mp4"));
        fruitList.add(new Fruit("12象棋五八炮篇：你让我一步棋，我也让你一步", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/12%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E4%BD%A0%E8%AE%A9%E6%88%91%E4%B8%80%E6%AD%A5%E6%A3%8B%EF%BC%8C%E6%88%91%E4%B9%9F%E8%AE%A9%E4%BD%A0%E4%B8%80%E6%AD%A5.mp4"));
        fruitList.add(new Fruit("13象棋五八炮篇：黑巡河炮红方车二进六", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/13%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E9%BB%91%E5%B7%A1%E6%B2%B3%E7%82%AE%E7%BA%A2%E6%96%B9%E8%BD%A6%E4%BA%8C%E8%BF%9B%E5%85%AD.mp4"));
        fruitList.add(new Fruit("14象棋五八炮篇：黑巡河炮红方车九平八", "https://videos-south.example/xiangqi/%E9%AB%98%E7%BA%A7/14%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E4%BA%94%E5%85%AB%E7%82%AE%E7%AF%87%EF%BC%9A%E9%BB%91%E5%B7%A1%E6%B2%B3%E7%82%AE%E7%BA%A2%E6%96%B9%E8%BD%A6%E4%B9%9D%E5%B9%B3%E5%85%AB.mp4"));
        return fruitList;
    }

    /**
     * Builds the fourteen-entry list for tile 3, replacing fruitList. A reward earned after the
     * tile-3 dialog launches this list from that field.
     */
    public List<Fruit> getList3() {
        fruitList  = new ArrayList<>();
        // Index 0 supplies tile 3's raw extra, whether the list is opened directly or from a
        // reward callback.
        fruitList.add(new Fruit("01象棋开局宝典：3个下棋思路，不怕当头炮的任何进攻", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/01%E8%B1%A1%E6%A3%8B%E5%BC%80%E5%B1%80%E5%AE%9D%E5%85%B8%EF%BC%9A3%E4%B8%AA%E4%B8%8B%E6%A3%8B%E6%80%9D%E8%B7%AF%EF%BC%8C%E4%B8%8D%E6%80%95%E5%BD%93%E5%A4%B4%E7%82%AE%E7%9A%84%E4%BB%BB%E4%BD%95%E8%BF%9B%E6%94%BB_20220804_11012796_20220804_13365775.mp4"));
        fruitList.add(new Fruit("02屏风马布局绝招：对付当头炮，就用‘窝心马’很实用", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/02%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E7%BB%9D%E6%8B%9B%EF%BC%9A%E5%AF%B9%E4%BB%98%E5%BD%93%E5%A4%B4%E7%82%AE%EF%BC%8C%E5%B0%B1%E7%94%A8%E2%80%98%E7%AA%9D%E5%BF%83%E9%A9%AC%E2%80%99%E5%BE%88%E5%AE%9E%E7%94%A8_20220804_13553142.mp4"));
        fruitList.add(new Fruit("03屏风马布局绝招：急进中兵对窝心马，‘和棋谱’和‘进攻谱’", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/03%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E7%BB%9D%E6%8B%9B%EF%BC%9A%E6%80%A5%E8%BF%9B%E4%B8%AD%E5%85%B5%E5%AF%B9%E7%AA%9D%E5%BF%83%E9%A9%AC%EF%BC%8C%E2%80%98%E5%92%8C%E6%A3%8B%E8%B0%B1%E2%80%99%E5%92%8C%E2%80%98%E8%BF%9B%E6%94%BB%E8%B0%B1%E2%80%99_20220804_14025674.mp4"));
        fruitList.add(new Fruit("04屏风马实战：马3退5对付‘急进中兵’，象棋大师的精彩对局", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/04%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%AE%9E%E6%88%98%EF%BC%9A%E9%A9%AC3%E9%80%805%E5%AF%B9%E4%BB%98%E2%80%98%E6%80%A5%E8%BF%9B%E4%B8%AD%E5%85%B5%E2%80%99%EF%BC%8C%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E7%9A%84%E7%B2%BE%E5%BD%A9%E5%AF%B9%E5%B1%80_20220804_14253924.mp4"));
        fruitList.add(new Fruit("05象棋布局教程：屏风马破解五七炮，1个视频让你学精学透", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/05%E8%B1%A1%E6%A3%8B%E5%B8%83%E5%B1%80%E6%95%99%E7%A8%8B%EF%BC%9A%E5%B1%8F%E9%A3%8E%E9%A9%AC%E7%A0%B4%E8%A7%A3%E4%BA%94%E4%B8%83%E7%82%AE%EF%BC%8C1%E4%B8%AA%E8%A7%86%E9%A2%91%E8%AE%A9%E4%BD%A0%E5%AD%A6%E7%B2%BE%E5%AD%A6%E9%80%8F_20220804_14441511.mp4"));
        fruitList.add(new Fruit("06象棋甲级联赛：屏风马‘窝心马’破五七炮", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/06%E8%B1%A1%E6%A3%8B%E7%94%B2%E7%BA%A7%E8%81%94%E8%B5%9B%EF%BC%9A%E5%B1%8F%E9%A3%8E%E9%A9%AC%E2%80%98%E7%AA%9D%E5%BF%83%E9%A9%AC%E2%80%99%E7%A0%B4%E4%BA%94%E4%B8%83%E7%82%AE_20220804_15032585.mp4"));
        fruitList.add(new Fruit("07屏风马布局绝招：马炮争雄，五六炮有个‘弃车十四招’", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/07%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E7%BB%9D%E6%8B%9B%EF%BC%9A%E9%A9%AC%E7%82%AE%E4%BA%89%E9%9B%84%EF%BC%8C%E4%BA%94%E5%85%AD%E7%82%AE%E6%9C%89%E4%B8%AA%E2%80%98%E5%BC%83%E8%BD%A6%E5%8D%81%E5%9B%9B%E6%8B%9B%E2%80%99.mp4"));
        fruitList.add(new Fruit("08屏风马布局绝招：‘七路马和棋谱’的秘密，以弱顶和的经典布局", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/08%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E7%BB%9D%E6%8B%9B%EF%BC%9A%E2%80%98%E4%B8%83%E8%B7%AF%E9%A9%AC%E5%92%8C%E6%A3%8B%E8%B0%B1%E2%80%99%E7%9A%84%E7%A7%98%E5%AF%86%EF%BC%8C%E4%BB%A5%E5%BC%B1%E9%A1%B6%E5%92%8C%E7%9A%84%E7%BB%8F%E5%85%B8%E5%B8%83%E5%B1%80.mp4"));
        fruitList.add(new Fruit("09象棋布局教程：破解‘七路马和棋谱’，就用这2种变招", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/09%E8%B1%A1%E6%A3%8B%E5%B8%83%E5%B1%80%E6%95%99%E7%A8%8B%EF%BC%9A%E7%A0%B4%E8%A7%A3%E2%80%98%E4%B8%83%E8%B7%AF%E9%A9%AC%E5%92%8C%E6%A3%8B%E8%B0%B1%E2%80%99%EF%BC%8C%E5%B0%B1%E7%94%A8%E8%BF%992%E7%A7%8D%E5%8F%98%E6%8B%9B.mp4"));
        fruitList.add(new Fruit("10屏风马实战：七路马和棋谱的厉害，连象棋大师也没法赢棋", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/10%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%AE%9E%E6%88%98%EF%BC%9A%E4%B8%83%E8%B7%AF%E9%A9%AC%E5%92%8C%E6%A3%8B%E8%B0%B1%E7%9A%84%E5%8E%89%E5%AE%B3%EF%BC%8C%E8%BF%9E%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E4%B9%9F%E6%B2%A1%E6%B3%95%E8%B5%A2%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("11象棋布局教程：屏风马布局绝招，当头炮‘边马和棋谱’", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/11%E8%B1%A1%E6%A3%8B%E5%B8%83%E5%B1%80%E6%95%99%E7%A8%8B%EF%BC%9A%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E7%BB%9D%E6%8B%9B%EF%BC%8C%E5%BD%93%E5%A4%B4%E7%82%AE%E2%80%98%E8%BE%B9%E9%A9%AC%E5%92%8C%E6%A3%8B%E8%B0%B1%E2%80%99.mp4"));
        fruitList.add(new Fruit("12象棋布局教程：中炮对屏风马，马八进九vs车8进8", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/12%E8%B1%A1%E6%A3%8B%E5%B8%83%E5%B1%80%E6%95%99%E7%A8%8B%EF%BC%9A%E4%B8%AD%E7%82%AE%E5%AF%B9%E5%B1%8F%E9%A3%8E%E9%A9%AC%EF%BC%8C%E9%A9%AC%E5%85%AB%E8%BF%9B%E4%B9%9Dvs%E8%BD%A68%E8%BF%9B8.mp4"));
        fruitList.add(new Fruit("13屏风马布局实战：‘岭南双雄’的对决，谁更胜一筹", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/13%E5%B1%8F%E9%A3%8E%E9%A9%AC%E5%B8%83%E5%B1%80%E5%AE%9E%E6%88%98%EF%BC%9A%E2%80%98%E5%B2%AD%E5%8D%97%E5%8F%8C%E9%9B%84%E2%80%99%E7%9A%84%E5%AF%B9%E5%86%B3%EF%BC%8C%E8%B0%81%E6%9B%B4%E8%83%9C%E4%B8%80%E7%AD%B9.mp4"));
        fruitList.add(new Fruit("14五六炮巅峰对决：超级计算机vs象棋特级大师", "https://videos-south.example/xiangqi/%E5%88%9D%E7%BA%A7/14%E4%BA%94%E5%85%AD%E7%82%AE%E5%B7%85%E5%B3%B0%E5%AF%B9%E5%86%B3%EF%BC%9A%E8%B6%85%E7%BA%A7%E8%AE%A1%E7%AE%97%E6%9C%BAvs%E8%B1%A1%E6%A3%8B%E7%89%B9%E7%BA%A7%E5%A4%A7%E5%B8%88.mp4"));
        return fruitList;
    }

    /**
     * Builds the twenty-entry list for tile 4, replacing fruitList so the tile-4 reward path
     * launches it.
     */
    public List<Fruit> getList4() {
        fruitList  = new ArrayList<>();
        // Index 0 supplies tile 4's raw extra.
        fruitList.add(new Fruit("01象棋实用残局：妙用车马冷着", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/01%E8%B1%A1%E6%A3%8B%E5%AE%9E%E7%94%A8%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%A6%99%E7%94%A8%E8%BD%A6%E9%A9%AC%E5%86%B7%E7%9D%80.mp4"));
        fruitList.add(new Fruit("02象棋实用残局：只有2个炮赢不了，加1个士就可以赢士象全", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/02%E8%B1%A1%E6%A3%8B%E5%AE%9E%E7%94%A8%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8F%AA%E6%9C%892%E4%B8%AA%E7%82%AE%E8%B5%A2%E4%B8%8D%E4%BA%86%EF%BC%8C%E5%8A%A01%E4%B8%AA%E5%A3%AB%E5%B0%B1%E5%8F%AF%E4%BB%A5%E8%B5%A2%E5%A3%AB%E8%B1%A1%E5%85%A8.mp4"));
        fruitList.add(new Fruit("03象棋实用残局：双炮怎么赢士象全？需要2个相作为炮架", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/03%E8%B1%A1%E6%A3%8B%E5%AE%9E%E7%94%A8%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8F%8C%E7%82%AE%E6%80%8E%E4%B9%88%E8%B5%A2%E5%A3%AB%E8%B1%A1%E5%85%A8%EF%BC%9F%E9%9C%80%E8%A6%812%E4%B8%AA%E7%9B%B8%E4%BD%9C%E4%B8%BA%E7%82%AE%E6%9E%B6.mp4"));
        fruitList.add(new Fruit("04象棋实用残局：双炮怎么赢双士双象", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/04%E8%B1%A1%E6%A3%8B%E5%AE%9E%E7%94%A8%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8F%8C%E7%82%AE%E6%80%8E%E4%B9%88%E8%B5%A2%E5%8F%8C%E5%A3%AB%E5%8F%8C%E8%B1%A1.mp4"));
        fruitList.add(new Fruit("05象棋趣味残局：十八棋形，18步破解", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/05%E8%B1%A1%E6%A3%8B%E8%B6%A3%E5%91%B3%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8D%81%E5%85%AB%E6%A3%8B%E5%BD%A2%EF%BC%8C18%E6%AD%A5%E7%A0%B4%E8%A7%A3.mp4"));
        fruitList.add(new Fruit("06象棋精妙残局：2个炮可以赢16个棋子，关键是第一步棋", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/06%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A2%E4%B8%AA%E7%82%AE%E5%8F%AF%E4%BB%A5%E8%B5%A216%E4%B8%AA%E6%A3%8B%E5%AD%90%EF%BC%8C%E5%85%B3%E9%94%AE%E6%98%AF%E7%AC%AC%E4%B8%80%E6%AD%A5%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("07象棋精妙残局：为什么一车十子寒？", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/07%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E4%B8%BA%E4%BB%80%E4%B9%88%E4%B8%80%E8%BD%A6%E5%8D%81%E5%AD%90%E5%AF%92%EF%BC%9F.mp4"));
        fruitList.add(new Fruit("08象棋精妙残局：电脑都不会，王天一却说可以赢", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/08%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E7%94%B5%E8%84%91%E9%83%BD%E4%B8%8D%E4%BC%9A%EF%BC%8C%E7%8E%8B%E5%A4%A9%E4%B8%80%E5%8D%B4%E8%AF%B4%E5%8F%AF%E4%BB%A5%E8%B5%A2.mp4"));
        fruitList.add(new Fruit("09天天象棋残局：龙争虎斗，43不才能赢的高难度棋局", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/09%E5%A4%A9%E5%A4%A9%E8%B1%A1%E6%A3%8B%E6%AE%8B%E5%B1%80%EF%BC%9A%E9%BE%99%E4%BA%89%E8%99%8E%E6%96%97%EF%BC%8C43%E4%B8%8D%E6%89%8D%E8%83%BD%E8%B5%A2%E7%9A%84%E9%AB%98%E9%9A%BE%E5%BA%A6%E6%A3%8B%E5%B1%80.mp4"));
        fruitList.add(new Fruit("10象棋精妙残局：技巧性很强的‘双炮’让人深受启发", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/10%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E6%8A%80%E5%B7%A7%E6%80%A7%E5%BE%88%E5%BC%BA%E7%9A%84%E2%80%98%E5%8F%8C%E7%82%AE%E2%80%99%E8%AE%A9%E4%BA%BA%E6%B7%B1%E5%8F%97%E5%90%AF%E5%8F%91.mp4"));
        fruitList.add(new Fruit("11象棋精妙残局：以弱胜强，一兵取胜，赢得精彩", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/11%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E4%BB%A5%E5%BC%B1%E8%83%9C%E5%BC%BA%EF%BC%8C%E4%B8%80%E5%85%B5%E5%8F%96%E8%83%9C%EF%BC%8C%E8%B5%A2%E5%BE%97%E7%B2%BE%E5%BD%A9.mp4"));
        fruitList.add(new Fruit("12象棋精妙残局：4次的移形换位，‘马炮冷着’真是妙", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/12%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A4%E6%AC%A1%E7%9A%84%E7%A7%BB%E5%BD%A2%E6%8D%A2%E4%BD%8D%EF%BC%8C%E2%80%98%E9%A9%AC%E7%82%AE%E5%86%B7%E7%9D%80%E2%80%99%E7%9C%9F%E6%98%AF%E5%A6%99.mp4"));
        fruitList.add(new Fruit("13象棋精妙残局：连电脑都不会，很多棋友赢不了，其实可以赢", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/13%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E8%BF%9E%E7%94%B5%E8%84%91%E9%83%BD%E4%B8%8D%E4%BC%9A%EF%BC%8C%E5%BE%88%E5%A4%9A%E6%A3%8B%E5%8F%8B%E8%B5%A2%E4%B8%8D%E4%BA%86%EF%BC%8C%E5%85%B6%E5%AE%9E%E5%8F%AF%E4%BB%A5%E8%B5%A2.mp4"));
        fruitList.add(new Fruit("14象棋精妙残局：‘车马炮’很经典，最后赢不了2个小卒", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/14%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E2%80%98%E8%BD%A6%E9%A9%AC%E7%82%AE%E2%80%99%E5%BE%88%E7%BB%8F%E5%85%B8%EF%BC%8C%E6%9C%80%E5%90%8E%E8%B5%A2%E4%B8%8D%E4%BA%862%E4%B8%AA%E5%B0%8F%E5%8D%92.mp4"));
        fruitList.add(new Fruit("15象棋精妙残局：精彩，包含了顿挫、过门、等着、引离等技巧", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/15%E8%B1%A1%E6%A3%8B%E7%B2%BE%E5%A6%99%E6%AE%8B%E5%B1%80%EF%BC%9A%E7%B2%BE%E5%BD%A9%EF%BC%8C%E5%8C%85%E5%90%AB%E4%BA%86%E9%A1%BF%E6%8C%AB%E3%80%81%E8%BF%87%E9%97%A8%E3%80%81%E7%AD%89%E7%9D%80%E3%80%81%E5%BC%95%E7%A6%BB%E7%AD%89%E6%8A%80%E5%B7%A7.mp4"));
        fruitList.add(new Fruit("16象棋趣味残局：‘狸猫换太子’", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/16%E8%B1%A1%E6%A3%8B%E8%B6%A3%E5%91%B3%E6%AE%8B%E5%B1%80%EF%BC%9A%E2%80%98%E7%8B%B8%E7%8C%AB%E6%8D%A2%E5%A4%AA%E5%AD%90%E2%80%99.mp4"));
        fruitList.add(new Fruit("17象棋趣味残局：单马巧胜1个炮4个小卒", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/17%E8%B1%A1%E6%A3%8B%E8%B6%A3%E5%91%B3%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8D%95%E9%A9%AC%E5%B7%A7%E8%83%9C1%E4%B8%AA%E7%82%AE4%E4%B8%AA%E5%B0%8F%E5%8D%92.mp4"));
        fruitList.add(new Fruit("18象棋趣味残局：炮双兵对3个小卒，精彩", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/18%E8%B1%A1%E6%A3%8B%E8%B6%A3%E5%91%B3%E6%AE%8B%E5%B1%80%EF%BC%9A%E7%82%AE%E5%8F%8C%E5%85%B5%E5%AF%B93%E4%B8%AA%E5%B0%8F%E5%8D%92%EF%BC%8C%E7%B2%BE%E5%BD%A9.mp4"));
        fruitList.add(new Fruit("19江湖残局揭秘：2个小卒对两马，弱者进攻强者", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/19%E6%B1%9F%E6%B9%96%E6%AE%8B%E5%B1%80%E6%8F%AD%E7%A7%98%EF%BC%9A2%E4%B8%AA%E5%B0%8F%E5%8D%92%E5%AF%B9%E4%B8%A4%E9%A9%AC%EF%BC%8C%E5%BC%B1%E8%80%85%E8%BF%9B%E6%94%BB%E5%BC%BA%E8%80%85.mp4"));
        fruitList.add(new Fruit("20象棋趣味残局：千里共婵娟，24步才能取胜", "https://videos-south.example/xiangqi/%E6%AE%8B%E5%B1%80/20%E8%B1%A1%E6%A3%8B%E8%B6%A3%E5%91%B3%E6%AE%8B%E5%B1%80%EF%BC%9A%E5%8D%83%E9%87%8C%E5%85%B1%E5%A9%B5%E5%A8%9F%EF%BC%8C24%E6%AD%A5%E6%89%8D%E8%83%BD%E5%8F%96%E8%83%9C.mp4"));
        return fruitList;
    }

    /**
     * Builds the fifty-four-entry list for tile 5, replacing fruitList. The first twenty entries
     * use one host and path prefix and the remaining thirty-four use another; the code treats
     * every URL the same.
     */
    public List<Fruit> getList5() {
        fruitList  = new ArrayList<>();
        // Index 0 supplies tile 5's raw extra on the member or flagged path.
        fruitList.add(new Fruit("01“职业棋手”中局训练：锁定乾坤、天降奇兵", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/01%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%94%81%E5%AE%9A%E4%B9%BE%E5%9D%A4%E3%80%81%E5%A4%A9%E9%99%8D%E5%A5%87%E5%85%B5%EF%BC%8801%EF%BC%89.mp4"));
        fruitList.add(new Fruit("02“职业棋手”中局训练：投石问路、横刀立马", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/02%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%8A%95%E7%9F%B3%E9%97%AE%E8%B7%AF%E3%80%81%E6%A8%AA%E5%88%80%E7%AB%8B%E9%A9%AC%EF%BC%8802%EF%BC%89.mp4"));
        fruitList.add(new Fruit("03“职业棋手”中局训练：许银川式沾衣十八跌", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/03%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%AE%B8%E9%93%B6%E5%B7%9D%E5%BC%8F%E6%B2%BE%E8%A1%A3%E5%8D%81%E5%85%AB%E8%B7%8C%EF%BC%8803%EF%BC%89.mp4"));
        fruitList.add(new Fruit("04“职业棋手”中局训练：诱敌深入、寻机歼敌", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/04%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%AF%B1%E6%95%8C%E6%B7%B1%E5%85%A5%E3%80%81%E5%AF%BB%E6%9C%BA%E6%AD%BC%E6%95%8C%EF%BC%8804%EF%BC%89.mp4"));
        fruitList.add(new Fruit("05“职业棋手”中局训练：壹步领先、步步领先", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/05%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%A3%B9%E6%AD%A5%E9%A2%86%E5%85%88%E3%80%81%E6%AD%A5%E6%AD%A5%E9%A2%86%E5%85%88%EF%BC%8805%EF%BC%89.mp4"));
        fruitList.add(new Fruit("06“职业棋手”中局训练：马炮纵横、逐鹿沙场", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/06%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A9%AC%E7%82%AE%E7%BA%B5%E6%A8%AA%E3%80%81%E9%80%90%E9%B9%BF%E6%B2%99%E5%9C%BA%EF%BC%8806%EF%BC%89.mp4"));
        fruitList.add(new Fruit("07“职业棋手”中局训练：车立险地、得不偿失", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/07%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%BD%A6%E7%AB%8B%E9%99%A9%E5%9C%B0%E3%80%81%E5%BE%97%E4%B8%8D%E5%81%BF%E5%A4%B1%EF%BC%8807%EF%BC%89.mp4"));
        fruitList.add(new Fruit("08“职业棋手”中局训练：卒入九宫、势必英雄", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/08%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8D%92%E5%85%A5%E4%B9%9D%E5%AE%AB%E3%80%81%E5%8A%BF%E5%BF%85%E8%8B%B1%E9%9B%84%EF%BC%8808%EF%BC%89.mp4"));
        fruitList.add(new Fruit("09“职业棋手”中局训练：强行突破、虎口拔牙", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/09%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%BC%BA%E8%A1%8C%E7%AA%81%E7%A0%B4%E3%80%81%E8%99%8E%E5%8F%A3%E6%8B%94%E7%89%99%EF%BC%8809%EF%BC%89.mp4"));
        fruitList.add(new Fruit("10“职业棋手”中局训练：象棋之道、实惠为王", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/10%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%B1%A1%E6%A3%8B%E4%B9%8B%E9%81%93%E3%80%81%E5%AE%9E%E6%83%A0%E4%B8%BA%E7%8E%8B%EF%BC%8810%EF%BC%89.mp4"));
        fruitList.add(new Fruit("11“职业棋手”中局训练：一着不慎、错失良机", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/11%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%B8%80%E7%9D%80%E4%B8%8D%E6%85%8E%E3%80%81%E9%94%99%E5%A4%B1%E8%89%AF%E6%9C%BA%EF%BC%8811%EF%BC%89.mp4"));
        fruitList.add(new Fruit("12“职业棋手”中局训练：迎难而上、卒定乾坤", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/12%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%BF%8E%E9%9A%BE%E8%80%8C%E4%B8%8A%E3%80%81%E5%8D%92%E5%AE%9A%E4%B9%BE%E5%9D%A4%EF%BC%8812%EF%BC%89.mp4"));
        fruitList.add(new Fruit("13“职业棋手”中局训练：胁兵过河、威震八方", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/13%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%83%81%E5%85%B5%E8%BF%87%E6%B2%B3%E3%80%81%E5%A8%81%E9%9C%87%E5%85%AB%E6%96%B9%EF%BC%8813%EF%BC%89.mp4"));
        fruitList.add(new Fruit("14“职业棋手”中局训练：神来之笔、敲山震虎", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/14%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E7%A5%9E%E6%9D%A5%E4%B9%8B%E7%AC%94%E3%80%81%E6%95%B2%E5%B1%B1%E9%9C%87%E8%99%8E%EF%BC%8814%EF%BC%89.mp4"));
        fruitList.add(new Fruit("15“职业棋手”中局训练：知己知彼、百战不殆", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/15%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E7%9F%A5%E5%B7%B1%E7%9F%A5%E5%BD%BC%E3%80%81%E7%99%BE%E6%88%98%E4%B8%8D%E6%AE%86%EF%BC%8815%EF%BC%89.mp4"));
        fruitList.add(new Fruit("16“职业棋手”中局训练：奇兵腾挪、一箭双雕", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/16%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%A5%87%E5%85%B5%E8%85%BE%E6%8C%AA%E3%80%81%E4%B8%80%E7%AE%AD%E5%8F%8C%E9%9B%95%EF%BC%8816%EF%BC%89.mp4"));
        fruitList.add(new Fruit("17“职业棋手”中局训练：势不可挡、勇者无敌", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/18%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%B7%B7%E6%88%98%E7%A0%8D%E6%9D%80%E3%80%81%E8%83%BD%E5%B1%88%E8%83%BD%E4%BC%B8%EF%BC%8818%EF%BC%89.mp4"));
        fruitList.add(new Fruit("18“职业棋手”中局训练：混战砍杀、能屈能伸", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/18%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%B7%B7%E6%88%98%E7%A0%8D%E6%9D%80%E3%80%81%E8%83%BD%E5%B1%88%E8%83%BD%E4%BC%B8%EF%BC%8818%EF%BC%89.mp4"));
        fruitList.add(new Fruit("19“职业棋手”中局训练：浑水摸鱼、趁火打劫", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/19%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%B5%91%E6%B0%B4%E6%91%B8%E9%B1%BC%E3%80%81%E8%B6%81%E7%81%AB%E6%89%93%E5%8A%AB%EF%BC%8819%EF%BC%89.mp4"));
        fruitList.add(new Fruit("20“职业棋手”中局训练：马炮残棋、天下第一", "https://videos-south.example/xiangqi/%E5%A4%A7%E5%B8%88/20%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A9%AC%E7%82%AE%E6%AE%8B%E6%A3%8B%E3%80%81%E5%A4%A9%E4%B8%8B%E7%AC%AC%E4%B8%80%EF%BC%8820%EF%BC%89.mp4"));
        // From this entry on, the URLs point to the second host. Only the URL string changes; each
        // Fruit is still built the same way.
        fruitList.add(new Fruit("21“职业棋手”中局训练：势不可挡、勇者无敌", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/21%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8A%BF%E4%B8%8D%E5%8F%AF%E6%8C%A1%E3%80%81%E5%8B%87%E8%80%85%E6%97%A0%E6%95%8C%EF%BC%8821%EF%BC%89.mp4"));
        fruitList.add(new Fruit("22“职业棋手”中局训练：司令神兵、百步穿杨", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/22%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8F%B8%E4%BB%A4%E7%A5%9E%E5%85%B5%E3%80%81%E7%99%BE%E6%AD%A5%E7%A9%BF%E6%9D%A8%EF%BC%8822%EF%BC%89.mp4"));
        fruitList.add(new Fruit("23“职业棋手”中局训练：何为棋势、炮镇山河", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/23%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%BD%95%E4%B8%BA%E6%A3%8B%E5%8A%BF%E3%80%81%E7%82%AE%E9%95%87%E5%B1%B1%E6%B2%B3%EF%BC%8823%EF%BC%89.mp4"));
        fruitList.add(new Fruit("24“职业棋手”中局训练：临危不惧、以攻代守", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/24%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%B8%B4%E5%8D%B1%E4%B8%8D%E6%83%A7%E3%80%81%E4%BB%A5%E6%94%BB%E4%BB%A3%E5%AE%88%EF%BC%8824%EF%BC%89.mp4"));
        fruitList.add(new Fruit("25“职业棋手”中局训练：风驰骏马、横扫千军", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/25%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A3%8E%E9%A9%B0%E9%AA%8F%E9%A9%AC%E3%80%81%E6%A8%AA%E6%89%AB%E5%8D%83%E5%86%9B%EF%BC%8825%EF%BC%89.mp4"));
        fruitList.add(new Fruit("26“职业棋手”中局训练：瞬息万变、围点打援", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/26%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E7%9E%AC%E6%81%AF%E4%B8%87%E5%8F%98%E3%80%81%E5%9B%B4%E7%82%B9%E6%89%93%E6%8F%B4%EF%BC%8826%EF%BC%89.mp4"));
        fruitList.add(new Fruit("27“职业棋手”中局训练：项庄舞剑、意在沛公", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/27%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A1%B9%E5%BA%84%E8%88%9E%E5%89%91%E3%80%81%E6%84%8F%E5%9C%A8%E6%B2%9B%E5%85%AC%EF%BC%8827%EF%BC%89.mp4"));
        fruitList.add(new Fruit("28“职业棋手”中局训练：双炮齐鸣、叩关成功", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/28%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8F%8C%E7%82%AE%E9%BD%90%E9%B8%A3%E3%80%81%E5%8F%A9%E5%85%B3%E6%88%90%E5%8A%9F%EF%BC%8828%EF%BC%89.mp4"));
        fruitList.add(new Fruit("29“职业棋手”中局训练：瞒天过海、石破天惊", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/29%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E7%9E%92%E5%A4%A9%E8%BF%87%E6%B5%B7%E3%80%81%E7%9F%B3%E7%A0%B4%E5%A4%A9%E6%83%8A%EF%BC%8829%EF%BC%89.mp4"));
        fruitList.add(new Fruit("30“职业棋手”中局训练：大军压境、搏命反击", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/30%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%A4%A7%E5%86%9B%E5%8E%8B%E5%A2%83%E3%80%81%E6%90%8F%E5%91%BD%E5%8F%8D%E5%87%BB%EF%BC%8830%EF%BC%89.mp4"));
        fruitList.add(new Fruit("31“职业棋手”中局训练：围点打援、回马金枪", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/31%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%9B%B4%E7%82%B9%E6%89%93%E6%8F%B4%E3%80%81%E5%9B%9E%E9%A9%AC%E9%87%91%E6%9E%AA%EF%BC%8831%EF%BC%89.mp4"));
        fruitList.add(new Fruit("32“职业棋手”中局训练：大刀阔斧、双龙取水", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/32%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%A4%A7%E5%88%80%E9%98%94%E6%96%A7%E3%80%81%E5%8F%8C%E9%BE%99%E5%8F%96%E6%B0%B4%EF%BC%8832%EF%BC%89.mp4"));
        fruitList.add(new Fruit("33“职业棋手”中局训练：不入虎穴、焉得虎子", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/33%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%B8%8D%E5%85%A5%E8%99%8E%E7%A9%B4%E3%80%81%E7%84%89%E5%BE%97%E8%99%8E%E5%AD%90%EF%BC%8833%EF%BC%89.mp4"));
        fruitList.add(new Fruit("34“职业棋手”中局训练：一着不慎、满盘皆输", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/34%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%B8%80%E7%9D%80%E4%B8%8D%E6%85%8E%E3%80%81%E6%BB%A1%E7%9B%98%E7%9A%86%E8%BE%93%EF%BC%8834%EF%BC%89.mp4"));
        fruitList.add(new Fruit("35“职业棋手”中局训练：龙游浅水、虎落平阳", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/35%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%BE%99%E6%B8%B8%E6%B5%85%E6%B0%B4%E3%80%81%E8%99%8E%E8%90%BD%E5%B9%B3%E9%98%B3%EF%BC%8835%EF%BC%89.mp4"));
        fruitList.add(new Fruit("36“职业棋手”中局训练：金钩化玉、笑傲江湖", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/36%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%87%91%E9%92%A9%E5%8C%96%E7%8E%89%E3%80%81%E7%AC%91%E5%82%B2%E6%B1%9F%E6%B9%96%EF%BC%8836%EF%BC%89.mp4"));
        fruitList.add(new Fruit("37“职业棋手”中局训练：御驾亲征、千里独行", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/37%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%BE%A1%E9%A9%BE%E4%BA%B2%E5%BE%81%E3%80%81%E5%8D%83%E9%87%8C%E7%8B%AC%E8%A1%8C%EF%BC%8837%EF%BC%89.mp4"));
        fruitList.add(new Fruit("38“职业棋手”中局训练：增兵诱敌、瓮中捉鳖", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/38%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%A2%9E%E5%85%B5%E8%AF%B1%E6%95%8C%E3%80%81%E7%93%AE%E4%B8%AD%E6%8D%89%E9%B3%96%EF%BC%8838%EF%BC%89.mp4"));
        fruitList.add(new Fruit("39“职业棋手”中局训练：吕氏飞刀、直击要害", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/39%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%90%95%E6%B0%8F%E9%A3%9E%E5%88%80%E3%80%81%E7%9B%B4%E5%87%BB%E8%A6%81%E5%AE%B3%EF%BC%8839%EF%BC%89.mp4"));
        fruitList.add(new Fruit("40“职业棋手”中局训练：马行虎步、攻其必救", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/40%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A9%AC%E8%A1%8C%E8%99%8E%E6%AD%A5%E3%80%81%E6%94%BB%E5%85%B6%E5%BF%85%E6%95%91%EF%BC%8840%EF%BC%89.mp4"));
        fruitList.add(new Fruit("41“职业棋手”中局训练：以退为进、上策谋和", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/41%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%BB%A5%E9%80%80%E4%B8%BA%E8%BF%9B%E3%80%81%E4%B8%8A%E7%AD%96%E8%B0%8B%E5%92%8C%EF%BC%8841%EF%BC%89.mp4"));
        fruitList.add(new Fruit("42“职业棋手”中局训练：飞兵渡河、投石问路", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/42%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A3%9E%E5%85%B5%E6%B8%A1%E6%B2%B3%E3%80%81%E6%8A%95%E7%9F%B3%E9%97%AE%E8%B7%AF%EF%BC%8842%EF%BC%89.mp4"));
        fruitList.add(new Fruit("43“职业棋手”中局训练：双马盘河、虎啸山林", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/43%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8F%8C%E9%A9%AC%E7%9B%98%E6%B2%B3%E3%80%81%E8%99%8E%E5%95%B8%E5%B1%B1%E6%9E%97%EF%BC%8843%EF%BC%89.mp4"));
        fruitList.add(new Fruit("44“职业棋手”中局训练：偷鸡不成、反蚀把米", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/44%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%81%B7%E9%B8%A1%E4%B8%8D%E6%88%90%E3%80%81%E5%8F%8D%E8%9A%80%E6%8A%8A%E7%B1%B3%EF%BC%8844%EF%BC%89.mp4"));
        fruitList.add(new Fruit("45“职业棋手”中局训练：马入虎口、龙飞凤舞", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/45%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A9%AC%E5%85%A5%E8%99%8E%E5%8F%A3%E3%80%81%E9%BE%99%E9%A3%9E%E5%87%A4%E8%88%9E%EF%BC%8845%EF%BC%89.mp4"));
        fruitList.add(new Fruit("46“职业棋手”中局训练：隔山打牛、敲山震虎", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/46%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%9A%94%E5%B1%B1%E6%89%93%E7%89%9B%E3%80%81%E6%95%B2%E5%B1%B1%E9%9C%87%E8%99%8E%EF%BC%8846%EF%BC%89.mp4"));
        fruitList.add(new Fruit("47“职业棋手”中局训练：三军用命、取敌首级", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/47%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E4%B8%89%E5%86%9B%E7%94%A8%E5%91%BD%E3%80%81%E5%8F%96%E6%95%8C%E9%A6%96%E7%BA%A7%EF%BC%8847%EF%BC%89.mp4"));
        fruitList.add(new Fruit("48“职业棋手”中局训练：漏算一招、足以致命", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/48%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%BC%8F%E7%AE%97%E4%B8%80%E6%8B%9B%E3%80%81%E8%B6%B3%E4%BB%A5%E8%87%B4%E5%91%BD%EF%BC%8848%EF%BC%89..mp4"));
        fruitList.add(new Fruit("49“职业棋手”中局训练：孤军深入、虾戏犬欺", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/49%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%AD%A4%E5%86%9B%E6%B7%B1%E5%85%A5%E3%80%81%E8%99%BE%E6%88%8F%E7%8A%AC%E6%AC%BA%EF%BC%8849%EF%BC%89.mp4"));
        fruitList.add(new Fruit("50“职业棋手”中局训练：飞龙取水、以攻对攻", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/50%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E9%A3%9E%E9%BE%99%E5%8F%96%E6%B0%B4%E3%80%81%E4%BB%A5%E6%94%BB%E5%AF%B9%E6%94%BB%EF%BC%8850%EF%BC%89.mp4"));
        fruitList.add(new Fruit("51“职业棋手”中局训练：挥师东进、直插咽喉", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/51%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E6%8C%A5%E5%B8%88%E4%B8%9C%E8%BF%9B%E3%80%81%E7%9B%B4%E6%8F%92%E5%92%BD%E5%96%89%EF%BC%8851%EF%BC%89.mp4"));
        fruitList.add(new Fruit("52“职业棋手”中局训练：老谋深算、巧破敌阵", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/52%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E8%80%81%E8%B0%8B%E6%B7%B1%E7%AE%97%E3%80%81%E5%B7%A7%E7%A0%B4%E6%95%8C%E9%98%B5%EF%BC%8852%EF%BC%89.mp4"));
        fruitList.add(new Fruit("53“职业棋手”中局训练：司令神作、孙子兵法", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/53%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%8F%B8%E4%BB%A4%E7%A5%9E%E4%BD%9C%E3%80%81%E5%AD%99%E5%AD%90%E5%85%B5%E6%B3%95%EF%BC%8853%EF%BC%89.mp4"));
        fruitList.add(new Fruit("54“职业棋手”中局训练：出其不意、铁兵破虏", "https://videos-east.example/xq/%E8%B1%A1%E6%A3%8B%E5%A4%A7%E5%B8%88%E6%95%99%E5%AD%A6/54%E2%80%9C%E8%81%8C%E4%B8%9A%E6%A3%8B%E6%89%8B%E2%80%9D%E4%B8%AD%E5%B1%80%E8%AE%AD%E7%BB%83%EF%BC%9A%E5%87%BA%E5%85%B6%E4%B8%8D%E6%84%8F%E3%80%81%E9%93%81%E5%85%B5%E7%A0%B4%E8%99%8F%EF%BC%8854%EF%BC%89.mp4"));
        return fruitList;
    }

    /**
     * Builds the fifteen-entry list for tile 6, replacing fruitList so the tile-6 reward path
     * launches it.
     */
    public List<Fruit> getList6() {
        fruitList  = new ArrayList<>();
        // Index 0 supplies tile 6's raw extra.
        fruitList.add(new Fruit("01世界棋王网络赛：4进2，王天一（中国）vs罗兆强（柬埔寨）", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/01%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E7%BD%91%E7%BB%9C%E8%B5%9B%EF%BC%9A4%E8%BF%9B2%EF%BC%8C%E7%8E%8B%E5%A4%A9%E4%B8%80%EF%BC%88%E4%B8%AD%E5%9B%BD%EF%BC%89vs%E7%BD%97%E5%85%86%E5%BC%BA%EF%BC%88%E6%9F%AC%E5%9F%94%E5%AF%A8%EF%BC%89.mp4"));
        fruitList.add(new Fruit("02世界棋王网络赛：拿手的飞相局，前难后易", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/02%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E7%BD%91%E7%BB%9C%E8%B5%9B%EF%BC%9A%E6%8B%BF%E6%89%8B%E7%9A%84%E9%A3%9E%E7%9B%B8%E5%B1%80%EF%BC%8C%E5%89%8D%E9%9A%BE%E5%90%8E%E6%98%93.mp4"));
        fruitList.add(new Fruit("03世界棋王网络赛：4进2，徐超（中国）vs范思善（柬埔寨）", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/03%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E7%BD%91%E7%BB%9C%E8%B5%9B%EF%BC%9A4%E8%BF%9B2%EF%BC%8C%E5%BE%90%E8%B6%85%EF%BC%88%E4%B8%AD%E5%9B%BD%EF%BC%89vs%E8%8C%83%E6%80%9D%E5%96%84%EF%BC%88%E6%9F%AC%E5%9F%94%E5%AF%A8%EF%BC%89.mp4"));
        fruitList.add(new Fruit("04世界棋王网络赛：立于不败的防守反击，谁也没辙", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/04%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E7%BD%91%E7%BB%9C%E8%B5%9B%EF%BC%9A%E7%AB%8B%E4%BA%8E%E4%B8%8D%E8%B4%A5%E7%9A%84%E9%98%B2%E5%AE%88%E5%8F%8D%E5%87%BB%EF%BC%8C%E8%B0%81%E4%B9%9F%E6%B2%A1%E8%BE%99.mp4"));
        fruitList.add(new Fruit("05世界棋王总决赛：不靠实力赢棋，王天一真不服气", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/05%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E6%80%BB%E5%86%B3%E8%B5%9B%EF%BC%9A%E4%B8%8D%E9%9D%A0%E5%AE%9E%E5%8A%9B%E8%B5%A2%E6%A3%8B%EF%BC%8C%E7%8E%8B%E5%A4%A9%E4%B8%80%E7%9C%9F%E4%B8%8D%E6%9C%8D%E6%B0%94.mp4"));
        fruitList.add(new Fruit("06世界棋王总决赛：双方第2盘棋，高质量马炮残棋", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/06%E4%B8%96%E7%95%8C%E6%A3%8B%E7%8E%8B%E6%80%BB%E5%86%B3%E8%B5%9B%EF%BC%9A%E5%8F%8C%E6%96%B9%E7%AC%AC2%E7%9B%98%E6%A3%8B%EF%BC%8C%E9%AB%98%E8%B4%A8%E9%87%8F%E9%A9%AC%E7%82%AE%E6%AE%8B%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("07碧桂园冠军邀请赛：王郑争霸第1盘棋", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/07%E7%A2%A7%E6%A1%82%E5%9B%AD%E5%86%A0%E5%86%9B%E9%82%80%E8%AF%B7%E8%B5%9B%EF%BC%9A%E7%8E%8B%E9%83%91%E4%BA%89%E9%9C%B8%E7%AC%AC1%E7%9B%98%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("08王郑争霸：第2盘棋，错过神来一手，大战300步棋", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/08%E7%8E%8B%E9%83%91%E4%BA%89%E9%9C%B8%EF%BC%9A%E7%AC%AC2%E7%9B%98%E6%A3%8B%EF%BC%8C%E9%94%99%E8%BF%87%E7%A5%9E%E6%9D%A5%E4%B8%80%E6%89%8B%EF%BC%8C%E5%A4%A7%E6%88%98300%E6%AD%A5%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("09王郑争霸：落后的王天一勇弃双炮背水一战，宁输不和", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/09%E7%8E%8B%E9%83%91%E4%BA%89%E9%9C%B8%EF%BC%9A%E8%90%BD%E5%90%8E%E7%9A%84%E7%8E%8B%E5%A4%A9%E4%B8%80%E5%8B%87%E5%BC%83%E5%8F%8C%E7%82%AE%E8%83%8C%E6%B0%B4%E4%B8%80%E6%88%98%EF%BC%8C%E5%AE%81%E8%BE%93%E4%B8%8D%E5%92%8C.mp4"));
        fruitList.add(new Fruit("10王郑争霸：第5盘加赛快棋", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/10%E7%8E%8B%E9%83%91%E4%BA%89%E9%9C%B8%EF%BC%9A%E7%AC%AC5%E7%9B%98%E5%8A%A0%E8%B5%9B%E5%BF%AB%E6%A3%8B.mp4"));
        fruitList.add(new Fruit("11象棋宗师杨官璘有多厉害？来看这盘棋，不讲道理的勇弃双车", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/11%E8%B1%A1%E6%A3%8B%E5%AE%97%E5%B8%88%E6%9D%A8%E5%AE%98%E7%92%98%E6%9C%89%E5%A4%9A%E5%8E%89%E5%AE%B3%EF%BC%9F%E6%9D%A5%E7%9C%8B%E8%BF%99%E7%9B%98%E6%A3%8B%EF%BC%8C%E4%B8%8D%E8%AE%B2%E9%81%93%E7%90%86%E7%9A%84%E5%8B%87%E5%BC%83%E5%8F%8C%E8%BD%A6.mp4"));
        fruitList.add(new Fruit("12李义庭神奇的一盘棋，单枪匹马，棋局不为赢棋只为精彩", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/12%E6%9D%8E%E4%B9%89%E5%BA%AD%E7%A5%9E%E5%A5%87%E7%9A%84%E4%B8%80%E7%9B%98%E6%A3%8B%EF%BC%8C%E5%8D%95%E6%9E%AA%E5%8C%B9%E9%A9%AC%EF%BC%8C%E6%A3%8B%E5%B1%80%E4%B8%8D%E4%B8%BA%E8%B5%A2%E6%A3%8B%E5%8F%AA%E4%B8%BA%E7%B2%BE%E5%BD%A9.mp4"));
        fruitList.add(new Fruit("13胡荣华的顺炮绝招，第一步棋就套路慢慢，心理战的代表作", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/13%E8%83%A1%E8%8D%A3%E5%8D%8E%E7%9A%84%E9%A1%BA%E7%82%AE%E7%BB%9D%E6%8B%9B%EF%BC%8C%E7%AC%AC%E4%B8%80%E6%AD%A5%E6%A3%8B%E5%B0%B1%E5%A5%97%E8%B7%AF%E6%85%A2%E6%85%A2%EF%BC%8C%E5%BF%83%E7%90%86%E6%88%98%E7%9A%84%E4%BB%A3%E8%A1%A8%E4%BD%9C.mp4"));
        fruitList.add(new Fruit("14柳大华的盲棋绝招太厉害了，不看棋盘弃双马弃车", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/14%E6%9F%B3%E5%A4%A7%E5%8D%8E%E7%9A%84%E7%9B%B2%E6%A3%8B%E7%BB%9D%E6%8B%9B%E5%A4%AA%E5%8E%89%E5%AE%B3%E4%BA%86%EF%BC%8C%E4%B8%8D%E7%9C%8B%E6%A3%8B%E7%9B%98%E5%BC%83%E5%8F%8C%E9%A9%AC%E5%BC%83%E8%BD%A6.mp4"));
        fruitList.add(new Fruit("15李来群神机妙算的‘急进中兵’，车马冷着全程高能", "https://videos-south.example/xiangqi/%E5%AE%9E%E6%88%98/15%E6%9D%8E%E6%9D%A5%E7%BE%A4%E7%A5%9E%E6%9C%BA%E5%A6%99%E7%AE%97%E7%9A%84%E2%80%98%E6%80%A5%E8%BF%9B%E4%B8%AD%E5%85%B5%E2%80%99%EF%BC%8C%E8%BD%A6%E9%A9%AC%E5%86%B7%E7%9D%80%E5%85%A8%E7%A8%8B%E9%AB%98%E8%83%BD.mp4"));
        return fruitList;
    }

    /**
     * Only calls the superclass. Ad cleanup happens in onDestroyView, and the interstitial manager
     * is not released in either method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*----------------------------------------插屏 全屏--------------------------------------------*/

    private void initInterFullAd() {
        // Creates the interstitial manager with a load callback, builds the display listener, and
        // only then starts the load. The listener is assigned before loadAdWithCallback, so a
        // cache callback that calls showIntertiaFullAd finds it ready to attach.
        adInterstitialFullManager = new AdInterstitialFullManager(getActivity(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.e(TAG, "AdError==");
                // A failed load clears the flag, so a later showIntertiaFullAd call only shows the
                // "load first" toast.
                mLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "onInterstitialFullAdLoad==");

                // Loaded but not yet cached: the flag is set but nothing is shown. The show waits
                // for the cache callback.
                mLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                Log.e(TAG, "onInterstitialFullCached==");
                // Setting the flag here, as well as in onInterstitialFullAdLoad, lets
                // showIntertiaFullAd pass its first gate even if the cache callback arrives
                // without the load one.
                mLoadSuccess = true;
                // Shows the ad as soon as its material is cached, so a non-member sees the
                // interstitial without any click.
                showIntertiaFullAd();
            }
        });
        // Every display callback only logs or does nothing; none changes a field. Showing,
        // failing, skipping or closing the interstitial has no effect on the tiles or on
        // mLoadSuccess.
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.e(TAG, "onInterstitialFullShow");
            }
            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                // A display failure after showAd is only logged. mLoadSuccess was already cleared
                // by the show call, so nothing retries it.
                Log.e(TAG, "onInterstitialFullShowFail");
            }
            @Override
            public void onInterstitialFullClick() {
                Log.e(TAG, "onInterstitialFullClick");
            }
            @Override
            public void onInterstitialFullClosed() {
                // Closing only logs; the dashboard needs no action afterwards because the
                // interstitial does not gate any tile.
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
            // Interstitials grant nothing in this class: reward verification is ignored here,
            // unlike the rewarded listener, which stores an unlock flag.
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
        // The load is keyed by the interstitial unit ID string, and its outcome arrives through
        // the callback passed to the constructor above.
        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /**
     * Called from onInterstitialFullCached in this class. It shows the ad only when mLoadSuccess
     * is true and the manager's ad exists and reports isReady; in every other case it shows a
     * toast instead and leaves the flag unchanged.
     */
    public void showIntertiaFullAd() {
        // First gate: false before any load has finished, after a failed load, or after an earlier
        // show. The manager check covers members, for whom initInterFullAd never ran.
        if (mLoadSuccess && adInterstitialFullManager != null) {
            // The null check has to come before isReady, because calling isReady on a missing ad
            // would throw.
            if (adInterstitialFullManager.getGMInterstitialFullAd() != null && adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                // Attached before showAd so the show, click and close events reach the logging
                // listener.
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                // Shown on the host activity, which has to be attached at this point.
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(getActivity());
                adInterstitialFullManager.printSHowAdInfo();
                // Cleared so a second call cannot show the same ad again; only a later load or
                // cache callback sets it true.
                mLoadSuccess = false;
            } else {
                // Reached when the load flag is set but the ad is missing or not ready. Only a
                // toast appears, and no reload is requested.
                TToast.show(getActivity(), "当前广告不满足show的条件");
            }
        } else {
            // Reached when no successful load is recorded, including after a show has already used
            // the loaded ad.
            TToast.show(getActivity(), "请先加载广告");
        }
    }
}
