/*
 * Shows an existing plant's name, power, country, time zone and address for editing and submits
 * them with the presenter's updateStoragePlant. Setup reads the static
 * UpdatePlantActivity.updatePlant, which must be set before the view is created, fills the fields,
 * records the country code and zone id, and passes the same object to the presenter. There is no
 * price or unit field: getUnit and getPrice return empty strings and showMoneyUnit does nothing. A
 * successful update posts AddPlantEvent and closes the host activity.
 */
package com.norverio.air.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norverio.air.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateStorageFragment extends BaseFragment implements IRegisterPlantView {
    @BindView(R.id.plant_name_tv)
    EditText plantNameTv;
    @BindView(R.id.power_et)
    EditText powerEt;
    @BindView(R.id.example_btn)
    Button exampleBtn;
    @BindView(R.id.plant_type_tv)
    TextView plantTypeTv;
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
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    Unbinder unbinder;
    protected DarkProgressDialog darkProgressDialog;

    @BindView(4862)
    TextView tvAreaAddr;

    public int action;
    public String userUid;

    /**
     * Copied from the plant in initData; starts as an empty string rather than null.
     */
    public String mCountryCode = "";
    /**
     * After initData this always equals the plant's stored zone id, even when the zone list holds
     * no match.
     */
    public String mTimezone;
    public double lat = 0.00;
    public double lon = 0.00;

    public PlanInfo plant;
    private double power;
    /**
     * Fetched from GlobalDataManager only while null and reused for later initData calls on this
     * instance.
     */
    List<Zone> timeZoneList;

    private RegisterPlantPresenter registerPlantPresenter;

    public final int ACTION_REGISTER = 1;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_update_storage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView writes into them.
        unbinder = ButterKnife.bind(this,view);
        initView();
        bindListener();
        return view;
    }

    private void initView() {
        // Created before initData, which hands it the plant at the end.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        power = UpdatePlantActivity.updatePlant.getSystempower();
        // A double concatenated to a string keeps its decimal point, so 10 appears as "10.0".
        powerEt.setText(""+power);
        // Built from mContext rather than from getActivity().
        darkProgressDialog = new DarkProgressDialog(mContext);
        initData();
    }

    private void initData() {
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Finds the first zone whose Windows id equals the plant's zone id and shows its name; if
        // none matches, the label keeps its layout text.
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
        // Overrides whatever the loop set, so mTimezone ends as the raw stored id in every case.
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid();

        plantAddressEt.setText(UpdatePlantActivity.updatePlant.getAddress());
        mCountryCode = UpdatePlantActivity.updatePlant.getCountryCode();
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid();
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);
    }

    /**
     * Wires clicks only; there is no unit handler because this form has no unit field.
     */
    public void bindListener(){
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
                //判断是否打开定位
                if (!NavigationUtils.isOPen(mContext)) {
                    Toast.makeText(mContext, mContext.getString(R.string.air_map_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code 2 pairs with the check in onActivityResult.
                Intent intent = new Intent(mContext, GetLocationActivity.class);
                startActivityForResult(intent, 2);
            }
        });
        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.air_register_station_tv_power_example_tip),getString(R.string.air_cancel));
            }
        });

        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the update through the presenter; dialog handling and closing live in
                // requestStarted, requestFailed, requestFinish and updateSuccess.
                registerPlantPresenter.updateStoragePlant();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) with data for request code 2 is passed on, so a cancelled map pick
        // calls nothing.
        if (requestCode == 2 && resultCode == -1 && data != null) {
            registerPlantPresenter.getPositionFromMap(data);
        }
    }


    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetError(Throwable e) {

    }

    /**
     * Posts AddPlantEvent so EventBus subscribers can react, then finishes the host activity after
     * the success toast.
     */
    @Override
    public void updateSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        getActivity().finish();
    }

    /**
     * A null or empty message hides the dialog without showing any toast.
     */
    @Override
    public void requestFailed(String msg) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }

        if (!TextUtils.isEmpty(msg)) {
            Utils.toast(msg);
        }
    }

    @Override
    public void requestFinish() {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void requestStarted() {
        // The null check guards calls that arrive before initView creates the dialog.
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    /**
     * Ignored: with no unit field, a chosen currency unit is not kept.
     */
    @Override
    public void showMoneyUnit(String unit) {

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
    public void showArea(boolean isShow){
        if (isShow) {
            tvAreaAddr.setVisibility(View.VISIBLE);
        } else {
            tvAreaAddr.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerPlantSuccess() {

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
    public void requsetLocationPermissions() {

    }

    /**
     * Null, not an empty list; callers must check before iterating.
     */
    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public void setTimeZone(String timeZone) {
        plantTimeTv.setText(timeZone);
    }

    /**
     * No unit or price field exists here, so both getters return empty strings on every call.
     */
    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public String getPrice() {
        return "";
    }

    /**
     * Read at call time, so it reflects edits made after setup.
     */
    @Override
    public String getPlantPower() {
        return powerEt.getText().toString();
    }

    /**
     * The same constant string on every call, not derived from the form.
     */
    @Override
    public String isSAJDevice() {
        return "1";
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean snBean){

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {

    }

    /**
     * No load-module data: the flag is false and the serial is empty.
     */
    @Override
    public boolean getLoadModuleFunction() {
        return false;
    }

    @Override
    public String getLoadModuleSn() {
        return "";
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    @Override
    public void showPlantAddress(String addr) {
        plantAddressEt.setText(addr);
    }

    @Override
    public void showAreaResult(String areaResult){
        tvAreaAddr.setText(areaResult);
    }

    /**
     * The shared static plant, the same object given to setUpdatePlant.
     */
    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; any view callback after this finds null.
        unbinder.unbind();
    }
}
