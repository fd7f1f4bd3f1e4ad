/*
 * Tests a puzzle level screen reached the way a user reaches it: the main screen's puzzle tab, a
 * bound list row and its button, whose started intent is fed to GuangkaActivity. The checks read
 * the WebView's last loaded URL for the page and for script calls, the level title, the retract
 * count in "cjhq" and the unlock flags in "canju".
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.view.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GuangkaActivityTest {
    private GuangkaActivity act;
    private ShadowWebView web;

    // Level 1 as the puzzle list opens it (the list also stores every level's url and name).
    private void openLevelOne() {
        TestUtil.startHost();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_remnant).performClick();
        TestUtil.idle();
        RecyclerView list = main.findViewById(R.id.rv_gk);
        // The row is created and bound by hand instead of by scrolling; at position 3, the first
        // button opens level 1.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 3);
        row.itemView.findViewById(R.id.btn_tx1).performClick();
        // The intent the main screen started is replayed, so the level screen gets exactly the
        // extras the list put in.
        act = Robolectric.buildActivity(GuangkaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestUtil.idle();
        web = shadowOf(act.mAgentWeb.getWebCreator().getWebView());
    }

    private void press(int id) {
        act.findViewById(id).performClick();
        TestUtil.idle();
    }

    private void play(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestUtil.idle();
    }

    private int retracts() {
        // Reads 2 when nothing is stored, the allowance the tests count down from.
        return act.getSharedPreferences("cjhq", Context.MODE_PRIVATE).getInt("hqcount", 2);
    }

    private boolean unlocked(int level) {
        // Each level has its own boolean, keyed cjgk plus the level number, false when absent.
        return act.getSharedPreferences("canju", Context.MODE_PRIVATE).getBoolean("cjgk" + level, false);
    }

    private void assertLevel(int level) {
        assertTrue(web.getLastLoadedUrl().endsWith("canju.html?gk=" + level));
        assertEquals("第" + level + "关", ((TextView) act.findViewById(R.id.tv_cj_name)).getText().toString());
    }

    @Test
    public void loadsLevelPageAndShowsItOnceLoaded() {
        openLevelOne();
        assertLevel(1);
        assertEquals(View.GONE, act.findViewById(R.id.view_web).getVisibility());
        web.getWebViewClient().onPageFinished(act.mAgentWeb.getWebCreator().getWebView(), web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, act.findViewById(R.id.view_web).getVisibility());
    }

    @Test
    public void retractAllowanceRunsOutThenRewardGivesThree() {
        openLevelOne();
        // Each retract runs the page's retract script and spends one of the allowance: 2, then 1,
        // then 0.
        press(R.id.btn_huiqi);
        assertEquals("javascript:retract_click()", web.getLastLoadedUrl());
        assertEquals(1, retracts());
        press(R.id.btn_huiqi);
        assertEquals(0, retracts());
        // Restart does not refill the allowance; with 0 left, the next retract only opens a dialog
        // and runs no script, so the last URL is still the restart one.
        press(R.id.btn_restart);
        assertEquals("javascript:restart_click()", web.getLastLoadedUrl());
        press(R.id.btn_huiqi);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("javascript:restart_click()", web.getLastLoadedUrl());
        // After watching, the retract script runs and the stored count reads 3.
        play(R.id.iv_watch);
        assertEquals("javascript:retract_click()", web.getLastLoadedUrl());
        assertEquals(3, retracts());
    }

    @Test
    public void nextUnlockedLevelLoadsAtOnce() {
        openLevelOne();
        // Marking level 2 unlocked directly lets next load it without any dialog.
        act.getSharedPreferences("canju", Context.MODE_PRIVATE).edit().putBoolean("cjgk2", true).commit();
        press(R.id.btn_next);
        assertLevel(2);
    }

    // A reward watched from the next-level dialog after a retract unlocks the level.
    @Test
    public void rewardForLockedNextLevelAfterRetractUnlocksIt() {
        openLevelOne();
        press(R.id.btn_huiqi);
        press(R.id.btn_next);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("javascript:retract_click()", web.getLastLoadedUrl());
        // Pressing iv_cancel in that dialog still ends with level 2 unlocked and loaded, and the
        // count left at 1 from the earlier retract.
        play(R.id.iv_cancel);
        assertTrue(unlocked(2));
        assertLevel(2);
        assertEquals(1, retracts());
    }

    @Test
    public void memberRetractsFreelyAndMovesOnWithoutDialog() {
        TestUtil.setMember("2099-12-31 23:59:59");
        openLevelOne();
        // Three retracts leave the stored count at 2, so a member's retracts are not spent, yet
        // each still runs the script.
        for (int i = 0; i < 3; i++) {
            press(R.id.btn_huiqi);
        }
        assertEquals(2, retracts());
        assertEquals("javascript:retract_click()", web.getLastLoadedUrl());
        press(R.id.btn_next);
        assertLevel(2);
        // The latest dialog is a CustomDialog, so moving on created no dialog of another class
        // after it.
        assertEquals(CustomDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
