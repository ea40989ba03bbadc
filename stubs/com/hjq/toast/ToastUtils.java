// Stand-in for the com.hjq.toast library (not served by any registry here): shows each message
// as a plain android.widget.Toast, coloured by the style given to initStyle.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void initStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void show(int resId) {
        show(sApplication.getResources().getText(resId));
    }

    /**
     * Can be called from any thread; the toast is shown on the main thread.
     */
    public static void show(final CharSequence text) {
        // A null or empty text still produces a blank toast here, while the library's show returns
        // without showing anything for such text.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(text).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    makeToast(text).show();
                }
            });
        }
    }

    private static Toast makeToast(CharSequence text) {
        if (sStyle == null) {
            return Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        }
        float density = sApplication.getResources().getDisplayMetrics().density;
        TextView view = new TextView(sApplication);
        view.setText(text);
        view.setTextColor(sStyle.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sStyle.getTextSize());
        view.setMaxLines(sStyle.getMaxLines());
        int padH = (int) (sStyle.getPaddingLeft() * density);
        int padV = (int) (sStyle.getPaddingTop() * density);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(sStyle.getBackgroundColor());
        background.setCornerRadius(sStyle.getCornerRadius() * density);
        view.setBackground(background);
        Toast toast = new Toast(sApplication);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        return toast;
    }
}
