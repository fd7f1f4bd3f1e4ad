/*
 * Converts stored expiry text to epoch milliseconds so it can be compared with the current time,
 * folding every unusable input into 0.
 */
package com.example.haodichess.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtil {

    /**
     * Stored date-time text ("yyyy-MM-dd HH:mm:ss", local time) to epoch milliseconds.
     * Empty or unreadable text gives 0.
     */
    public static long getStringToDate(String time) {
        if (time == null || time.equals("")) {
            return 0;
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Strict parsing rejects out-of-range parts such as month 13, which lenient mode would
        // roll into the next year.
        sdf.setLenient(false);
        try {
            return sdf.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
