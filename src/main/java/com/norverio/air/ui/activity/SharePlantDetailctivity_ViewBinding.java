/*
 * Looks up each view that SharePlantDetailctivity declares with @BindView in the source view and
 * stores it in the matching activity field. No click listeners are set here, since the activity
 * attaches its own in setListeners. unbind nulls those fields once and throws on a second call.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.UnScrollableViewPager;

public class SharePlantDetailctivity_ViewBinding implements Unbinder {
  private SharePlantDetailctivity target;

  public SharePlantDetailctivity_ViewBinding(SharePlantDetailctivity target) {
    // With no source view given, the lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SharePlantDetailctivity_ViewBinding(SharePlantDetailctivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout must define every id, including the android.R tab ids that FragmentTabHost uses.
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", UnScrollableViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  @Override
  public void unbind() {
    SharePlantDetailctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.tabcontent = null;
    target.viewPager = null;
    target.tabs = null;
    target.tabhost = null;
  }
}
