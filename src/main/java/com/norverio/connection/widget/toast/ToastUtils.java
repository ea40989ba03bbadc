/*
 * Shows short toasts with the SDK's application context. It runs inline on the main thread and
 * posts to it from any other thread. Nothing is shown when there is no app context or the text is
 * null or empty.
 */
package com.norverio.connection.widget.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.norverio.connection.common.base.ConnectionSDK;

/**
 * Short toasts of the SDK, shown on the main thread whichever thread asks.
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so anything posted to it runs on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(int resId) {
        if (ConnectionSDK.getAppContext() == null) {
            return;
        }
        // The resource is resolved to text here; the String overload then checks it and moves to
        // the main thread.
        showShort(ConnectionSDK.getAppContext().getString(resId));
    }

    public static void showShort(final String msg) {
        if (ConnectionSDK.getAppContext() == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ConnectionSDK.getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
