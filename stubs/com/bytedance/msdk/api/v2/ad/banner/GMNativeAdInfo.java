// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// a native ad's content (this stand-in serves none).
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public interface GMNativeAdInfo {
    int getAdImageMode();

    String getTitle();

    String getDescription();

    String getSource();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getActionText();

    int getInteractionType();

    boolean hasDislike();

    GMAdDislike getDislikeDialog(Activity activity);

    TTNativeAdAppInfo getNativeAdAppInfo();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);
}
