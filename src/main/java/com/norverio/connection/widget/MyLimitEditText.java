package com.norverio.connection.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number field whose typing accepts at most a set number of decimal places. Text that the code
 * sets, such as a value read from a device, is shown as it is.
 */
public class MyLimitEditText extends AppCompatEditText {

    private boolean settingText;

    public MyLimitEditText(Context context) {
        super(context);
    }

    public MyLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        settingText = true;
        try {
            super.setText(text, type);
        } finally {
            settingText = false;
        }
    }

    /**
     * With 1, "12.5" is accepted and "12.55" is not.
     */
    public void setPointNum(Context context, final int pointNum) {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (settingText) {
                    return null;
                }
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot >= 0 && (pointNum == 0 || result.length() - dot - 1 > pointNum)) {
                    return "";
                }
                return null;
            }
        }});
    }
}
