/*
 * Binds one generic list row's text, divider and container views into PoupListBean's
 * ItemViewHolder. Container clicks go through a debouncing listener to the holder's onClick.
 * unbind nulls those fields and the listener, and may run only once.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PoupListBean$ItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PoupListBean.ItemAdapter.ItemViewHolder target;

  private View view_ll_pop_list_item;

  public PoupListBean$ItemAdapter$ItemViewHolder_ViewBinding(final PoupListBean.ItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_pop_list_item = Utils.findRequiredViewAsType(source, R.id.tv_pop_list_item, "field 'tv_pop_list_item'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // One lookup supplies both the ll_pop_list_item field and the click source. A missing view
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.ll_pop_list_item, "field 'll_pop_list_item' and method 'onClick'");
    target.ll_pop_list_item = Utils.castView(view, R.id.ll_pop_list_item, "field 'll_pop_list_item'", LinearLayout.class);
    view_ll_pop_list_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PoupListBean.ItemAdapter.ItemViewHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pop_list_item = null;
    target.view_line = null;
    target.ll_pop_list_item = null;

    view_ll_pop_list_item.setOnClickListener(null);
    view_ll_pop_list_item = null;
  }
}
