/*
 * Builds the Pangle network request info, from a fixed app ID and slot ID, for the mediation SDK.
 */
package com.example.haodichess.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {


    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        //开屏
        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID");
    }

}
