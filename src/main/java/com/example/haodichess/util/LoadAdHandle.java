/*
 * A named HandlerThread that posts a start message to a UI handler, waits one second, then posts a
 * finished message. setUIHandler must be called before setChildHandler, because the handler field
 * starts null.
 */
package com.example.haodichess.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

public class LoadAdHandle  extends HandlerThread {


    public LoadAdHandle(String name) {
        super(name);
    }

    public LoadAdHandle(String name, int priority) {
        super(name, priority);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
    }

    private Handler uiHandler;

    public void setUIHandler(Handler handler){
        this.uiHandler = handler;
    }

    public void setChildHandler() {
        //通知开始广告加载
        uiHandler.sendEmptyMessage(TYPE_START);
        // The sleep blocks whichever thread calls setChildHandler, so the two messages arrive
        // about a second apart.
        SystemClock.sleep(1000);
        //广告加载完成
        uiHandler.sendEmptyMessage(TYPE_FINISHED);
    }

    public static final int TYPE_START = 2;
    public static final int TYPE_FINISHED = 3;
}
