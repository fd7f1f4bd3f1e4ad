/*
 * Gathers setup steps the activity tests share. Everything works on the Robolectric application
 * and its main looper, so tests call startHost before screens that play media or load ads, and
 * call idle after each action that posts work.
 */
package com.example.haodichess;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.haodichess.adapter.GMAdManagerHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** Shared steps of the tests: the host's media info, the ad SDK start, membership, the main looper. */
public final class TestUtil {
    private TestUtil() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the app has after SplashActivity: media info for raw clips, the ad SDK started. */
    public static void startHost() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        GMAdManagerHolder.init(app());
        idle();
    }

    /** Only a test's own call makes someone a member: level 1 until the given date-time text. */
    public static void setMember(String expirationTime) {
        // commit writes synchronously, so the next screen sees the membership. use_time only has
        // to be non-empty, and the expiry text must be in yyyy-MM-dd HH:mm:ss form or MemberChoose
        // reads it as 0.
        app().getSharedPreferences("member", Context.MODE_PRIVATE).edit().putInt("level", 1)
                .putString("use_time", "2026-01-01 00:00:00").putString("expiration_time", expirationTime).commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until an activity is started (work on background threads included). */
    public static Intent waitForStartedActivity(long timeoutMs) throws InterruptedException {
        ShadowApplication shadow = shadowOf((android.app.Application) app());
        // Polls in 100 ms slices of looper time with 20 ms real sleeps, so work finishing on other
        // threads can post back in between; it returns null once the timeout passes.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent intent = shadow.getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
