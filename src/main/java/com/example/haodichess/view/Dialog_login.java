/*
 * Shows the login layout inside a fixed 1000 by 650 pixel dialog with the jieshuo background.
 * Outside taps are ignored. The watch image dismisses the dialog, while the cancel image's
 * listener does nothing, so tapping it leaves the dialog open.
 */
package com.example.haodichess.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.example.haodichess.R;

public class Dialog_login {
    private static final String TAG = "AlertJsDialog";

    public static void showJSDialog(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.activity_login, null);
        final Dialog clauseDialog = new AlertDialog.Builder(context).setView(v).show();
        final WindowManager.LayoutParams layoutParams = clauseDialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;
        layoutParams.width=Math.round(1000);
        layoutParams.height=Math.round(650);
        clauseDialog.getWindow().setAttributes(layoutParams);

        clauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.jieshuo);
        clauseDialog.setCanceledOnTouchOutside(false);/*设置弹窗外是否可以点击*/
        ImageView watch = v.findViewById(R.id.iv_watch);
        ImageView cancel = v.findViewById(R.id.iv_cancel);


        // Empty handler: the click is consumed and the dialog stays visible.
        cancel.setOnClickListener(v1 -> {
        });
        watch.setOnClickListener(v12 -> {

            // Dismissing is all that happens here; no result is returned to the caller.
            clauseDialog.dismiss();
        });

    }
}
