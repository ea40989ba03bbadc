package com.norverio.air.utils;

import android.text.TextUtils;

/**
 * Toasts of the owners' side, shown through com.hjq.toast in the style AppContextC gave it; safe
 * from any thread. Empty texts are not shown.
 */
public class ToastUtils {

    public static void show(int resId) {
        com.hjq.toast.ToastUtils.show(resId);
    }

    public static void show(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            com.hjq.toast.ToastUtils.show(text);
        }
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showLong(int resId) {
        show(resId);
    }

    public static void showLong(CharSequence text) {
        show(text);
    }
}
