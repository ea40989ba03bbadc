/*
 * Connects the annotated fields of RegisterStationFragmentTwo to views under the inflated layout.
 * These cover the plant type selector, tariff and price rows, peak and paleo time rows, serial
 * number entry with a scan icon, board power, the store price layout, and the save and previous
 * buttons. Eleven views get a debounced click listener, and every one of them calls the fragment's
 * single onClick, which has to tell them apart by view id. The clickable views are stored in this
 * object so that unbind can detach them after clearing the fragment's fields. Any required id
 * missing from the layout makes the constructor throw.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class RegisterStationFragmentTwo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private RegisterStationFragmentTwo target;

  /**
   * There is one stored view per click listener. powerExampleView has no matching field on the
   * fragment, so this object holds the only reference used to detach its listener.
   */
  private View layoutPlantTypeView;
  private View tvTariffView;
  private View tvAveragePriceView;
  private View tvTariffPeakView;
  private View tvTariffPaleoView;
  private View llPaleoStarttimeView;
  private View llPaleoEndtimeView;
  private View ivScanView;
  private View btnSaveView;
  private View btnPreviousView;
  private View powerExampleView;

  public RegisterStationFragmentTwo_ViewBinding(final RegisterStationFragmentTwo target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in this order. If an id is missing, the exception is thrown after the earlier
    // fields have already been assigned, which leaves the fragment only partly bound.
    target.tv_select_plantType = Utils.findRequiredViewAsType(source, R.id.tv_select_plantType, "field 'tv_select_plantType'", TextView.class);
    target.imgPlantSelectDropdown = Utils.findRequiredViewAsType(source, R.id.img_plant_select_dropdown, "field 'imgPlantSelectDropdown'", ImageView.class);
    // The whole layout_plant_type area, not the text or dropdown image inside it, receives the
    // click.
    view = Utils.findRequiredView(source, R.id.layout_plant_type, "field 'layoutPlantType' and method 'onClick'");
    target.layoutPlantType = Utils.castView(view, R.id.layout_plant_type, "field 'layoutPlantType'", RelativeLayout.class);
    layoutPlantTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.row_plant_type = Utils.findRequiredViewAsType(source, R.id.row_plant_type, "field 'row_plant_type'", TableRow.class);
    target.etTariff = Utils.findRequiredViewAsType(source, R.id.et_tariff, "field 'etTariff'", EditText.class);
    // Here the tvTariff text view is clickable and etTariff is not; the same pattern of an
    // unclickable edit field beside a clickable text view repeats for the average, peak and paleo
    // prices.
    view = Utils.findRequiredView(source, R.id.tv_tariff, "field 'tvTariff' and method 'onClick'");
    target.tvTariff = Utils.castView(view, R.id.tv_tariff, "field 'tvTariff'", TextView.class);
    tvTariffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_tariff = Utils.findRequiredViewAsType(source, R.id.view_tariff, "field 'view_tariff'", TableRow.class);
    // textView3 is bound only as a field and has no click listener.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.et_average_price = Utils.findRequiredViewAsType(source, R.id.et_average_price, "field 'et_average_price'", EditText.class);
    // Every listener in this constructor calls the same target.onClick, so adding a clickable view
    // here also requires a matching id branch in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_average_price, "field 'tv_average_price' and method 'onClick'");
    target.tv_average_price = Utils.castView(view, R.id.tv_average_price, "field 'tv_average_price'", TextView.class);
    tvAveragePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.row_price_average = Utils.findRequiredViewAsType(source, R.id.row_price_average, "field 'row_price_average'", TableRow.class);
    target.et_peak_price = Utils.findRequiredViewAsType(source, R.id.et_peak_price, "field 'et_peak_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tariff_peak, "field 'tv_tariff_peak' and method 'onClick'");
    target.tv_tariff_peak = Utils.castView(view, R.id.tv_tariff_peak, "field 'tv_tariff_peak'", TextView.class);
    tvTariffPeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.row_price_peak = Utils.findRequiredViewAsType(source, R.id.row_price_peak, "field 'row_price_peak'", TableRow.class);
    target.tv_peak_starttime = Utils.findRequiredViewAsType(source, R.id.tv_peak_starttime, "field 'tv_peak_starttime'", TextView.class);
    // The peak start and end layouts are bound only as fields and get no listener here, unlike the
    // paleo start and end layouts below.
    target.llPeakStarttime = Utils.findRequiredViewAsType(source, R.id.ll_peak_starttime, "field 'llPeakStarttime'", RelativeLayout.class);
    target.tv_peak_endtime = Utils.findRequiredViewAsType(source, R.id.tv_peak_endtime, "field 'tv_peak_endtime'", TextView.class);
    target.llPeakEndtime = Utils.findRequiredViewAsType(source, R.id.ll_peak_endtime, "field 'llPeakEndtime'", RelativeLayout.class);
    target.row_time_peak = Utils.findRequiredViewAsType(source, R.id.row_time_peak, "field 'row_time_peak'", TableRow.class);
    target.et_paleo_price = Utils.findRequiredViewAsType(source, R.id.et_paleo_price, "field 'et_paleo_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tariff_paleo, "field 'tv_tariff_paleo' and method 'onClick'");
    target.tv_tariff_paleo = Utils.castView(view, R.id.tv_tariff_paleo, "field 'tv_tariff_paleo'", TextView.class);
    tvTariffPaleoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.row_price_paleo = Utils.findRequiredViewAsType(source, R.id.row_price_paleo, "field 'row_price_paleo'", TableRow.class);
    target.tv_paleo_starttime = Utils.findRequiredViewAsType(source, R.id.tv_paleo_starttime, "field 'tv_paleo_starttime'", TextView.class);
    // This field keeps the underscore name ll_paleo_starttime, while its stored listener view is
    // llPaleoStarttimeView; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_paleo_starttime, "field 'll_paleo_starttime' and method 'onClick'");
    target.ll_paleo_starttime = Utils.castView(view, R.id.ll_paleo_starttime, "field 'll_paleo_starttime'", RelativeLayout.class);
    llPaleoStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_paleo_endtime = Utils.findRequiredViewAsType(source, R.id.tv_paleo_endtime, "field 'tv_paleo_endtime'", TextView.class);
    // The paleo end time layout is both stored on the fragment and made clickable, and it is
    // checked to be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_paleo_endtime, "field 'llPaleoEndtime' and method 'onClick'");
    target.llPaleoEndtime = Utils.castView(view, R.id.ll_paleo_endtime, "field 'llPaleoEndtime'", RelativeLayout.class);
    llPaleoEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.row_time_paleo = Utils.findRequiredViewAsType(source, R.id.row_time_paleo, "field 'row_time_paleo'", TableRow.class);
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    // The same iv_scan id also appears in the other registration step's binding, but each binding
    // searches only under the source view it is given.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_sn = Utils.findRequiredViewAsType(source, R.id.view_sn, "field 'view_sn'", TableRow.class);
    target.et_board_power = Utils.findRequiredViewAsType(source, R.id.et_board_power, "field 'et_board_power'", EditText.class);
    // viewBoardPower must be a TableRow and tl_board_power a TableLayout; a different widget type
    // in the layout makes the checked cast throw.
    target.viewBoardPower = Utils.findRequiredViewAsType(source, R.id.view_board_power, "field 'viewBoardPower'", TableRow.class);
    target.tl_board_power = Utils.findRequiredViewAsType(source, R.id.tl_board_power, "field 'tl_board_power'", TableLayout.class);
    // Binding order here is save before previous, which is the opposite of the other step's
    // binding; the order has no effect on behavior.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClick'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerStationStorePriceLLayout = Utils.findRequiredViewAsType(source, R.id.register_station_llayot_store_price, "field 'registerStationStorePriceLLayout'", LinearLayout.class);
    // This is the only click-only binding: the description names just the method, and the view is
    // reachable only through powerExampleView.
    view = Utils.findRequiredView(source, R.id.register_station_tv_power_example, "method 'onClick'");
    powerExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStationFragmentTwo target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears all 36 fields the constructor assigned, so the fragment keeps no references to
    // views from a destroyed layout and must not use them afterward.
    target.tv_select_plantType = null;
    target.imgPlantSelectDropdown = null;
    target.layoutPlantType = null;
    target.row_plant_type = null;
    target.etTariff = null;
    target.tvTariff = null;
    target.view_tariff = null;
    target.textView3 = null;
    target.et_average_price = null;
    target.tv_average_price = null;
    target.row_price_average = null;
    target.et_peak_price = null;
    target.tv_tariff_peak = null;
    target.row_price_peak = null;
    target.tv_peak_starttime = null;
    target.llPeakStarttime = null;
    target.tv_peak_endtime = null;
    target.llPeakEndtime = null;
    target.row_time_peak = null;
    target.et_paleo_price = null;
    target.tv_tariff_paleo = null;
    target.row_price_paleo = null;
    target.tv_paleo_starttime = null;
    target.ll_paleo_starttime = null;
    target.tv_paleo_endtime = null;
    target.llPaleoEndtime = null;
    target.row_time_paleo = null;
    target.etSn = null;
    target.ivScan = null;
    target.view_sn = null;
    target.et_board_power = null;
    target.viewBoardPower = null;
    target.tl_board_power = null;
    target.btnSave = null;
    target.btnPrevious = null;
    target.registerStationStorePriceLLayout = null;

    // Each of the eleven stored views loses its listener before its reference is dropped, so a
    // late click cannot reach a fragment whose fields are already null.
    layoutPlantTypeView.setOnClickListener(null);
    layoutPlantTypeView = null;
    tvTariffView.setOnClickListener(null);
    tvTariffView = null;
    tvAveragePriceView.setOnClickListener(null);
    tvAveragePriceView = null;
    tvTariffPeakView.setOnClickListener(null);
    tvTariffPeakView = null;
    tvTariffPaleoView.setOnClickListener(null);
    tvTariffPaleoView = null;
    llPaleoStarttimeView.setOnClickListener(null);
    llPaleoStarttimeView = null;
    llPaleoEndtimeView.setOnClickListener(null);
    llPaleoEndtimeView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    // The power example view is detached through this object alone, because the fragment never
    // held a field for it.
    powerExampleView.setOnClickListener(null);
    powerExampleView = null;
  }
}
