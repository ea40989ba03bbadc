/*
 * Butter Knife view binding for SharePlantListActivity: the constructor finds each bound view by
 * id under the source view and assigns it to the matching activity field, and unbind clears those
 * fields again.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SharePlantListActivity_ViewBinding implements Unbinder {
  private SharePlantListActivity target;

  public SharePlantListActivity_ViewBinding(SharePlantListActivity target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SharePlantListActivity_ViewBinding(SharePlantListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view has
    // a different type, so a layout change shows up at bind time.
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.tvNodataMessage = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tvNodataMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.shareplantList = Utils.findRequiredViewAsType(source, R.id.shareplant_list, "field 'shareplantList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SharePlantListActivity target = this.target;
    // Unbinding can happen only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before it clears the activity's fields.
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.tvNodataMessage = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.shareplantList = null;
  }
}
