/*
 * Launch screen that gates the app on the user's consent, then shows a splash ad before moving to
 * MainActivity. onCreate always calls showClauseDialog, which returns at once when
 * "user_private_agree" is already stored. Otherwise the dialog's agree button saves consent,
 * starts the ad helper and loads the ad, while cancel ends the process. With earlier consent,
 * onCreate does the same start and load directly, resets the stored "currentTime" to 0 and clears
 * the "video" preferences. Load failure, timeout, show failure, skip and dismiss all end in
 * goToMainActivity, which finishes this screen.
 */
package com.example.haodichess.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.adapter.GMAdManagerHolder;
import com.example.haodichess.manager.AdSplashManager;
import com.example.haodichess.util.TToast;

public class SplashActivity extends Activity {
    private TTAdNative mTTAdNative;

    Bitmap bitmap;
    Bitmap outBitmap;
    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashSplashContainer;
    /**
     * Replaced only by a non-empty "splash_rit" extra and logged; the load call below passes its
     * own unit id.
     */
    private String mCodeId = "";
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mIsHalfSize = false; //开屏图片是否为半屏广告
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 10000;
    /**
     * Set by onStop; when the screen comes back with consent stored, onResume jumps to
     * MainActivity.
     */
    private boolean mForceGoMain;
    private GMSplashAd gmSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = (LinearLayout) findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = (FrameLayout) findViewById(R.id.splash_container_half_size);
        ImageView iconView=(ImageView)findViewById(R.id.iv_icon);
        showClauseDialog();
        getExtraInfo();
        // This path is for launches that already have consent; first-time users reach the same
        // start and load through the dialog's agree button.
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        boolean boolKey = sharedPreferences.getBoolean("user_private_agree", false);
        if(boolKey){
            Log.e(TAG,"user_private_agree==true");
            //在启动页onCreate中调用SDK初始化代码
            GMAdManagerHolder.init(this);
            loadGMSplashAd();

            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            // Resets the stored time to 0 at each launch with consent; OssVideosActivity measures
            // minutes from this value.
            editor2.putLong("currentTime", 0);
            editor2.commit();

            // Clears every per-level "gk" reward flag, so rewards earned in OssVideosActivity last
            // for one launch only.
            SharedPreferences sp_gk = getBaseContext().getSharedPreferences("video", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor =  sp_gk.edit();
            editor.clear();
            editor.commit();
        }

    }

    //显示用户协议与隐私政策弹窗
    public void showClauseDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("user_private_agree", false)) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_dialog_clause, null);
        final Dialog clause_dialog = new AlertDialog.Builder(this).
                setView(dialogView).show();
        WindowManager.LayoutParams attributes = clause_dialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Width is four fifths of the screen in integer math, e.g. 1080 px gives 864; height is a
        // fixed 1300 px whatever the screen height.
        attributes.width =Math.round(screenWidth * 4 / 5);
        attributes.height = Math.round(1300);
        // Not cancelable, so back or a tap outside cannot dismiss it without a choice.
        clause_dialog.setCancelable(false);

        clause_dialog.getWindow().setAttributes(attributes);

        clause_dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        WebView webView=(WebView)dialogView.findViewById(R.id.webView1);
        webView.loadUrl("file:///android_asset/guide_hink.html");
        TextView tv_user_agree=(TextView)dialogView.findViewById(R.id.tv_user_agree);
        TextView tv_privacy_policy=(TextView)dialogView.findViewById(R.id.tv_privacy_policy);
        tv_user_agree.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Type 1 selects the user agreement page in PrivacyActivity.
                Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);
                // Type 2 selects the privacy policy page.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });

        final Button clause_submit = (Button) dialogView.findViewById(R.id.clause_submit);
        clause_submit.setTextColor(getResources().getColor(R.color.app_blue_color));
        clause_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Consent is saved with a synchronous commit before the ad helper starts, so later
                // launches skip the dialog and onResume's consent check passes.
                clause_dialog.dismiss();
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.putBoolean("user_private_agree", true);
                editor.commit();


                // Uses the application context here, while the path in onCreate passes the
                // activity.
                GMAdManagerHolder.init(getApplicationContext());
                loadGMSplashAd();
            }
        });
        final Button clause_cancel = (Button) dialogView.findViewById(R.id.clause_cancel);
        clause_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Declining ends the whole process, not just this activity.
                System.exit(0);
            }
        });

        clause_dialog.show();
    }

    /**
     * Reads optional extras; a null intent keeps the defaults of an empty code id, no express
     * request and full size.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        Log.e(TAG,"mCodeId=="+mCodeId);
        mIsExpress = intent.getBooleanExtra("is_express", false);

        mIsHalfSize = intent.getBooleanExtra("is_half_size", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from leaving during the splash ad (a tap on it, say): go on to the main screen.
        // Before consent the user may only have been reading an agreement; the dialog stays.
        if (mForceGoMain && getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("user_private_agree", false)) {
            goToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop, such as leaving for the ad's target or an agreement page, arms the jump to
        // main for the next onResume.
        mForceGoMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks, because the bitmaps are recycled only if they were assigned.
        if(bitmap!=null){
            bitmap.recycle();
        }
        if(outBitmap!=null){
            outBitmap.recycle();
        }

    }



    /**
     * 使用GroMore api加载开屏广告
     */
    private void loadGMSplashAd() {
        // Each call creates its own manager, and the callbacks below refer to this local.
        AdSplashManager adSplashManager = new AdSplashManager(SplashActivity.this,true);

        //创建开屏广告交互回调
        GMSplashAdListener splashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                goToMainActivity();
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                goToMainActivity();
            }
        };

        //设置开屏广告加载监听器
        adSplashManager.setGMSplashAdLoadCallback(new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.d(TAG, "开屏广告请求成功");
                TToast.show(SplashActivity.this,"广告加载成功");
                // Shows the loaded ad in the full-size container only when the manager holds an
                // ad.
                if(adSplashManager!=null&&adSplashManager.getSplashAd()!=null){
                    adSplashManager.getSplashAd().showAd(mSplashContainer);
                }
            }
        });
        //设置开屏广告交互监听器
        adSplashManager.setGMSplashAdListener(splashAdListener);

        //加载广告
        adSplashManager.loadSplashAd("YOUR_SPLASH_AD_UNIT_ID");
    }



    /**
     * Called from several ad callbacks and from onResume; it starts MainActivity, empties the ad
     * container and finishes this screen.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void showToast(String msg) {
    }



}
