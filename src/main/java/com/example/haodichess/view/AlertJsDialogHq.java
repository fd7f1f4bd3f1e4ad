/*
 * Shows a dialog with the huiqi_bg background and two image buttons. Cancel only dismisses it.
 * Watch dismisses it and then plays the preloaded rewarded ad through the given manager if the ad
 * is ready, logging an error otherwise.
 */
package com.example.haodichess.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class AlertJsDialogHq {
    private static final String TAG = "AlertJsDialog";
    private static final int ActivityType = 1;
    private static final int AdapterType = 2;
    private static int hasLoadCount;

    public static void showJSDialog(Context context, List<Fruit> list, int type, String tt, int position, AdRewardManager addataManager, StandardGSYVideoPlayer standardGSYVideoPlayer,
                                    GMRewardedAdListener mRewardedAdListener, PreLoadRewardManager mPreLoadRewardManager
    ) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_dialog_huiqi_jiesuo, null);
        final Dialog clauseDialog = new AlertDialog.Builder(context).setView(v).show();
        final WindowManager.LayoutParams layoutParams = clauseDialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;

        // The size is a fixed 1000 by 650 pixels, not scaled by the display metrics read above.
        layoutParams.width=Math.round(1000);
        layoutParams.height=Math.round(650);
        clauseDialog.getWindow().setAttributes(layoutParams);
        clauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.huiqi_bg);
        clauseDialog.setCanceledOnTouchOutside(false);/*设置弹窗外是否可以点击*/
        ImageView watch = v.findViewById(R.id.iv_watch);
        ImageView cancel = v.findViewById(R.id.iv_cancel);


        cancel.setOnClickListener(v1 -> {

           // Declining here only closes the dialog; no ad is shown and nothing is reported back to
           // the caller.
           clauseDialog.dismiss();

        });
        watch.setOnClickListener(v12 -> {
            clauseDialog.dismiss();
            // The ad shows only when the manager is non-null and ready; either failure is logged,
            // and the user returns to the screen with the dialog closed.
            if (mPreLoadRewardManager != null) {
                if (mPreLoadRewardManager.isReady()) {
                    // context is cast to Activity, so this dialog must be opened from an Activity
                    // context.
                    mPreLoadRewardManager.show((Activity) context, mRewardedAdListener, null);
                } else {
                    Log.e(TAG, "mPreLoadRewardManager no isReady");
                }
            } else {
                Log.e(TAG, "mPreLoadRewardManager==" );
            }

        });

    }
}
