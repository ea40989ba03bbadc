/*
 * Shows toasts from any thread. Short and long calls, with text or a string resource, all end in
 * showText. showText drops empty text and builds the toast on the main thread. The placement set
 * by setGravity is kept in static fields and applies to every later toast.
 */
package com.pelvenix.operation.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvenix.operation.AppContextB;

/**
 * Shows toasts from any thread; the toast itself is always made on the main thread, placed where
 * setGravity last put it.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * -1 means no placement was set, and toasts keep the system default position.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    /**
     * These values are global: one call changes the placement of every later toast until the next
     * call.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(int resId) {
        // Without an application instance the resource cannot be resolved, so the call is silently
        // dropped.
        if (AppContextB.getInstance() != null) {
            showText(AppContextB.getInstance().getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        if (AppContextB.getInstance() != null) {
            showText(AppContextB.getInstance().getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    private static void showText(final CharSequence text, final int duration) {
        // Null or empty text, or no application instance, ends the call without a toast.
        if (TextUtils.isEmpty(text) || AppContextB.getInstance() == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AppContextB.getInstance(), text, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            }
        };
        // On the main thread the toast is made at once; any other thread posts it to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
