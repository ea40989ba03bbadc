/*
 * Writes errors to the Android log under tag "L"; the Throwable overload also logs the stack
 * trace.
 */
package com.pelvenix.operation.utils;

import android.util.Log;

/**
 * Logs the failures that presenters receive.
 */
public class L {

    private static final String TAG = "L";

    public static void e(Throwable e) {
        Log.e(TAG, e == null ? "null" : e.toString(), e);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
