package com.norverio.connection.utils;

import android.util.Log;

/**
 * Log helper of the connection SDK. Printing can be switched off as a whole through isPrint.
 */
public class AppLog {
    private static final String TAG = "ConnectionSDK";
    public static boolean isPrint = true;

    public static void d(String msg) {
        if (isPrint) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isPrint) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isPrint) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
