/*
 * Shows a fixed-size unlock dialog whose background depends on type. Cancel closes it and, for
 * type 1 or 2, plays a preloaded rewarded ad through the given manager when the ad is ready; any
 * other type leaves cancel doing nothing. Watch closes the dialog and opens MyMemberActivity with
 * the extra type set to 2. The context must be an Activity for the ad call's cast.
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
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.example.haodichess.R;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.manager.preload.PreLoadRewardManager;

public class AlertJsDialogCj {
    private static final String TAG = "AlertJsDialog";
    private static final int ActivityType = 1;
    private static final int AdapterType = 2;
    private static int hasLoadCount;

    public static void showJSDialog(Context context, int type,  GMRewardedAdListener mRewardedAdListener, PreLoadRewardManager mPreLoadRewardManager
    ) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_dialog_next_jiesuo, null);
        final Dialog clauseDialog = new AlertDialog.Builder(context).setView(v).show();
        final WindowManager.LayoutParams layoutParams = clauseDialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;

        // Size is fixed at 1000 by 650 pixels, independent of the display metrics just read.
        layoutParams.width=Math.round(1000);
        layoutParams.height=Math.round(650);
        clauseDialog.getWindow().setAttributes(layoutParams);
        LinearLayout ll=clauseDialog.findViewById(R.id.layout_all);

        // Only type 1 gets the sxtk background; 2 and every other value share nexttk, although the
        // cancel handler treats 1 and 2 alike.
        if(type==1){
            clauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.sxtk);
        }else{
            clauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.nexttk);
        }
        clauseDialog.setCanceledOnTouchOutside(false);/*设置弹窗外是否可以点击*/
        ImageView watch = v.findViewById(R.id.iv_watch);
        ImageView cancel = v.findViewById(R.id.iv_cancel);


        cancel.setOnClickListener(v1 -> {

            // Both branches run the same steps; a type outside 1 and 2 matches neither, so cancel
            // leaves the dialog open.
            if (type == AdapterType) {
                clauseDialog.dismiss();//关闭当前弹框
                if (mPreLoadRewardManager != null) {
                    // An ad that is not ready only logs an error, so the dialog closes with no ad
                    // shown.
                    if (mPreLoadRewardManager.isReady()) {
                        mPreLoadRewardManager.show((Activity) context, mRewardedAdListener, null);
                    } else {
                        Log.e(TAG, "mPreLoadRewardManager no isReady");
                    }
                } else {
                    Log.e(TAG, "mPreLoadRewardManager==" );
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
            // Watch does not touch the ad manager; it only dismisses the dialog and routes to the
            // member screen.
            clauseDialog.dismiss();
            //先进入会员
            Intent intent=new Intent(context, MyMemberActivity.class);
            intent.putExtra("type",2);
            context.startActivity(intent);
        });

    }
}
