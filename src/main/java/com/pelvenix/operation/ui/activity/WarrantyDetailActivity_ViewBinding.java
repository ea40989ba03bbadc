/*
 * Binds WarrantyDetailActivity's back icon, title, pull-to-refresh container and list from the
 * given root, and forwards back-icon taps to the activity's onClick. unbind clears the four fields
 * and the listener, and it fails if called a second time.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class WarrantyDetailActivity_ViewBinding implements Unbinder {
    private WarrantyDetailActivity target;
    /**
     * Held so unbind can remove the listener after the ivAction1 field has been cleared.
     */
    private View viewIvAction1;

    public WarrantyDetailActivity_ViewBinding(final WarrantyDetailActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This is a required lookup: a layout without this id, or with another view type there,
        // throws at bind time rather than leaving the field null.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.lvWarrantyDetail = Utils.findRequiredViewAsType(source, R.id.lv_warranty_detail, "field 'lvWarrantyDetail'", ListView.class);
    }

    @Override
    public void unbind() {
        WarrantyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAction1 = null;
        target.tvTitle = null;
        target.swipeRefreshLayout = null;
        target.lvWarrantyDetail = null;
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
    }
}
