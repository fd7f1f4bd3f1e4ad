/*
 * Converts density-independent sizes to whole pixels.
 */
package com.example.haodichess.util;

import android.content.Context;

public class UIUtils {

    /**
     * dp to pixels for the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds halves up for positive sizes: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
