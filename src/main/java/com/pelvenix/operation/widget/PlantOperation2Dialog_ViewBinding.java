/*
 * Binds PlantOperation2Dialog's views with ButterKnife. The constructor finds each required view
 * in the popup's content view and stores it in the dialog's field. For seven clickable ids it also
 * attaches a DebouncingOnClickListener that forwards the click to the dialog's onClick. The
 * dialog's constructor changes text and visibility right after binding, so it relies on these
 * fields being set. The clickable views are kept separately so that unbind can detach their
 * listeners once it has nulled the dialog's fields; a second unbind throws IllegalStateException.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantOperation2Dialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private PlantOperation2Dialog target;

  /**
   * These seven fields exist only so unbind can remove each click listener.
   */
  private View llLoadMonitoringClickView;

  private View llShareUserListClickView;

  private View tvLoadMonitoringClickView;

  private View tvCreateOrderClickView;

  private View rbCollectClickView;

  private View rbDeleteClickView;

  private View rbUpdateClickView;

  public PlantOperation2Dialog_ViewBinding(final PlantOperation2Dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tv_create_order' and method 'onClick'");
    target.tv_create_order = Utils.castView(view, R.id.tv_create_order, "field 'tv_create_order'", TextView.class);
    tvCreateOrderClickView = view;
    // The listener filters rapid repeat clicks before doClick passes the view to onClick, where
    // the view's id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rb_collect is bound as a TextView, which is the type the dialog's rbcollect field declares.
    view = Utils.findRequiredView(source, R.id.rb_collect, "field 'rbcollect' and method 'onClick'");
    target.rbcollect = Utils.castView(view, R.id.rb_collect, "field 'rbcollect'", TextView.class);
    rbCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_delete, "field 'rbDelete' and method 'onClick'");
    target.rbDelete = Utils.castView(view, R.id.rb_delete, "field 'rbDelete'", TextView.class);
    rbDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_update, "field 'rbUpdate' and method 'onClick'");
    target.rbUpdate = Utils.castView(view, R.id.rb_update, "field 'rbUpdate'", TextView.class);
    rbUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    // Views that only have their visibility changed are looked up as plain View, with no cast.
    target.view_0 = Utils.findRequiredView(source, R.id.view_0, "field 'view_0'");
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.ll_operation_collect = Utils.findRequiredView(source, R.id.ll_operation_collect, "field 'll_operation_collect'");
    target.ll_operation_edit = Utils.findRequiredView(source, R.id.ll_operation_edit, "field 'll_operation_edit'");
    target.ll_operation_delete = Utils.findRequiredView(source, R.id.ll_operation_delete, "field 'll_operation_delete'");
    target.ll_create_order = Utils.findRequiredView(source, R.id.ll_create_order, "field 'll_create_order'");
    // The load-monitoring row is both a field, for its visibility, and a click source.
    view = Utils.findRequiredView(source, R.id.ll_load_monitoring, "field 'llLoadMonitoring' and method 'onClick'");
    target.llLoadMonitoring = Utils.castView(view, R.id.ll_load_monitoring, "field 'llLoadMonitoring'", LinearLayout.class);
    llLoadMonitoringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the share-user row reach onClick, which starts the authorization activity itself.
    view = Utils.findRequiredView(source, R.id.ll_share_user_list, "field 'llShareUserList' and method 'onClick'");
    target.llShareUserList = Utils.castView(view, R.id.ll_share_user_list, "field 'llShareUserList'", LinearLayout.class);
    llShareUserListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewShareList = Utils.findRequiredView(source, R.id.view_share_list, "field 'viewShareList'");
    // tv_load_monitoring has no field in the dialog; only its click is bound, and onClick treats
    // it like the row.
    view = Utils.findRequiredView(source, R.id.tv_load_monitoring, "method 'onClick'");
    tvLoadMonitoringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlantOperation2Dialog target = this.target;
    // Stops a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the dialog's references to the layout's views.
    target.tv_create_order = null;
    target.rbcollect = null;
    target.rbDelete = null;
    target.rbUpdate = null;
    target.img_collect = null;
    target.view_0 = null;
    target.view_1 = null;
    target.view_2 = null;
    target.ll_operation_collect = null;
    target.ll_operation_edit = null;
    target.ll_operation_delete = null;
    target.ll_create_order = null;
    target.llLoadMonitoring = null;
    target.llShareUserList = null;
    target.viewShareList = null;

    // Each stored click view has its listener removed, which breaks the listener's reference back
    // to the dialog.
    tvCreateOrderClickView.setOnClickListener(null);
    tvCreateOrderClickView = null;
    rbCollectClickView.setOnClickListener(null);
    rbCollectClickView = null;
    rbDeleteClickView.setOnClickListener(null);
    rbDeleteClickView = null;
    rbUpdateClickView.setOnClickListener(null);
    rbUpdateClickView = null;
    llLoadMonitoringClickView.setOnClickListener(null);
    llLoadMonitoringClickView = null;
    llShareUserListClickView.setOnClickListener(null);
    llShareUserListClickView = null;
    tvLoadMonitoringClickView.setOnClickListener(null);
    tvLoadMonitoringClickView = null;
  }
}
