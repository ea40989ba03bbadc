/*
 * Lets the user edit an existing plant. The form is filled from the static plant held in
 * UpdatePlantActivity.updatePlant, and that same object is handed to a RegisterPlantPresenter.
 * Clicks on country, area, time zone and the save text are forwarded to the presenter. The
 * presenter reads the form back through the IRegisterPlantView getters and reports through the
 * request callbacks, which show or dismiss the progress dialog and toast messages. A successful
 * update posts an AddPlantEvent and finishes the host activity. updatePlant must be set before
 * this fragment's view is created, because initView and initData read it directly.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddPlantEvent;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.PlanInfo;
import com.norverio.air.model.Zone;
import com.pelvenix.operation.ui.activity.GetLocationActivity;
import com.pelvenix.operation.ui.activity.UpdatePlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.NavigationUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateCouplingFragment extends BaseFragment implements IRegisterPlantView {
    @BindView(R.id.country_tv)
    TextView countryTv;

    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    @BindView(R.id.ll_addressSelectorView_top)
    LinearLayout ll_addressSelectorView_top;

    @BindView(R.id.address_selectorView)
    AddressSelector addressSelectorView;

    @BindView(R.id.plant_name_tv)
    EditText plantNameTv;

    @BindView(R.id.plant_time_tv)
    TextView plantTimeTv;

    @BindView(R.id.map_iv)
    ImageView mapIv;

    @BindView(5091)
    EditText powerEt;

    @BindView(R.id.plant_address_et)
    EditText plantAddressEt;

    @BindView(R.id.device_lv)
    ListViewForScrollView deviceLv;

    @BindView(R.id.example_btn)
    Button exampleBtn;

    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;

    @BindView(R.id.tv_area_addr)
    TextView tvAreaAddr;

    @BindView(R.id.plant_type_tv)
    TextView plantTypeTv;

    @BindView(R.id.sn_type_tv)
    TextView snTypeTv;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. It is the only
     * handle for clearing the bound view fields.
     */
    Unbinder unbinder;
    private RegisterPlantPresenter registerPlantPresenter;
    /**
     * Starts empty and is replaced by the plant's related serial list when that list has entries.
     * DeviceAdapter reads this field on every call, so reassigning it changes what the list shows.
     */
    private List<String> deviceList = new ArrayList<>();
    private double power;
    private DeviceAdapter adapter;
    /**
     * Holds the plant's time-zone id (the Windows-style id the zones are matched on), not the
     * display name shown in plantTimeTv.
     */
    public String mTimezone;
    public PlanInfo plant;
    public String userUid;
    List<Zone> timeZoneList;
    public String mCountryCode = "";

    public double lat = 0, lon = 0;
    public int action;
    public final int ACTION_REGISTER = 1;
    protected DarkProgressDialog darkProgressDialog;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_coupling;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);

        // The power is shown using Java's double-to-string conversion. For example, a system power
        // of 5 appears as "5.0".
        power = UpdatePlantActivity.updatePlant.getSystempower();
        powerEt.setText(""+power);
        adapter = new DeviceAdapter();
        deviceLv.setAdapter(adapter);
        // The dialog is created here so that it exists before any presenter request calls
        // requestStarted.
        darkProgressDialog = new DarkProgressDialog(getActivity());

        initData();

    }

    private void initData() {
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());

        // The zone list is fetched lazily from GlobalDataManager the first time it is needed and
        // reused afterwards.
        if (timeZoneList == null)
            timeZoneList = GlobalDataManager.getInstance().getZoneList();

        // Compares the plant's tzoneid with each zone's Windows id and shows the display name of
        // the first match. If nothing matches, plantTimeTv keeps its layout text.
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
        // Assigned from the plant whether or not a zone matched, so mTimezone holds the plant's id
        // even when no display name was found.
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid() ;

        // Only a non-empty list replaces deviceList. A null or empty list leaves the initial empty
        // list, so the device list shows no rows.
        if (UpdatePlantActivity.updatePlant.getRelateSnList() != null && UpdatePlantActivity.updatePlant.getRelateSnList().size() > 0) {
            deviceList = UpdatePlantActivity.updatePlant.getRelateSnList();
        }
        // A fresh adapter is attached after deviceList has been assigned, so the first layout pass
        // already counts the plant's serials.
        deviceLv.setAdapter(new DeviceAdapter());
        // A value of 1 selects the brand_saj label, and any other value selects the "others"
        // label.
        if(UpdatePlantActivity.updatePlant.getIsSajDevice() == 1){
            snTypeTv.setText(getString(R.string.brand_saj));
        }else {
            snTypeTv.setText(getString(R.string.others));
        }

        // The presenter receives the plant only after the form has been filled, so the update it
        // later builds starts from this plant's data.
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);
    }

    private void bindListener(){
        // Treats the address overlay like a dialog backdrop. A finger lifted above the selector's
        // top hides the overlay. For example, with the top at 400 px, a release at y = 150 hides
        // it and a release at y = 500 keeps it. Returning true consumes every touch, so nothing
        // beneath the overlay reacts.
        fragmentRegisterLlAddress.setOnTouchListener((v, event) -> {
            int height = ll_addressSelectorView_top.getTop();   //获取布局top的长度
            int y = (int) event.getY();   //点击位置距离Parent View顶部的距离
            if (event.getAction() == MotionEvent.ACTION_UP) {  //MotionEvent.ACTION_DOWN 为按下 MotionEvent.ACTION_UP 为放开
                if (y < height) {
                    fragmentRegisterLlAddress.setVisibility(View.GONE);
                }
            }
            return true;
        });

        //国家
        countryTv.setOnClickListener(view -> {
            registerPlantPresenter.showCountryDialog();
        });

        //地区
        tvAreaAddr.setOnClickListener(view -> {
            registerPlantPresenter.showArea();

        });

        //时区
        plantTimeTv.setOnClickListener(view -> {
            registerPlantPresenter.chooseTimeZone();
        });
        mapIv.setOnClickListener(view -> {
            // Location is checked before opening the map. If it is off, only a toast appears and
            // no activity starts.
            if(!NavigationUtils.isOPen(mContext)){
                Toast.makeText(mContext,mContext.getString(R.string.map_permission),Toast.LENGTH_SHORT).show();
            }else{

                    Intent intent = new Intent(mContext, GetLocationActivity.class);
                    // Request code 2 is the one onActivityResult looks for. Any other code would
                    // leave the picked position unused.
                    startActivityForResult(intent, 2);
            }
        });

        exampleBtn.setOnClickListener(view -> CommonAlertDialog.newInstance().showDialog(getActivity(),getString(R.string.register_station_tv_power_example_tip),getString(R.string.cancel)));

        // Saving reads the current form through the getters below, so whatever is typed at the
        // moment of the click is what gets sent.
        creatPlantTv.setOnClickListener(v -> registerPlantPresenter.updateCouplingPlant());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    registerPlantPresenter.getPositionFromMap(data);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the @BindView fields, so callbacks arriving after this point cannot rely on
        // them.
        unbinder.unbind();
    }

    @Override
    public void updateSuccess() {

        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());

        Utils.toast(R.string.success);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean defaultStorePriceInfo) {

    }

    @Override
    public void requestFailed(String msg) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            Utils.toast(msg);
        }
    }

    @Override
    public void requestFinish() {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
    }

    @Override
    public void requestStarted() {
        if (null != darkProgressDialog)
            darkProgressDialog.show();
    }

    @Override
    public void showMoneyUnit(String moneyUnit) {

    }

    @Override
    public String getPlantName() {
        // Returns the raw text, untrimmed, so validation is left to the presenter.
        return plantNameTv.getText().toString();
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }


    @Override
    public void showTimeZone(boolean isShow) {
        if (isShow) {
            plantTimeTv.setVisibility(View.VISIBLE);
        } else {
            plantTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArea(boolean isShow) {
        if (isShow) {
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
    public void setTimeZone(String timeZoneName) {
        plantTimeTv.setText(timeZoneName);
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
    public void showAreaResult(String cityName) {
        tvAreaAddr.setText(cityName);
    }

    @Override
    public String getPrice() {
        // This form has no price or unit inputs, so both getters report empty strings.
        return "";
    }

    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetError(Throwable exception) {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {

    }

    @Override
    public String isSAJDevice() {
        return ""+UpdatePlantActivity.updatePlant.getIsSajDevice();
    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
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
    public void requsetLocationPermissions() {

    }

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
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(mContext, R.layout.item_update_plant_sn_device, null);
                holder.snTv = view.findViewById(R.id.sn_tv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String sn = deviceList.get(position);
            holder.snTv.setText(sn);
            return view;
        }

    }

    /**
     * Stored as each row's tag so that a recycled row skips findViewById.
     */
    class ViewHolder{
        TextView snTv;
    }
}
