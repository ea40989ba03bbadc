package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Alert that shows a plant event and its solution text. setMsgNumberColor colours every digit of
 * the message, so numbered steps stand out; setCancelGrayButton shows the button text in grey.
 */
public class EventAlertDialog extends GoodAlertDialog {

    public EventAlertDialog(Context context) {
        super(context);
    }

    /** color is an ARGB value. Call after setMsg. */
    public EventAlertDialog setMsgNumberColor(int color) {
        CharSequence text = txtMsg.getText();
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        txtMsg.setText(spannable);
        return this;
    }

    public EventAlertDialog setCancelGrayButton() {
        btnPos.setTextColor(Color.GRAY);
        return this;
    }
}
