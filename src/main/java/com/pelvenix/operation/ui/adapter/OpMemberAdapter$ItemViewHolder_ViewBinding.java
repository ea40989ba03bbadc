/*
 * Connects a member row's views to its holder. The constructor finds seven child views by id,
 * casts each to its declared type and stores it in the holder's fields, and unbind() nulls them
 * again. The row container ll_item_member is not stored on the holder; it is kept only here, and
 * its clicks go to the holder's onClick through a listener that ignores rapid repeats. A second
 * unbind() call throws.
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
import com.pelvenix.operation.widget.ratingbar.MaterialRatingBar;

public class OpMemberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OpMemberAdapter.ItemViewHolder target;

  private View memberItemView;

  @UiThread
  public OpMemberAdapter$ItemViewHolder_ViewBinding(final OpMemberAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch shows up at construction rather than on first use.
    target.img_menber_icon = Utils.findRequiredViewAsType(source, R.id.img_menber_icon, "field 'img_menber_icon'", ImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_adress = Utils.findRequiredViewAsType(source, R.id.tv_member_adress, "field 'tv_member_adress'", TextView.class);
    target.tv_member_distance = Utils.findRequiredViewAsType(source, R.id.tv_member_distance, "field 'tv_member_distance'", TextView.class);
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    target.tv_start_num = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tv_start_num'", TextView.class);
    target.mratingbar_member = Utils.findRequiredViewAsType(source, R.id.mratingbar_member, "field 'mratingbar_member'", MaterialRatingBar.class);
    // Only the click handler uses this container, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.ll_item_member, "method 'onClick'");
    memberItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpMemberAdapter.ItemViewHolder target = this.target;
    // A null target means unbind() already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_menber_icon = null;
    target.tv_member_name = null;
    target.tv_member_adress = null;
    target.tv_member_distance = null;
    target.tv_distance_unit = null;
    target.tv_start_num = null;
    target.mratingbar_member = null;

    // Detaching the listener breaks the link from the container view back to the holder captured
    // by the anonymous listener.
    memberItemView.setOnClickListener(null);
    memberItemView = null;
  }
}
