/*
 * Binds PlantList4bActivity's header, search, sort and select controls, list and refresh views by
 * id. Nine of them get debouncing click listeners that all call the activity's single onClick,
 * which must tell them apart by view id. The clickable views are also kept in fields here so
 * unbind can detach their listeners. unbind nulls the activity's fields, and a second call throws
 * IllegalStateException.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PlantList4bActivity_ViewBinding implements Unbinder {
    private PlantList4bActivity target;

    /**
     * One field per clickable view, kept only to clear its listener in unbind. Views bound without
     * a listener have no entry here.
     */
    private View iv_action_1View;
    private View iv_action_2View;
    private View iv_backView;
    private View iv_searchView;
    private View ll_plant_efficeView;
    private View ll_capacityView;
    private View tv_plant_efficeView;
    private View tv_capacityView;
    private View tv_plant_selectView;

    /**
     * Searches the decor view, so every id must already be present in the window's content when
     * this runs.
     */
    public PlantList4bActivity_ViewBinding(PlantList4bActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlantList4bActivity_ViewBinding(final PlantList4bActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found, cast to its declared type and given a listener in one
        // step. A missing id or a wrong type throws, with the field name in the message.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'iv_action_1' and method 'onClick'");
        target.iv_action_1 = Utils.castView(view, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
        iv_action_1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'iv_action_2' and method 'onClick'");
        target.iv_action_2 = Utils.castView(view, R.id.iv_action_2, "field 'iv_action_2'", ImageView.class);
        iv_action_2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The list, the refresh layout and the empty-state text are bound without listeners.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_nodata_message = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tv_nodata_message'", TextView.class);
        // These three, and view_basic_line below, are bound as plain View, so any view type in the
        // layout is accepted.
        target.view_plantlist_title = Utils.findRequiredView(source, R.id.view_plantlist_title, "field 'view_plantlist_title'");
        target.view_select_header = Utils.findRequiredView(source, R.id.view_select_header, "field 'view_select_header'");
        target.search_header = Utils.findRequiredView(source, R.id.search_header, "field 'search_header'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        iv_backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search text field gets no click binding; only the iv_search icon reports clicks.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        iv_searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_plant_effice and tv_plant_effice both report to onClick, as do ll_capacity and
        // tv_capacity. onClick may therefore receive either id of each pair and must handle both.
        view = Utils.findRequiredView(source, R.id.ll_plant_effice, "field 'll_plant_effice' and method 'onClick'");
        target.ll_plant_effice = Utils.castView(view, R.id.ll_plant_effice, "field 'll_plant_effice'", LinearLayout.class);
        ll_plant_efficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_capacity, "field 'll_capacity' and method 'onClick'");
        target.ll_capacity = Utils.castView(view, R.id.ll_capacity, "field 'll_capacity'", LinearLayout.class);
        ll_capacityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plant_effice, "field 'tv_plant_effice' and method 'onClick'");
        target.tv_plant_effice = Utils.castView(view, R.id.tv_plant_effice, "field 'tv_plant_effice'", TextView.class);
        tv_plant_efficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The img_ views are bound for display only and receive no clicks here.
        target.img_plant_effice = Utils.findRequiredViewAsType(source, R.id.img_plant_effice, "field 'img_plant_effice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_capacity, "field 'tv_capacity' and method 'onClick'");
        target.tv_capacity = Utils.castView(view, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
        tv_capacityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_capacity = Utils.findRequiredViewAsType(source, R.id.img_capacity, "field 'img_capacity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_plant_select, "field 'tv_plant_select' and method 'onClick'");
        target.tv_plant_select = Utils.castView(view, R.id.tv_plant_select, "field 'tv_plant_select'", TextView.class);
        tv_plant_selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_basic_line = Utils.findRequiredView(source, R.id.view_basic_line, "field 'view_basic_line'");
    }

    @Override
    public void unbind() {
        PlantList4bActivity target = this.target;
        // A null target means unbind already ran. Clearing target on the next line makes this
        // check fire on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Code that touches
        // them after unbind gets a NullPointerException.
        target.iv_action_1 = null;
        target.iv_action_2 = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tv_nodata_message = null;
        target.view_plantlist_title = null;
        target.view_select_header = null;
        target.search_header = null;
        target.iv_back = null;
        target.et_search = null;
        target.iv_search = null;
        target.ll_plant_effice = null;
        target.ll_capacity = null;
        target.tv_plant_effice = null;
        target.img_plant_effice = null;
        target.tv_capacity = null;
        target.img_capacity = null;
        target.tv_plant_select = null;
        target.view_basic_line = null;

        // Each listener captures the activity, so it is removed before its stored view reference
        // is released.
        iv_action_1View.setOnClickListener(null);
        iv_action_1View = null;
        iv_action_2View.setOnClickListener(null);
        iv_action_2View = null;
        iv_backView.setOnClickListener(null);
        iv_backView = null;
        iv_searchView.setOnClickListener(null);
        iv_searchView = null;
        ll_plant_efficeView.setOnClickListener(null);
        ll_plant_efficeView = null;
        ll_capacityView.setOnClickListener(null);
        ll_capacityView = null;
        tv_plant_efficeView.setOnClickListener(null);
        tv_plant_efficeView = null;
        tv_capacityView.setOnClickListener(null);
        tv_capacityView = null;
        tv_plant_selectView.setOnClickListener(null);
        tv_plant_selectView = null;
    }
}
