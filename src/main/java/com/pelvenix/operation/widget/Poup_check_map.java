/*
 * Pop-up with three map choices and a cancel row, all of which use this class as their click
 * listener. onClick maps the tapped view's id to one of the MAP_ constants and calls the
 * navigation callback only for a map choice. It dismisses on every tap. The labels are set in code
 * from string resources, replacing any text set in the layout.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.callback.NavigationCallBack;

/**
 * Bottom pop-up to pick the map app for navigation: MAP_GOOGLE, MAP_BAIDU or MAP_GAODE is handed
 * to the NavigationCallBack, and the pop-up closes.
 */
public class Poup_check_map extends PopupWindow implements View.OnClickListener {
    /**
     * These are the values passed to startNavigateCallback. Inside onClick, -1 marks a tap that is
     * not a map choice.
     */
    public static final int MAP_GOOGLE = 0;
    public static final int MAP_BAIDU = 1;
    public static final int MAP_GAODE = 2;

    private NavigationCallBack navigationCallBack;

    public Poup_check_map(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_check_map, null);
        TextView tvGoogle = (TextView) view.findViewById(R.id.tv_map_google);
        tvGoogle.setText(R.string.map_google);
        tvGoogle.setOnClickListener(this);
        TextView tvBaidu = (TextView) view.findViewById(R.id.tv_map_baidu);
        tvBaidu.setText(R.string.map_baidu);
        tvBaidu.setOnClickListener(this);
        TextView tvGaode = (TextView) view.findViewById(R.id.tv_map_gaode);
        tvGaode.setText(R.string.map_gaode);
        tvGaode.setOnClickListener(this);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_map_cancel);
        tvCancel.setText(R.string.cancel);
        tvCancel.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fully transparent, so unlike the other pop-ups in this package the screen behind is not
        // dimmed.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setNavigationCallback(NavigationCallBack navigationCallBack) {
        this.navigationCallBack = navigationCallBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays -1 for cancel or any other id, which skips the callback.
        int type = -1;
        if (id == R.id.tv_map_google) {
            type = MAP_GOOGLE;
        } else if (id == R.id.tv_map_baidu) {
            type = MAP_BAIDU;
        } else if (id == R.id.tv_map_gaode) {
            type = MAP_GAODE;
        }
        // With no callback set, a map tap only closes the pop-up.
        if (type >= 0 && navigationCallBack != null) {
            navigationCallBack.startNavigateCallback(type);
        }
        dismiss();
    }
}
