/*
 * Returns a per-device identifier: the Secure ANDROID_ID on Android 10 and later, and on older
 * versions the telephony device ID, falling back to ANDROID_ID when that is null. On Android 6 to
 * 9 without the phone-state permission it returns an empty string instead.
 */
package com.example.haodichess.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEIDeviceId(Context context) {
        String deviceId;
        // From API 29 the telephony path is skipped entirely, so no permission check happens on
        // that branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // Runtime permissions exist only from API 23, so below that the check is skipped and
            // the install-time grant applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE)) {
                return "";
            }
            if (null != telephonyManager.getDeviceId()) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        Log.e(TAG, "deviceId==" + deviceId);
        return deviceId;
    }

}
