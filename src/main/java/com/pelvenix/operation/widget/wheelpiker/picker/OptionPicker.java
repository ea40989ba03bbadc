/*
 * Offers a fixed array of strings on the SinglePicker wheel and reports the submitted string
 * through its own OnOptionPickListener.
 */
package com.pelvenix.operation.widget.wheelpiker.picker;

import android.app.Activity;

import java.util.Arrays;

/**
 * Bottom wheel to pick one of some strings.
 */
public class OptionPicker extends SinglePicker<String> {
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity, Arrays.asList(items));
    }

    public void setOnOptionPickListener(OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    /**
     * Calls super first, so an OnItemPickListener set on the base hears the pick before the
     * OnOptionPickListener; both get the same index and string.
     */
    @Override
    protected void onSubmit(int index, String item) {
        super.onSubmit(index, item);
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(index, item);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
