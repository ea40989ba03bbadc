/*
 * The state for the whole wizard lives in ProxyPlantActivity's static fields. This step writes
 * those fields as the user picks a country, area, time zone and location, and writes them again in
 * next. The device list is this step's own state. Serial numbers typed or scanned go through
 * checkSn, and the presenter answers through getDeviceOrPlantTypeInfo, which adds accepted
 * devices. showDevices then redraws the list and enables Next. Many of the view callbacks have
 * empty bodies; the ones used here drive the progress overlay, the address selector and the device
 * list.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.norverio.air.model.Zone;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.ProxyPlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.widget.ListDialog;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;
import com.pelvenix.operation.widget.addressselector.CityInterface;
import com.pelvenix.operation.widget.addressselector.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 1 of creating a plant for an end user: the devices (each serial number checked through
 * RegisterPlantPresenter), the country with its time zone or, in China, the province, city and
 * area, the address and the location. Next stores them in ProxyPlantActivity and opens step 2 for
 * the plant type of the devices.
 */
public class ProxyCreatePlantFragmentOne extends BaseFragment implements IRegisterPlantView {
    @BindView(R.id.et_input_sn)
    EditText etInputSn;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;
    @BindView(R.id.rg_select_plant_type)
    RadioGroup rgPlantType;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Shows the joined province, city and area names and is cleared whenever the country changes.
     */
    @BindView(R.id.tv_provinces)
    TextView tvAreaAddr;
    @BindView(R.id.row_provinces)
    TableRow rowAreaAddr;
    @BindView(R.id.et_plant_address)
    EditText etPlantAddress;
    @BindView(R.id.row_plant_address)
    TableRow row_plant_address;
    @BindView(R.id.select_country)
    TextView tvSelectCountry;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.line_time_zone)
    View line_time_zone;
    @BindView(R.id.address)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    @BindView(R.id.table_row_time_zone)
    TableRow tableRowTimeZone;
    @BindView(R.id.lv_inverter_sn)
    ListViewForScrollView lvInverterSN;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rb_grid_connected_plant)
    RadioButton rbGridConnectedPlant;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Devices accepted so far, in the order added. checkSn and getDeviceOrPlantTypeInfo keep
     * serial numbers unique, and every entry shares the first device's plant type.
     */
    private final List<CheckInverterDeviceSnBean> deviceList = new ArrayList<>();
    /**
     * Serial numbers of deviceList that back deviceAdapter; showDevices rebuilds this list, so it
     * must not be edited on its own.
     */
    private final List<String> deviceNames = new ArrayList<>();
    private ArrayAdapter<String> deviceAdapter;
    private RegisterPlantPresenter registerPlantPresenter;
    private UIHelper uiHelper;
    /**
     * Each dialog is created once and reused; its item listener is replaced on every show with one
     * that captures the list read at that moment.
     */
    private ListDialog countryDialog;
    private ListDialog timeZoneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proxy_create_plant_one;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        uiHelper = UIHelper.attachToActivity(mContext);
        // The end user comes from the host activity's static field; when that field is null, the
        // name view keeps its layout text.
        if (ProxyPlantActivity.mUser != null) {
            tvUserName.setText(ProxyPlantActivity.mUser.getEndUserName());
        }
        deviceAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, deviceNames);
        lvInverterSN.setAdapter(deviceAdapter);
        lvInverterSN.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap removes the device from the list.
                deviceList.remove(position);
                // Removing by position works because deviceNames is rebuilt from deviceList, so
                // positions in the two lists match.
                showDevices();
            }
        });
        // The typed serial number is checked when the keyboard's done key is pressed.
        etInputSn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String sn = etInputSn.getText().toString().trim();
                // Other editor actions, or an empty field, return false so the keyboard handles
                // them as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(sn)) {
                    checkSn(sn);
                    return true;
                }
                return false;
            }
        });
        countryDialog = new ListDialog(mContext);
        timeZoneDialog = new ListDialog(mContext);
        // The presenter loads the provinces, cities and areas into the selector; the pick is
        // handled here so that its codes are kept.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        addressSelectorView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface province, CityInterface city, CityInterface area,
                                  int tabPosition, int position) {
                // A null level stores an empty code, so a code from an earlier pick never survives
                // a shorter one.
                ProxyPlantActivity.mProvinceCode = province == null ? "" : province.getCityCode();
                ProxyPlantActivity.mCityCode = city == null ? "" : city.getCityCode();
                ProxyPlantActivity.mAreaCode = area == null ? "" : area.getCityCode();
                StringBuilder names = new StringBuilder();
                // Names are joined with no separator, so a province, city and area give one
                // unbroken run of text.
                for (CityInterface item : new CityInterface[]{province, city, area}) {
                    if (item != null) {
                        names.append(item.getCityName());
                    }
                }
                tvAreaAddr.setText(names.toString());
                // Tab 2 is the third level, the area, so the selector panel closes once an area is
                // picked and stays open for earlier levels.
                if (tabPosition == 2) {
                    fragmentRegisterLlAddress.setVisibility(View.GONE);
                }
            }
        });
        // Start with the time zone row shown and the area row hidden until a country is chosen.
        showChina(false);
        showDevices();
    }

    public void onClick(View view) {
        // Dispatches on the view id; an id that matches none of these branches does nothing.
        int id = view.getId();
        if (id == R.id.table_row_country) {
            showCountryDialog();
        } else if (id == R.id.tv_time_zone) {
            showTimeZoneDialog();
        } else if (id == R.id.row_provinces) {
            registerPlantPresenter.showArea();
        } else if (id == R.id.fragment_register_ll_address) {
            fragmentRegisterLlAddress.setVisibility(View.GONE);
        } else if (id == R.id.iv_location) {
            // Copies the location that AppContextB holds at the moment of the tap; nothing is
            // refreshed here, and the toast shows the stored pair.
            ProxyPlantActivity.lat = AppContextB.currLatitude;
            ProxyPlantActivity.lon = AppContextB.currLongitude;
            ToastUtils.showShort(String.format("%s, %s", ProxyPlantActivity.lat, ProxyPlantActivity.lon));
        } else if (id == R.id.iv_scan) {
            // Request code 1 ties the scan result to onActivityResult.
            startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
        } else if (id == R.id.btn_next) {
            next();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is used; the scanned text goes into the field and is
        // checked like a typed entry.
        if (requestCode == 1 && resultCode == mContext.RESULT_OK && data != null) {
            String sn = data.getStringExtra("result");
            if (!TextUtils.isEmpty(sn)) {
                etInputSn.setText(sn);
                checkSn(sn);
            }
        }
    }

    private void checkSn(String sn) {
        // Duplicates are rejected locally before any request; otherwise the presenter checks the
        // number and answers through getDeviceOrPlantTypeInfo.
        for (CheckInverterDeviceSnBean bean : deviceList) {
            if (sn.equals(bean.getDeviceSn())) {
                ToastUtils.showShort(R.string.creatPlant_add_inverter);
                return;
            }
        }
        registerPlantPresenter.checkDeviceSn(sn);
    }

    private void showCountryDialog() {
        final List<CountryStore> list = GlobalDataManager.getInstance().getCountryStoreList();
        // names follows the order of list, so the picked position indexes straight back into list.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getCountryName();
        }
        countryDialog.show();
        countryDialog.setData(names);
        countryDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CountryStore country = list.get(position);
                tvCountry.setText(country.getCountryName());
                ProxyPlantActivity.mCountryCode = country.getCode();
                // Changing country clears the area codes and the shown area text, since they
                // belonged to the previous country.
                ProxyPlantActivity.mProvinceCode = "";
                ProxyPlantActivity.mCityCode = "";
                ProxyPlantActivity.mAreaCode = "";
                tvAreaAddr.setText("");
                boolean china = "CN".equalsIgnoreCase(country.getCode());
                // China has one time zone; elsewhere it is picked.
                ProxyPlantActivity.mTimezone = china ? "China Standard Time" : "";
                // The time zone label is cleared even for China, where mTimezone was just set and
                // the time zone row is then hidden.
                tvTimeZone.setText("");
                showChina(china);
                countryDialog.dismiss();
            }
        });
    }

    private void showTimeZoneDialog() {
        final List<Zone> list = GlobalDataManager.getInstance().getZoneList();
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        timeZoneDialog.show();
        timeZoneDialog.setData(names);
        timeZoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvTimeZone.setText(list.get(position).getName());
                // The stored value is the zone's Windows id, while the label shows the zone's
                // name.
                ProxyPlantActivity.mTimezone = list.get(position).getWindowsId();
                timeZoneDialog.dismiss();
            }
        });
    }

    /** China picks province, city and area; other countries pick a time zone. */
    private void showChina(boolean china) {
        rowAreaAddr.setVisibility(china ? View.VISIBLE : View.GONE);
        tableRowTimeZone.setVisibility(china ? View.GONE : View.VISIBLE);
        line_time_zone.setVisibility(china ? View.GONE : View.VISIBLE);
    }

    private void showDevices() {
        deviceNames.clear();
        for (CheckInverterDeviceSnBean bean : deviceList) {
            deviceNames.add(bean.getDeviceSn());
        }
        deviceAdapter.notifyDataSetChanged();
        // Next is enabled only when there is at least one device, so the button can only reach
        // next with a non-empty list.
        btnNext.setEnabled(!deviceList.isEmpty());
    }

    private void next() {
        // The country is the only value required here; an empty address or a missing time zone is
        // passed on as it is.
        if (TextUtils.isEmpty(ProxyPlantActivity.mCountryCode)) {
            ToastUtils.showShort(R.string.select_country);
            return;
        }
        String address = etPlantAddress.getText().toString().trim();
        ProxyPlantActivity.mAddress = address;
        // The foreign address is set only outside China; in China it is cleared and the address is
        // kept only in mAddress.
        ProxyPlantActivity.mForeignAdress = "CN".equalsIgnoreCase(ProxyPlantActivity.mCountryCode) ? "" : address;
        StringBuilder sns = new StringBuilder();
        double power = 0;
        // Serial numbers are joined with commas and rated powers are summed: devices A rated 3 and
        // B rated 5.5 give deviceSn "A,B" and power "8.5".
        for (CheckInverterDeviceSnBean bean : deviceList) {
            if (sns.length() > 0) {
                sns.append(',');
            }
            sns.append(bean.getDeviceSn());
            try {
                power += Double.parseDouble(bean.getRatedPower());
            } catch (NumberFormatException | NullPointerException e) {
                // A device without a rated power adds nothing.
            }
        }
        // deviceSn receives the StringBuilder itself, not a string.
        ProxyPlantActivity.deviceSn = sns;
        ProxyPlantActivity.power = String.valueOf(power);
        ((ProxyPlantActivity) mContext).show2(getActivity().getSupportFragmentManager().beginTransaction(), plantType());
    }

    /** The devices' type decides: grid 0, store 1, AC coupling 3; without one, the radio button. */
    private int plantType() {
        // Example: a first device of type STORE gives 1. With no devices, or a null type, a
        // checked grid-connected button gives 0 and an unchecked one gives 1.
        if (!deviceList.isEmpty() && deviceList.get(0).getPlantType() != null) {
            switch (deviceList.get(0).getPlantType()) {
                case STORE:
                    return 1;
                case COUPLING:
                    return 3;
                default:
                    return 0;
            }
        }
        return rbGridConnectedPlant.isChecked() ? 0 : 1;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {
        // The overlay is hidden first, so every return path below leaves it closed.
        uiHelper.hideDarkProgress();
        if (checkInverterDeviceSnBean == null) {
            return;
        }
        for (CheckInverterDeviceSnBean bean : deviceList) {
            // The duplicate check is repeated because an answer for the same number can arrive
            // after checkSn has already passed it, for example after two quick submissions.
            if (bean.getDeviceSn().equals(checkInverterDeviceSnBean.getDeviceSn())) {
                return;
            }
        }
        // All devices of a plant are of one plant type.
        if (!deviceList.isEmpty() && deviceList.get(0).getPlantType() != checkInverterDeviceSnBean.getPlantType()) {
            ToastUtils.showShort(R.string.creatPlant_type_mismatch);
            return;
        }
        deviceList.add(checkInverterDeviceSnBean);
        // The input is cleared only after a device is accepted, so a rejected number stays in the
        // field to be corrected.
        etInputSn.setText("");
        showDevices();
    }

    @Override
    public void showGetStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void showGetFinish() {
        uiHelper.hideDarkProgress();
    }

    @Override
    public void showGetError(Throwable throwable) {
        // An error only closes the overlay; no message is shown here.
        uiHelper.hideDarkProgress();
    }

    @Override
    public LinearLayout getChooseAddressLayout() {
        return fragmentRegisterLlAddress;
    }

    @Override
    public AddressSelector getAddressSelector() {
        return addressSelectorView;
    }

    @Override
    public void showAreaResult(String addresses) {
        tvAreaAddr.setText(addresses);
    }

    @Override
    public void requestStarted() {
    }

    @Override
    public void requestFinish() {
    }

    @Override
    public void registerPlantSuccess() {
    }

    @Override
    public void updateSuccess() {
    }

    @Override
    public void requestFailed(String msg) {
    }

    @Override
    public void showCountry(String result) {
    }

    @Override
    public void showArea(boolean hasAreas) {
    }

    @Override
    public void showTimeZone(boolean hasTimeZone) {
    }

    @Override
    public void setTimeZone(String timeZoneId) {
    }

    @Override
    public void showMoneyUnit(String price) {
    }

    @Override
    public void requsetLocationPermissions() {
    }

    @Override
    public String getPlantName() {
        return ProxyPlantActivity.mPlantName;
    }

    @Override
    public String getUnit() {
        // This step has no unit or price input, so getUnit and getPrice return empty strings.
        return "";
    }

    @Override
    public String getPlantPower() {
        // Returns the sum stored by next; before Next is pressed it holds whatever value the
        // activity already had.
        return ProxyPlantActivity.power;
    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public String getPlantAddress() {
        return etPlantAddress.getText().toString();
    }

    @Override
    public void showPlantAddress(String address) {
        etPlantAddress.setText(address);
    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        // Returns null, so callers get no plant data from this step.
        return null;
    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {
    }

    @Override
    public String isSAJDevice() {
        return "";
    }

    @Override
    public boolean getLoadModuleFunction() {
        return false;
    }

    @Override
    public String getLoadModuleSn() {
        return "";
    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        // Returns the live list rather than a copy; changes made through it are not drawn in the
        // list view until showDevices runs.
        return deviceList;
    }
}
