/*
 * Binds OrderCancelDFragment's views with ButterKnife. The constructor finds each required view in
 * the source view and stores it in the fragment's matching field. For the three clickable ids it
 * also attaches a DebouncingOnClickListener that forwards the click to the fragment's onClick. The
 * clickable views are kept in their own fields so that unbind can detach their listeners after it
 * clears the fragment's fields. unbind works once; a second call throws IllegalStateException.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class OrderCancelDFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private OrderCancelDFragment target;

  /**
   * These click-view fields are kept only so unbind can remove each listener.
   */
  private View ivAction1ClickView;

  private View tvRepairmanNameClickView;

  private View tvOperaCommitClickView;

  public OrderCancelDFragment_ViewBinding(final OrderCancelDFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'iv_action_1' and method 'onClick'");
    target.iv_action_1 = Utils.castView(view, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
    ivAction1ClickView = view;
    // The listener filters rapid repeat clicks and then passes the view to onClick, whose id test
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repairman_name, "field 'tv_repairman_name' and method 'onClick'");
    target.tv_repairman_name = Utils.castView(view, R.id.tv_repairman_name, "field 'tv_repairman_name'", TextView.class);
    tvRepairmanNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cancel_remarks = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remarks, "field 'tv_cancel_remarks'", TextView.class);
    target.iv_action_2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'iv_action_2'", ImageView.class);
    target.rll_title = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rll_title'", RelativeLayout.class);
    // tv_opera_commit has no field in the fragment, so only its click view is stored.
    view = Utils.findRequiredView(source, R.id.tv_opera_commit, "method 'onClick'");
    tvOperaCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancelDFragment target = this.target;
    // Reading target into a local before nulling the field lets the fields below be cleared, while
    // a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_action_1 = null;
    target.tv_title = null;
    target.tv_repairman_name = null;
    target.tv_cancel_remarks = null;
    target.iv_action_2 = null;
    target.rll_title = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
    tvRepairmanNameClickView.setOnClickListener(null);
    tvRepairmanNameClickView = null;
    tvOperaCommitClickView.setOnClickListener(null);
    tvOperaCommitClickView = null;
  }
}
