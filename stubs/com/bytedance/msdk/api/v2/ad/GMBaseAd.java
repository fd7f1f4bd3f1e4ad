// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// what its ads share. A load fills with a blank ad (no network) and posts the load callbacks on
// the main thread; the ad is ready from then until it is shown or destroyed. Prices are empty.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GMBaseAd {

    protected final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;
    private boolean mDestroyed;

    /**
     * adUnitId is dropped in this stub, so every unit gets the same blank ad, while the SDK's ads
     * load what is set up for that unit.
     */
    protected GMBaseAd(Activity activity, String adUnitId) {
        mActivity = activity;
    }

    protected void fill(Runnable loadCallbacks) {
        mHandler.post(() -> {
            if (mDestroyed) {
                return;
            }
            mReady = true;
            loadCallbacks.run();
        });
    }

    protected void show(Runnable showCallbacks) {
        if (!mReady) {
            return;
        }
        mReady = false;
        mHandler.post(showCallbacks);
    }

    // The view of a blank banner or splash.
    protected View placeholder() {
        TextView view = new TextView(mActivity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mReady = false;
        mDestroyed = true;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return new ArrayList<>();
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }
}
