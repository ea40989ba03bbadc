/*
 * Builder-style wrapper around a Dialog inflated from a layout whose title, message, buttons and
 * divider all start hidden. The setters store text or listeners and raise show flags, and nothing
 * becomes visible until show(). There setLayout reads the flags to choose which parts appear and
 * which button backgrounds to use. builder() must run first because it creates every view and the
 * dialog that the setters touch.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.air.R;

/**
 * Confirmation dialog with a title, a message and up to two buttons. Call builder() before any
 * setter. A button appears only once it is set; with none set a single confirm button closes the
 * dialog. While auto-dismiss is on (the default) a button closes the dialog after its listener.
 */
public class GoodAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private Display display;
    /**
     * These flags are written by the setters and read only by setLayout at show time. None of them
     * can be lowered again, so a part that was set stays shown for every later show().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Checked at click time, so changing it after a button was set still takes effect.
     */
    private boolean mIsAutoDismiss = true;

    public GoodAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public GoodAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.air_view_alertdialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小: 80% of the screen width
        ViewGroup.LayoutParams lp = lLayout_bg.getLayoutParams();
        if (lp != null) {
            // Width is 80% of the display width, for example 576 px on a 720 px display. The step
            // is skipped when the background panel has no layout params.
            lp.width = (int) (display.getWidth() * 0.80);
            lLayout_bg.setLayoutParams(lp);
        }
        return this;
    }

    public GoodAlertDialog setTitle(int resId) {
        showTitle = true;
        txt_title.setText(resId);
        return this;
    }

    public GoodAlertDialog setMsg(int resId) {
        showMsg = true;
        txt_msg.setText(resId);
        return this;
    }

    /**
     * Both this method and seBtnPosColor take a color resource id, not a color value, and resolve
     * it through ContextCompat.getColor.
     */
    public GoodAlertDialog setMsgColor(int colorRes) {
        txt_msg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public GoodAlertDialog seBtnPosColor(int colorRes) {
        btn_pos.setTextColor(ContextCompat.getColor(context, colorRes));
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

    public GoodAlertDialog setAutoDissmiss(boolean autoDissmiss) {
        this.mIsAutoDismiss = autoDissmiss;
        return this;
    }

    public GoodAlertDialog setPositiveButton(int resId, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(resId);
        // The caller's listener, which may be null, runs before the auto-dismiss check.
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

    public GoodAlertDialog setNegativeButton(int resId, final View.OnClickListener listener) {
        showNegBtn = true;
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

    private void setLayout() {
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);

        // With no button set, the positive button becomes a lone confirm button with the
        // single-button background. Its listener only closes the dialog, whatever the auto-dismiss
        // setting.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText(R.string.air_confirm);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // When both buttons are set, the negative one takes the left-half background and the
        // positive one the right-half background. The divider line between them is shown.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        // The four conditions cover every combination of the two button flags, so exactly one
        // branch runs on each show().
        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * setLayout runs before dialog.show() so the dialog appears with its final visibilities.
     * Calling show() again applies them again.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
