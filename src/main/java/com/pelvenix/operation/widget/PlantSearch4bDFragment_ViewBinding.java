/*
 * Wires the views of a PlantSearch4bDFragment layout into the fragment's fields and sends their
 * clicks to the fragment's single onClick method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id in the source hierarchy, checks its type, and assigns it to
 * the matching target field. For the 19 clickable views it also keeps a private reference and
 * attaches a debouncing listener. The binding holds until unbind runs once, which nulls the 26
 * target fields, detaches every listener and drops the kept references; a second unbind call
 * throws.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

/**
 * One instance serves one fragment and one inflated view tree. It is built after inflation and
 * unbound when those views are discarded, so the fragment's view fields are only non-null between
 * those two points.
 */
public class PlantSearch4bDFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    private PlantSearch4bDFragment target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind can remove that
     * listener later. Views bound without a listener, such as the tv_running_* labels and
     * ll_plant_all_city, have no entry here.
     */
    private View viewRlStatusRunning;
    private View viewRtvStatusRunning;
    private View viewRlStatusAlarm;
    private View viewRtvStatusAlarm;
    private View viewRlStatusOffline;
    private View viewRtvStatusOffline;
    private View viewRlSelectGrid;
    private View viewRtvSelectGrid;
    private View viewRlSelectStore;
    private View viewRtvSelectStore;
    private View viewRlAcCoupling;
    private View viewRtvAcCoupling;
    private View viewEtPlantName;
    private View viewEtSnCode;
    private View viewImgCodeScan;
    private View viewEtCapacityMin;
    private View viewEtCapacityMax;
    private View viewTvPopSelectRest;
    private View viewTvPopSelectCommit;

    /**
     * The target is final so the anonymous listeners can capture it. Binding is all-or-nothing per
     * id: if any id is missing from source or has the wrong type, the ButterKnife helpers throw
     * IllegalStateException and no Unbinder is returned, leaving earlier fields already assigned
     * on the fragment.
     */
    public PlantSearch4bDFragment_ViewBinding(final PlantSearch4bDFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while it is cast, stored and
        // given a listener.
        View view;
        // findRequiredView throws when the id is absent. The description string appears only in
        // that error message, and its "and method 'onClick'" part names the click binding that
        // follows.
        view = Utils.findRequiredView(source, R.id.rl_status_running, "field 'rl_status_running' and method 'onClick'");
        target.rl_status_running = Utils.castView(view, R.id.rl_status_running, "field 'rl_status_running'", RelativeLayout.class);
        viewRlStatusRunning = view;
        // DebouncingOnClickListener turns onClick into doClick and ignores clicks that arrive in
        // very quick succession, so a double tap calls the fragment only once. Every listener here
        // forwards the clicked View itself. Because all 19 clickable views share one fragment
        // method, that method has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This form combines lookup and cast in one call, because this view only fills a field and
        // gets no listener or kept reference.
        target.tv_running_status = Utils.findRequiredViewAsType(source, R.id.tv_running_status, "field 'tv_running_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_status_running, "field 'rtv_status_running' and method 'onClick'");
        // castView checks the view against the custom RotateTextView class from this package. If
        // the layout declares a different view type under this id, binding fails here instead of
        // later with a ClassCastException in the fragment.
        target.rtv_status_running = Utils.castView(view, R.id.rtv_status_running, "field 'rtv_status_running'", RotateTextView.class);
        viewRtvStatusRunning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status_alarm, "field 'rl_status_alarm' and method 'onClick'");
        target.rl_status_alarm = Utils.castView(view, R.id.rl_status_alarm, "field 'rl_status_alarm'", RelativeLayout.class);
        viewRlStatusAlarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_running_alarm = Utils.findRequiredViewAsType(source, R.id.tv_running_alarm, "field 'tv_running_alarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_status_alarm, "field 'rtv_status_alarm' and method 'onClick'");
        target.rtv_status_alarm = Utils.castView(view, R.id.rtv_status_alarm, "field 'rtv_status_alarm'", RotateTextView.class);
        viewRtvStatusAlarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status_offline, "field 'rl_status_offline' and method 'onClick'");
        target.rl_status_offline = Utils.castView(view, R.id.rl_status_offline, "field 'rl_status_offline'", RelativeLayout.class);
        viewRlStatusOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_running_offline = Utils.findRequiredViewAsType(source, R.id.tv_running_offline, "field 'tv_running_offline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_status_offline, "field 'rtv_status_offline' and method 'onClick'");
        target.rtv_status_offline = Utils.castView(view, R.id.rtv_status_offline, "field 'rtv_status_offline'", RotateTextView.class);
        viewRtvStatusOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_grid, "field 'rl_select_grid' and method 'onClick'");
        // This id is cast to FrameLayout, as are rl_select_store and rl_ac_coupling, so the layout
        // must declare a FrameLayout or a subclass for each of them.
        target.rl_select_grid = Utils.castView(view, R.id.rl_select_grid, "field 'rl_select_grid'", FrameLayout.class);
        viewRlSelectGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_select_grid = Utils.findRequiredViewAsType(source, R.id.tv_select_grid, "field 'tv_select_grid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_select_grid, "field 'rtv_select_grid' and method 'onClick'");
        target.rtv_select_grid = Utils.castView(view, R.id.rtv_select_grid, "field 'rtv_select_grid'", RotateTextView.class);
        viewRtvSelectGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_store, "field 'rl_select_store' and method 'onClick'");
        target.rl_select_store = Utils.castView(view, R.id.rl_select_store, "field 'rl_select_store'", FrameLayout.class);
        viewRlSelectStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_select_store = Utils.findRequiredViewAsType(source, R.id.tv_select_store, "field 'tv_select_store'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_select_store, "field 'rtv_select_store' and method 'onClick'");
        target.rtv_select_store = Utils.castView(view, R.id.rtv_select_store, "field 'rtv_select_store'", RotateTextView.class);
        viewRtvSelectStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ac_coupling, "field 'rl_ac_coupling' and method 'onClick'");
        target.rl_ac_coupling = Utils.castView(view, R.id.rl_ac_coupling, "field 'rl_ac_coupling'", FrameLayout.class);
        viewRlAcCoupling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_ac_coupling = Utils.findRequiredViewAsType(source, R.id.tv_ac_coupling, "field 'tv_ac_coupling'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_ac_coupling, "field 'rtv_ac_coupling' and method 'onClick'");
        target.rtv_ac_coupling = Utils.castView(view, R.id.rtv_ac_coupling, "field 'rtv_ac_coupling'", RotateTextView.class);
        viewRtvAcCoupling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The EditText fields get click listeners like the buttons. Their taps, and the taps on
        // img_code_scan, therefore also reach the fragment's onClick alongside normal text entry.
        view = Utils.findRequiredView(source, R.id.et_plant_name, "field 'et_plant_name' and method 'onClick'");
        target.et_plant_name = Utils.castView(view, R.id.et_plant_name, "field 'et_plant_name'", EditText.class);
        viewEtPlantName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sn_code, "field 'et_sn_code' and method 'onClick'");
        target.et_sn_code = Utils.castView(view, R.id.et_sn_code, "field 'et_sn_code'", EditText.class);
        viewEtSnCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_code_scan, "field 'img_code_scan' and method 'onClick'");
        target.img_code_scan = Utils.castView(view, R.id.img_code_scan, "field 'img_code_scan'", ImageView.class);
        viewImgCodeScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_capacity_min, "field 'et_capacity_min' and method 'onClick'");
        target.et_capacity_min = Utils.castView(view, R.id.et_capacity_min, "field 'et_capacity_min'", EditText.class);
        viewEtCapacityMin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_capacity_max, "field 'et_capacity_max' and method 'onClick'");
        target.et_capacity_max = Utils.castView(view, R.id.et_capacity_max, "field 'et_capacity_max'", EditText.class);
        viewEtCapacityMax = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only this LinearLayout is bound between the capacity inputs and the two popup buttons,
        // and it gets no listener.
        target.ll_plant_all_city = Utils.findRequiredViewAsType(source, R.id.ll_plant_all_city, "field 'll_plant_all_city'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pop_select_rest, "field 'tv_pop_select_rest' and method 'onClick'");
        target.tv_pop_select_rest = Utils.castView(view, R.id.tv_pop_select_rest, "field 'tv_pop_select_rest'", TextView.class);
        viewTvPopSelectRest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Last binding; once it returns, every target field assigned here is non-null and all 19
        // listener references are set, which unbind relies on.
        view = Utils.findRequiredView(source, R.id.tv_pop_select_commit, "field 'tv_pop_select_commit' and method 'onClick'");
        target.tv_pop_select_commit = Utils.castView(view, R.id.tv_pop_select_commit, "field 'tv_pop_select_commit'", TextView.class);
        viewTvPopSelectCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Must be called at most once per instance. It clears fields first and listeners second, so a
     * click that somehow arrives mid-unbind could still reach onClick with nulled fields.
     */
    @Override
    public void unbind() {
        PlantSearch4bDFragment target = this.target;
        // A second unbind call lands here because the first one nulled this.target. Clearing
        // bindings twice is treated as a caller error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the field nulling means an exception partway through still
        // leaves this instance marked as unbound.
        this.target = null;
        // Nulling the fragment's view fields lets the discarded view tree be garbage-collected
        // while the fragment itself lives on. Code in the fragment that touches these fields after
        // unbind would see null.
        target.rl_status_running = null;
        target.tv_running_status = null;
        target.rtv_status_running = null;
        target.rl_status_alarm = null;
        target.tv_running_alarm = null;
        target.rtv_status_alarm = null;
        target.rl_status_offline = null;
        target.tv_running_offline = null;
        target.rtv_status_offline = null;
        target.rl_select_grid = null;
        target.tv_select_grid = null;
        target.rtv_select_grid = null;
        target.rl_select_store = null;
        target.tv_select_store = null;
        target.rtv_select_store = null;
        target.rl_ac_coupling = null;
        target.tv_ac_coupling = null;
        target.rtv_ac_coupling = null;
        target.et_plant_name = null;
        target.et_sn_code = null;
        target.img_code_scan = null;
        target.et_capacity_min = null;
        target.et_capacity_max = null;
        target.ll_plant_all_city = null;
        target.tv_pop_select_rest = null;
        target.tv_pop_select_commit = null;
        // Detaching each listener matters because every anonymous listener holds the target
        // fragment. Leaving listeners attached would keep the fragment reachable from the old
        // views and let later clicks call onClick on a fragment whose fields are already null.
        viewRlStatusRunning.setOnClickListener(null);
        viewRlStatusRunning = null;
        viewRtvStatusRunning.setOnClickListener(null);
        viewRtvStatusRunning = null;
        viewRlStatusAlarm.setOnClickListener(null);
        viewRlStatusAlarm = null;
        viewRtvStatusAlarm.setOnClickListener(null);
        viewRtvStatusAlarm = null;
        viewRlStatusOffline.setOnClickListener(null);
        viewRlStatusOffline = null;
        viewRtvStatusOffline.setOnClickListener(null);
        viewRtvStatusOffline = null;
        viewRlSelectGrid.setOnClickListener(null);
        viewRlSelectGrid = null;
        viewRtvSelectGrid.setOnClickListener(null);
        viewRtvSelectGrid = null;
        viewRlSelectStore.setOnClickListener(null);
        viewRlSelectStore = null;
        viewRtvSelectStore.setOnClickListener(null);
        viewRtvSelectStore = null;
        viewRlAcCoupling.setOnClickListener(null);
        viewRlAcCoupling = null;
        viewRtvAcCoupling.setOnClickListener(null);
        viewRtvAcCoupling = null;
        viewEtPlantName.setOnClickListener(null);
        viewEtPlantName = null;
        viewEtSnCode.setOnClickListener(null);
        viewEtSnCode = null;
        viewImgCodeScan.setOnClickListener(null);
        viewImgCodeScan = null;
        viewEtCapacityMin.setOnClickListener(null);
        viewEtCapacityMin = null;
        viewEtCapacityMax.setOnClickListener(null);
        viewEtCapacityMax = null;
        viewTvPopSelectRest.setOnClickListener(null);
        viewTvPopSelectRest = null;
        // Each kept view is cleared right after its listener is removed, so this instance holds no
        // view or fragment references once unbind finishes.
        viewTvPopSelectCommit.setOnClickListener(null);
        viewTvPopSelectCommit = null;
    }
}
