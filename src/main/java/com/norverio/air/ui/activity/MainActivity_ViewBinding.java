/*
 * Connects MainActivity's title bar and tab host views to its fields and sends clicks on the three
 * action icons to its onClick(View). The constructor finds and type-checks each view under a root
 * view, and a missing or wrongly typed view throws there. The three clickable views are also kept
 * here so unbind() can remove their listeners after clearing the activity's fields. unbind() may
 * run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.UnScrollableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivAction1View;

  private View ivAction2View;

  private View ivAction3View;

  /**
   * Uses the window's decor view as the root, so setContentView must have run before this.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // Each action icon shares onClick(View); the debouncing listener drops extra taps until it
    // re-enables itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title views are bound without listeners, so no View field is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_title_exit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tv_title_exit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_3, "field 'ivAction3' and method 'onClick'");
    target.ivAction3 = Utils.castView(view, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    ivAction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tabcontent, tabs and tabhost use framework ids (android.R.id) rather than the app's R, so
    // the layout must declare them with exactly those ids.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", UnScrollableViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
    target.view_title_bar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'view_title_bar'", RelativeLayout.class);
    target.main_activity = Utils.findRequiredViewAsType(source, R.id.main_activity, "field 'main_activity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.tv_title_exit = null;
    target.ivAction2 = null;
    target.ivAction3 = null;
    target.tabcontent = null;
    target.viewPager = null;
    target.tabs = null;
    target.tabhost = null;
    target.view_title_bar = null;
    target.main_activity = null;

    // Clearing the listeners breaks the link from each icon to the activity captured by its
    // listener.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
    ivAction3View.setOnClickListener(null);
    ivAction3View = null;
  }
}
