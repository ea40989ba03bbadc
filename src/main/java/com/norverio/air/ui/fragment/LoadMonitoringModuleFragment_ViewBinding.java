/*
 * Connects LoadMonitoringModuleFragment to its layout by finding four views by id and storing them
 * in its fields. Taps on the add-module button are routed through a debouncing listener to
 * onViewClicked. unbind clears those fields and the button's listener, and throws if it is called
 * a second time.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class LoadMonitoringModuleFragment_ViewBinding implements Unbinder {
    private LoadMonitoringModuleFragment target;

    private View bntAddModuleView;

    public LoadMonitoringModuleFragment_ViewBinding(LoadMonitoringModuleFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bnt_add_module, "field 'bntAddModule' and method 'onViewClicked'");
        target.bntAddModule = Utils.castView(view, R.id.bnt_add_module, "field 'bntAddModule'", Button.class);
        // Kept so unbind can detach the listener after the fragment's field has been nulled.
        bntAddModuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoadMonitoringModuleFragment target = this.target;
        // Guards against a second unbind on a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.bntAddModule = null;
        target.llEmpty = null;

        bntAddModuleView.setOnClickListener(null);
        bntAddModuleView = null;
    }
}
