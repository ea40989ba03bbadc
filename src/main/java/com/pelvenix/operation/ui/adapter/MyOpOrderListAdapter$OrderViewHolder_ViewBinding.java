/*
 * Connects an order row's views to its holder. The constructor looks up the row container ll_item
 * and seven child views by id in the inflated row and stores each one in the holder's fields, and
 * unbind() clears them again. Clicks on the container go to the holder's onClick through a
 * listener that drops rapid repeat taps. The binding keeps the holder and the container as state,
 * so unbind() works once and a second call throws.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class MyOpOrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MyOpOrderListAdapter.OrderViewHolder target;

  /**
   * Kept apart from the holder's field so unbind() can still detach the click listener after the
   * holder fields are nulled.
   */
  private View llItemView;

  @UiThread
  public MyOpOrderListAdapter$OrderViewHolder_ViewBinding(final MyOpOrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error findRequiredView raises when the id is missing
    // from the layout, so a row layout without ll_item fails here at construction.
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'll_item' and method 'onClick'");
    target.ll_item = view;
    llItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_plant = Utils.findRequiredViewAsType(source, R.id.img_plant, "field 'img_plant'", ImageView.class);
    target.tv_plant_name = Utils.findRequiredViewAsType(source, R.id.tv_plant_name, "field 'tv_plant_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.img_chapter = Utils.findRequiredViewAsType(source, R.id.img_chapter, "field 'img_chapter'", ImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.tv_problem_type = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tv_problem_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpOrderListAdapter.OrderViewHolder target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind() throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.img_plant = null;
    target.tv_plant_name = null;
    target.tv_order_status = null;
    target.img_chapter = null;
    target.tv_member_name = null;
    target.tv_order_date = null;
    target.tv_problem_type = null;

    // Removing the listener drops the anonymous listener's reference to the holder captured in the
    // constructor.
    llItemView.setOnClickListener(null);
    llItemView = null;
  }
}
