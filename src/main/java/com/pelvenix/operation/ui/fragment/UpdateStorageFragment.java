/*
 * Lets the user edit an existing storage plant. The form is filled from the shared record
 * UpdatePlantActivity.updatePlant, so that record must be set before this view is created. A
 * RegisterPlantPresenter owns the dialogs for country, area and time zone, the map lookup and the
 * update request. It talks back through the IRegisterPlantView callbacks below, reading the form
 * through the getters and updating widgets through the show and set methods. The progress dialog
 * opens in requestStarted and closes in requestFinish, requestFailed or updateSuccess. A
 * successful update broadcasts AddPlantEvent and closes the host activity.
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

public class UpdateStorageFragment extends BaseFragment implements IRegisterPlantView {

    public String userUid;

    public int action;

    public PlanInfo plant;

    /**
     * Windows time-zone id of the plant; initData always ends by copying it from the plant record,
     * whether or not a zone in the list matched.
     */
    public String mTimezone;

    public String mCountryCode = "";

    public double lat = 0.0D;

    public double lon = 0.0D;
    /**
     * Created in initView; requestStarted, requestFinish and requestFailed check it for null
     * before use.
     */
    protected DarkProgressDialog darkProgressDialog;


    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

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
    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;


    @BindView(R.id.tvAreaAddr)
    TextView tvAreaAddr;

    /**
     * Handed to the presenter through getAddressSelector, together with the overlay layout that
     * holds it.
     */
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    /**
     * Full-screen overlay around the address selector; the touch listener in bindListener closes
     * it.
     */
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    @BindView(R.id.ll_addressSelectorView_top)
    LinearLayout ll_addressSelectorView_top;
    @BindView(R.id.map_iv)
    ImageView mapIv;

    private RegisterPlantPresenter registerPlantPresenter;

    public final int ACTION_REGISTER = 1;
    /**
     * Filled on first use in initData from GlobalDataManager's zone list.
     */
    List<Zone> timeZoneList;
    private double power;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_storage;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before initView, because initView and initData write straight into the bound
        // EditText and TextView fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }


    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);
        // The power is a double turned into text by concatenation, so a stored value of 5 shows as
        // "5.0".
        power = UpdatePlantActivity.updatePlant.getSystempower();
        powerEt.setText(power + "");
        // Created before any presenter request can reach requestStarted.
        darkProgressDialog = new DarkProgressDialog(mContext);
        // Runs after the presenter exists, because its last step hands the plant record to it.
        initData();
    }


    private void initData() {
        plantNameTv.setText(UpdatePlantActivity.updatePlant.getPlantname());
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Linear search for the zone whose Windows id equals the plant's; the first match sets the
        // visible zone name. With no match, the label keeps its layout text while mTimezone still
        // gets the plant's id below.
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
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid();
        plantAddressEt.setText(UpdatePlantActivity.updatePlant.getAddress());

        mCountryCode = UpdatePlantActivity.updatePlant.getCountryCode();
        mTimezone = UpdatePlantActivity.updatePlant.getTzoneid();
        // Gives the presenter the plant record being edited.
        registerPlantPresenter.setUpdatePlant(UpdatePlantActivity.updatePlant);
    }


    private void bindListener() {
        // A release above the top edge of the selector's header row hides the overlay. For
        // example, with that row starting at y=600, a release at y=300 closes it and a release at
        // y=700 leaves it open. Returning true consumes every touch, so views under the overlay
        // never receive them.
        fragmentRegisterLlAddress.setOnTouchListener((v, event) -> {
            int bottom = ll_addressSelectorView_top.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < bottom) {
                    fragmentRegisterLlAddress.setVisibility(View.GONE);
                }
            }
            return true;
        });

        countryTv.setOnClickListener(view -> {
            registerPlantPresenter.showCountryDialog();
        });
        tvAreaAddr.setOnClickListener(v -> {
            registerPlantPresenter.showArea();
        });
        plantTimeTv.setOnClickListener(view -> {
            registerPlantPresenter.chooseTimeZone();

        });
        mapIv.setOnClickListener(v -> {
            // When this check fails, a toast shows the map-permission message and the location
            // picker is not opened.
            if (!NavigationUtils.isOPen(mContext)) {
                Toast.makeText(mContext, mContext.getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent departIntent = new Intent(mContext, GetLocationActivity.class);
            // Request code 2 is what onActivityResult looks for to pass the chosen position to the
            // presenter.
            startActivityForResult(departIntent, 2);
        });
        exampleBtn.setOnClickListener(view -> {
            CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.register_station_tv_power_example_tip), getString(R.string.cancel));
        });
        creatPlantTv.setOnClickListener(v -> {
            // The presenter gathers the form through getPlantName, getPlantPower, getPlantAddress
            // and getPlant.
            registerPlantPresenter.updateStoragePlant();

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is forwarded; cancellations and results for other
        // request codes are ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                registerPlantPresenter.getPositionFromMap(data);
            }
        }
    }


    @Override
    public void requsetLocationPermissions() {

    }

    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void updateSuccess() {
        // Closes the progress dialog, posts AddPlantEvent on the default EventBus for any
        // subscribers, shows a success toast and finishes the host activity.
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.success);
        getActivity().finish();
    }


    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean data) {

    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean data) {

    }

    @Override
    public void showGetError(Throwable e) {

    }

    /**
     * Returns the text exactly as typed, without trimming.
     */
    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    @Override
    public void showCountry(String countryNameByINITIALS) {
        countryTv.setText(countryNameByINITIALS);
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
    public void setTimeZone(String zoneName) {
        plantTimeTv.setText(zoneName);
    }

    /**
     * Returns the typed text unparsed; an empty field gives "".
     */
    @Override
    public String getPlantPower() {
        return powerEt.getText().toString();
    }


    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public void showMoneyUnit(String moneyUnitLabel) {

    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    @Override
    public void showPlantAddress(String positionAdress) {
        plantAddressEt.setText(positionAdress);
    }

    @Override
    public void showAreaResult(String areaResult) {
        tvAreaAddr.setText(areaResult);
    }

    /**
     * The same static record given to the presenter in initData, so both work on one object.
     */
    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return UpdatePlantActivity.updatePlant;
    }

    /**
     * Hides the progress dialog and shows desc as a toast only when it is neither null nor empty.
     */
    @Override
    public void requestFailed(String desc) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        if (!TextUtils.isEmpty(desc))
            Utils.toast(desc);
    }

    @Override
    public String isSAJDevice() {
        return "1";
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
    public String getUnit() {
        return "";
    }

    @Override
    public void requestFinish() {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void requestStarted() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    /**
     * After unbind the bound view fields are null, and a second unbind throws
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
