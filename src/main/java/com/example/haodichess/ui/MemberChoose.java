/*
 * Decides membership from stored preferences alone, with no network call: the level, start time
 * and expiry text saved under "member" are combined into one boolean.
 */
package com.example.haodichess.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.haodichess.util.DateUtil;

public class MemberChoose {

    /**
     * The rule BaseAppCompatActivity and OssVideosActivity.showMember apply to the "member"
     * preferences: level > 0, a non-empty use_time and an expiration_time later than now.
     */
    public static boolean isMember(Context context) {
        SharedPreferences pref = context.getSharedPreferences("member", Context.MODE_PRIVATE);
        int level = pref.getInt("level", 0);
        String use_time = pref.getString("use_time", "");
        String expirtime = pref.getString("expiration_time", "");
        // Empty or unreadable expiry text becomes 0, which is never later than now, so such a user
        // is never a member.
        long expirtime_long = DateUtil.getStringToDate(expirtime);
        return level > 0 && !use_time.equals("") && expirtime_long > System.currentTimeMillis();
    }
}
