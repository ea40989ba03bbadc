/*
 * Connects a plant list screen's layout to a PlantListActivity. It looks up each view by resource
 * id under a root view, casts it to the expected widget type and stores it in a field of the
 * activity. Ten of those views also get a click listener that sends every click to the activity's
 * single onClick method. unbind later reverses this: it clears the activity's view fields and
 * removes the listeners, and works only once per binding.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

/**
 * Holds the activity until unbind runs. It also keeps its own reference to each clickable view so
 * their listeners can still be removed after the activity's fields are cleared.
 */
public class PlantListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released, and unbind checks it to reject a second call.
     */
    private PlantListActivity target;

    /**
     * Each of these ten fields holds one view that got a click listener. They exist only so unbind
     * can call setOnClickListener(null) on the same view objects, because by then the activity's
     * own fields are already null.
     */
    private View viewIvAction1;
    private View viewIvAction2;
    private View viewLlListRunningSelect;
    private View viewLlListPvtypeSelect;
    private View viewLlListInstallData;
    private View viewLlListTotialPower;
    private View viewLlListCapacity;
    private View viewIvBack;
    private View viewIvSearch;
    private View viewLlListMulitiSelect;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. The
     * activity's content view must already be set, or the first required lookup fails with an
     * exception.
     */
    public PlantListActivity_ViewBinding(PlantListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, such as an inflated layout. Each required lookup either finds
     * the id under source or throws, so a layout that lacks any listed id fails here instead of
     * leaving a null field.
     */
    public PlantListActivity_ViewBinding(final PlantListActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception text when the id is missing. It
        // names both the field and the onClick hook so the error points at what needed the view.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'iv_action_1' and method 'onClick'");
        // castView checks the found view against ImageView and throws with the field name if the
        // layout used another widget type for this id.
        target.iv_action_1 = Utils.castView(view, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
        viewIvAction1 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession
        // before passing one on through doClick. This keeps a fast double tap from reaching
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on, so the activity's onClick has to tell the sources
                // apart, presumably by id, since all ten listeners call the same method.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'iv_action_2' and method 'onClick'");
        target.iv_action_2 = Utils.castView(view, R.id.iv_action_2, "field 'iv_action_2'", ImageView.class);
        viewIvAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that only need a field and get no listener.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_nodata_message = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tv_nodata_message'", TextView.class);
        target.ll_plant_list_group = Utils.findRequiredViewAsType(source, R.id.ll_plant_list_group, "field 'll_plant_list_group'", LinearLayout.class);
        // Each group below has its own "select" container with a click listener and an "unselect"
        // container, an icon and a bottom line without one. Only the select container forwards
        // clicks.
        view = Utils.findRequiredView(source, R.id.ll_list_running_select, "field 'll_list_running_select' and method 'onClick'");
        target.ll_list_running_select = Utils.castView(view, R.id.ll_list_running_select, "field 'll_list_running_select'", LinearLayout.class);
        viewLlListRunningSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ll_list_running_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_running_unselect, "field 'll_list_running_unselect'", LinearLayout.class);
        target.img_list_select_status = Utils.findRequiredViewAsType(source, R.id.img_list_select_status, "field 'img_list_select_status'", ImageView.class);
        target.tv_bottom_line_running = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_running, "field 'tv_bottom_line_running'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_list_pvtype_select, "field 'll_list_pvtype_select' and method 'onClick'");
        target.ll_list_pvtype_select = Utils.castView(view, R.id.ll_list_pvtype_select, "field 'll_list_pvtype_select'", LinearLayout.class);
        viewLlListPvtypeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ll_list_pvtype_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_pvtype_unselect, "field 'll_list_pvtype_unselect'", LinearLayout.class);
        target.img_list_select_pvtype = Utils.findRequiredViewAsType(source, R.id.img_list_select_pvtype, "field 'img_list_select_pvtype'", ImageView.class);
        target.tv_bottom_line_pvtype = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_pvtype, "field 'tv_bottom_line_pvtype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_list_muliti_select, "field 'll_list_muliti_select' and method 'onClick'");
        target.ll_list_muliti_select = Utils.castView(view, R.id.ll_list_muliti_select, "field 'll_list_muliti_select'", LinearLayout.class);
        viewLlListMulitiSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ll_list_muliti_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_muliti_unselect, "field 'll_list_muliti_unselect'", LinearLayout.class);
        target.img_list_select_muliti = Utils.findRequiredViewAsType(source, R.id.img_list_select_muliti, "field 'img_list_select_muliti'", ImageView.class);
        target.tv_bottom_line_muliti = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_muliti, "field 'tv_bottom_line_muliti'", TextView.class);
        // These three containers have listeners and sit next to image views named for sorting. The
        // activity's onClick receives the container that was tapped, not the image.
        view = Utils.findRequiredView(source, R.id.ll_list_install_data, "field 'll_list_install_data' and method 'onClick'");
        target.ll_list_install_data = Utils.castView(view, R.id.ll_list_install_data, "field 'll_list_install_data'", LinearLayout.class);
        viewLlListInstallData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Stored as an ImageView, so the layout must use an ImageView or a subclass for this id.
        target.img_list_sort_install_date = Utils.findRequiredViewAsType(source, R.id.img_list_sort_install_date, "field 'img_list_sort_install_date'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_list_capacity, "field 'll_list_capacity' and method 'onClick'");
        target.ll_list_capacity = Utils.castView(view, R.id.ll_list_capacity, "field 'll_list_capacity'", LinearLayout.class);
        viewLlListCapacity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.img_list_sort_capacity = Utils.findRequiredViewAsType(source, R.id.img_list_sort_capacity, "field 'img_list_sort_capacity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_list_totial_power, "field 'll_list_totial_power' and method 'onClick'");
        target.ll_list_totial_power = Utils.castView(view, R.id.ll_list_totial_power, "field 'll_list_totial_power'", LinearLayout.class);
        viewLlListTotialPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.img_list_sort_total_energy = Utils.findRequiredViewAsType(source, R.id.img_list_sort_total_energy, "field 'img_list_sort_total_energy'", ImageView.class);
        // Bound as a plain View with no cast, so any widget type is accepted for this id.
        target.view_basic_point = Utils.findRequiredView(source, R.id.view_basic_point, "field 'view_basic_point'");
        target.tv_plant_type = Utils.findRequiredViewAsType(source, R.id.tv_plant_type, "field 'tv_plant_type'", TextView.class);
        target.tv_running_status = Utils.findRequiredViewAsType(source, R.id.tv_running_status, "field 'tv_running_status'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_capacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
        target.tv_total_energy = Utils.findRequiredViewAsType(source, R.id.tv_total_energy, "field 'tv_total_energy'", TextView.class);
        // These three header views are also untyped. Any view class in the layout satisfies them.
        target.view_plantlist_title = Utils.findRequiredView(source, R.id.view_plantlist_title, "field 'view_plantlist_title'");
        target.view_select_header = Utils.findRequiredView(source, R.id.view_select_header, "field 'view_select_header'");
        target.search_header = Utils.findRequiredView(source, R.id.search_header, "field 'search_header'");
        // iv_back is wired like the other clickable views. A back press from this icon reaches the
        // same onClick as every other control.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The search text field only gets a field. Any text-change handling has to be attached by
        // the activity itself.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Must be called at most once. A second call throws because target is already null. After it
     * returns, the activity no longer refers to any bound view.
     */
    @Override
    public void unbind() {
        // Copied into a local variable before the field is cleared, so the rest of the method can
        // still reach the activity.
        PlantListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work. If a later step throws, a retry still fails fast instead
        // of running partway again.
        this.target = null;

        // Nulling every view field drops the activity's references to the view tree. This covers
        // all bound fields, clickable or not.
        target.iv_action_1 = null;
        target.iv_action_2 = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tv_nodata_message = null;
        target.ll_plant_list_group = null;
        target.ll_list_running_select = null;
        target.ll_list_running_unselect = null;
        target.img_list_select_status = null;
        target.tv_bottom_line_running = null;
        target.ll_list_pvtype_select = null;
        target.ll_list_pvtype_unselect = null;
        target.img_list_select_pvtype = null;
        target.tv_bottom_line_pvtype = null;
        target.ll_list_muliti_select = null;
        target.ll_list_muliti_unselect = null;
        target.img_list_select_muliti = null;
        target.tv_bottom_line_muliti = null;
        target.ll_list_install_data = null;
        target.img_list_sort_install_date = null;
        target.ll_list_capacity = null;
        target.img_list_sort_capacity = null;
        target.ll_list_totial_power = null;
        target.img_list_sort_total_energy = null;
        target.view_basic_point = null;
        target.tv_plant_type = null;
        target.tv_running_status = null;
        target.tv_create_time = null;
        target.tv_capacity = null;
        target.tv_total_energy = null;
        target.view_plantlist_title = null;
        target.view_select_header = null;
        target.search_header = null;
        target.iv_back = null;
        target.et_search = null;
        target.iv_search = null;

        // Each listener is an anonymous class that captures the activity. Removing it stops the
        // views from keeping the activity reachable through their listeners.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewIvAction2.setOnClickListener(null);
        viewIvAction2 = null;
        viewLlListRunningSelect.setOnClickListener(null);
        viewLlListRunningSelect = null;
        viewLlListPvtypeSelect.setOnClickListener(null);
        viewLlListPvtypeSelect = null;
        viewLlListInstallData.setOnClickListener(null);
        viewLlListInstallData = null;
        viewLlListTotialPower.setOnClickListener(null);
        viewLlListTotialPower = null;
        viewLlListCapacity.setOnClickListener(null);
        viewLlListCapacity = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        // The last saved view is released here. After this, the binding object holds no views and
        // no activity.
        viewLlListMulitiSelect.setOnClickListener(null);
        viewLlListMulitiSelect = null;
    }
}
