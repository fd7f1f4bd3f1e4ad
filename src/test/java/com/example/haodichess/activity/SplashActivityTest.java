/*
 * Covers the launch screen. On the first launch it shows a consent dialog with an HTML guide and
 * links to the agreement pages, and after consent a splash ad followed by MainActivity. Later
 * launches skip the dialog, reset stored state and go through the same ad sequence, which is read
 * from the SplashActivity log tag. The SlowSplashAd shadow replaces the ad SDK's GMSplashAd so
 * that a test can force a load timeout, or a loaded ad that never dismisses itself, and check that
 * both paths still reach MainActivity.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> controller;
    private Activity splash;

    private void launch() {
        // Built with ACTION_MAIN and CATEGORY_LAUNCHER, the same intent the launcher sends to
        // start the app.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        splash = controller.get();
    }

    // The user leaves the splash screen and comes back.
    private void leaveAndReturn() {
        // A full lifecycle round trip on the same instance, so onResume runs a second time.
        controller.pause().stop().restart().start().resume();
    }

    private SharedPreferences prefs(String name) {
        return TestUtil.app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Intent next() {
        // Robolectric removes the intent it returns from its queue, so each call sees only
        // activities started since the last call, and null means none.
        return shadowOf(splash).getNextStartedActivity();
    }

    // The splash ad was loaded, shown and dismissed, and the app went on to MainActivity.
    private void assertSplashAdThenMain() {
        TestUtil.idle();
        // Log lines starting with mCodeId or user_private are dropped, leaving only the ad events
        // in order. The first entry must be the load-success message, followed by show and
        // dismiss.
        assertEquals("[开屏广告请求成功, onAdShow, onAdDismiss]", ShadowLog.getLogsForTag("SplashActivity").stream()
                .map(l -> l.msg).filter(m -> !m.startsWith("mCodeId") && !m.startsWith("user_private")).collect(Collectors.toList()).toString());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAsksConsentThenShowsSplashAd() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("file:///android_asset/guide_hink.html",
                shadowOf((WebView) dialog.findViewById(R.id.webView1)).getLastLoadedUrl());
        int[] links = {R.id.tv_user_agree, R.id.tv_privacy_policy};
        // Links 1 and 2 open PrivacyActivity with type 1 and type 2, which MemberScreensTest maps
        // to user_agreement.html and privacy_policy.html.
        for (int type = 1; type <= 2; type++) {
            dialog.findViewById(links[type - 1]).performClick();
            Intent intent = next();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        leaveAndReturn();
        TestUtil.idle();
        // Returning while the dialog is still open must start nothing. The two link intents were
        // already taken by next(), so null here means no new activity was started.
        assertNull(next());
        assertTrue(dialog.isShowing());
        // Submitting closes the dialog and records user_private_agree in the "user" preferences,
        // and the ad sequence then runs.
        dialog.findViewById(R.id.clause_submit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs("user").getBoolean("user_private_agree", false));
        assertSplashAdThenMain();
    }

    @Test
    public void laterLaunchResetsTimerAndRewardMarks() {
        // Seeding currentTime and the video flags shows that a launch with consent already given
        // sets the timer to 0 and empties the whole "video" file.
        prefs("user").edit().putBoolean("user_private_agree", true).putLong("currentTime", 123L).commit();
        prefs("video").edit().putBoolean("gk3", true).putBoolean("middlejs", true).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0L, prefs("user").getLong("currentTime", -1));
        assertTrue(prefs("video").getAll().isEmpty());
        assertSplashAdThenMain();
    }

    /** A splash ad that times out, or else loads and stays on screen until the user leaves. */
    @Implements(GMSplashAd.class)
    public static class SlowSplashAd {
        /**
         * Static so that the test can choose the behaviour before launch() creates the ad.
         */
        static boolean timeout;

        @Implementation
        protected void loadAd(GMAdSlotSplash slot, GMNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
            // The callback runs synchronously inside loadAd, so the timeout path has already
            // started MainActivity by the time launch() returns.
            if (timeout) {
                callback.onAdLoadTimeout();
            } else {
                callback.onSplashAdLoadSuccess();
            }
        }

        @Implementation
        protected void showAd(ViewGroup container) {
        }
    }

    @Test
    @Config(shadows = SlowSplashAd.class, instrumentedPackages = "com.bytedance.msdk.api.v2.ad.splash")
    public void timedOutAdOrReturnFromTheAdGoesToMain() {
        prefs("user").edit().putBoolean("user_private_agree", true).commit();
        SlowSplashAd.timeout = true;
        launch();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        SlowSplashAd.timeout = false;
        launch();
        TestUtil.idle();
        // With a loaded ad that never dismisses, nothing starts until the user leaves and comes
        // back.
        assertNull(next());
        leaveAndReturn();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
