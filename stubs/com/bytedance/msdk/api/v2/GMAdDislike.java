// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the dislike dialog of a native ad.
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
