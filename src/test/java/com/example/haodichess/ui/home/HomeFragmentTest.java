/*
 * Checks the level buttons on MainActivity's home screen: one starts PlayGameActivity at once, two
 * need a verified reward video from a non-member, and two need membership. Game starts are awaited
 * with TestUtil.waitForStartedActivity for up to 5000 ms instead of a single idle. The nested
 * shadow replaces GMRewardAd so that showing the reward fails, which sends the app down its
 * fallback path. Reward marks are read from the "video" preferences.
 */
package com.example.haodichess.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.activity.GameWebActivity;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.PlayGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;

    private void openHome() {
        TestUtil.startHost();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.idle();
    }

    // The level button pressed, then the game as started once the opening book is loaded.
    private void assertGameAt(int button, int level) throws InterruptedException {
        main.findViewById(button).performClick();
        Intent intent = TestUtil.waitForStartedActivity(5000);
        assertEquals(PlayGameActivity.class.getName(), intent.getComponent().getClassName());
        // mAILevel falls back to 0 here, and none of the expected levels (-3, -1, 1, 3, 4) is 0,
        // so a missing extra always fails.
        assertEquals(level, intent.getIntExtra("mAILevel", 0));
    }

    @Test
    public void beginnerStartsGameFree() throws InterruptedException {
        openHome();
        // rumen needs neither membership nor a reward and starts the game at mAILevel -3.
        assertGameAt(R.id.rumen, -3);
    }

    @Test
    public void amateurAndProNeedVerifiedRewardForNonMembers() throws InterruptedException {
        openHome();
        // Parallel arrays: yeyu pairs with level -1 and mark middlejs, and zhuanye with level 1
        // and mark hightjs.
        int[] buttons = {R.id.yeyu, R.id.zhuanye};
        int[] levels = {-1, 1};
        String[] marks = {"middlejs", "hightjs"};
        for (int i = 0; i < 2; i++) {
            main.findViewById(buttons[i]).performClick();
            TestUtil.idle();
            // For a non-member the click alone starts nothing and only shows the reward dialog.
            assertNull(shadowOf(main).getNextStartedActivity());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // iv_cancel on the dialog plays the reward. The test then expects the game at that
            // level and the mark saved, so the reward must be verified before the start.
            dialog.findViewById(R.id.iv_cancel).performClick();
            Intent intent = TestUtil.waitForStartedActivity(5000);
            assertEquals(levels[i], intent.getIntExtra("mAILevel", 0));
            assertTrue(main.getSharedPreferences("video", Context.MODE_PRIVATE).getBoolean(marks[i], false));
        }
    }

    /** A reward video that fails to show. */
    @Implements(GMRewardAd.class)
    public static class RewardShowFails {
        /**
         * Kept from setRewardAdListener so that showRewardAd can call back the app's own listener.
         * This means a show before any listener is set would throw NullPointerException.
         */
        private GMRewardedAdListener listener;

        @Implementation
        protected void setRewardAdListener(GMRewardedAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void showRewardAd(Activity activity) {
            // Reports a show failure only, with no show, verify or close callback after it, so
            // only the app's failure handling decides what happens next.
            listener.onRewardedAdShowFail(new AdError(-1, "show failed"));
        }
    }

    @Test
    @Config(shadows = RewardShowFails.class, instrumentedPackages = "com.bytedance.msdk.api.v2.ad.reward")
    public void rewardThatFailsToShowOpensTheWebGameAtDepthSixUnmarked() throws InterruptedException {
        openHome();
        main.findViewById(R.id.yeyu).performClick();
        TestUtil.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        Intent intent = TestUtil.waitForStartedActivity(5000);
        // After a failed show the app starts GameWebActivity at depth 6 with gameDifficulty 大师
        // instead of PlayGameActivity, and leaves middlejs unset.
        assertEquals(GameWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("depth", 0));
        assertEquals("大师", intent.getStringExtra("gameDifficulty"));
        assertFalse(main.getSharedPreferences("video", Context.MODE_PRIVATE).getBoolean("middlejs", false));
    }

    @Test
    public void masterAndGrandmasterForMembersOnly() throws InterruptedException {
        openHome();
        int[] buttons = {R.id.dashi, R.id.teji};
        for (int button : buttons) {
            main.findViewById(button).performClick();
            // The check follows the click with no idling, so for a non-member dashi and teji start
            // MyMemberActivity within the click itself.
            assertEquals(MyMemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        TestUtil.setMember("2099-12-31 23:59:59");
        // Once a member, the same buttons start the game at levels 3 and 4.
        assertGameAt(R.id.dashi, 3);
        assertGameAt(R.id.teji, 4);
    }
}
