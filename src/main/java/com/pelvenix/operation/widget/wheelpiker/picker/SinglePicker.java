/*
 * Builds its whole view tree in code: a button bar, a one-pixel line and a NumberPicker whose
 * range and labels come from the copied items. The tree goes into a title-less Dialog pinned to
 * the bottom of the screen. Submit closes the dialog, reads the wheel's value as an index into
 * items and passes index and item to onSubmit, which subclasses override to add their own
 * reporting. The styling setters change the parts directly, so they work before or after show.
 */
package com.pelvenix.operation.widget.wheelpiker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel to pick one item of a list, shown by toString. Submit reports the item under the
 * wheel to the OnItemPickListener; cancel just closes.
 */
public class SinglePicker<T> {
    protected final Activity activity;
    /**
     * A copy of the constructor's list; a null list leaves it empty.
     */
    protected final List<T> items = new ArrayList<>();
    private final Dialog dialog;
    private final NumberPicker wheel;
    private final TextView tvCancel;
    private final TextView tvSubmit;
    private final View topLine;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        if (items != null) {
            this.items.addAll(items);
        }
        // 12 dp in pixels for every button side, e.g. 36 at density 3.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Minimum width of the full screen, so the bottom sheet spans the display.
        root.setMinimumWidth(activity.getResources().getDisplayMetrics().widthPixels);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = new TextView(activity);
        tvCancel.setText(R.string.cancel);
        tvCancel.setPadding(padding, padding, padding, padding);
        tvSubmit = new TextView(activity);
        tvSubmit.setText(R.string.confirm);
        tvSubmit.setPadding(padding, padding, padding, padding);
        tvSubmit.setGravity(Gravity.END);
        // Equal weights split the bar in halves: cancel on the left, submit aligned to the end of
        // the right half.
        bar.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSubmit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        topLine = new View(activity);
        topLine.setBackgroundColor(Color.LTGRAY);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheel = new NumberPicker(activity);
        // Keeps the wheel's inner text field from taking focus, so touching the wheel does not
        // bring up the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showItems();

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background leaves only the white root visible, and bottom gravity
            // pins it to the screen's lower edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs with this dialog already closed; the wheel keeps its value
                // after dismiss.
                dismiss();
                int index = wheel.getValue();
                // With no items the wheel range is 0..0 and its value 0, but size 0 fails this
                // check, so submit only closes.
                if (index >= 0 && index < SinglePicker.this.items.size()) {
                    onSubmit(index, SinglePicker.this.items.get(index));
                }
            }
        });
    }

    private void showItems() {
        // An empty list still needs a valid range; 0..0 with no labels shows the number 0.
        if (items.isEmpty()) {
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns a null item into the text "null" instead of throwing.
            names[i] = String.valueOf(items.get(i));
        }
        // Old labels are cleared before the range changes, so the range never pairs with a labels
        // array of another length; three items then give range 0..2 with one label each.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    /** Hands the picked item on; OptionPicker reports it through its own listener too. */
    protected void onSubmit(int index, T item) {
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(index, item);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            // Out-of-range indices are ignored, e.g. 3 with three items leaves the wheel where it
            // was.
            wheel.setValue(index);
        }
    }

    /** true stops the wheel from wrapping from the last item to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** The system wheel draws its own divider, so the ratio changes nothing. */
    public void setDividerRatio(float ratio) {
    }

    public void setCancelTextColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        tvSubmit.setTextColor(color);
    }

    public void setTopLineColor(int color) {
        topLine.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        // NumberPicker gained setTextColor in API 29; older systems keep the default color.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(color);
        }
    }

    /** size in sp. */
    public void setTextSize(int size) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            // The wheel takes pixels, so 16 sp at scaledDensity 2 becomes 32 px; below API 29
            // nothing changes.
            wheel.setTextSize(size * activity.getResources().getDisplayMetrics().scaledDensity);
        }
    }

    /** Fills the wheel's background with color at the given alpha (0-255). */
    public void setShadowColor(int color, int alpha) {
        // The color's own alpha is replaced, so 0xFF336699 with alpha 128 becomes 0x80336699.
        wheel.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so cancel or submit after another close has
        // no effect.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
