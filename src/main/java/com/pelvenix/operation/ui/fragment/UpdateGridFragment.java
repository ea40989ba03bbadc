/*
 * Edit screen for an existing grid plant, filled from the shared static
 * UpdatePlantActivity.updatePlant record. onCreateView binds the views, creates
 * RegisterPlantPresenter, copies the record into the form, hands the record to the presenter and
 * wires each picker and button to a presenter call. The presenter reads the form back through the
 * IRegisterPlantView getters and reports through requestStarted, requestFailed, requestFinish and
 * updateSuccess, which drive the progress dialog. On success an AddPlantEvent is posted and the
 * host activity is closed. updatePlant must already be set before the view is created, since
 * initView reads it straight away.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateGridFragment extends BaseFragment implements IRegisterPlantView {
    public static final int ACTION_REGISTER = 1;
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
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    @BindView(R.id.ll_addressSelectorView_top)
    LinearLayout ll_addressSelectorView_top;
    @BindView(R.id.plant_area_tv)
    TextView tvAreaAddr;

    /**
     * Filled from GlobalDataManager on the first initData call only; a list already assigned is
     * reused.
     */
    List<Zone> timeZoneList;

    /**
     * Set in onCreateView and released in onDestroyView, so each created view gets exactly one
     * unbind.
     */
    Unbinder unbinder;

    /**
     * Windows zone id of the zone matching the plant's tzoneid; stays null when no zone matches.
     */
    public String mTimezone;
    public String userUid;

    public double lat = 0;
    public double lon = 0;
    public int action;
    /**
     * Copied from the record's system power and shown as text, e.g. a power of 5 is displayed as
     * "5.0" because a double is concatenated with "".
     */
    private double power;
    public PlanInfo plant;
    private RegisterPlantPresenter registerPlantPresenter;
    /**
     * Created in initView; most callbacks null-check it, but updateSuccess relies on it existing.
     */
    protected DarkProgressDialog darkProgressDialog;

    @Override
    public int getLayoutId() {
        // The layout named here must contain every id that UpdateGridFragment_ViewBinding
        // requires, including price_et, unit_tv and plant_area_tv.
        return R.layout.fragment_update_grid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before initView and bindListener, which write into and attach
        // listeners to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    private void initView() {
        // The presenter is built before initData because initData ends by calling setUpdatePlant
        // on it.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        power=UpdatePlantActivity.updatePlant.getSystempower();
        powerEt.setText(power+"");
        darkProgressDialog = new DarkProgressDialog(getActivity());
        initData();
    }

    private void initData() {
        // Logs the whole record at error level each time the form is filled.
        Log.e("Tag","updatePlant="+UpdatePlantActivity.updatePlant.toString());
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());
         //获取时区

        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Linear scan for the first zone whose windowsId equals the plant's tzoneid; on a match
        // both the stored id and the displayed zone name are set. With no match the time view
        // keeps its layout text.
        for (int i=0; i < timeZoneList.size(); i++) {
            Zone zone = timeZoneList.get(i);
            if(zone.getWindowsId().equals(UpdatePlantActivity.updatePlant.getTzoneid())){
                mTimezone = zone.getWindowsId();
                plantTimeTv.setText(zone.getName());
                break;
            }
        }
        countryTv.setText(UpdatePlantActivity.updatePlant.getCountry());
        plantAddressEt.setText(UpdatePlantActivity.updatePlant.getAddress());
        // Concatenating with "" turns the stored exchange rate into the text placed in the price
        // field, which getPrice later returns unchanged.
        priceEt.setText(UpdatePlantActivity.updatePlant.getExchangerateformoney()+"");
        unitTv.setText(UpdatePlantActivity.updatePlant.getCurrencyName());
        // Gives the presenter the same record the form was filled from, so it has the plant being
        // edited.
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);

    }

    private void bindListener() {
        // The address overlay consumes every touch (returns true) so views beneath it never react.
        // Only a finger lifted above the top of ll_addressSelectorView_top closes it, e.g. with
        // top 300, lifting at y 120 hides the overlay while lifting at y 450 leaves it open.
        fragmentRegisterLlAddress.setOnTouchListener((view, motionEvent) -> {
            int top = ll_addressSelectorView_top.getTop();
            int y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    fragmentRegisterLlAddress.setVisibility(View.GONE);
                }
            }
            return true;
        });

        unitTv.setOnClickListener(view -> {
            //选取货币
            registerPlantPresenter.showUnitDialog();
        });

        countryTv.setOnClickListener(view -> {
            registerPlantPresenter.showCountryDialog();
        });

        tvAreaAddr.setOnClickListener(view -> {
            registerPlantPresenter.showArea();
        });

        plantTimeTv.setOnClickListener(view -> {
            registerPlantPresenter.chooseTimeZone();
        });

        mapIv.setOnClickListener(view -> {
            // Without location services on, a toast is shown and the map screen is not opened.
            if (!NavigationUtils.isOPen(mContext)) { // 检测是否开启了gps
                Toast.makeText(mContext, mContext.getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mContext, GetLocationActivity.class);
            // Request code 2 is the one onActivityResult checks for.
            startActivityForResult(intent, 2);
        });

        exampleBtn.setOnClickListener(view -> {

            CommonAlertDialog alert = CommonAlertDialog.newInstance();
            alert.showDialog(getActivity(), getString(R.string.register_station_tv_power_example_tip), getString(R.string.cancel));
        });

        creatPlantTv.setOnClickListener(view -> {
            // The presenter collects name, power, price, unit, address and time zone through the
            // getters below.
            registerPlantPresenter.updateGridPlant();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data are ignored; only a confirmed map
        // result updates the position.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            registerPlantPresenter.getPositionFromMap(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    public void requestStarted() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void updateSuccess() {
        // Dialog is dismissed before closing, then subscribers are told a plant changed and the
        // host activity finishes.
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.success);
        getActivity().finish();
    }

    @Override
    public void requestFinish() {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void requestFailed(String str) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        // Empty or null messages only close the dialog, with no toast.
        if (!TextUtils.isEmpty(str)) {
            Utils.toast(str);
        }
    }

    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    /**
     * Left empty; completion on this screen arrives through updateSuccess.
     */
    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void showMoneyUnit(String unit) {
        unitTv.setText(unit);
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    @Override
    public void showTimeZone(boolean isEast) {
        // The time zone row is visible only when isEast is true and removed from layout otherwise.
        if (isEast) {
            plantTimeTv.setVisibility(View.VISIBLE);
        } else {
            plantTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArea(boolean isEast) {
        // Same visibility rule as showTimeZone, applied to the area row.
        if (isEast) {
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
    public void setTimeZone(String timeZone) {
        plantTimeTv.setText(timeZone);
    }

    @Override
    public String getUnit() {
        return unitTv.getText().toString();
    }

    @Override
    public String getPrice() {
        return priceEt.getText().toString();
    }

    /**
     * Always reports "1" for this screen.
     */
    @Override
    public String isSAJDevice() {
        return "1";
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
    public void showAreaResult(String areaStr) {
        tvAreaAddr.setText(areaStr);
    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {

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
        return null;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {

    }

    @Override
    public void requsetLocationPermissions() {

    }
}
