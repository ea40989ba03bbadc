/*
 * Binds WalletActivity's views to its fields and sends clicks on seven views to its onClick. The
 * constructor finds each view by id under a root view. Five of the clickable views are also cast
 * and stored in activity fields. The top-up and invoice views get a listener only, with no field.
 * unbind may run once: it nulls the eight activity fields, then detaches and drops all seven
 * listeners.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it and throws if it is already null.
     */
    private WalletActivity target;

    /**
     * Kept only so unbind can detach listeners, including those of the two views with no activity
     * field.
     */
    private View viewIvAction1;
    private View viewTvAction2;
    private View viewLayoutMaintenanceMargin;
    private View viewLayoutWithdrawal;
    private View viewModifyPayPassword;
    private View viewLayoutTopUp;
    private View viewLayoutInvoice;

    /**
     * Looks views up under the window's decor view, so the activity's layout must already be set.
     */
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final for capture by the listeners; each one forwards the clicked view, and the
     * activity switches on its id.
     */
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException naming this description;
        // a wrong class makes castView throw.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // first, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'onClick'");
        target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        viewTvAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_wallet_num = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tv_wallet_num'", TextView.class);
        target.tv_op_money = Utils.findRequiredViewAsType(source, R.id.tv_op_money, "field 'tv_op_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_maintenance_margin, "field 'layout_maintenance_margin' and method 'onClick'");
        target.layout_maintenance_margin = Utils.castView(view, R.id.layout_maintenance_margin, "field 'layout_maintenance_margin'", LinearLayout.class);
        viewLayoutMaintenanceMargin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_withdrawal, "field 'layout_withdrawal' and method 'onClick'");
        target.layout_withdrawal = Utils.castView(view, R.id.layout_withdrawal, "field 'layout_withdrawal'", LinearLayout.class);
        viewLayoutWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_pay_password, "field 'modify_pay_password' and method 'onClick'");
        target.modify_pay_password = Utils.castView(view, R.id.modify_pay_password, "field 'modify_pay_password'", LinearLayout.class);
        viewModifyPayPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the listener is needed here, so the description names just the method, and the view
        // lives solely in viewLayoutTopUp.
        view = Utils.findRequiredView(source, R.id.layout_top_up, "method 'onClick'");
        viewLayoutTopUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same listener-only binding as top-up; unbind must detach this one through
        // viewLayoutInvoice, since no activity field holds it.
        view = Utils.findRequiredView(source, R.id.layout_invoice, "method 'onClick'");
        viewLayoutInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-null view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops the activity; the local copy finishes the method.
        this.target = null;

        // Only the eight bound views are cleared; the top-up and invoice views were never assigned
        // to activity fields.
        target.ivAction1 = null;
        target.tvTitle = null;
        target.tvAction2 = null;
        target.tv_wallet_num = null;
        target.tv_op_money = null;
        target.layout_maintenance_margin = null;
        target.layout_withdrawal = null;
        target.modify_pay_password = null;

        // Each listener captures the activity, so detaching it ends the view's reference to the
        // activity before the field is nulled.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewTvAction2.setOnClickListener(null);
        viewTvAction2 = null;
        viewLayoutMaintenanceMargin.setOnClickListener(null);
        viewLayoutMaintenanceMargin = null;
        viewLayoutWithdrawal.setOnClickListener(null);
        viewLayoutWithdrawal = null;
        viewModifyPayPassword.setOnClickListener(null);
        viewModifyPayPassword = null;
        viewLayoutTopUp.setOnClickListener(null);
        viewLayoutTopUp = null;
        viewLayoutInvoice.setOnClickListener(null);
        viewLayoutInvoice = null;
    }
}
