/*
 * Runs the feedback and account screens against a local HTTP backend on port 9090, started before
 * and stopped after each test, so Retrofit calls go over real sockets. Results are observed
 * through toasts, log lines, the member preferences and whether the activity finishes. The await
 * helper bridges the background request and the callbacks on the main looper.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.sun.net.httpserver.HttpServer;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(9090);
    }

    @After
    public void tearDown() {
        // A test may stop the server itself and null the field, so teardown only stops a server
        // that is still held.
        if (server != null) {
            server.stop(0);
        }
    }

    // Retrofit answers on the main looper: run it until done (10 s at most).
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Returns without error on timeout, leaving the assertion after it to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            TestUtil.idle();
        }
    }

    private static String send(FeedbackActivity act, String text) throws InterruptedException {
        // The toast count is taken before clicking, so the wait ends on the toast this send
        // produces and not on an earlier one.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) act.findViewById(R.id.et_feedback)).setText(text);
        act.findViewById(R.id.btn_send).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedbackReachesBackend() throws Exception {
        FeedbackActivity act = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Whitespace-only text gets the prompt toast; real text reaches the backend, and on
        // success the screen closes.
        assertEquals("请输入反馈内容", send(act, "  "));
        assertEquals("感谢您的反馈", send(act, "好棋"));
        assertTrue(act.isFinishing());
        act = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        // Called directly with blank text, sendFeedback must still end in the failure toast.
        act.sendFeedback(" ");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("提交失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // With the server stopped the request cannot connect; the screen must show the same
        // failure toast and stay open.
        server.stop(0);
        server = null;
        assertEquals("提交失败，请稍后再试", send(act, "好棋"));
        assertFalse(act.isFinishing());
    }

    /**
     * Makes a valid member, then adds name, id and phone to the same preferences file the account
     * screen reads.
     */
    private static SharedPreferences member(String userId) {
        TestUtil.setMember("2099-12-31 23:59:59");
        SharedPreferences pref = TestUtil.app().getSharedPreferences("member", Context.MODE_PRIVATE);
        pref.edit().putString("username", "棋手").putString("userId", userId).putString("phone", "13800000000").commit();
        return pref;
    }

    private static MyInformationActivity deleteAccount() throws InterruptedException {
        MyInformationActivity act = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        act.findViewById(R.id.btn_zx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The wait ends once the screen logs its response line; both delete tests rely on that
        // line appearing.
        await(() -> ShadowLog.getLogsForTag("MyInformationActivity").stream().anyMatch(l -> l.msg.startsWith("respone")));
        return act;
    }

    @Test
    public void accountShowsLogsOutAndDeletes() throws Exception {
        SharedPreferences pref = member("u1");
        MyInformationActivity act = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // Parallel arrays: each view id must show the text at the same index, the second text
        // coming from the stored level.
        String[] shown = {"棋手", "包月会员", "2099-12-31 23:59:59", "u1"};
        int[] ids = {R.id.tv_user_name, R.id.tv_member_level, R.id.tv_member_date, R.id.tv_member_id};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) act.findViewById(ids[i])).getText().toString());
        }
        // Logging out must empty the whole member file, not just some keys, and close the screen.
        act.findViewById(R.id.btn_exit).performClick();
        assertTrue(pref.getAll().isEmpty() && act.isFinishing());
        // The file was just cleared, so the member is stored again before the delete flow.
        member("u1");
        act = deleteAccount();
        assertTrue(pref.getAll().isEmpty() && act.isFinishing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWithoutUserIdClearsNothing() throws Exception {
        SharedPreferences pref = member("");
        MyInformationActivity act = deleteAccount();
        // With an empty user id the confirm dialog still closes, but the stored data stays and the
        // screen remains open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pref.getAll().isEmpty() || act.isFinishing());
    }
}
