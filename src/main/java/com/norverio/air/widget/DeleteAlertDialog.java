/*
 * Wraps a plain Dialog built from an inflated layout, with setters that return this so that calls
 * chain. The constructor only keeps the default display. builder() inflates the layout, looks up
 * the title, password field and buttons, and creates the dialog, so every setter and show()
 * depends on it having run. A button click runs the caller's listener and then closes the dialog
 * unless auto-dismiss was turned off.
 */
package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.air.R;

/**
 * Plant deletion dialog: a title, a password field and two buttons. getMsg() returns the typed
 * password so that the caller can compare it with the saved one. Call builder() before any setter.
 */
public class DeleteAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText et_msg;
    private Button btn_neg;
    private Button btn_pos;
    private Display display;
    /**
     * Read when a button is clicked, not when its listener is set, so setAutoDissmiss also affects
     * listeners registered before it.
     */
    private boolean mIsAutoDismiss = true;

    public DeleteAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public DeleteAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.air_view_delete_alertdialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        et_msg = (EditText) view.findViewById(R.id.et_msg);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小: 80% of the screen width
        ViewGroup.LayoutParams lp = lLayout_bg.getLayoutParams();
        if (lp != null) {
            // Width is 80% of the display width in pixels, for example 864 px on a 1080 px wide
            // display, while the height stays as the layout declares it. If the panel has no
            // layout params, its width is left unchanged.
            lp.width = (int) (display.getWidth() * 0.80);
            lLayout_bg.setLayoutParams(lp);
        }
        return this;
    }

    public DeleteAlertDialog setTitle(int resId) {
        txt_title.setText(resId);
        return this;
    }

    /**
     * The text typed into the password field, never null.
     */
    public String getMsg() {
        return et_msg.getText().toString();
    }

    public DeleteAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DeleteAlertDialog setAutoDissmiss(boolean autoDissmiss) {
        this.mIsAutoDismiss = autoDissmiss;
        return this;
    }

    /**
     * The listener may be null, in which case a click only closes the dialog when auto-dismiss is
     * on. The caller's listener runs first, before the dialog closes.
     */
    public DeleteAlertDialog setPositiveButton(int resId, final View.OnClickListener listener) {
        btn_pos.setText(resId);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (mIsAutoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    public DeleteAlertDialog setNegativeButton(int resId, final View.OnClickListener listener) {
        btn_neg.setText(resId);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (mIsAutoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() has run or when the dialog is already hidden. If a
        // listener closes the dialog itself, the auto-dismiss that follows becomes a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
