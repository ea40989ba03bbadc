/*
 * Wires the home fragment's image, text, dash and layout fields to views found in the inflated
 * layout, and sends clicks on the serial-number text and the dropdown icon to the fragment's
 * onViewClicked. The constructor does every lookup at once; a missing id or a view of the wrong
 * type makes the Butter Knife lookup throw, using the quoted description in its message. unbind
 * reverses the constructor by nulling every field and detaching both listeners, and it works only
 * once because it clears target first.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.DashView;

public class LoadMonitoringHomeFragment_ViewBinding implements Unbinder {
  private LoadMonitoringHomeFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's own tvSn field has been
   * nulled.
   */
  private View tvSnView;

  /**
   * Same purpose as tvSnView, for the dropdown icon's listener.
   */
  private View ivDropdownView;

  /**
   * The source view must already hold the fragment's full layout, since every lookup below is
   * required and none is optional.
   */
  public LoadMonitoringHomeFragment_ViewBinding(final LoadMonitoringHomeFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivPv = Utils.findRequiredViewAsType(source, R.id.iv_pv, "field 'ivPv'", ImageView.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.ivElect = Utils.findRequiredViewAsType(source, R.id.iv_elect, "field 'ivElect'", ImageView.class);
    target.rlElect = Utils.findRequiredViewAsType(source, R.id.rl_elect, "field 'rlElect'", RelativeLayout.class);
    target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
    target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
    target.dash3 = Utils.findRequiredViewAsType(source, R.id.dash3, "field 'dash3'", DashView.class);
    target.dash4 = Utils.findRequiredViewAsType(source, R.id.dash4, "field 'dash4'", DashView.class);
    target.dash5 = Utils.findRequiredViewAsType(source, R.id.dash5, "field 'dash5'", DashView.class);
    target.dash6 = Utils.findRequiredViewAsType(source, R.id.dash6, "field 'dash6'", DashView.class);
    target.ivUpLeft = Utils.findRequiredViewAsType(source, R.id.iv_up_left, "field 'ivUpLeft'", ImageView.class);
    target.ivUpRight = Utils.findRequiredViewAsType(source, R.id.iv_up_right, "field 'ivUpRight'", ImageView.class);
    target.tvPvKwp = Utils.findRequiredViewAsType(source, R.id.tv_pv_kwp, "field 'tvPvKwp'", TextView.class);
    target.tvPvW = Utils.findRequiredViewAsType(source, R.id.tv_pv_w, "field 'tvPvW'", TextView.class);
    target.tvLoadKwh = Utils.findRequiredViewAsType(source, R.id.tv_load_kwh, "field 'tvLoadKwh'", TextView.class);
    target.tvImportKwh = Utils.findRequiredViewAsType(source, R.id.tv_import_kwh, "field 'tvImportKwh'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    // Looked up and cast in two steps because this one view both fills a field and receives a
    // click listener; the description names both so a lookup failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_sn, "field 'tvSn' and method 'onViewClicked'");
    target.tvSn = Utils.castView(view, R.id.tv_sn, "field 'tvSn'", TextView.class);
    tvSnView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this one handler, so the fragment must tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dropdown, "field 'ivDropdown' and method 'onViewClicked'");
    target.ivDropdown = Utils.castView(view, R.id.iv_dropdown, "field 'ivDropdown'", ImageView.class);
    ivDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPvName = Utils.findRequiredViewAsType(source, R.id.tv_pv_name, "field 'tvPvName'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the null check and the clearing below act on one value.
    LoadMonitoringHomeFragment target = this.target;
    // A second unbind finds target already null and fails here rather than touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPv = null;
    target.ivLoad = null;
    target.ivChange = null;
    target.ivElect = null;
    target.rlElect = null;
    target.dash1 = null;
    target.dash2 = null;
    target.dash3 = null;
    target.dash4 = null;
    target.dash5 = null;
    target.dash6 = null;
    target.ivUpLeft = null;
    target.ivUpRight = null;
    target.tvPvKwp = null;
    target.tvPvW = null;
    target.tvLoadKwh = null;
    target.tvImportKwh = null;
    target.llMain = null;
    target.tvSn = null;
    target.ivDropdown = null;
    target.tvPvName = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the saved views, because the fragment fields pointing at them
    // were just set to null.
    tvSnView.setOnClickListener(null);
    tvSnView = null;
    ivDropdownView.setOnClickListener(null);
    ivDropdownView = null;
  }
}
