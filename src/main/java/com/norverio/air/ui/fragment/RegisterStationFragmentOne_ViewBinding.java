/*
 * Binds RegisterStationFragmentOne's view fields to its layout and routes clicks from seven views
 * to the fragment's single onClick(View). Each listener is a ButterKnife DebouncingOnClickListener
 * that forwards the clicked view, so onClick has to tell the views apart by their id. References
 * to the clickable views are kept in fields so that unbind can remove the listeners and release
 * every view again.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.PointLimitEditText;
import com.norverio.air.widget.addressselector.AddressSelector;

public class RegisterStationFragmentOne_ViewBinding implements Unbinder {
  private RegisterStationFragmentOne target;

  /**
   * One field per click listener; unbind uses them to detach listeners, including from views that
   * have no field in the fragment.
   */
  private View timeZoneView;
  private View provincesRowView;
  private View locationIconView;
  private View addressLayoutView;
  private View countryRowView;
  private View nextButtonView;
  private View exampleView;

  /**
   * All lookups are required, so a missing id or a wrong view type throws IllegalStateException
   * naming the field. A view that is both a field and a click source is found once with
   * findRequiredView and then cast, so the field and the listener share the same view object.
   */
  @UiThread
  public RegisterStationFragmentOne_ViewBinding(final RegisterStationFragmentOne target,
      View source) {
    this.target = target;

    target.etPlantName = Utils.findRequiredViewAsType(source, R.id.et_plant_name, "field 'etPlantName'", EditText.class);
    target.etCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'etCapacity'", PointLimitEditText.class);
    // Reused for each clickable view. After the lookup it is stored in its matching listener field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'tvTimeZone' and method 'onClick'");
    target.tvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    timeZoneView = view;
    // After a debounced click, clicks on any debounced view are ignored until the main thread runs
    // the re-enable that the first click posted, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // tvAreaAddr is bound to tv_provinces; its surrounding row_provinces row, not the text itself,
    // carries the click.
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvAreaAddr'", TextView.class);
    target.etForeignArea = Utils.findRequiredViewAsType(source, R.id.et_foreign_area, "field 'etForeignArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.row_provinces, "field 'rowAreaAddr' and method 'onClick'");
    target.rowAreaAddr = Utils.castView(view, R.id.row_provinces, "field 'rowAreaAddr'", TableRow.class);
    provincesRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rowForeignArea = Utils.findRequiredViewAsType(source, R.id.row_foreign_area, "field 'rowForeignArea'", TableRow.class);
    target.etPlantAddress = Utils.findRequiredViewAsType(source, R.id.et_plant_address, "field 'etPlantAddress'", EditText.class);
    target.row_plant_address = Utils.findRequiredViewAsType(source, R.id.row_plant_address, "field 'row_plant_address'", TableRow.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude, "field 'etLatitude'", TextView.class);
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.select_country, "field 'tvSelectCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
    target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressSelectorView'", AddressSelector.class);
    view = Utils.findRequiredView(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress' and method 'onClick'");
    target.fragmentRegisterLlAddress = Utils.castView(view, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tableRowTimeZone = Utils.findRequiredViewAsType(source, R.id.table_row_time_zone, "field 'tableRowTimeZone'", TableRow.class);
    // The country row, next button and example view have no field in the fragment; they are looked
    // up only to carry onClick.
    view = Utils.findRequiredView(source, R.id.table_row_country, "method 'onClick'");
    countryRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_station_tv_example, "method 'onClick'");
    exampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls target first so a repeated unbind throws. It then clears the view fields and detaches
   * all seven listeners, so the views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    RegisterStationFragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlantName = null;
    target.etCapacity = null;
    target.tvTimeZone = null;
    target.tvCountry = null;
    target.tvAreaAddr = null;
    target.etForeignArea = null;
    target.rowAreaAddr = null;
    target.rowForeignArea = null;
    target.etPlantAddress = null;
    target.row_plant_address = null;
    target.etLatitude = null;
    target.tvSelectCountry = null;
    target.iv_location = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
    target.tableRowTimeZone = null;

    // Setting the listener to null drops the anonymous listener, which holds the fragment captured
    // by the constructor.
    timeZoneView.setOnClickListener(null);
    timeZoneView = null;
    provincesRowView.setOnClickListener(null);
    provincesRowView = null;
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    countryRowView.setOnClickListener(null);
    countryRowView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
