package com.example.haodichess.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** * Toast统一管理类 */
public final class TToast {

    /** * Toast */
    private static Toast sToast;

    /** * 不显示任何内容 */
    public static void show(Context context, String message) {
    }

    /** * 创建Toast并记录消息, 不显示 * * @param message 文本 * @param duration 显示时间 */
        public static void show(Context context, String message, int duration) {
        getToast(context);
        Log.i("TToast","toast msg: " + message);
    }

    /** * 获取Toast * * @param context 上下文 * @return 返回Toast */
    private static Toast getToast(Context context) {
        // With a null context the cached Toast is kept, possibly null, and nothing is logged
        // differently.
        if (context == null) {
            return sToast;
        }
        // Uses the application context so the static field does not hold an Activity. Each call
        // replaces the previous Toast.
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    /** * 重置Toast */
    public static void reset() {
        sToast = null;
    }

}
