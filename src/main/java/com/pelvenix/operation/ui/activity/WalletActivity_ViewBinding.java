package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

/**
 * Binds WalletActivity's views to its fields and sends clicks on seven views to its onClick;
 * unbind clears both. A missing id or a wrong view type fails at bind time.
 */
public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * Holders for the seven clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131297136;
    private View view2131297794;
    private View view2131297515;
    private View view2131297517;
    private View view2131297481;
    private View view2131297469;
    private View view2131297957;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        view2131297136 = view;
        // Debouncing drops a repeat click that arrives before the next frame, so one double tap
        // cannot start two withdrawal checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'onClick'");
        target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        view2131297794 = view;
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
        view2131297515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_withdrawal, "field 'layout_withdrawal' and method 'onClick'");
        target.layout_withdrawal = Utils.castView(view, R.id.layout_withdrawal, "field 'layout_withdrawal'", LinearLayout.class);
        view2131297517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_pay_password, "field 'modify_pay_password' and method 'onClick'");
        target.modify_pay_password = Utils.castView(view, R.id.modify_pay_password, "field 'modify_pay_password'", LinearLayout.class);
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views have no field on the activity; the holder is their only reference here
        // and is needed to remove the listener later.
        view = Utils.findRequiredView(source, R.id.layout_top_up, "method 'onClick'");
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_invoice, "method 'onClick'");
        view2131297957 = view;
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
        // Only one unbind is allowed; target is nulled right after the check, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAction1 = null;
        target.tvTitle = null;
        target.tvAction2 = null;
        target.tv_wallet_num = null;
        target.tv_op_money = null;
        target.layout_maintenance_margin = null;
        target.layout_withdrawal = null;
        target.modify_pay_password = null;

        // The listeners capture target, so they are removed to stop the views from holding the
        // activity after unbind.
        view2131297136.setOnClickListener(null);
        view2131297136 = null;
        view2131297794.setOnClickListener(null);
        view2131297794 = null;
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
        view2131297517.setOnClickListener(null);
        view2131297517 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131297957.setOnClickListener(null);
        view2131297957 = null;
    }
}
