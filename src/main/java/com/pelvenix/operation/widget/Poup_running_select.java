/*
 * One pop-up instance serves two filter lists, and setView switches between them by rebuilding the
 * rows. selected remembers one row per list, with index 0 for running state and index 1 for plant
 * type, so switching lists keeps each list's choice. A row tap stores its index, reports its
 * position and code through the matching PlantSelectCallBack method, and dismisses; a tap on the
 * backdrop only dismisses. The highlight is painted only when rows are built, so a new choice
 * appears the next time setView runs.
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
import com.pelvenix.operation.ui.callback.PlantSelectCallBack;

/**
 * Drop-down filter of the plant list. View 0 lists running states ("" all, "1" online, "2" alarm,
 * "3" offline); view 1 lists plant types ("" all, "0" grid, "1" store, "2" mixed, "3" AC
 * coupling). A tap reports the code and closes the pop-up.
 */
public class Poup_running_select extends PopupWindow {
    private static final int[] RUNNING_NAMES = {R.string.search_plant_tv_all, R.string.plant_running_online,
            R.string.plant_running_alarm, R.string.plant_running_offline};
    /**
     * Matched to RUNNING_NAMES by index; "" is sent for the all row.
     */
    private static final String[] RUNNING_CODES = {"", "1", "2", "3"};
    private static final int[] TYPE_NAMES = {R.string.search_plant_tv_all, R.string.plant_type_grid,
            R.string.plant_type_store, R.string.plant_type_mixed, R.string.ac_coupling};
    /**
     * TYPE_CODES[i] pairs with TYPE_NAMES[i]. The codes are strings, not ints.
     */
    private static final String[] TYPE_CODES = {"", "0", "1", "2", "3"};

    private final Context context;
    private final LinearLayout llItems;
    private PlantSelectCallBack selectCallBack;
    /**
     * Read inside the click listeners at tap time, not captured when the rows are built.
     */
    private int viewType;
    /**
     * Both lists start with row 0, the all row, highlighted.
     */
    private final int[] selected = {0, 0};

    public Poup_running_select(Context context, int viewType) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_running_select, null);
        llItems = (LinearLayout) view.findViewById(R.id.ll_pop_items);
        view.findViewById(R.id.view_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(true);
        setFocusable(true);
        // Builds the rows last, after the content view and window settings are in place.
        setView(viewType);
    }

    public void setSelectCallBack(PlantSelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    /** 0 shows the running states, 1 the plant types. */
    public void setView(int viewType) {
        this.viewType = viewType;
        // Any viewType other than 0 gets the plant-type list. viewType must still be 0 or 1,
        // because it also indexes selected.
        final int[] names = viewType == 0 ? RUNNING_NAMES : TYPE_NAMES;
        final String[] codes = viewType == 0 ? RUNNING_CODES : TYPE_CODES;
        // Old rows are removed first, so repeated calls never stack rows.
        llItems.removeAllViews();
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(height / 2, 0, height / 2, 0);
            item.setBackgroundColor(Color.WHITE);
            // The highlight comes from the remembered choice for this list.
            item.setTextColor(i == selected[this.viewType]
                    ? ContextCompat.getColor(context, R.color.colorAccent) : Color.DKGRAY);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current viewType matches the list these rows were built for, because
                    // setView rebuilds the rows every time viewType changes; that is why codes can
                    // be used with it.
                    selected[Poup_running_select.this.viewType] = position;
                    if (selectCallBack != null) {
                        if (Poup_running_select.this.viewType == 0) {
                            // Example: tapping the alarm row in view 0 sends position 2 and code
                            // "2", and tapping the mixed row in view 1 sends position 3 and code
                            // "2".
                            selectCallBack.selectRunningPlantCallback(position, codes[position]);
                        } else {
                            selectCallBack.selectPlantTypeCallback(position, codes[position]);
                        }
                    }
                    dismiss();
                }
            });
            llItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }
}
