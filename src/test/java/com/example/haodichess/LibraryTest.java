/*
 * Checks small helpers and widgets directly, each test building its own activity, view or handler
 * in the Robolectric application. The assertions look at visible effects: whether a dialog is
 * showing, returned text, log lines, view text and the order of handler messages.
 */
package com.example.haodichess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.example.haodichess.activity.ActivityDemo;
import com.example.haodichess.util.DeviceUtils;
import com.example.haodichess.util.JsonUtils;
import com.example.haodichess.util.LoadAdHandle;
import com.example.haodichess.util.SplashUtils;
import com.example.haodichess.util.StringUtils;
import com.example.haodichess.util.TToast;
import com.example.haodichess.util.VerifyCodeTimeDown;
import com.example.haodichess.view.Dialog_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void loginDialogClosesOnlyByItsWatchButton() {
        Activity demo = Robolectric.buildActivity(ActivityDemo.class).setup().get();
        assertNotNull(demo.findViewById(R.id.clause_submit));
        Dialog_login.showJSDialog(demo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel button must leave the dialog open; only the watch button dismisses it.
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_watch).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stringUtils() {
        String han = StringUtils.getRandomJianHan(5);
        assertEquals(5, han.length());
        byte[] gbk = han.getBytes(Charset.forName("GBK"));
        // Steps by two because each of the five characters must encode as two GBK bytes; the first
        // byte must lie in 176..214 and the second must be at least 161.
        for (int i = 0; i < gbk.length; i += 2) {
            assertTrue((gbk[i] & 0xff) >= 176 && (gbk[i] & 0xff) <= 214 && (gbk[i + 1] & 0xff) >= 161);
        }
        assertEquals("", StringUtils.getRandomJianHan(0));
        assertTrue(StringUtils.getStringRandom(40).matches("[A-Za-z0-9]{40}"));
        assertEquals("", StringUtils.getValue(null));
        assertEquals("a", StringUtils.getValue("a"));
        // The int is read low byte first: 0xC0 = 192, 0xA8 = 168, 0x01 = 1, 0x14 = 20, giving
        // 192.168.1.20.
        assertEquals("192.168.1.20", StringUtils.intToIp(0x1401A8C0));
    }

    @Test
    public void jsonDeviceToastAndSplashUtils() {
        String json = JsonUtils.readJson(TestUtil.app(), "canju_gk.json");
        // readJson returns the asset as one line with no line breaks, and an empty string, not
        // null or an exception, for a missing asset.
        assertTrue(json.startsWith("{") && !json.contains("\n"));
        assertEquals("", JsonUtils.readJson(TestUtil.app(), "missing.json"));
        // With ANDROID_ID stored in secure settings, getIMEIDeviceId returns that value unchanged.
        Settings.Secure.putString(TestUtil.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", DeviceUtils.getIMEIDeviceId(TestUtil.app()));
        TToast.show(TestUtil.app(), "x");
        TToast.show(TestUtil.app(), "y", 0);
        // Neither call leaves a recorded toast, and the first log line under the TToast tag is for
        // "y", so only the three-argument call logs there.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("toast msg: y", ShadowLog.getLogsForTag("TToast").get(0).msg);
        assertTrue(SplashUtils.getGMNetworkRequestInfo() instanceof PangleNetworkRequestInfo);
    }

    @Test
    public void countdownThenLoadAdMessages() {
        TextView tv = new TextView(TestUtil.app());
        // startNow disables clicks at once. After one idle the first tick has set the text; four
        // more seconds of looper time pass the 3000 ms end, when the text changes and the view is
        // clickable again.
        new VerifyCodeTimeDown(3000, 1000, tv).startNow();
        assertFalse(tv.isClickable());
        TestUtil.idle();
        assertEquals("3秒", tv.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("重新获取", tv.getText().toString());
        assertTrue(tv.isClickable());

        // Messages are collected in the order the UI handler receives them.
        List<Integer> got = new ArrayList<>();
        LoadAdHandle handle = new LoadAdHandle("ad");
        handle.setUIHandler(new Handler(Looper.getMainLooper(), m -> got.add(m.what)));
        handle.setChildHandler();
        // After setChildHandler and one looper pass, the handler must have received what values 2
        // and then 3, and nothing else.
        TestUtil.idle();
        assertEquals("[2, 3]", got.toString());
    }
}
