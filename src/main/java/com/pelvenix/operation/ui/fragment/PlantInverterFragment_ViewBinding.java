/*
 * Binds the fragment's four view fields: the constructor looks up each required view by id in the
 * source view and assigns it to the target field. unbind clears those fields and drops the target,
 * so each binding can be released once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantInverterFragment_ViewBinding implements Unbinder {
    private PlantInverterFragment target;

    public PlantInverterFragment_ViewBinding(PlantInverterFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PlantInverterFragment target = this.target;
        // The target is cleared after the first unbind, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.layout_2 = null;
        target.progressbar = null;
    }
}
