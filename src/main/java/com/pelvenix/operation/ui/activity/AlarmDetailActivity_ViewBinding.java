/*
 * Connects AlarmDetailActivity's view fields and its onClick handler to views found under a source
 * view, and undoes that in unbind. Eleven views are each found, cast, kept in a field here and
 * given a DebouncingOnClickListener that forwards to onClick. They include the back icon, the two
 * history labels, the close, taking and contact actions, the cancel and commit controls, and two
 * table rows. The other twenty-eight activity fields are only looked up and assigned. unbind may
 * run once: it nulls all thirty-nine activity fields, then clears the eleven listeners and stored
 * views.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.view.ExpandableTextView;

public class AlarmDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is cleared first in unbind so that a repeat call can be
     * detected.
     */
    private AlarmDetailActivity target;

    /**
     * One field per clickable view, eleven in all, so unbind can detach each listener. Views
     * without a click handler have no entry here.
     */
    private View ivAction1View;

    private View tvAlarmEventHisView;
    private View tvAlarmTakeHisView;
    private View tvCloseAlarmView;
    private View tvTakingAlarmView;
    private View tvContactUsView;
    private View llAlarmSelectResultView;
    private View tvAlarmCancelView;
    private View tvAlarmCommitView;
    private View rowAlarmSnView;
    private View rowAlarmPlantView;

    /**
     * Searches the window's decor view, so this works only once the activity's content view has
     * been set. Otherwise the first required lookup throws.
     */
    public AlarmDetailActivity_ViewBinding(AlarmDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlarmDetailActivity_ViewBinding(final AlarmDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the onClick method, so a missing id gives an
        // error that says which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        ivAction1View = view;
        // Every listener forwards to the same onClick, so that method must tell the eleven views
        // apart by id. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and type-checked in one call, so a view of the wrong class
        // fails here rather than at first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_title_exit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tv_title_exit'", TextView.class);
        target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        // The refresh container is the AndroidX SwipeRefreshLayout, so the layout must use that
        // same class for the cast to pass.
        target.swl_alarmdetail = Utils.findRequiredViewAsType(source, R.id.swl_alarmdetail, "field 'swl_alarmdetail'", SwipeRefreshLayout.class);
        target.tv_alarm_status = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tv_alarm_status'", TextView.class);
        target.tv_alarm_data = Utils.findRequiredViewAsType(source, R.id.tv_alarm_data, "field 'tv_alarm_data'", TextView.class);
        target.tv_alarm_name = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tv_alarm_name'", TextView.class);
        target.tv_alarm_sn = Utils.findRequiredViewAsType(source, R.id.tv_alarm_sn, "field 'tv_alarm_sn'", TextView.class);
        target.tv_alarm_plant = Utils.findRequiredViewAsType(source, R.id.tv_alarm_plant, "field 'tv_alarm_plant'", TextView.class);
        target.tv_alarm_level = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tv_alarm_level'", TextView.class);
        target.tv_alarm_content = Utils.findRequiredViewAsType(source, R.id.tv_alarm_content, "field 'tv_alarm_content'", TextView.class);
        // Bound as the app's ExpandableTextView, so a plain TextView with this id in the layout
        // would fail the type check.
        target.tv_alarm_measures = Utils.findRequiredViewAsType(source, R.id.tv_alarm_measures, "field 'tv_alarm_measures'", ExpandableTextView.class);
        // Both history labels are clickable and share the single onClick path, which tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_alarm_event_his, "field 'tv_alarm_event_his' and method 'onClick'");
        target.tv_alarm_event_his = Utils.castView(view, R.id.tv_alarm_event_his, "field 'tv_alarm_event_his'", TextView.class);
        tvAlarmEventHisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alarm_take_his, "field 'tv_alarm_take_his' and method 'onClick'");
        target.tv_alarm_take_his = Utils.castView(view, R.id.tv_alarm_take_his, "field 'tv_alarm_take_his'", TextView.class);
        tvAlarmTakeHisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_close_alarm and tv_taking_alarm are wired the same way and also reach onClick.
        view = Utils.findRequiredView(source, R.id.tv_close_alarm, "field 'tv_close_alarm' and method 'onClick'");
        target.tv_close_alarm = Utils.castView(view, R.id.tv_close_alarm, "field 'tv_close_alarm'", TextView.class);
        tvCloseAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_taking_alarm, "field 'tv_taking_alarm' and method 'onClick'");
        target.tv_taking_alarm = Utils.castView(view, R.id.tv_taking_alarm, "field 'tv_taking_alarm'", TextView.class);
        tvTakingAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tv_contact_us' and method 'onClick'");
        target.tv_contact_us = Utils.castView(view, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
        tvContactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A LinearLayout is clickable here too. Its click reaches onClick with the layout itself
        // as the view argument.
        view = Utils.findRequiredView(source, R.id.ll_alarm_select_result, "field 'll_alarm_select_result' and method 'onClick'");
        target.ll_alarm_select_result = Utils.castView(view, R.id.ll_alarm_select_result, "field 'll_alarm_select_result'", LinearLayout.class);
        llAlarmSelectResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text input gets no listener here, so reading what was typed is left to the activity.
        target.et_alarm_other_info = Utils.findRequiredViewAsType(source, R.id.et_alarm_other_info, "field 'et_alarm_other_info'", EditText.class);
        // tv_alarm_cancel and tv_alarm_commit are the last two text views routed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_alarm_cancel, "field 'tv_alarm_cancel' and method 'onClick'");
        target.tv_alarm_cancel = Utils.castView(view, R.id.tv_alarm_cancel, "field 'tv_alarm_cancel'", TextView.class);
        tvAlarmCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alarm_commit, "field 'tv_alarm_commit' and method 'onClick'");
        target.tv_alarm_commit = Utils.castView(view, R.id.tv_alarm_commit, "field 'tv_alarm_commit'", TextView.class);
        tvAlarmCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six are bound as plain View fields with no cast, so any view class in the layout
        // is accepted for these ids.
        target.ll_alarm_detial_group = Utils.findRequiredView(source, R.id.ll_alarm_detial_group, "field 'll_alarm_detial_group'");
        target.view_alarm_wait = Utils.findRequiredView(source, R.id.view_alarm_wait, "field 'view_alarm_wait'");
        target.view_alarm_take = Utils.findRequiredView(source, R.id.view_alarm_take, "field 'view_alarm_take'");
        target.view_alarm_close = Utils.findRequiredView(source, R.id.view_alarm_close, "field 'view_alarm_close'");
        target.alarm_status_left = Utils.findRequiredView(source, R.id.alarm_status_left, "field 'alarm_status_left'");
        target.alarm_status_right = Utils.findRequiredView(source, R.id.alarm_status_right, "field 'alarm_status_right'");
        target.tv_alarm_description = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description, "field 'tv_alarm_description'", TextView.class);
        target.tv_alarm_status_wait = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_wait, "field 'tv_alarm_status_wait'", TextView.class);
        target.tv_alarm_status_take = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_take, "field 'tv_alarm_status_take'", TextView.class);
        target.tv_alarm_status_close = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_close, "field 'tv_alarm_status_close'", TextView.class);
        // The table and the commit-button row are bound without listeners. Within this area only
        // the two rows below take clicks.
        target.tb_alarm_take_rid = Utils.findRequiredViewAsType(source, R.id.tb_alarm_take_rid, "field 'tb_alarm_take_rid'", TableLayout.class);
        target.ll_btn_alarm_commit = Utils.findRequiredViewAsType(source, R.id.ll_btn_alarm_commit, "field 'll_btn_alarm_commit'", LinearLayout.class);
        // Whole table rows are clickable. row_alarm_sn and row_alarm_plant reach onClick with the
        // TableRow as the argument.
        view = Utils.findRequiredView(source, R.id.row_alarm_sn, "field 'row_alarm_sn' and method 'onClick'");
        target.row_alarm_sn = Utils.castView(view, R.id.row_alarm_sn, "field 'row_alarm_sn'", TableRow.class);
        rowAlarmSnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.row_alarm_plant, "field 'row_alarm_plant' and method 'onClick'");
        target.row_alarm_plant = Utils.castView(view, R.id.row_alarm_plant, "field 'row_alarm_plant'", TableRow.class);
        rowAlarmPlantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last three display-only fields complete the thirty-nine assigned to the activity.
        target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
        target.ll_no_details = Utils.findRequiredViewAsType(source, R.id.ll_no_details, "field 'll_no_details'", LinearLayout.class);
        target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
    }

    @Override
    public void unbind() {
        AlarmDetailActivity target = this.target;
        // this.target is cleared before any other step, so a repeat unbind is refused even if a
        // later step threw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every activity field lets the view tree be released while the activity object
        // lives on. Code that touches these fields after unbind will find null.
        target.ivAction1 = null;
        target.tvTitle = null;
        target.tv_title_exit = null;
        target.ivAction2 = null;
        target.swl_alarmdetail = null;
        target.tv_alarm_status = null;
        target.tv_alarm_data = null;
        target.tv_alarm_name = null;
        target.tv_alarm_sn = null;
        target.tv_alarm_plant = null;
        target.tv_alarm_level = null;
        target.tv_alarm_content = null;
        target.tv_alarm_measures = null;
        target.tv_alarm_event_his = null;
        target.tv_alarm_take_his = null;
        target.tv_close_alarm = null;
        target.tv_taking_alarm = null;
        target.tv_contact_us = null;
        target.ll_alarm_select_result = null;
        target.et_alarm_other_info = null;
        target.tv_alarm_cancel = null;
        target.tv_alarm_commit = null;
        target.ll_alarm_detial_group = null;
        target.view_alarm_wait = null;
        target.view_alarm_take = null;
        target.view_alarm_close = null;
        target.alarm_status_left = null;
        target.alarm_status_right = null;
        target.tv_alarm_description = null;
        target.tv_alarm_status_wait = null;
        target.tv_alarm_status_take = null;
        target.tv_alarm_status_close = null;
        target.tb_alarm_take_rid = null;
        target.ll_btn_alarm_commit = null;
        target.row_alarm_sn = null;
        target.row_alarm_plant = null;
        target.fl_view = null;
        target.ll_no_details = null;
        target.ivAlarmLevel = null;

        // Each anonymous listener holds the activity, so it is detached before the stored view
        // reference is dropped. The eleven pairs follow the constructor's order.
        ivAction1View.setOnClickListener(null);
        ivAction1View = null;
        tvAlarmEventHisView.setOnClickListener(null);
        tvAlarmEventHisView = null;
        tvAlarmTakeHisView.setOnClickListener(null);
        tvAlarmTakeHisView = null;
        tvCloseAlarmView.setOnClickListener(null);
        tvCloseAlarmView = null;
        tvTakingAlarmView.setOnClickListener(null);
        tvTakingAlarmView = null;
        tvContactUsView.setOnClickListener(null);
        tvContactUsView = null;
        llAlarmSelectResultView.setOnClickListener(null);
        llAlarmSelectResultView = null;
        tvAlarmCancelView.setOnClickListener(null);
        tvAlarmCancelView = null;
        tvAlarmCommitView.setOnClickListener(null);
        tvAlarmCommitView = null;
        rowAlarmSnView.setOnClickListener(null);
        rowAlarmSnView = null;
        rowAlarmPlantView.setOnClickListener(null);
        rowAlarmPlantView = null;
    }
}
