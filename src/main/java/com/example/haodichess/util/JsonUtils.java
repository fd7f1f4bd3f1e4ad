/*
 * Reads a named asset file as UTF-8 text and returns it as one string, or an empty string if
 * opening or reading throws.
 */
package com.example.haodichess.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class JsonUtils {

    public static String readJson(Context context, String name) {
        try {
            InputStreamReader isr = new InputStreamReader(context.getAssets().open(name), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine drops line breaks, so lines are joined directly: an asset holding a on one
            // line and b on the next yields ab.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            isr.close();
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
