// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk, not served by any registry here):
// the reward of a watched reward video.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
