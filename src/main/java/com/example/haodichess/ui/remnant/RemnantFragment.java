/*
 * Shows the puzzle levels as a vertical list of rows and, for non-members, gates entry to a level
 * behind a rewarded ad. initData reads the levels from the asset JSON "canju_gk.json" and groups
 * them into rows of up to six for GuangkaAdapter. It also stores each level's URL and name in the
 * SharedPreferences file "canju" under keys ending in the level's gk value. onCreateView calls
 * initData before initView, because initView reuses the adapter that initData filled. When a
 * reward is verified, the listener records the adapter's chosen level and stores a "cjgk"+gk flag.
 * After the ad closes, it opens GuangkaActivity with that level's stored URL and name.
 */
package com.example.haodichess.ui.remnant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.haodichess.R;
import com.example.haodichess.activity.GuangkaActivity;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.adapter.GuangkaAdapter;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.model.Guangka;
import com.example.haodichess.model.GuangkaResult;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.ui.home.HomeViewModel;
import com.example.haodichess.util.JsonUtils;
import com.example.haodichess.util.TToast;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

public class RemnantFragment extends Fragment {
    /**
     * Rows of levels, each in descending order, built by initData; only the first row can hold
     * fewer than six.
     */
    private List<List<Guangka>> list_all;
    private GuangkaAdapter guangkaAdapter;
    private RecyclerView rv_gk;
    private AdInterstitialFullManager adInterstitialFullManager;
    private boolean mLoadSuccess;//插屏全屏广告是否加载成功
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    private HomeViewModel homeViewModel;
    public AgentWeb mAgentWeb;
    private String java_script;
    /**
     * Level chosen in the adapter when a reward is verified; onRewardedAdClosed reads it again to
     * build the launch intent.
     */
    private int gk;
    public static final String TAG = "RemnantFragment";
    /**
     * Set by onRewardVerify and cleared by onRewardedAdClosed after it starts the level, so a
     * level opens only after a verified reward.
     */
    private boolean mLoadGmAdSuccess;
    private PreLoadRewardManager mPreLoadRewardManager; //预加载工具类
    private GMRewardedAdListener gmRewardedAdListener, nextgmRewardedAdListener;
    private AdRewardManager adRewardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_remnant, container, false);
        rv_gk = root.findViewById(R.id.rv_gk);
        Log.e(TAG, "remnantFragment==");
        // initData must run first: it creates and fills guangkaAdapter, and initView only creates
        // a new adapter when that field is null.
        initData();
        initView();

        return root;
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_gk.setLayoutManager(layoutManager);
        if (guangkaAdapter == null) {
            guangkaAdapter = new GuangkaAdapter(getActivity(), list_all);
        }
        rv_gk.setAdapter(guangkaAdapter);
        // Scrolls to the last row, which holds the entries from the start of the JSON array
        // (indices 5..0 with 14 entries).
        rv_gk.scrollToPosition(guangkaAdapter.getItemCount() - 1);
        // Members get no ad loader, and the adapter receives no reward listener.
        if (!MemberChoose.isMember(getActivity())) {

            initAdLoader();
            if (guangkaAdapter != null) {
                // gmRewardedAdListener is assigned by showGMRewardAd inside initAdLoader, so this
                // call must follow initAdLoader or it would pass null.
                guangkaAdapter.setGMRewardedAdListener(gmRewardedAdListener, mPreLoadRewardManager);
            }
        }

    }

    /**
     * Walks the array backwards. The first row opens at once and the others where the remaining
     * count is a multiple of six, so a partial row holds the highest levels and comes first.
     * With 14 entries, indices 13 and 12 form row one, 11..6 row two and 5..0 row three, each in
     * descending order.
     */
    public void initData() {
        list_all = new ArrayList<>();
        guangkaAdapter = new GuangkaAdapter(getActivity(), list_all);
        String json = JsonUtils.readJson(getActivity(), "canju_gk.json");
        Log.e(TAG, "json==" + json);
        // If the JSON has no level array, j stays 0 and the loop never runs. Then neither commit
        // nor setList is reached, and list_all stays empty.
        GuangkaResult gkResult = new Gson().fromJson(json, GuangkaResult.class);
        Guangka[] guangka = gkResult.getGuangka();
        int j = 0;
        if (guangka != null) {
            j = guangka.length;
        }
        // Starts as null so the first iteration always opens a row, whatever j is.
        List<Guangka> list = null;
        SharedPreferences sp = getActivity().getSharedPreferences("canju", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // 关卡每6个分为一组，并保存各关卡的地址和名称
        for (int i = j - 1; i >= 0; i--) {
            // j is the count of entries not yet processed, including the current one. With 14
            // entries the first pass has j = 14, which is not a multiple of six, so only the null
            // check opens the row.
            if (j % 6 == 0 || list == null) {
                Log.e(TAG, " j % 6 ==" + j);
                list = new ArrayList<>();
            }
            // Decremented before the close check below, so j becomes the count left after this
            // entry. With 14 entries, j reaches 12 after index 12, which closes row one with 2
            // levels.
            j--;
            Guangka gk1 = new Guangka();
            gk1.setUrl(guangka[i].getUrl());
            gk1.setName(guangka[i].getName());
            gk1.setGk(guangka[i].getGk());
            // The keys use the entry's gk value, not its index. If two entries share a gk, the one
            // with the lower index is written last and wins.
            editor.putString("canju_url" + gk1.getGk(), guangka[i].getUrl());
            editor.putString("canju_name" + gk1.getGk(), guangka[i].getName());
            if (list != null) {
                Log.e(TAG, "gk==" + i);

                list.add(gk1);
                if (j % 6 == 0) {
                    Log.e(TAG, "j==" + j);
                    if (list.size() > 0) {
                        list_all.add(list);
                    }
                    Log.e(TAG, "list_all.add()" + j);
                }
            }
            // On the last entry j has reached 0, so the final row has already been added. A single
            // synchronous commit then writes every key, and the adapter receives the full row
            // list.
            if (i == 0) {
                editor.commit();
                guangkaAdapter.setList(list_all);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows each time the fragment resumes, for example after returning from an ad
        // or a level.
        if (guangkaAdapter != null) {
            guangkaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化广告加载器
     */
    public void initAdLoader() {
        // The load callbacks only log; success or failure of the preload is not stored in any
        // field here.
        mPreLoadRewardManager = new PreLoadRewardManager(getActivity(), "YOUR_REWARD_AD_UNIT_ID", 2, new GMRewardedAdLoadCallback() {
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
        // showGMRewardAd displays nothing. It only builds the listener objects that initView then
        // hands to the adapter.
        showGMRewardAd();
    }

    private void showGMRewardAd() {

        gmRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "onRewardedAdShow==");
                //开始下一次的预加载
                if (mPreLoadRewardManager != null) {
                    // Starts loading the next rewarded ad as soon as this one is showing, so
                    // another can be ready for the next level.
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
                //视频播放完毕关闭后回调

                if (mLoadGmAdSuccess) {
                    SharedPreferences sp = getActivity().getSharedPreferences("canju", Context.MODE_PRIVATE);
                    // Reads back what initData stored for this gk. An unknown gk yields an empty
                    // URL and name.
                    String url = sp.getString("canju_url" + gk, "");
                    String title = sp.getString("canju_name" + gk, "");
                    Intent intent = new Intent(getActivity(), GuangkaActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("gk", gk);
                    intent.putExtra("name", title);
                    startActivity(intent);
                    // One verified reward opens one level; a later skipped ad opens none.
                    mLoadGmAdSuccess = false;
                }


            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "onVideoComplete==");
                //视频播放完毕时回调
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "onVideoError==");
                //视频播放失败时回调
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.e(TAG, "onRewardVerify==");
                if (guangkaAdapter != null) {
                    // The level is taken from the adapter's current choice at verification time,
                    // not when the ad was started.
                    gk = guangkaAdapter.getChoosegk();
                    guangkaAdapter.notifyDataSetChanged();
                }

                mLoadGmAdSuccess = true;
                SharedPreferences sp = getActivity().getSharedPreferences("canju", Context.MODE_PRIVATE);
                String url = sp.getString("canju_url" + gk, "");
                String title = sp.getString("canju_name" + gk, "");
                //保存激励广告领取状态
                SharedPreferences.Editor editor = sp.edit();
                // Persists that the reward for this level was received. commit writes the value
                // synchronously before the ad closes.
                editor.putBoolean("cjgk" + gk, true);
                editor.commit();

            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo==");
                //用户中途放弃了激励广告
            }
        };

        // Each callback of this second listener is empty.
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

    /**
     * 初始化插屏全屏图片广告管理器
     */
    private void initInterFullAd() {
        // Once the interstitial ad is cached, the load callback shows it automatically.
        adInterstitialFullManager = new AdInterstitialFullManager(getActivity(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                //插屏全屏广告加载失败
                Log.e(TAG, "AdError==");
                // A failed load clears the flag, so showIntertiaFullAd refuses with a toast.
                mLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "onInterstitialFullAdLoad==");
                mLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                //缓存成功后展示广告
                Log.e(TAG, "onInterstitialFullCached==");
                mLoadSuccess = true;
                showIntertiaFullAd();
            }

        });
        // This listener must exist before loading starts, because the cached callback calls
        // showIntertiaFullAd, which attaches it to the ad.
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                //插屏全屏视广告显示回调
                Log.e(TAG, "onInterstitialFullShow");

            }

            @Override
            public void onInterstitialFullShowFail(final AdError adError) {
                //插屏全屏广告显示失败回调
                Log.e(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                //插屏全屏广告点击回调
                Log.e(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                //插屏全屏广告关闭回调
                Log.e(TAG, "onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕回调
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {

                //视频播放错误回调
                Log.e(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                //视频跳过回调
                Log.e(TAG, "onSkippedVideo");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
            }

            @Override
            public void onAdOpened() {
                //插屏广告视窗打开回调
                Log.e(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //插屏广告点击离开应用回调
                Log.e(TAG, "onAdLeftApplication");
            }
        };

        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_FULL_AD_UNIT_ID");
    }

    /**
     * 展示插屏全屏广告。
     */
    public void showIntertiaFullAd() {
        // Each of the three guards shows a toast and returns without showing an ad.
        if (!mLoadSuccess) {
            TToast.show(getActivity(), "请先加载广告");
            return;
        }
        if (adInterstitialFullManager == null) {
            TToast.show(getActivity(), "请先加载广告");
            return;
        }
        // The ad must both exist and report isReady() before showAd may be called.
        if (adInterstitialFullManager.getGMInterstitialFullAd() == null || !adInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            TToast.show(getActivity(), "当前广告不满足show的条件");
            return;
        }
        // The display listener is attached just before showAd, so every display callback of this
        // ad reaches it.
        adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
        adInterstitialFullManager.getGMInterstitialFullAd().showAd(getActivity());
        adInterstitialFullManager.printSHowAdInfo();
        // Clearing the flag stops the same loaded ad from being shown twice. Another show needs a
        // fresh load or cache callback.
        mLoadSuccess = false;
    }

}
