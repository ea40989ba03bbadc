/*
 * An EditText that limits how many digits may follow the decimal point, trimming the excess and
 * showing a toast. Its onTextChanged matches TextView's own protected callback, so the view runs
 * it on every text change without registering itself as a watcher. setPointNum must be called
 * first, because the toast needs the context it stores.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norverio.air.R;
import com.norverio.air.utils.Utils;

public class PointLimitEditText extends AppCompatEditText implements TextWatcher {
    int pointNum;

    Context context;

    public PointLimitEditText(Context context) {
        super(context);
    }

    public PointLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPointNum(Context context, int pointNum) {

        if (this.context == null && context != null) {
            this.context = context;
        }
        this.pointNum = pointNum;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Example with pointNum 2: "3.14159" has five digits after the point at index 1, so it is
        // cut to its first 4 characters, "3.14". The setText re-enters this method, which finds
        // the text within the limit. Only edits made while the view has focus are checked.
        if (s.toString().contains(".") && this.hasFocus()) {
            if (s.length() - 1 - s.toString().indexOf(".") > pointNum) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + pointNum + 1);
                setText(s);
                setSelection(s.length());//保持光标
                if (pointNum == 0) {
                    Utils.toast(context.getResources().getString(R.string.air_edit_input_int));
                } else {
                    Utils.toast(context.getResources().getString(R.string.air_edit_input_point, pointNum));
                }
            } else if (pointNum == 0) {
                s = s.toString().subSequence(0, s.toString().indexOf("."));
                setText(s);
                setSelection(s.length());//保持光标
                Utils.toast(context.getResources().getString(R.string.air_edit_input_int));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
