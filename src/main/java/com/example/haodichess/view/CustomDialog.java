/*
 * Shows a translucent text dialog, styled by CustomDialog, that ignores outside taps and closes
 * through the back key.
 */
package com.example.haodichess.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.haodichess.R;

public class CustomDialog extends Dialog {
    private String text;

    public CustomDialog(@NonNull Context context, String text) {
        super(context, R.style.CustomDialog);
        this.text = text;
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed by returning true; back dismisses only while the dialog is
        // showing, which stands in for the cancel that setCancelable(false) turns off.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
        }
        return true;
    }

    private void initView() {
        setContentView(R.layout.dialog_view);
        TextView txt = findViewById(R.id.txt);
        txt.setText(text);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.9f;
        getWindow().setAttributes(params);
        // This runs after setCanceledOnTouchOutside(true), which had set the cancelable flag, so
        // outside taps no longer cancel.
        setCancelable(false);
    }
}
