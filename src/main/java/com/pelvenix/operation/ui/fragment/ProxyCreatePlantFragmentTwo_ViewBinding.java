/*
 * Connects ProxyCreatePlantFragmentTwo to its layout in the same way. The constructor finds 29
 * views by id in source, checks each against the type its field declares, and assigns it to the
 * fragment. Six of them (tvTariff, tv_average_price, tv_tariff_peak, tv_tariff_paleo, btnSave and
 * btnPrevious) forward clicks to target.onClick through DebouncingOnClickListener. Those six are
 * kept in fields here so unbind can detach them. unbind nulls all 29 fields and the six listeners,
 * and throws IllegalStateException on a second call.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.norverio.air.widget.PointLimitEditText;

public class ProxyCreatePlantFragmentTwo_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to refuse a second call.
     */
    private ProxyCreatePlantFragmentTwo target;

    /**
     * One per clickable view; needed because unbind clears the fragment's fields before it removes
     * the listeners.
     */
    private View tariffView;
    private View averagePriceView;
    private View peakTariffView;
    private View paleoTariffView;
    private View saveView;
    private View previousView;

    public ProxyCreatePlantFragmentTwo_ViewBinding(final ProxyCreatePlantFragmentTwo target, View source) {
        this.target = target;

        // Reused for each clickable view across its lookup, cast and listener setup.
        View view;
        // A missing id makes the lookup throw with this field description, so every listed view
        // must exist in the fragment's layout.
        target.etPlantName = Utils.findRequiredViewAsType(source, R.id.et_plant_name, "field 'etPlantName'", EditText.class);
        target.etTariff = Utils.findRequiredViewAsType(source, R.id.et_tariff, "field 'etTariff'", EditText.class);
        // All six clickable views reach the same onClick, which has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_tariff, "field 'tvTariff' and method 'onClick'");
        target.tvTariff = Utils.castView(view, R.id.tv_tariff, "field 'tvTariff'", TextView.class);
        tariffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // Rows are bound as TableRow, so the layout must declare them as TableRow or a subclass or
        // castView throws.
        target.view_tariff = Utils.findRequiredViewAsType(source, R.id.view_tariff, "field 'view_tariff'", TableRow.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.et_average_price = Utils.findRequiredViewAsType(source, R.id.et_average_price, "field 'et_average_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_average_price, "field 'tv_average_price' and method 'onClick'");
        target.tv_average_price = Utils.castView(view, R.id.tv_average_price, "field 'tv_average_price'", TextView.class);
        averagePriceView = view;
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
        peakTariffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.row_price_peak = Utils.findRequiredViewAsType(source, R.id.row_price_peak, "field 'row_price_peak'", TableRow.class);
        // The start and end time labels are bound without click handlers here.
        target.tv_peak_starttime = Utils.findRequiredViewAsType(source, R.id.tv_peak_starttime, "field 'tv_peak_starttime'", TextView.class);
        target.tv_peak_endtime = Utils.findRequiredViewAsType(source, R.id.tv_peak_endtime, "field 'tv_peak_endtime'", TextView.class);
        target.row_time_peak = Utils.findRequiredViewAsType(source, R.id.row_time_peak, "field 'row_time_peak'", TableRow.class);
        target.et_paleo_price = Utils.findRequiredViewAsType(source, R.id.et_paleo_price, "field 'et_paleo_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tariff_paleo, "field 'tv_tariff_paleo' and method 'onClick'");
        target.tv_tariff_paleo = Utils.castView(view, R.id.tv_tariff_paleo, "field 'tv_tariff_paleo'", TextView.class);
        paleoTariffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.row_price_paleo = Utils.findRequiredViewAsType(source, R.id.row_price_paleo, "field 'row_price_paleo'", TableRow.class);
        target.tv_paleo_starttime = Utils.findRequiredViewAsType(source, R.id.tv_paleo_starttime, "field 'tv_paleo_starttime'", TextView.class);
        target.tv_paleo_endtime = Utils.findRequiredViewAsType(source, R.id.tv_paleo_endtime, "field 'tv_paleo_endtime'", TextView.class);
        target.row_time_paleo = Utils.findRequiredViewAsType(source, R.id.row_time_paleo, "field 'row_time_paleo'", TableRow.class);
        // etCapacity must be a PointLimitEditText in the layout; a plain EditText under that id
        // fails the type check.
        target.etCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'etCapacity'", PointLimitEditText.class);
        // btn_save and btn_previous are also used by ProxyCreatePlantFragmentThree; each binder
        // searches only inside its own source view, so the two do not collide.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClick'");
        target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id and the field name differ; binding goes by id, so a rename of the field must also
        // change this line and unbind.
        target.registerStationStorePriceLLayout = Utils.findRequiredViewAsType(source, R.id.register_station_llayot_store_price, "field 'registerStationStorePriceLLayout'", LinearLayout.class);
        // The success overlay views share their ids with the third fragment and are bound here the
        // same way.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
        target.dialogBtn = Utils.findRequiredViewAsType(source, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        target.dialogSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_success, "field 'dialogSuccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProxyCreatePlantFragmentTwo target = this.target;
        // A second call throws because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the fragment no longer holds the view tree.
        target.etPlantName = null;
        target.etTariff = null;
        target.tvTariff = null;
        target.tvUserName = null;
        target.view_tariff = null;
        target.textView3 = null;
        target.et_average_price = null;
        target.tv_average_price = null;
        target.row_price_average = null;
        target.et_peak_price = null;
        target.tv_tariff_peak = null;
        target.row_price_peak = null;
        target.tv_peak_starttime = null;
        target.tv_peak_endtime = null;
        target.row_time_peak = null;
        target.et_paleo_price = null;
        target.tv_tariff_paleo = null;
        target.row_price_paleo = null;
        target.tv_paleo_starttime = null;
        target.tv_paleo_endtime = null;
        target.row_time_paleo = null;
        target.etCapacity = null;
        target.btnSave = null;
        target.btnPrevious = null;
        target.registerStationStorePriceLLayout = null;
        target.tvDialogTitle = null;
        target.dialogContent = null;
        target.dialogBtn = null;
        target.dialogSuccess = null;

        // Listeners are removed through the kept views because the fragment fields above are
        // already null.
        tariffView.setOnClickListener(null);
        tariffView = null;
        averagePriceView.setOnClickListener(null);
        averagePriceView = null;
        peakTariffView.setOnClickListener(null);
        peakTariffView = null;
        paleoTariffView.setOnClickListener(null);
        paleoTariffView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        previousView.setOnClickListener(null);
        previousView = null;
    }
}
