/*
 * Builds a Dialog around one inflated layout whose title, message, two buttons and divider all
 * start hidden. builder() inflates the views and creates the dialog, so it must run before any
 * setter, since every setter writes into those views or the dialog. The setters only fill text and
 * raise flags; show() calls setLayout, which turns the flags into visibility just before the
 * dialog appears.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

/**
 * Alert with a title, a message and up to two buttons, built in a chain:
 * new GoodAlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show().
 * A button click runs its listener and then closes the dialog, unless setAutoDissmiss(false).
 */
public class GoodAlertDialog {
    protected final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    protected TextView txtMsg;
    private Button btnNeg;
    protected Button btnPos;
    private View imgLine;
    /**
     * Raised by the setters and read only in setLayout; the matching views stay GONE until show()
     * runs.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Read inside each button's click handler at click time, so changing it after a button is set
     * still applies.
     */
    private boolean autoDismiss = true;

    public GoodAlertDialog(Context context) {
        this.context = context;
    }

    public GoodAlertDialog builder() {
        // Every part is hidden here, so after setLayout only what the setters asked for is
        // visible.
        View view = LayoutInflater.from(context).inflate(R.layout.view_good_alert_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        txtMsg = (TextView) view.findViewById(R.id.txt_msg);
        txtMsg.setVisibility(View.GONE);
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        imgLine = view.findViewById(R.id.img_line);
        imgLine.setVisibility(View.GONE);

        // A new Dialog and view set are made on each call, but the show flags are not reset here.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public GoodAlertDialog setTitle(String title) {
        showTitle = true;
        // Null or empty text becomes an empty string, yet the title still counts as set, so
        // setLayout does not use the default prompt title.
        txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    /**
     * title is a string resource id.
     */
    public GoodAlertDialog setTitle(int title) {
        return setTitle(context.getString(title));
    }

    public GoodAlertDialog setMsg(String msg) {
        showMsg = true;
        // As with setTitle, an empty message still makes the message view visible.
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public GoodAlertDialog setMsg(int msg) {
        return setMsg(context.getString(msg));
    }

    /**
     * Reads the view's current text, which is empty if setMsg was never called.
     */
    public String getMsg() {
        return txtMsg.getText().toString();
    }

    /** colorRes is a colour resource id. */
    public GoodAlertDialog setMsgColor(int colorRes) {
        txtMsg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** colorRes is a colour resource id for the positive button's text. */
    public GoodAlertDialog seBtnPosColor(int colorRes) {
        btnPos.setTextColor(ContextCompat.getColor(context, colorRes));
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

    public GoodAlertDialog setAutoDissmiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GoodAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Empty text falls back to the confirm string; calling again replaces the click listener,
        // because a view holds only one.
        btnPos.setText(TextUtils.isEmpty(text) ? context.getString(R.string.confirm) : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss, so it can still read getMsg or
                // the views; a null listener just closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    public GoodAlertDialog setPositiveButton(int text, View.OnClickListener listener) {
        return setPositiveButton(context.getString(text), listener);
    }

    public GoodAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? context.getString(R.string.cancel) : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    public GoodAlertDialog setNegativeButton(int text, View.OnClickListener listener) {
        return setNegativeButton(context.getString(text), listener);
    }

    private void setLayout() {
        // With neither title nor message, the title shows the R.string.warm_prompt text so the
        // dialog is not blank.
        if (!showTitle && !showMsg) {
            txtTitle.setText(R.string.warm_prompt);
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txtMsg.setVisibility(View.VISIBLE);
        }
        // Example: with no button set, setPositiveButton raises showPosBtn here, so the next check
        // makes the confirm button visible.
        if (!showPosBtn && !showNegBtn) {
            // A dialog with no button still gets one that closes it.
            setPositiveButton(R.string.confirm, null);
        }
        if (showPosBtn) {
            btnPos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btnNeg.setVisibility(View.VISIBLE);
        }
        // The divider appears only when both buttons show; btnPos is tested by visibility, which
        // also covers the default button added above.
        if (btnPos.getVisibility() == View.VISIBLE && showNegBtn) {
            imgLine.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // setLayout runs on every show, so setters called between two show() calls take effect on
        // the next one; views once made visible are never hidden again.
        setLayout();
        dialog.show();
    }

    public boolean isShowing() {
        // False before builder() has run as well as after dismissal.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so both the button handlers and callers may
        // call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
