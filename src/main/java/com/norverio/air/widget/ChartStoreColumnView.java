/*
 * Works like the other legend column, a vertical stack of color-square rows, except that every
 * addData also resets the container's background to transparent before adding the row. clear
 * removes the rows and hides the container with GONE.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.air.R;

public class ChartStoreColumnView extends LinearLayout {
    public ChartStoreColumnView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ChartStoreColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ChartStoreColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addData(int color, String text) {
        // Runs on every add, so once a row is added any background set elsewhere is replaced.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.air_view_chart_column, null);
        View viewSquare = view.findViewById(R.id.view_square);
        TextView tvText = view.findViewById(R.id.tv_text);
        viewSquare.setBackgroundColor(color);
        tvText.setText(text);
        // Rows pile up in call order until clear is called.
        addView(view);
        setVisibility(View.VISIBLE);
    }

    public void clear() {
        removeAllViews();
        setVisibility(View.GONE);
    }
}
