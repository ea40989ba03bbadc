/*
 * Shows a vertical legend list. Each addData call appends a row with a colored square and a label
 * and makes the list visible. clear removes every row and hides the list with GONE, so it takes no
 * space.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.air.R;

public class ChartColumnView extends LinearLayout {
    public ChartColumnView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ChartColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ChartColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addData(int color, String text) {
        // Inflated with a null parent, so the row root's XML layout params are dropped and addView
        // applies LinearLayout's defaults.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.air_view_chart_column, null);
        View viewSquare = view.findViewById(R.id.view_square);
        TextView tvText = view.findViewById(R.id.tv_text);
        viewSquare.setBackgroundColor(color);
        tvText.setText(text);
        addView(view);
        setVisibility(View.VISIBLE);
    }

    public void clear() {
        removeAllViews();
        setVisibility(View.GONE);
    }
}
