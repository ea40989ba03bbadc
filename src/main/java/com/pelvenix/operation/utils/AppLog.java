package com.pelvenix.operation.utils;

import android.util.Log;

/**
 * Log wrapper of the operations side; nothing is printed while isPrint is false.
 */
public class AppLog {

    private static final String TAG = "AppLog";

    public static boolean isPrint = true;

    public static void d(String msg) {
        if (isPrint) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isPrint) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isPrint) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
