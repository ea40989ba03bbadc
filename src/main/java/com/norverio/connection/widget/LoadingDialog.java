/*
 * Builds a plain Dialog that holds a progress spinner above a centred message. builder() must run
 * before any other method, because the setters, show and dismiss all use the dialog and text view
 * it creates. Each setter returns this so calls can be chained. show and dismiss check isShowing
 * first, so calling either one twice does nothing extra.
 */
package com.norverio.connection.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal spinner with a message.
 */
public class LoadingDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvMsg;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: at density 3.0 this gives 72 px on every side.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.CENTER);
        layout.addView(tvMsg);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LoadingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public LoadingDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public LoadingDialog setMsg(int resId) {
        tvMsg.setText(resId);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
