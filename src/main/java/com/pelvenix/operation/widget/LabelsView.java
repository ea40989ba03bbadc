/*
 * A ViewGroup that creates one TextView per data item and places them left to right, starting a
 * new row when the next label would pass the right edge. setLabels rebuilds the children and the
 * parallel labelData list together, so a child's index is also its data index. selectedPosition
 * holds the single selected index or -1. setSelects and the click handlers both go through
 * showSelected, which repaints every label. onMeasure and onLayout walk the children with the same
 * wrapping rule, so the measured height matches the rows that are placed.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap, at most one of them selected. A tap on a label selects it, a
 * second tap clears it; each change is reported to the OnLabelSelectChangeListener.
 */
public class LabelsView extends ViewGroup {
    private final List<Object> labelData = new ArrayList<>();
    private int selectedPosition = -1;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    /**
     * The gap between labels in a row and between rows, in pixels; it is also the unit for label
     * padding.
     */
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels and truncated: at density 2.75 this gives 22 px.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        // The selection is dropped on every reload, because indexes now refer to the new list.
        selectedPosition = -1;
        if (labels == null) {
            return;
        }
        int padding = spacing;
        for (int i = 0; i < labels.size(); i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            // Horizontal padding is twice the vertical: with 16 px spacing, that is 32 px left and
            // right and 16 px top and bottom.
            label.setPadding(padding * 2, padding, padding * 2, padding);
            // provider must be non-null whenever labels is non-empty; it receives the label view
            // before its text is set.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected label clears it (select false, index -1), and tapping
                    // any other label moves the selection there; the listener gets the new state
                    // and the tapped label's data.
                    boolean select = selectedPosition != position;
                    setSelects(select ? position : -1);
                    if (onLabelSelectChangeListener != null) {
                        onLabelSelectChangeListener.onLabelSelectChange((TextView) v, labelData.get(position), select, position);
                    }
                }
            });
            labelData.add(labels.get(i));
            addView(label);
        }
        showSelected();
    }

    /** Selects the label at position; an index outside the labels clears the selection. */
    public void setSelects(int position) {
        // Example: with 3 labels, 2 selects the last one, while 3 or -5 clear the selection.
        selectedPosition = position >= 0 && position < getChildCount() ? position : -1;
        showSelected();
    }

    public void clearAllSelect() {
        setSelects(-1);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.onLabelSelectChangeListener = listener;
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean selected = i == selectedPosition;
            label.setSelected(selected);
            label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            // Unselected labels get a fixed light grey background, the selected one the accent
            // colour resource.
            label.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), R.color.colorAccent) : 0xFFEEEEEE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows wrap against the inner width. Example: inner width 300, labels 120 wide, spacing
        // 20. The first label sits at x 0. The second needs 140+120=260 ≤ 300, so it fits and x
        // becomes 280. The third needs 280+120 > 300, so it starts row two.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a label wider than the row on a row of its own, without an empty
            // row before it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Spacing is added after every label, so the trailing gap at a row end counts toward x
            // but never toward the height.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is the full spec size; the height is the sum of the rows, limited by
        // resolveSize to what the parent allows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here maxWidth is the right inner edge because x starts at paddingLeft, so this wrap test
        // matches the one in onMeasure.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
