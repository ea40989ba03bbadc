/*
 * Fills every view field of HomeMessageDetailActivity from its layout and sends clicks on
 * iv_action_1 and rl_see_next to the activity's single onClick, which tells them apart by view id.
 * Lookups are required and typed, so a missing id or a view of another class throws during
 * construction. The two clickable views are also kept in this object's fields, because unbind sets
 * the activity's fields to null and still has to detach those listeners. The unbind method may run
 * once; a repeated call throws.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class HomeMessageDetailActivity_ViewBinding implements Unbinder {
  private HomeMessageDetailActivity target;

  private View ivAction1View;

  private View rlSeeNextView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public HomeMessageDetailActivity_ViewBinding(HomeMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMessageDetailActivity_ViewBinding(final HomeMessageDetailActivity target,
      View source) {
    this.target = target;

    // This local is reused for the two views that need both a field and a click listener, and is
    // stored in the matching field before being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvViewDetails = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'tvViewDetails'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_see_next, "field 'rlSeeNext' and method 'onClick'");
    target.rlSeeNext = Utils.castView(view, R.id.rl_see_next, "field 'rlSeeNext'", RelativeLayout.class);
    rlSeeNextView = view;
    // Uses the same debounced dispatch as iv_action_1, so both views reach target.onClick at most
    // once per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.ll_no_news = Utils.findRequiredViewAsType(source, R.id.ll_no_news, "field 'll_no_news'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.tvMsgTitle = null;
    target.tv_msg_time = null;
    target.tvContent = null;
    target.tvViewDetails = null;
    target.tvStatus = null;
    target.rlSeeNext = null;
    target.swipeRefreshLayout = null;
    target.iv_next = null;
    target.ll_no_news = null;
    target.ll_data = null;

    // The listeners are removed through the binding's own references, because the activity's
    // fields for these views were already set to null above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    rlSeeNextView.setOnClickListener(null);
    rlSeeNextView = null;
  }
}
