/*
 * Connects HomeMessageDetailActivity's annotated fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each required id under the source
 * view, casts it to the field's type and assigns it into the target. The back icon and the
 * see-next row also get debounced click listeners that forward to target.onClick. Those two views
 * are kept in fields so unbind can detach their listeners after nulling every target field.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class HomeMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private HomeMessageDetailActivity target;

  private View viewIvAction1;

  private View viewRlSeeNext;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public HomeMessageDetailActivity_ViewBinding(HomeMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMessageDetailActivity_ViewBinding(final HomeMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity's dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    viewRlSeeNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.ll_no_news = Utils.findRequiredViewAsType(source, R.id.ll_no_news, "field 'll_no_news'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  /**
   * A second call throws, because the first call nulls target. Fields are cleared first and then
   * the listeners are removed from the two retained views, so the activity holds no bound view
   * references afterward.
   */
  @Override
  public void unbind() {
    HomeMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewRlSeeNext.setOnClickListener(null);
    viewRlSeeNext = null;
  }
}
