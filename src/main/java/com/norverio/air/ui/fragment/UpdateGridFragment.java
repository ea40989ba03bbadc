/*
 * Shows an existing plant's settings in an editable form and submits changes with the presenter's
 * updateGridPlant. Setup reads the static UpdatePlantActivity.updatePlant, fills the views from
 * it, and then hands the same object to the presenter, so that field must be set before the view
 * is created. Clicks on unit, country, area, time zone and save are passed to the presenter. The
 * IRegisterPlantView methods expose the field text and accept picked values and progress
 * callbacks. A successful update posts AddPlantEvent on EventBus and closes the host activity.
 */
package com.norverio.air.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class UpdateGridFragment extends BaseFragment implements IRegisterPlantView {

    @BindView(R.id.plant_name_tv)
    EditText plantNameTv;
    @BindView(R.id.power_et)
    EditText powerEt;
    @BindView(R.id.example_btn)
    Button exampleBtn;
    @BindView(R.id.plant_type_tv)
    TextView plantTypeTv;
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.unit_tv)
    TextView unitTv;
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
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to clear
     * every bound view field.
     */
    Unbinder unbinder;
    /**
     * Shown by requestStarted and hidden by requestFinish, requestFailed and updateSuccess; it is
     * created in initView, so it is null until the view exists.
     */
    protected DarkProgressDialog darkProgressDialog;
    public double lat = 0.00;
    public double lon = 0.00;
    public PlanInfo plant;
    private double power;
    /**
     * Turns the plant's stored zone id into a display name; filled from GlobalDataManager the
     * first time initData runs and reused afterwards on this instance.
     */
    List<Zone> timeZoneList;
    @BindView(R.id.plant_area_tv)
    TextView tvAreaAddr;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    private RegisterPlantPresenter registerPlantPresenter;

    public static final int ACTION_REGISTER = 1;

    public int action;
    public String userUid;

    /**
     * Zone id of the zone matched in initData; it stays null when no zone in the list matches the
     * plant's id.
     */
    public String mTimezone;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_update_grid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initView and initData write straight into the
        // bound views and would otherwise hit null fields.
        unbinder = ButterKnife.bind(this,view);
        initView();
        bindListener();
        return view;
    }

    private void initView(){
        // Created first because initData ends by calling setUpdatePlant on it.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        power = UpdatePlantActivity.updatePlant.getSystempower();
        // Concatenating a double always keeps a decimal part, so a power of 5 shows as "5.0".
        powerEt.setText(""+power);
        darkProgressDialog = new DarkProgressDialog(getActivity());
        initData();
    }

    private void initData() {
        Log.e("Tag", "updatePlant=" + UpdatePlantActivity.updatePlant.toString());
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Linear scan for the first zone whose Windows id equals the plant's zone id. For example,
        // a match on the third entry sets the label from index 2 and stops the loop. With no
        // match, the time label keeps its layout text.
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
        priceEt.setText(""+UpdatePlantActivity.updatePlant.getExchangerateformoney());
        unitTv.setText(UpdatePlantActivity.updatePlant.getCurrencyName());
        // Gives the presenter the same plant object that getPlant returns.
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);
    }

    /**
     * Each handler only delegates to the presenter or opens a screen or dialog; none reads the
     * form fields directly.
     */
    private void bindListener(){
        unitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.showUnitDialog();
            }
        });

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
                // Request code 2 must match the check in onActivityResult, or the picked position
                // is never passed on.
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
                // Starts the update through the presenter; dialog and closing behaviour live in
                // requestStarted, requestFailed, requestFinish and updateSuccess.
                registerPlantPresenter.updateGridPlant();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK (-1) and non-null data reaches the presenter, so a
        // cancelled map screen changes nothing.
        if (requestCode == 2 && resultCode == -1 && data != null) {
            registerPlantPresenter.getPositionFromMap(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a second unbind throws IllegalStateException, and any
        // later callback that touches a view finds null.
        unbinder.unbind();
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
     * Dismisses the dialog and posts AddPlantEvent so EventBus subscribers can react to the
     * change. It then shows a success toast and finishes the host activity, which ends the edit
     * screen.
     */
    @Override
    public void updateSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        getActivity().finish();
    }

    /**
     * A null or empty message only hides the dialog and shows no toast.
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

    /**
     * The null check covers calls that arrive before initView has created the dialog.
     */
    @Override
    public void requestStarted() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    /**
     * This getter and the ones below read each field's text at call time, so they include edits
     * made after setup.
     */
    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    @Override
    public void showMoneyUnit(String unit) {
        unitTv.setText(unit);
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden time zone row takes no layout space.
     */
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
     * Returns null rather than an empty list, so a caller must check for null before iterating.
     */
    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    /**
     * Changes only the label; mTimezone is left as it was.
     */
    @Override
    public void setTimeZone(String timeZone) {
        plantTimeTv.setText(timeZone);
    }

    /**
     * Read from the visible label, so a unit set through showMoneyUnit is what this returns.
     */
    @Override
    public String getUnit() {
        return unitTv.getText().toString();
    }

    @Override
    public String getPrice() {
        return priceEt.getText().toString();
    }

    @Override
    public String getPlantPower() {
        return powerEt.getText().toString();
    }

    /**
     * Returns the same constant string on every call, independent of the form.
     */
    @Override
    public String isSAJDevice() {
        return "1";
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    @Override
    public void showPlantAddress(String addr) {
        plantAddressEt.setText(addr);
    }

    /**
     * This form carries no load-module data: the flag is false and the serial is empty.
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
    public void showAreaResult(String areaResult) {
        tvAreaAddr.setText(areaResult);
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean snBean) {

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {

    }

    /**
     * The shared static plant, the same object passed to setUpdatePlant in initData.
     */
    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }
}
