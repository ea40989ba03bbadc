/*
 * Wraps a Dialog built from one inflated layout with a title, a text field and two buttons.
 * builder() creates the views and the dialog and must run before the setters, which write into
 * them. Each button stays hidden until its setter binds it through bindButton. show() only
 * displays the dialog, so what is visible depends entirely on the setters called beforehand.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvenix.operation.R;

/**
 * Dialog with a title and one text field. getEditMsg returns what was typed; setEdit(true) masks it
 * as a password. A button click closes the dialog unless setAutoDissmiss(false).
 */
public class InputEditDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private EditText etMsg;
    private Button btnNeg;
    private Button btnPos;
    private boolean autoDismiss = true;

    public InputEditDialog(Context context) {
        this.context = context;
    }

    public InputEditDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_input_edit_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        // Unlike the buttons, the field is never hidden; it shows even if setEdit is never called.
        etMsg = (EditText) view.findViewById(R.id.et_msg);
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public InputEditDialog setTitle(int title) {
        // Only a string resource id is accepted here.
        txtTitle.setText(title);
        return this;
    }

    public String getEditMsg() {
        // Leading and trailing whitespace is removed, so input made only of spaces returns an
        // empty string.
        return etMsg.getText().toString().trim();
    }

    /** true masks the entry as a password. */
    public InputEditDialog setEdit(boolean password) {
        // Any typed text is cleared before the type changes, so calling setEdit also resets the
        // entry.
        etMsg.setText("");
        // The password variation is combined with the text class bit, because the variation alone
        // is not a complete input type.
        etMsg.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        return this;
    }

    public InputEditDialog setAutoDissmiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public InputEditDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public InputEditDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public InputEditDialog setPositiveButton(int text, View.OnClickListener listener) {
        bindButton(btnPos, text, listener);
        return this;
    }

    public InputEditDialog setNegativeButton(int text, View.OnClickListener listener) {
        bindButton(btnNeg, text, listener);
        return this;
    }

    private void bindButton(Button button, int text, final View.OnClickListener listener) {
        // Binding is what makes a button visible; a button that is never bound stays GONE, so a
        // dialog with no buttons closes only through cancel or dismiss().
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // autoDismiss is read at click time, so after setAutoDissmiss(false) a listener
                // can keep the dialog open, for example while getEditMsg is empty.
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
