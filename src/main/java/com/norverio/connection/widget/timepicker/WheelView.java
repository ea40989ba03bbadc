/*
 * A NumberPicker used as a wheel of text. setAdapter turns the items into displayed values indexed
 * from 0, and the current item is the picker's value. Focus on child views is blocked, so the
 * picker's inner text field never takes focus or opens the keyboard.
 */
package com.norverio.connection.widget.timepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

/**
 * Scroll wheel over the items of an ArrayWheelAdapter; the current item is an index into them.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        // An empty adapter still gives one row, filled with "" by getItem(0), so the maximum never
        // falls below the minimum.
        int count = Math.max(adapter.getItemsCount(), 1);
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = adapter.getItem(i);
        }
        // The old values are cleared first, so the range change is never checked against the
        // previous array, which may be shorter.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(values);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int sp) {
        // NumberPicker.setTextSize exists only from API 29, so on older versions this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        }
    }

    public void setCurrentItem(int index) {
        // Clamps to the range: index 40 on a 0–23 wheel selects 23, and -1 selects 0.
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue();
    }
}
