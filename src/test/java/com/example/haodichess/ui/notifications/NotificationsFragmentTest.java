/*
 * Opens the notifications tab of MainActivity and checks that each row starts its own screen. The
 * tap helper clicks a view and asserts the class of the next started activity, so each row is
 * checked straight after its click. PrivacyActivity is reached twice and told apart by the type
 * extra: 1 for layoutAgreement and 2 for layoutPrivacy.
 */
package com.example.haodichess.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.activity.AboutActivity;
import com.example.haodichess.activity.FeedbackActivity;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {
    private MainActivity main;

    private Intent tap(int id, Class<?> target) {
        main.findViewById(id).performClick();
        // No idling between click and check, so each start must happen within the click. A row
        // that starts nothing leaves next null, and the next line then throws
        // NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        TestUtil.startHost();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notifications).performClick();
        TestUtil.idle();
        tap(R.id.layoutFeedback, FeedbackActivity.class);
        assertEquals(1, tap(R.id.layoutAgreement, PrivacyActivity.class).getIntExtra("type", 0));
        assertEquals(2, tap(R.id.layoutPrivacy, PrivacyActivity.class).getIntExtra("type", 0));
        tap(R.id.layoutAbout, AboutActivity.class);
        // Both btn_zf and the iv_head image lead to MyMemberActivity.
        tap(R.id.btn_zf, MyMemberActivity.class);
        tap(R.id.iv_head, MyMemberActivity.class);
    }
}
