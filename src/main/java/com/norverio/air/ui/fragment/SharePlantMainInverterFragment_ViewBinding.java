/*
 * Binds SharePlantMainInverterFragment's annotated fields to views in the inflated source. For the
 * six ids in its @OnClick list, it attaches a listener that forwards to onClick. Those clickable
 * views are also kept in this object's fields so that unbind can detach their listeners. unbind
 * nulls the fragment's view fields and listeners, and a binding can be unbound only once.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

/**
 * target stays non-null from construction until unbind, and that null value is what marks the
 * binding as cleared.
 */
public class SharePlantMainInverterFragment_ViewBinding implements Unbinder {
    private SharePlantMainInverterFragment target;

    private View tvCreatePlantView;
    private View ivDropdownAirView;
    private View tvPlantNameView;
    private View viewPlantSelectTitileBarView;
    private View ivJumpView;
    private View rlAlarmView;

    public SharePlantMainInverterFragment_ViewBinding(SharePlantMainInverterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description names the
        // field and method in the message. castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_create_plant, "field 'tvCreatePlant' and method 'onClick'");
        target.tvCreatePlant = Utils.castView(view, R.id.tv_create_plant, "field 'tvCreatePlant'", TextView.class);
        tvCreatePlantView = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the current one
        // has been handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.rl_no_plant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rl_no_plant'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dropdown_air, "field 'ivDropdownAir' and method 'onClick'");
        target.ivDropdownAir = Utils.castView(view, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
        ivDropdownAirView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
        target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
        tvPlantNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three views only carry images and state, so no click listener is attached.
        target.ivPlant = Utils.findRequiredViewAsType(source, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
        target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
        target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar' and method 'onClick'");
        target.viewPlantSelectTitileBar = Utils.castView(view, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
        viewPlantSelectTitileBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // A missing or wrongly typed list or refresh view fails here, in the constructor, rather
        // than later when the fragment uses it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTodayAlarmNum = Utils.findRequiredViewAsType(source, R.id.tv_today_alarm_num, "field 'tvTodayAlarmNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jump, "field 'ivJump' and method 'onClick'");
        target.ivJump = Utils.castView(view, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        ivJumpView = view;
        // Both iv_jump and rl_alarm forward to the same onClick, where they share one case that
        // opens the alarm screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alarm, "field 'rlAlarm' and method 'onClick'");
        target.rlAlarm = Utils.castView(view, R.id.rl_alarm, "field 'rlAlarm'", RelativeLayout.class);
        rlAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SharePlantMainInverterFragment target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail fast, even if the rest
        // of this method were to throw.
        this.target = null;

        target.tvCreatePlant = null;
        target.rl_no_plant = null;
        target.ivDropdownAir = null;
        target.tvPlantName = null;
        target.ivPlant = null;
        target.ivPlantStaus = null;
        target.rlPlantStatus = null;
        target.viewPlantSelectTitileBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvTodayAlarmNum = null;
        target.ivJump = null;
        target.rlAlarm = null;

        // Detaching each listener stops the views from calling back into the fragment after the
        // bindings are cleared.
        tvCreatePlantView.setOnClickListener(null);
        tvCreatePlantView = null;
        ivDropdownAirView.setOnClickListener(null);
        ivDropdownAirView = null;
        tvPlantNameView.setOnClickListener(null);
        tvPlantNameView = null;
        viewPlantSelectTitileBarView.setOnClickListener(null);
        viewPlantSelectTitileBarView = null;
        ivJumpView.setOnClickListener(null);
        ivJumpView = null;
        rlAlarmView.setOnClickListener(null);
        rlAlarmView = null;
    }
}
