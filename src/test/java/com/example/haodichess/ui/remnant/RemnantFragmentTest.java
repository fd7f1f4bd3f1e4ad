/*
 * Checks the level grid on the remnant tab. Levels read through JsonUtils are laid out six to a
 * row in the rv_gk RecyclerView, with the highest levels in the top row, and each shown button
 * opens GuangkaActivity for its level. Rows are bound by hand through the adapter rather than laid
 * out by the list, so every row can be checked whatever fits on screen. One shadow of JsonUtils
 * supplies twelve levels, and one of GMRewardAd skips every reward video after the first. Unlock
 * marks are read from the "canju" preferences as cjgk plus the level.
 */
package com.example.haodichess.ui.remnant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.activity.GuangkaActivity;
import com.example.haodichess.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemnantFragmentTest {
    /**
     * Button ids in row order: index k holds the row's (k+1)th level.
     */
    private static final int[] BUTTONS = {R.id.btn_tx1, R.id.btn_tx2, R.id.btn_tx3, R.id.btn_tx4, R.id.btn_tx5, R.id.btn_tx6};
    private MainActivity main;
    /**
     * Set by openTab and read by every helper below, so openTab must run first.
     */
    private RecyclerView list;

    private void openTab() {
        // Unlike the other test classes, openTab does not call TestUtil.startHost; tests that need
        // it call it before openTab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_remnant).performClick();
        TestUtil.idle();
        list = main.findViewById(R.id.rv_gk);
    }

    // The row at this position as the list binds it.
    private Button[] row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // createViewHolder with view type 0 followed by bindViewHolder does for one position what
        // the list does itself. A fresh holder on every call keeps rows from sharing views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        Button[] buttons = new Button[6];
        for (int k = 0; k < 6; k++) {
            buttons[k] = holder.itemView.findViewById(BUTTONS[k]);
        }
        return buttons;
    }

    private Intent click(Button button) {
        button.performClick();
        TestUtil.idle();
        // Null when the click only opened a dialog.
        return shadowOf(main).getNextStartedActivity();
    }

    // Rows from the top; every shown button carries its level and opens that level.
    private void assertRows(int... sizes) {
        // The item count is the number of rows, not levels: 20 levels give 4 rows.
        assertEquals(sizes.length, list.getAdapter().getItemCount());
        for (int p = 0; p < sizes.length; p++) {
            Button[] buttons = row(p);
            for (int k = 0; k < 6; k++) {
                // Buttons past the row's size must not be VISIBLE, and the rest must be.
                assertEquals(k < sizes[p], buttons[k].getVisibility() == View.VISIBLE);
                if (k < sizes[p]) {
                    // Rows count from the top but levels from the bottom, and every row below the
                    // top must be full. With sizes 2,6,6,6, row 0 gives (4-1-0)*6+k+1 = 19 and 20,
                    // and row 3 gives 1 to 6.
                    int level = (sizes.length - 1 - p) * 6 + k + 1;
                    assertEquals("第" + level + "关", buttons[k].getText().toString());
                    // Every shown level is clicked, so each must be open, which is why the callers
                    // set a far-future membership first.
                    Intent intent = click(buttons[k]);
                    assertEquals(level, intent.getIntExtra("gk", 0));
                    assertEquals("第" + level + "关", intent.getStringExtra("name"));
                    // The level is also carried as the gk query parameter at the end of the url.
                    assertTrue(intent.getStringExtra("url").endsWith("gk=" + level));
                }
            }
        }
    }

    @Test
    public void twentyLevelsShowRowsOf2_6_6_6() {
        TestUtil.setMember("2099-12-31 23:59:59");
        openTab();
        // Twenty levels give three full rows under a top row of 2.
        assertRows(2, 6, 6, 6);
        // A holder of the short top row, bound again for a full row, shows all six levels.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // Binding row 0 hides buttons 3 to 6, so binding the same holder for row 1 must make them
        // visible again, or a reused holder would show a full row as short.
        list.getAdapter().bindViewHolder(holder, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        for (int id : BUTTONS) {
            assertEquals(View.VISIBLE, holder.itemView.findViewById(id).getVisibility());
        }
    }

    /** canju_gk.json is packaged from src/main/assets; twelve levels reach initData through this shadow. */
    @Implements(JsonUtils.class)
    public static class TwelveLevels {
        @Implementation
        protected static String readJson(Context context, String name) {
            // Builds {"guangka":[...]} with a gk, name and url for levels 1 to 12: the fields the
            // buttons and intents are checked against.
            StringBuilder json = new StringBuilder("{\"guangka\":[");
            for (int n = 1; n <= 12; n++) {
                // The comma goes before every entry but the first, so the array stays valid JSON.
                json.append(n > 1 ? "," : "").append("{\"gk\":").append(n).append(",\"name\":\"第").append(n)
                        .append("关\",\"url\":\"file:///android_asset/canju.html?gk=").append(n).append("\"}");
            }
            return json.append("]}").toString();
        }
    }

    @Test
    @Config(shadows = TwelveLevels.class, instrumentedPackages = "com.example.haodichess.util")
    public void twelveLevelsShowTwoFullRows() {
        TestUtil.setMember("2099-12-31 23:59:59");
        openTab();
        // Twelve is a multiple of six, so there is no short top row: levels 7 to 12 on top and 1
        // to 6 below.
        assertRows(6, 6);
    }

    @Test
    public void lockedLevelOpensAfterVerifiedReward() {
        TestUtil.startHost();
        openTab();
        // Without membership, level 1 (the bottom row's first button) opens at once.
        Intent intent = click(row(3)[0]);
        assertEquals(GuangkaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("gk", 0));
        // Level 2 is locked: the click starts nothing and shows the reward dialog.
        assertNull(click(row(3)[1]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // iv_cancel plays the reward. Once it is verified, level 2 opens and cjgk2 is stored, so
        // clicking again opens it directly.
        dialog.findViewById(R.id.iv_cancel).performClick();
        TestUtil.idle();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("gk", 0));
        assertTrue(intent.getStringExtra("url").endsWith("gk=2"));
        assertTrue(main.getSharedPreferences("canju", Context.MODE_PRIVATE).getBoolean("cjgk2", false));
        assertEquals(2, click(row(3)[1]).getIntExtra("gk", 0));
    }

    /** Reward videos of which the first is watched to the end and the later ones are skipped. */
    @Implements(GMRewardAd.class)
    public static class LaterRewardsSkipped {
        /**
         * Static, so it counts shows across every GMRewardAd the app makes. The test resets it so
         * that its own first show is the verified one.
         */
        static int shown;
        private GMRewardedAdListener listener;

        @Implementation
        protected void setRewardAdListener(GMRewardedAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void showRewardAd(Activity activity) {
            // Callbacks come in a watched video's order: shown, then verified or skipped, then
            // closed.
            listener.onRewardedAdShow();
            if (shown++ == 0) {
                // shown++ compares the old value with 0 before adding 1, so only the first show
                // passes a RewardItem whose rewardVerify gives true.
                listener.onRewardVerify(() -> true);
            } else {
                // Later shows report a skip with no verification, yet still close.
                listener.onSkippedVideo();
            }
            listener.onRewardedAdClosed();
        }
    }

    @Test
    @Config(shadows = LaterRewardsSkipped.class, instrumentedPackages = "com.bytedance.msdk.api.v2.ad.reward")
    public void skippedRewardAfterAVerifiedOneOpensNoLevel() {
        // Reset so that this test's first show is the verified one.
        LaterRewardsSkipped.shown = 0;
        TestUtil.startHost();
        openTab();
        for (int level = 2; level <= 3; level++) {
            // Levels 2 and then 3 from the bottom row: each click only shows the reward dialog.
            assertNull(click(row(3)[level - 1]));
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
            TestUtil.idle();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Only level 2, after the verified first video, opens. The skipped video for level 3
            // starts nothing.
            assertEquals(level == 2, intent != null && intent.getIntExtra("gk", 0) == 2);
        }
        // The skip also leaves cjgk3 unstored, so an earlier verified video does not carry over to
        // the next level.
        assertFalse(main.getSharedPreferences("canju", Context.MODE_PRIVATE).getBoolean("cjgk3", false));
    }
}
