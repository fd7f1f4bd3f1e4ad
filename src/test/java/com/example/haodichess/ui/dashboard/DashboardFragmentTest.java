/*
 * Drives the dashboard tab of MainActivity under Robolectric and checks which video category tiles
 * open the player, which send a non-member to the membership screen, and which first ask for a
 * reward video. Each click is followed by idling the main looper and then taking the next started
 * activity, so every click is matched with its own intent or with null. Unlock marks live in the
 * "video" preferences as gk plus the category number.
 */
package com.example.haodichess.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.example.haodichess.ChessModel.Fruit;
import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.OssVideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    /**
     * Indexed by category number, so slot 0 is a filler that keeps VIEWS[3] equal to R.id.view3.
     */
    private static final int[] VIEWS = {0, R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6};
    private MainActivity main;

    private void openTab() {
        TestUtil.startHost();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        TestUtil.idle();
    }

    private Intent click(int category) {
        main.findViewById(VIEWS[category]).performClick();
        TestUtil.idle();
        // Gives null when the click started nothing, which is how a locked category shows, since
        // it opens a dialog instead. Each intent is taken off the queue, so a later call sees only
        // later starts.
        return shadowOf(main).getNextStartedActivity();
    }

    // The player opened on this category's list, starting with its first video.
    private static void assertVideos(Intent intent, int count, int size) {
        assertEquals(OssVideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(count, intent.getIntExtra("count", 0));
        // The list extra is read back as a Serializable and cast unchecked. Its size is the
        // category's video count: 12 for category 1 and 14 for categories 2 and 3 in these tests.
        List<Fruit> list = (List<Fruit>) intent.getSerializableExtra("list");
        assertEquals(size, list.size());
        assertEquals(list.get(0).getUrl(), intent.getStringExtra("raw"));
    }

    /**
     * Reads the mark that a completed reward writes for this category; false when it was never
     * stored.
     */
    private boolean marked(int category) {
        return main.getSharedPreferences("video", Context.MODE_PRIVATE).getBoolean("gk" + category, false);
    }

    @Test
    public void categoriesOpenByMembershipOrReward() {
        openTab();
        // As a non-member, categories 1 and 2 open at once, 5 leads to MyMemberActivity, and 3
        // starts nothing but shows the reward dialog.
        assertVideos(click(1), 1, 12);
        assertVideos(click(2), 2, 14);
        assertEquals(MyMemberActivity.class.getName(), click(5).getComponent().getClassName());
        assertNull(click(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing iv_cancel on the dialog plays the reward video. The test expects gk3 to be
        // stored and the player for category 3 to have started with no further click.
        dialog.findViewById(R.id.iv_cancel).performClick();
        TestUtil.idle();
        assertTrue(marked(3));
        assertVideos(shadowOf(main).getNextStartedActivity(), 3, 14);
        // Once a member, categories 5 and 6 open directly, each with count equal to its number.
        TestUtil.setMember("2099-12-31 23:59:59");
        assertEquals(5, click(5).getIntExtra("count", 0));
        assertEquals(6, click(6).getIntExtra("count", 0));
    }

    // Rule: gk3, gk4 and gk6 each unlock their own category only.
    @Test
    public void eachUnlockMarkOpensOnlyItsCategory() {
        openTab();
        int[] locked = {3, 4, 6};
        for (int mark : locked) {
            // clear() removes every earlier mark, so exactly one of gk3, gk4 and gk6 is set in
            // each pass.
            main.getSharedPreferences("video", Context.MODE_PRIVATE).edit().clear().putBoolean("gk" + mark, true).commit();
            for (int category : locked) {
                Intent intent = click(category);
                // A locked category must start nothing, and its dialog is dismissed before the
                // next click. An opened one must carry its own number as count.
                assertEquals(category == mark, intent != null);
                if (intent == null) {
                    ShadowDialog.getLatestDialog().dismiss();
                } else {
                    assertEquals(category, intent.getIntExtra("count", 0));
                }
            }
        }
    }
}
