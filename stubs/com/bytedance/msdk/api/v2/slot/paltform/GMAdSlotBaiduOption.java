// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the settings of an ad request; only the real SDK's networks use them, so they are dropped here.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
