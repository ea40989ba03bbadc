/*
 * A PopupWindow listing three text rows: phase power, current mode and total power. Each row's
 * fixed mode number routes its click to one listener method. With no listener set, a click does
 * nothing. The popup never dismisses itself on a click, so the caller must close it. It sizes to
 * its content and closes on a touch outside it.
 */
package com.norverio.connection.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norverio.connection.R;

/**
 * Drop-down of the export-limit modes: phase power, current, total power.
 */
public class ModePopView extends PopupWindow {
    private PlantOperationClickListener listener;

    public interface PlantOperationClickListener {
        void onCurrentMode();

        void ontPhasePower();

        void onTotalPower();
    }

    public ModePopView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The numbers 0, 1 and 2 only matter inside addRow's dispatch and must match it: 0 goes to
        // ontPhasePower, 1 to onCurrentMode, anything else to onTotalPower.
        addRow(context, layout, R.string.local_phase_power, 0);
        addRow(context, layout, R.string.local_current_mode, 1);
        addRow(context, layout, R.string.local_total_power, 2);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addRow(Context context, LinearLayout layout, int textRes, final int mode) {
        TextView row = new TextView(context);
        // Converts 12 dp of padding to pixels, for example 24 px at density 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setText(textRes);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // The mode is captured per row when the row is built, so the order of the addRow
                // calls fixes which row fires which callback.
                if (mode == 0) {
                    listener.ontPhasePower();
                } else if (mode == 1) {
                    listener.onCurrentMode();
                } else {
                    listener.onTotalPower();
                }
            }
        });
        layout.addView(row);
    }

    public void setPlantOperationClickListener(PlantOperationClickListener listener) {
        this.listener = listener;
    }
}
