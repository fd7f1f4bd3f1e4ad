// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the callback of a dislike dialog.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
