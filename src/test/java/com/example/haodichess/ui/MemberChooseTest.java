/*
 * Checks the membership check that MainActivity's screens rely on, together with the date parser
 * it uses. DateUtil.getStringToDate must turn "yyyy-MM-dd HH:mm:ss" text into epoch milliseconds
 * and give 0 for anything else. MemberChoose.isMember must follow both use_time and level in the
 * "member" preferences.
 */
package com.example.haodichess.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.haodichess.TestUtil;
import com.example.haodichess.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberChooseTest {

    @Test
    public void membershipRuleAndDates() {
        // Worked number: two midnights a day apart must differ by 24 × 60 × 60 × 1000 = 86400000
        // ms.
        long day = DateUtil.getStringToDate("2030-01-02 00:00:00") - DateUtil.getStringToDate("2030-01-01 00:00:00");
        assertEquals(86400000L, day);
        // Empty text, a word, a date with no time, slashes and 30 February all must parse to 0, so
        // an impossible day is refused rather than rolled over into March. None of them, stored as
        // use_time, may make a member.
        for (String bad : new String[]{"", "soon", "2099-12-31", "2099/12/31 00:00:00", "2099-02-30 00:00:00"}) {
            assertEquals(bad, 0L, DateUtil.getStringToDate(bad));
            TestUtil.setMember(bad);
            assertFalse(bad, MemberChoose.isMember(TestUtil.app()));
        }
        // A past date fails and a far-future one passes, so use_time is compared with the current
        // time.
        TestUtil.setMember("2000-01-01 00:00:00");
        assertFalse(MemberChoose.isMember(TestUtil.app()));
        TestUtil.setMember("2099-12-31 23:59:59");
        assertTrue(MemberChoose.isMember(TestUtil.app()));
        // Blanking use_time ends membership. After a fresh future date, setting level to 0 ends it
        // too, so both fields are needed.
        TestUtil.app().getSharedPreferences("member", Context.MODE_PRIVATE).edit().putString("use_time", "").commit();
        assertFalse(MemberChoose.isMember(TestUtil.app()));
        TestUtil.setMember("2099-12-31 23:59:59");
        TestUtil.app().getSharedPreferences("member", Context.MODE_PRIVATE).edit().putInt("level", 0).commit();
        assertFalse(MemberChoose.isMember(TestUtil.app()));
    }
}
