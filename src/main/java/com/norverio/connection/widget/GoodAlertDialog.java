package com.norverio.connection.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Alert with a title, a message and up to two buttons. With auto dismiss on, a button closes the
 * dialog before its listener runs.
 */
public class GoodAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private Button btnPositive;
    private Button btnNegative;
    private boolean autoDismiss = true;

    public GoodAlertDialog(Context context) {
        this.context = context;
    }

    public GoodAlertDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        tvTitle = new TextView(context);
        tvTitle.setVisibility(View.GONE);
        tvMsg = new TextView(context);
        layout.addView(tvTitle);
        layout.addView(tvMsg);
        LinearLayout buttons = new LinearLayout(context);
        btnNegative = new Button(context);
        btnNegative.setVisibility(View.GONE);
        btnPositive = new Button(context);
        btnPositive.setVisibility(View.GONE);
        buttons.addView(btnNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        return this;
    }

    public GoodAlertDialog setAutoDissmiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GoodAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public GoodAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public GoodAlertDialog setTitle(int resId) {
        tvTitle.setText(resId);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public GoodAlertDialog setMsg(int resId) {
        tvMsg.setText(resId);
        return this;
    }

    public GoodAlertDialog setMsgColor(int colorRes) {
        tvMsg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public GoodAlertDialog setPositiveButton(int textRes, final View.OnClickListener listener) {
        bind(btnPositive, textRes, listener);
        return this;
    }

    public GoodAlertDialog setNegativeButton(int textRes, final View.OnClickListener listener) {
        bind(btnNegative, textRes, listener);
        return this;
    }

    private void bind(Button button, int textRes, final View.OnClickListener listener) {
        button.setText(textRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoDismiss) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
