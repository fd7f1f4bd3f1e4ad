/*
 * Shows a fixed-size unlock dialog with two image buttons. Cancel closes it and, for type 1 or 2,
 * plays a preloaded rewarded ad through the given manager if the ad is ready; type 2 also
 * re-enables the video player's start button. Watch closes the dialog and opens MyMemberActivity
 * with the extra type set to 2. The context must be an Activity, since the ad call casts it.
 */
package com.example.haodichess.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.example.haodichess.ChessModel.Fruit;
import com.example.haodichess.R;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class AlertJsDialog {
    private static final String TAG = "AlertJsDialog";
    private static final int ActivityType = 1;
    private static final int AdapterType = 2;
    private static int hasLoadCount;

    public static void showJSDialog(Context context, List<Fruit> list, int type, String tt, int position, AdRewardManager addataManager, StandardGSYVideoPlayer standardGSYVideoPlayer,
                                    GMRewardedAdListener mRewardedAdListener, PreLoadRewardManager mPreLoadRewardManager
    ) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_dialog_jiesuo, null);
        final Dialog clauseDialog = new AlertDialog.Builder(context).setView(v).show();
        final WindowManager.LayoutParams layoutParams = clauseDialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;

        // Width and height are fixed at 1000 by 650 pixels, regardless of the screen metrics read
        // above.
        layoutParams.width=Math.round(1000);
        layoutParams.height=Math.round(650);
        clauseDialog.getWindow().setAttributes(layoutParams);
        clauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.jieshuo);
        clauseDialog.setCanceledOnTouchOutside(false);/*设置弹窗外是否可以点击*/
        ImageView watch = v.findViewById(R.id.iv_watch);
        ImageView cancel = v.findViewById(R.id.iv_cancel);


        cancel.setOnClickListener(v1 -> {
            // The two branches differ only in re-enabling the player's start button; a type other
            // than 1 or 2 matches neither, so the dialog stays open.
            if (type == AdapterType) {
                clauseDialog.dismiss();//关闭当前弹框
                if (mPreLoadRewardManager != null) {
                    // If the ad is not ready, only an error is logged, and the user gets no ad
                    // after the dialog closes.
                    if (mPreLoadRewardManager.isReady()) {
                        mPreLoadRewardManager.show((Activity) context, mRewardedAdListener, null);
                    } else {
                        Log.e(TAG, "mPreLoadRewardManager no isReady");
                    }
                } else {
                    Log.e(TAG, "mPreLoadRewardManager==" );
                }
                // The player may be null; when one is given, its start button is made clickable
                // again.
                if (standardGSYVideoPlayer != null) {
                    standardGSYVideoPlayer.getStartButton().setClickable(true);
                }
            } else if (type == ActivityType) {
                clauseDialog.dismiss();//关闭当前弹框
                if (mPreLoadRewardManager != null) {
                    if (mPreLoadRewardManager.isReady()) {
                        mPreLoadRewardManager.show((Activity) context, mRewardedAdListener, null);
                    } else {
                        Log.e(TAG, "mPreLoadRewardManager no isReady");
                    }
                } else {
                    Log.e(TAG, "mPreLoadRewardManager==" );
                }
            }

        });
        watch.setOnClickListener(v12 -> {
            clauseDialog.dismiss();
            //先进入会员
            Intent intent=new Intent(context, MyMemberActivity.class);
            intent.putExtra("type",2);
            context.startActivity(intent);
        });

    }
}
