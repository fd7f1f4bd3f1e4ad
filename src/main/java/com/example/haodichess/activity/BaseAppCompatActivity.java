/*
 * Base screen for the app's activities: it adds an up button and a top bar background, and shows a
 * full-screen interstitial ad to users without a current membership. Membership is read from the
 * "member" SharedPreferences, where level, use_time and a future expiration_time must all be
 * present. onCreate builds the ad manager and listener only for non-members. When the app goes to
 * the background, onStop arms a flag, and the next onResume uses it to request an ad load. The
 * load callback's cached event then calls showIntertiaFullAd, which shows the ad only after a
 * successful load and a ready ad.
 */
package com.example.haodichess.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.example.haodichess.R;
import com.example.haodichess.adapter.AdInterstitialFullManager;
import com.example.haodichess.adapter.GMAdManagerHolder;
import com.example.haodichess.util.DateUtil;
import com.example.haodichess.util.TToast;

public class BaseAppCompatActivity extends AppCompatActivity {
    private static final String TAG="BaseAppCompatActivity";
    /**
     * Attached to the ad right before each show; it only logs the ad's lifecycle events.
     */
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    /**
     * Set by the load callbacks and cleared after a show, so one loaded ad is shown at most once.
     */
    private boolean mLoadSuccess;
    /**
     * Starts false, so no ad loads when the screen is first created; it is per instance, so only a
     * screen that was itself stopped gets the flag.
     */
    private boolean isShowInterstital;
    /**
     * Stays null when the user was a member at onCreate, because initInterFullAd runs only for
     * non-members; every use checks for null.
     */
    private AdInterstitialFullManager adInterstitialFullManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar=getSupportActionBar();
        // Assumes the theme provides an action bar; subclasses such as MyInformationActivity hide
        // it after this setup instead of removing it.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.topbar_bg));

        SharedPreferences pref=getSharedPreferences("member",MODE_PRIVATE);
        int level = pref.getInt("level",0);
        String use_time = pref.getString("use_time","");

        Log.e(TAG,"level=="+level+" ,use_time="+use_time);

        String expirtime = pref.getString("expiration_time","");
        long current_time = System.currentTimeMillis();
        // The stored expiry text is turned into epoch milliseconds so it can be compared with the
        // current clock.
        long  expirtime_long = DateUtil.getStringToDate(expirtime);
        Log.e(TAG,"expirtime_long=="+expirtime_long);
        // A user counts as a non-member if any one of these holds: level 0 or below, no use_time,
        // or an expiry at or before now. For example, level 2 with use_time set but an expiry one
        // second in the past still gets ads.
        if(level<=0||use_time.equals("")||expirtime_long<=current_time){
            //不是会员则展示广告,先初始化，然后在onResume中加载广告
            initInterFullAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        switch (item.getItemId()){
            // The up button in the action bar finishes the current screen rather than navigating
            // to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The flag is armed only when GMAdManagerHolder.isAppOnForeground reports false. Stopping
        // while that check still returns true leaves the flag unchanged.
        if(!GMAdManagerHolder.isAppOnForeground(this)){
            //退出程序后，再次进入时显示广告
            isShowInterstital=true;
        }
    }

    /**
     *
     * onCreate-> onStart-> onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG,"isShowInterstital=="+isShowInterstital);

        SharedPreferences pref=getSharedPreferences("member",MODE_PRIVATE);
        int level = pref.getInt("level",0);
        String use_time = pref.getString("use_time","");

        Log.e(TAG,"level=="+level+" ,use_time="+use_time);

        String expirtime = pref.getString("expiration_time","");
        long current_time = System.currentTimeMillis();
        long  expirtime_long = DateUtil.getStringToDate(expirtime);
        Log.e(TAG,"expirtime_long=="+expirtime_long);
        // Membership is checked again on every resume instead of reusing the onCreate result, so a
        // login or an expiry since creation is taken into account.
        if((level<=0||use_time.equals("")||expirtime_long<=current_time)){

            if(isShowInterstital){
                if(adInterstitialFullManager!=null){
                    // Loading is asynchronous; the ad is shown later from
                    // onInterstitialFullCached, not here.
                    adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
                }
                // Cleared even when the manager is null, so each return from the background causes
                // at most one load request.
                isShowInterstital=false;
            }

        }
    }

    /**
     * 初始化全面广告
     */
    private void initInterFullAd(){
        // The load callback drives the show: a failure clears mLoadSuccess, the load and cache
        // events set it, and only the cached event calls showIntertiaFullAd.
        adInterstitialFullManager=new AdInterstitialFullManager(this,new GMInterstitialFullAdLoadCallback(){


            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.e(TAG,"AdError==");
                mLoadSuccess=false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG,"onInterstitialFullAdLoad==");
                mLoadSuccess=true;
            }

            @Override
            public void onInterstitialFullCached() {
                Log.e(TAG,"onInterstitialFullCached==");
                mLoadSuccess=true;

                showIntertiaFullAd();
            }
        });

        mGMInterstitialFullAdListener=new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.e(TAG,"onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.e(TAG,"onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                Log.e(TAG,"onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.e(TAG,"onInterstitialFullClosed");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG,"onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.e(TAG,"onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG,"onSkippedVideo");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG,"onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG,"onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.e(TAG,"onRewardVerify");
            }
        };
    }


    public void showIntertiaFullAd(){
        // Three checks run in order: a successful load, an existing manager, and an ad object that
        // reports isReady. If the ad is not ready, a toast is shown and mLoadSuccess is left
        // unchanged; the other failures fall through to the load-first toast.
        if(mLoadSuccess){
            if(adInterstitialFullManager!=null){
                if(adInterstitialFullManager.getGMInterstitialFullAd()==null||!adInterstitialFullManager.getGMInterstitialFullAd().isReady()){
                    TToast.show(this,"当前广告不满足show的条件");
                    return;
                }

                // The listener is set before showAd so that events from this show reach it.
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);//监听广告
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(this);

                adInterstitialFullManager.printSHowAdInfo();

                // After a show, a repeat call gets the load-first toast until a later load
                // callback sets the flag again.
                mLoadSuccess=false;
                return;
            }

        }

        TToast.show(this,"请先加载广告");
    }


}
