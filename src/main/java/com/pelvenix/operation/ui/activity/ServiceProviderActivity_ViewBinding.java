/*
 * ButterKnife binding for ServiceProviderActivity. The constructor resolves nine views by id into
 * the activity's fields and wires the back icon and the order button to its onClick through
 * debouncing listeners. unbind nulls those fields, detaches both listeners and refuses a second
 * call.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.CircleImageView;
import com.pelvenix.operation.widget.NoScrollViewPager;
import com.pelvenix.operation.widget.ratingbar.MaterialRatingBar;
import com.google.android.material.tabs.TabLayout;

public class ServiceProviderActivity_ViewBinding implements Unbinder {
  private ServiceProviderActivity target;

  /**
   * Kept so unbind can detach the listeners after it nulls the activity's matching fields.
   */
  private View viewIvAction1;

  private View viewBntOrder;

  public ServiceProviderActivity_ViewBinding(ServiceProviderActivity target) {
    // Uses the decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProviderActivity_ViewBinding(final ServiceProviderActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Typed lookups throw if the id is missing or the view is not of the requested class, for
    // example a viewPager that is not a NoScrollViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    // A repeat click that arrives before the first is handled is dropped. The view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.sp_ratingbar = Utils.findRequiredViewAsType(source, R.id.sp_ratingbar, "field 'sp_ratingbar'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.bnt_order, "field 'bnt_order' and method 'onClick'");
    target.bnt_order = Utils.castView(view, R.id.bnt_order, "field 'bnt_order'", Button.class);
    viewBntOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProviderActivity target = this.target;
    // Clearing target first makes any later unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivAction1 = null;
    target.tvTitle = null;
    target.ivCompanyIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.sp_ratingbar = null;
    target.bnt_order = null;

    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewBntOrder.setOnClickListener(null);
    viewBntOrder = null;
  }
}
