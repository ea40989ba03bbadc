/*
 * Binds the wallet account screen's views to fields of a WalletAccountActivity and sends clicks on
 * six of them to its onClick. The constructor finds each view by resource id under a root view and
 * casts it to the field's widget type. For each clickable view it also keeps the view in a private
 * field and attaches a debouncing listener. unbind reverses this once: it nulls every activity
 * field, then detaches and drops the six listeners. Because unbind dereferences the stored views,
 * it relies on the constructor having completed.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class WalletAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that to detect a second call.
     */
    private WalletAccountActivity target;

    /**
     * These six views are kept only so unbind can remove their listeners; display-only views are
     * reached solely through the activity's fields.
     */
    private View viewIvAction1;
    private View viewTvViewDetails;
    private View viewRlChooseAccount;
    private View viewTvTips;
    private View viewTvRefund;
    private View viewTvRefundMoney;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set, or the required lookups below throw.
     */
    public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it; every listener passes the clicked
     * view along, so the activity's single onClick must tell the six sources apart by view id.
     */
    public WalletAccountActivity_ViewBinding(final WalletAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent under source; castView throws when the view is not of the requested class.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call and attaches no listener.
        target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
        target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
        target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
        target.ivRound = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'ivRound'", ImageView.class);
        target.tvOpType = Utils.findRequiredViewAsType(source, R.id.tv_op_type, "field 'tvOpType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_details, "field 'tvViewDetails' and method 'onClick'");
        target.tvViewDetails = Utils.castView(view, R.id.tv_view_details, "field 'tvViewDetails'", TextView.class);
        viewTvViewDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        viewTvRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlOpPaid = Utils.findRequiredViewAsType(source, R.id.rl_op_paid, "field 'rlOpPaid'", RelativeLayout.class);
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
        // A RelativeLayout row rather than a TextView is clickable here; the cast type must match
        // the activity field's declared type.
        view = Utils.findRequiredView(source, R.id.rl_choose_account, "field 'rlChooseAccount' and method 'onClick'");
        target.rlChooseAccount = Utils.castView(view, R.id.rl_choose_account, "field 'rlChooseAccount'", RelativeLayout.class);
        viewRlChooseAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onClick'");
        target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        viewTvTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewDoWihdraw = Utils.findRequiredViewAsType(source, R.id.view_do_wihdraw, "field 'viewDoWihdraw'", LinearLayout.class);
        target.ll_bg_view = Utils.findRequiredViewAsType(source, R.id.ll_bg_view, "field 'll_bg_view'", LinearLayout.class);
        // The last clickable view; like the other five it needs a matching detach in unbind, or
        // its listener would keep referencing the activity.
        view = Utils.findRequiredView(source, R.id.tv_refund_money, "field 'tv_refund_money' and method 'onClick'");
        target.tv_refund_money = Utils.castView(view, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        viewTvRefundMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletAccountActivity target = this.target;
        // A second call finds target already null and throws, rather than dereferencing the view
        // fields that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops the activity, while the local copy still serves the
        // rest of this method.
        this.target = null;

        // After this, activity code that reads any of these fields gets null, so view access must
        // stop once the binding is released.
        target.ivAction1 = null;
        target.ivAction2 = null;
        target.tvTitleExit = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivAction3 = null;
        target.viewTitleBar = null;
        target.tvUserType = null;
        target.tvMoneyCount = null;
        target.ivRound = null;
        target.tvOpType = null;
        target.tvViewDetails = null;
        target.tvRefund = null;
        target.rlOpPaid = null;
        target.llNotice = null;
        target.ivCard = null;
        target.tvCardName = null;
        target.tvCardInfo = null;
        target.rlChooseAccount = null;
        target.etMoney = null;
        target.tvNotice = null;
        target.tvTips = null;
        target.viewDoWihdraw = null;
        target.ll_bg_view = null;
        target.tv_refund_money = null;

        // Each anonymous listener captures the activity, so removing it ends the view's reference
        // to the activity; the view field is then nulled as well.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewTvViewDetails.setOnClickListener(null);
        viewTvViewDetails = null;
        viewTvRefund.setOnClickListener(null);
        viewTvRefund = null;
        viewRlChooseAccount.setOnClickListener(null);
        viewRlChooseAccount = null;
        viewTvTips.setOnClickListener(null);
        viewTvTips = null;
        viewTvRefundMoney.setOnClickListener(null);
        viewTvRefundMoney = null;
    }
}
