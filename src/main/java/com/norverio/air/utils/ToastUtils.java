package com.norverio.air.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.norverio.air.AppContextC;

/**
 * Shows toasts from any thread; the toast itself is always made on the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        showShort(resId);
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void showShort(int resId) {
        if (AppContextC.getInstance() != null) {
            showText(AppContextC.getInstance().getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        if (AppContextC.getInstance() != null) {
            showText(AppContextC.getInstance().getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    private static void showText(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text) || AppContextC.getInstance() == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContextC.getInstance(), text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
