/*
 * Wraps a title-less Dialog around an inflated layout with fields for a holder's name, account
 * kind and number, filled through chained setters. builder() must run before any setter or show(),
 * since it creates the dialog and finds every view they use. The message and both buttons start
 * hidden. Each appears only once setMsg, setRealNameShow(true) or the matching button setter is
 * called. A button click runs the caller's listener and then dismisses.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelvenix.operation.R;

/**
 * Confirmation of an account to add: its holder's name, kind and number, with an optional notice on
 * real-name checks (setRealNameShow(false) hides it). A button click closes the dialog.
 */
public class AddAccountAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView tvNameContent;
    private TextView tvCardName;
    private TextView tvCardNum;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;

    public AddAccountAlertDialog(Context context) {
        this.context = context;
    }

    public AddAccountAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_account_alert_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        tvNameContent = (TextView) view.findViewById(R.id.tv_name_content);
        tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
        tvCardNum = (TextView) view.findViewById(R.id.tv_card_num);
        txtMsg = (TextView) view.findViewById(R.id.txt_msg);
        // Hiding the message and buttons here means a dialog configured with only one button shows
        // only that one.
        txtMsg.setVisibility(View.GONE);
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog background color behind
            // the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public AddAccountAlertDialog setTitle(int title) {
        txtTitle.setText(title);
        return this;
    }

    public AddAccountAlertDialog setNameContent(String name) {
        tvNameContent.setText(name);
        return this;
    }

    /** The kind of account, e.g. Alipay or the bank's name. */
    public AddAccountAlertDialog setCardName(String cardName) {
        tvCardName.setText(cardName);
        return this;
    }

    public AddAccountAlertDialog setCardNum(String cardNum) {
        tvCardNum.setText(cardNum);
        return this;
    }

    /**
     * Setting a message also makes it visible. Calling setRealNameShow(false) afterwards hides it
     * again, so the call order decides the result.
     */
    public AddAccountAlertDialog setMsg(int msg) {
        txtMsg.setVisibility(View.VISIBLE);
        txtMsg.setText(msg);
        return this;
    }

    /** false hides the real-name notice. */
    public AddAccountAlertDialog setRealNameShow(boolean show) {
        // txtMsg is the same view that setMsg fills, so this toggles whatever message was set.
        txtMsg.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddAccountAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AddAccountAlertDialog setPositiveButton(int text, final View.OnClickListener listener) {
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setText(text);
        // The caller's listener runs before dismiss, so it still sees the dialog showing. A null
        // listener just closes it.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Same contract as the positive button: the listener runs first, then the dialog is dismissed.
     */
    public AddAccountAlertDialog setNegativeButton(int text, final View.OnClickListener listener) {
        btnNeg.setVisibility(View.VISIBLE);
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The isShowing check makes dismiss a no-op on a dialog that is already closed or was
        // never shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
