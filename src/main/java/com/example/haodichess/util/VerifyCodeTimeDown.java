/*
 * Counts down on a verify-code TextView: startNow disables clicks and starts the timer, each tick
 * shows the whole seconds left, and finishing shows the retry text and re-enables clicks.
 */
package com.example.haodichess.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimeDown extends CountDownTimer{
    private TextView btGetVerifyCode;
    public VerifyCodeTimeDown(long millisInFuture, long countDownInterval,TextView tv) {
        super(millisInFuture, countDownInterval);
        btGetVerifyCode=tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 59,999 ms left shows as 59.
        btGetVerifyCode.setText((millisUntilFinished / 1000)+"秒");
    }

    @Override
    public void onFinish() {
        btGetVerifyCode.setText("重新获取");
        btGetVerifyCode.setClickable(true);
    }
    public   void startNow(){
        btGetVerifyCode.setClickable(false);
        start();
    }
}
