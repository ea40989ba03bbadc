package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog showing a given layout. The Builder inflates it and hands the view to its listener, which
 * wires up the buttons, before create() returns the dialog.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private final int layoutId;
        private final boolean cancelable;
        private final OnShowDialogListener listener;

        /** cancelable: whether the back key and a touch outside close the dialog. */
        public Builder(Context context, int layoutId, boolean cancelable, OnShowDialogListener listener) {
            this.context = context;
            this.layoutId = layoutId;
            this.cancelable = cancelable;
            this.listener = listener;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (listener != null) {
                listener.onShowDialog(view);
            }
            return dialog;
        }

        public interface OnShowDialogListener {
            void onShowDialog(View view);
        }
    }
}
