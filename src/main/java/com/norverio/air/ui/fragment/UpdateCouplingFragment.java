/*
 * Shows an editable form for an existing plant and acts as the IRegisterPlantView for a
 * RegisterPlantPresenter. The plant comes from the static UpdatePlantActivity.updatePlant. When
 * the view is created, the fields are bound and the form is filled from that shared object: name,
 * power, time zone, country, address, linked serial numbers and the device-brand label. Then click
 * listeners are attached. Country, area, time zone and submit are handed to the presenter, which
 * can read the form back through this view's getters. The map icon opens a location screen, and
 * its result also goes to the presenter.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.PlanInfo;
import com.norverio.air.model.Zone;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.UpdatePlantActivity;
import com.norverio.air.ui.presenter.RegisterPlantPresenter;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.NavigationUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.ListViewForScrollView;
import com.norverio.air.widget.addressselector.AddressSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateCouplingFragment extends BaseFragment implements IRegisterPlantView {

    @BindView(R.id.plant_name_tv)
    EditText plantNameTv;
    @BindView(R.id.power_et)
    EditText powerEt;
    @BindView(R.id.example_btn)
    Button exampleBtn;
    @BindView(R.id.plant_type_tv)
    TextView plantTypeTv;
    @BindView(R.id.sn_type_tv)
    TextView snTypeTv;
    @BindView(R.id.device_lv)
    ListViewForScrollView deviceLv;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.plant_time_tv)
    TextView plantTimeTv;
    @BindView(R.id.plant_address_et)
    EditText plantAddressEt;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;
    @BindView(R.id.tvAreaAddr)
    TextView tvAreaAddr;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    /**
     * Rated power of the plant, read from the shared plant object only to seed the power field;
     * the value the user edits is read back as text through getPlantPower.
     */
    private double power;                         //电站的额定功率

    private RegisterPlantPresenter registerPlantPresenter;

    public int action;
    /**
     * Holds the binding made in onCreateView and is released in onDestroyView, so the view fields
     * stop pointing at a destroyed layout.
     */
    Unbinder unbinder;
    protected DarkProgressDialog darkProgressDialog;

    public PlanInfo plant;
    public String userUid;

    /**
     * Serial numbers shown in the device list; starts empty and is replaced in initData only when
     * the plant has a non-empty related serial list.
     */
    private List<String> deviceList = new ArrayList<>();
    private DeviceAdapter adapter;
    /**
     * Starts empty and is overwritten with the plant's country code in initData.
     */
    public String mCountryCode = "";
    public String mTimezone;
    /**
     * Loaded lazily from GlobalDataManager the first time initData runs and reused after that.
     */
    List<Zone> timeZoneList;

    public double lat = 0;
    public double lon = 0;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_update_coupling;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before initView, because initView writes straight into the bound
        // fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        bindListener();
        return rootView;
    }


    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);
        // Reads the static plant on UpdatePlantActivity, so that field must be set before this
        // view is created or this line throws a NullPointerException. Concatenating the double
        // gives its Java string form, e.g. 5.0 shows as "5.0".
        power = UpdatePlantActivity.updatePlant.getSystempower();
        powerEt.setText(power + "");

        // The adapter reads the outer deviceList field on every call, so it shows whatever list
        // that field holds at draw time.
        adapter = new DeviceAdapter();
        deviceLv.setAdapter(adapter);
        darkProgressDialog = new DarkProgressDialog(getActivity());

        initData();
    }


    private void initData() {
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Finds the zone whose Windows id equals the plant's time-zone id and shows its display
        // name; if none matches, the label keeps its layout text.
        for (int i = 0; i < timeZoneList.size(); i++) {
            Zone zone = timeZoneList.get(i);
            if (zone.getWindowsId().equals(UpdatePlantActivity.updatePlant.getTzoneid())) {
                mTimezone = zone.getWindowsId();
                plantTimeTv.setText(zone.getName());
                break;
            }
        }
        countryTv.setText(UpdatePlantActivity.updatePlant.getCountry());
        plantAddressEt.setText(UpdatePlantActivity.updatePlant.getAddress());
        mCountryCode = UpdatePlantActivity.updatePlant.getCountryCode();
        // Whether or not a zone matched above, the stored id ends up as the plant's own time-zone
        // id.
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid();
        if (UpdatePlantActivity.updatePlant.getRelateSnList() != null && UpdatePlantActivity.updatePlant.getRelateSnList().size() > 0) {
            deviceList = UpdatePlantActivity.updatePlant.getRelateSnList();
        }
        // Setting an adapter after deviceList may have been reassigned makes the list redraw with
        // the plant's serial numbers.
        deviceLv.setAdapter(new DeviceAdapter());
        // A flag value of 1 selects the brand label; any other value, including 0, shows the
        // "others" label.
        if (UpdatePlantActivity.updatePlant.getIsSajDevice() == 1) {
            snTypeTv.setText(getString(R.string.air_brand_saj));
        } else {
            snTypeTv.setText(getString(R.string.air_others));
        }
        // Gives the presenter the same shared plant object that getPlant returns.
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);
    }


    private void bindListener() {
        countryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.showCountryDialog();
            }
        });

        tvAreaAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.showArea();
            }
        });

        plantTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.chooseTimeZone();
            }
        });

        mapIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location picker only when NavigationUtils reports location available;
                // otherwise it shows a hint. Request code 2 is matched in onActivityResult.
                if (NavigationUtils.isOPen(mContext)) {
                    Intent intent = new Intent(mContext, GetLocationActivity.class);
                    startActivityForResult(intent, 2);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.air_map_permission), Toast.LENGTH_SHORT).show();
                }
            }
        });

        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the power example tip in a dialog whose only button text is the cancel
                // string.
                CommonAlertDialog.newInstance().showDialog(getActivity(),
                        getString(R.string.air_register_station_tv_power_example_tip),
                        getString(R.string.air_cancel));
            }
        });

        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the edit; the presenter reports back through requestStarted,
                // requestFailed or updateSuccess.
                registerPlantPresenter.updateCouplingPlant();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick, another request code or a missing intent
        // is ignored.
        if (requestCode == 2 && resultCode == -1 && data != null) {
            registerPlantPresenter.getPositionFromMap(data);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void requestStarted() {
        // The dialog is created in initView; the null check covers callbacks arriving before that.
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void requestFinish() {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void requestFailed(String reason) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        // A null or empty reason closes the dialog without a toast.
        if (!TextUtils.isEmpty(reason)) {
            Utils.toast(reason);
        }
    }

    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void updateSuccess() {
        // Unlike the other callbacks, this has no null check and relies on initView having created
        // the dialog.
        darkProgressDialog.dismiss();
        // Posts AddPlantEvent so subscribers elsewhere can refresh their plant data before this
        // screen closes.
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        Activity activity = getActivity();
        // The fragment may already be detached when the response arrives, in which case nothing is
        // finished.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    @Override
    public void showTimeZone(boolean show) {
        if (show) {
            plantTimeTv.setVisibility(View.VISIBLE);
        } else {
            plantTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArea(boolean show) {
        if (show) {
            tvAreaAddr.setVisibility(View.VISIBLE);
        } else {
            tvAreaAddr.setVisibility(View.GONE);
        }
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
    public void setTimeZone(String time) {
        plantTimeTv.setText(time);
    }

    @Override
    public String getPlantPower() {
        return powerEt.getText().toString();
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    @Override
    public void showPlantAddress(String address) {
        plantAddressEt.setText(address);
    }

    @Override
    public void showAreaResult(String address) {
        tvAreaAddr.setText(address);
    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }

    @Override
    public String isSAJDevice() {
        // Returns the numeric flag as text, e.g. 1 becomes "1".
        return "" + UpdatePlantActivity.updatePlant.getIsSajDevice();
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean deviceOrPlantTypeInfo) {

    }

    @Override
    public String getPrice() {
        // This form has no price, unit or load-module inputs, so these getters return empty or
        // false values.
        return "";
    }

    @Override
    public String getUnit() {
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
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        // Returns null rather than an empty list, so any caller must handle null.
        return null;
    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void showMoneyUnit(String code) {

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean defaultStorePriceInfo) {

    }


    @Override
    public void requsetLocationPermissions() {

    }

    /**
     * Lists serial numbers read live from the outer deviceList, one text row each.
     */
    class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when no recycled view is offered, and caches its TextView in the
            // view tag so reused rows skip the lookup.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.air_item_update_plant_sn_device, null);
                viewHolder.snTv = convertView.findViewById(R.id.sn_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String deviceStr = deviceList.get(position);
            viewHolder.snTv.setText(deviceStr);

            return convertView;
        }
    }

    class ViewHolder {
        TextView snTv;
    }

    public final int ACTION_REGISTER = 1;
}
