/*
 * Binds the views of PlantAlarmFragment's layout to its fields and routes clicks on the title and
 * the three action icons to its onClick. The constructor looks up each view in source, failing if
 * one is absent or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. unbind clears every bound field and may run only once per binding.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.TabLayoutCustom;

public class PlantAlarmFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PlantAlarmFragment target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View viewIvAction1;
    private View viewTvTitle;
    private View viewIvAction2;
    private View viewIvActionSearch;

    public PlantAlarmFragment_ViewBinding(final PlantAlarmFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type, putting the quoted field description in the message.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tbl_alarm_header = Utils.findRequiredViewAsType(source, R.id.tbl_alarm_header, "field 'tbl_alarm_header'", TabLayoutCustom.class);
        target.view_alarm_title_bar = Utils.findRequiredViewAsType(source, R.id.view_alarm_title_bar, "field 'view_alarm_title_bar'", RelativeLayout.class);
        // Each clickable view is found as a plain View, then cast for its field. The same view
        // gets a listener that forwards to target.onClick.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'iv_action_1' and method 'onClick'");
        target.iv_action_1 = Utils.castView(view, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
        viewIvAction1 = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // has handled the current one. This comes on top of the Utils.isFastClick checks inside
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onClick'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewTvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'iv_action_2' and method 'onClick'");
        target.iv_action_2 = Utils.castView(view, R.id.iv_action_2, "field 'iv_action_2'", ImageView.class);
        viewIvAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_search, "field 'iv_action_search' and method 'onClick'");
        target.iv_action_search = Utils.castView(view, R.id.iv_action_search, "field 'iv_action_search'", ImageView.class);
        viewIvActionSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PlantAlarmFragment target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's EventBus handlers see view_pager as null and
        // skip their refreshes.
        target.view_pager = null;
        target.scrollView = null;
        target.swipeRefreshLayout = null;
        target.tbl_alarm_header = null;
        target.view_alarm_title_bar = null;
        target.iv_action_1 = null;
        target.tv_title = null;
        target.iv_action_2 = null;
        target.iv_action_search = null;

        // The listeners are detached so the views stop referencing the fragment through the
        // anonymous listener objects.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewIvAction2.setOnClickListener(null);
        viewIvAction2 = null;
        viewIvActionSearch.setOnClickListener(null);
        viewIvActionSearch = null;
    }
}
