/*
 * Drives the member screens under Robolectric: the document screen, which picks a bundled HTML
 * page or a given URL from its "type" extra, the about screen's version label, and the membership
 * purchase screen. The purchase test builds that screen once per plan type and keeps the last one,
 * type 3, to press pay. It then checks the toast and the logged order, and follows the agreement
 * and account links through the intents they start.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.ui.MemberChoose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    /**
     * Starts the document screen with the intent and returns the URL its WebView last loaded. The
     * WebView is the first child of a frame that is itself the first child of view_web, so both
     * getChildAt(0) calls rely on that nesting.
     */
    private static String loaded(Intent intent) {
        PrivacyActivity act = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ViewGroup frame = (ViewGroup) ((ViewGroup) act.findViewById(R.id.view_web)).getChildAt(0);
        return shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void privacyPagesByType() throws Exception {
        String[] pages = {"user_agreement.html", "privacy_policy.html", "member_agree.html"};
        // Types 1 to 3 map to pages[type - 1]. Opening the asset as well proves that the page is
        // really packaged, because AssetManager.open throws when the file is absent.
        for (int type = 1; type <= 3; type++) {
            Intent intent = new Intent(TestUtil.app(), PrivacyActivity.class).putExtra("type", type);
            assertEquals("file:///android_asset/" + pages[type - 1], loaded(intent));
            TestUtil.app().getAssets().open(pages[type - 1]).close();
        }
        // Any type outside 1 to 3, here 4, loads the url extra exactly as given.
        assertEquals("http://127.0.0.1/x.html", loaded(new Intent(TestUtil.app(), PrivacyActivity.class)
                .putExtra("type", 4).putExtra("url", "http://127.0.0.1/x.html")));
    }

    @Test
    public void aboutShowsVersionName() {
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.0", ((TextView) act.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void memberPlansPayAndLinks() throws InterruptedException {
        int[] ids = {R.id.rb_month, R.id.rb_half_year, R.id.rb_year};
        String[] names = {"包月", "半年", "年"};
        MyMemberActivity act = null;
        // Each type preselects its own radio button, and that button's label starts with the
        // plan's name. After the loop, act is the type-3 screen used for the rest of the test.
        for (int type = 1; type <= 3; type++) {
            act = Robolectric.buildActivity(MyMemberActivity.class, new Intent(TestUtil.app(), MyMemberActivity.class).putExtra("type", type)).setup().get();
            assertEquals(ids[type - 1], ((RadioGroup) act.findViewById(R.id.rg_plan)).getCheckedRadioButtonId());
            assertTrue(((TextView) act.findViewById(ids[type - 1])).getText().toString().startsWith(names[type - 1]));
        }
        // WeChat Pay cannot be had: its request goes to a closed local port instead of the network.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        act.findViewById(R.id.btn_pay).performClick();
        // Ten rounds of a 50 ms sleep, about half a second, give work running off the main thread
        // time to progress, and draining the main looper after each sleep delivers the toast and
        // any posted callbacks.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            TestUtil.idle();
        }
        assertEquals("正在发起微信支付", ShadowToast.getTextOfLatestToast());
        // The type-3 order is logged with body=年会员 and total_fee=9800. Because the request can
        // never complete, the user is still not a member afterwards.
        assertTrue(ShadowLog.getLogsForTag("WxPayServiceImpl").stream().anyMatch(l -> l.msg.contains("body=年会员") && l.msg.contains("total_fee=9800")));
        assertFalse(MemberChoose.isMember(act));
        act.findViewById(R.id.tv_member_agree).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        // Type 3 is the same value that made the document screen load member_agree.html in
        // privacyPagesByType.
        assertEquals(3, next.getIntExtra("type", 0));
        act.findViewById(R.id.btn_account).performClick();
        assertEquals(MyInformationActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
