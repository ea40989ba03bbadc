/*
 * Full-screen pop-up that builds one 44dp row per sort option at construction and reports the
 * chosen option's code. NAMES and CODES are parallel arrays matched by index, and selected records
 * which row is drawn in the highlight colour. Each method that changes selected then calls
 * showSelected to repaint. Tapping a row does not dismiss the pop-up, but tapping the backdrop
 * view does. refreshStatus and initItem let the owner reset the highlight without firing the
 * callback.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort order pop-up of the plant list: build date early "1" or late "2", PV energy least "5" or
 * most "6", efficiency low "7" or high "8". The chosen row is highlighted.
 */
public class PoupPlantSortbyEffice extends PopupWindow {
    /**
     * Labels in row order. Index i pairs with CODES[i], so both arrays must keep the same length
     * and order.
     */
    private static final int[] NAMES = {R.string.plant_build_early, R.string.plant_build_late,
            R.string.plant_pv_slow, R.string.plant_pv_more, R.string.plant_efficiency_low,
            R.string.plant_efficiency_high};
    /**
     * The codes skip 3 and 4, and they are sent as strings exactly as listed.
     */
    private static final String[] CODES = {"1", "2", "5", "6", "7", "8"};

    private final Context context;
    /**
     * Rows in index order, so items.get(i) is the row for NAMES[i] and CODES[i].
     */
    private final List<TextView> items = new ArrayList<>();
    private PlantSortCallBack plantSortCallBack;
    /** Index of the highlighted row; -1 for none. */
    private int selected = 0;

    public PoupPlantSortbyEffice(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_sort_effice, null);
        LinearLayout llItems = (LinearLayout) view.findViewById(R.id.ll_pop_items);
        view.findViewById(R.id.view_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 44dp converted to pixels. At a density of 3.0 this is 132px, and half of that, 66px,
        // becomes the side padding.
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            // Copied to a final local so that each row's listener keeps its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(height / 2, 0, height / 2, 0);
            item.setBackgroundColor(Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight moves before the callback runs, and the pop-up stays open.
                    selected = position;
                    showSelected();
                    if (plantSortCallBack != null) {
                        plantSortCallBack.sorttingCallback(CODES[position]);
                    }
                }
            });
            items.add(item);
            llItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // Paints the default highlight on row 0 before the pop-up is first shown.
        showSelected();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPlantSortCallBack(PlantSortCallBack plantSortCallBack) {
        this.plantSortCallBack = plantSortCallBack;
    }

    /** Back to the default order, build date early. */
    public void refreshStatus() {
        selected = 0;
        showSelected();
    }

    /** No row highlighted, as when another column sorts the list. */
    public void initItem() {
        selected = -1;
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < items.size(); i++) {
            // Any selected value outside 0 to 5, such as -1 from initItem, leaves every row dark
            // grey.
            items.get(i).setTextColor(i == selected
                    ? ContextCompat.getColor(context, R.color.op_effice_sort_red) : Color.DKGRAY);
        }
    }

    public interface PlantSortCallBack {
        /**
         * orderby is one of the strings in CODES.
         */
        void sorttingCallback(String orderby);
    }
}
