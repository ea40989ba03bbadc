/*
 * Looks up the views of ProxyCreatePlantFragmentOne by id, assigns them to the fragment's fields,
 * and sends clicks on seven views to the fragment's single onClick method. Construction requires
 * every listed id in the given view tree. unbind, allowed once, nulls the fragment's fields and
 * removes the seven listeners. The stored click views let unbind reach even the one view that has
 * no field on the fragment.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

/**
 * The fragment holds this as its Unbinder and calls unbind when its view tree is released.
 */
public class ProxyCreatePlantFragmentOne_ViewBinding implements Unbinder {
    private ProxyCreatePlantFragmentOne target;

    /**
     * Each of these seven fields remembers a view with a click listener, so unbind can remove it.
     */
    private View viewTvTimeZone;
    private View viewRowProvinces;
    private View viewIvLocation;
    private View viewFragmentRegisterLlAddress;
    private View viewIvScan;
    private View viewBtnNext;
    /**
     * table_row_country has no field on the fragment, so this is the only reference through which
     * its listener can later be removed.
     */
    private View viewTableRowCountry;

    /**
     * Any missing id or wrong widget type throws IllegalStateException at that lookup, leaving the
     * fragment partly bound.
     */
    public ProxyCreatePlantFragmentOne_ViewBinding(final ProxyCreatePlantFragmentOne target, View source) {
        this.target = target;

        View view;
        target.etInputSn = Utils.findRequiredViewAsType(source, R.id.et_input_sn, "field 'etInputSn'", EditText.class);
        // The time zone text view is both a field and a click source, so it is found once and then
        // cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'tvTimeZone' and method 'onClick'");
        target.tvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
        viewTvTimeZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rgPlantType = Utils.findRequiredViewAsType(source, R.id.rg_select_plant_type, "field 'rgPlantType'", RadioGroup.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // The field name and the id differ: tvAreaAddr is bound to tv_provinces. Renaming the id
        // in the layout means changing this line, not the field.
        target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvAreaAddr'", TextView.class);
        // row_provinces is bound as a TableRow field, rowAreaAddr, and also forwards its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.row_provinces, "field 'rowAreaAddr' and method 'onClick'");
        target.rowAreaAddr = Utils.castView(view, R.id.row_provinces, "field 'rowAreaAddr'", TableRow.class);
        viewRowProvinces = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPlantAddress = Utils.findRequiredViewAsType(source, R.id.et_plant_address, "field 'etPlantAddress'", EditText.class);
        target.row_plant_address = Utils.findRequiredViewAsType(source, R.id.row_plant_address, "field 'row_plant_address'", TableRow.class);
        // tvSelectCountry comes from the select_country id, again a different name from the field.
        target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.select_country, "field 'tvSelectCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
        target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
        viewIvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No cast is applied here, so any view type at line_time_zone is accepted.
        target.line_time_zone = Utils.findRequiredView(source, R.id.line_time_zone, "field 'line_time_zone'");
        // The view at the address id must be an AddressSelector or a subclass, or binding fails.
        target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressSelectorView'", AddressSelector.class);
        view = Utils.findRequiredView(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress' and method 'onClick'");
        target.fragmentRegisterLlAddress = Utils.castView(view, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
        viewFragmentRegisterLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tableRowTimeZone = Utils.findRequiredViewAsType(source, R.id.table_row_time_zone, "field 'tableRowTimeZone'", TableRow.class);
        target.lvInverterSN = Utils.findRequiredViewAsType(source, R.id.lv_inverter_sn, "field 'lvInverterSN'", ListViewForScrollView.class);
        // The scan icon, like the other clickable views, shares the onClick handler, which must
        // distinguish sources by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbGridConnectedPlant = Utils.findRequiredViewAsType(source, R.id.rb_grid_connected_plant, "field 'rbGridConnectedPlant'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only a method, because this row is bound for clicks alone and the
        // fragment gets no field for it.
        view = Utils.findRequiredView(source, R.id.table_row_country, "method 'onClick'");
        viewTableRowCountry = view;
        // The listener captures target, like the other six, so unbind must detach it for the
        // fragment to be released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The contract matches the other binding: the first call clears everything, and a second call
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ProxyCreatePlantFragmentOne target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views that were assigned to fields are nulled; table_row_country is handled through
        // its stored view below.
        target.etInputSn = null;
        target.tvTimeZone = null;
        target.rgPlantType = null;
        target.tvCountry = null;
        target.tvUserName = null;
        target.tvAreaAddr = null;
        target.rowAreaAddr = null;
        target.etPlantAddress = null;
        target.row_plant_address = null;
        target.tvSelectCountry = null;
        target.iv_location = null;
        target.line_time_zone = null;
        target.addressSelectorView = null;
        target.fragmentRegisterLlAddress = null;
        target.tableRowTimeZone = null;
        target.lvInverterSN = null;
        target.ivScan = null;
        target.rbGridConnectedPlant = null;
        target.btnNext = null;

        // All seven stored click views are detached and forgotten, which releases the captured
        // fragment reference they held.
        viewTvTimeZone.setOnClickListener(null);
        viewTvTimeZone = null;
        viewRowProvinces.setOnClickListener(null);
        viewRowProvinces = null;
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
        viewFragmentRegisterLlAddress.setOnClickListener(null);
        viewFragmentRegisterLlAddress = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewTableRowCountry.setOnClickListener(null);
        viewTableRowCountry = null;
    }
}
