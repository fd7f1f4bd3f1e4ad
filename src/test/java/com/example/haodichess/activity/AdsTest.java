/*
 * Checks ad display for non-members and members. It fakes the process importance the app reads on
 * coming back from the background, counts interstitial shows from log lines, and counts views in
 * the game screen's banner container.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Replaces the running process list with a single entry for this app, so anything asking the
     * activity manager sees the given importance.
     */
    private static void appImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = TestUtil.app().getPackageName();
        info.importance = importance;
        shadowOf((ActivityManager) TestUtil.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    private static long interstitials() {
        // An interstitial counts as shown when its show callback logs, not when a view appears.
        return ShadowLog.getLogsForTag("BaseAppCompatActivity").stream().filter(l -> "onInterstitialFullShow".equals(l.msg)).count();
    }

    // Returning from the background shows an interstitial, and the game shows a banner, only for non-members.
    private static void assertAds(int shown) {
        TestUtil.startHost();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestUtil.idle();
        assertEquals(0, interstitials());
        // The app is marked cached before stopping and foreground before restarting, matching a
        // real trip to the background and back.
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        main.pause().stop();
        appImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        main.restart().start().resume();
        TestUtil.idle();
        assertEquals(shown, interstitials());
        // The game screen is opened directly with this level extra; only the banner container's
        // child count is checked.
        Intent intent = new Intent(TestUtil.app(), PlayGameActivity.class).putExtra("mAILevel", -3);
        PlayGameActivity game = Robolectric.buildActivity(PlayGameActivity.class, intent).setup().get();
        TestUtil.idle();
        assertEquals(shown, ((ViewGroup) game.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void nonMemberGetsInterstitialOnReturnAndGameBanner() {
        assertAds(1);
    }

    @Test
    public void memberSeesNoAds() {
        // A far-off expiry keeps membership valid for the whole run, and it must be stored before
        // assertAds so the screens read it.
        TestUtil.setMember("2099-12-31 23:59:59");
        assertAds(0);
    }
}
