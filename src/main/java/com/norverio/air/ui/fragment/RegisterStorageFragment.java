/*
 * Collects the details for registering a storage plant and hands the registration work to a
 * RegisterPlantPresenter. The presenter reads the form back through the IRegisterPlantView getters
 * and writes results into it through the show and set callbacks. ButterKnife binds the views
 * before the presenter is created, and the presenter starts loading provinces at once. Each time
 * RegisterPlantActivity shows this fragment again, the power field is refilled from the activity
 * and a position lookup is started. Location permission and the map picker both feed their results
 * back to the presenter, and a successful registration posts an AddPlantEvent and finishes the
 * host activity.
 */
package com.norverio.air.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.PlanInfo;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.presenter.RegisterPlantPresenter;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.NavigationUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 电站注册
 */

public class RegisterStorageFragment extends BaseFragment implements IRegisterPlantView {
    /**
     * Created in initView. requestStarted shows it, and requestFinish, requestFailed and
     * registerPlantSuccess dismiss it.
     */
    protected DarkProgressDialog darkProgressDialog;
    protected UIHelper uiHelper;

    public final int ACTION_REGISTER=1;

    public int action;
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
    @BindView(R.id.pre_step_tv)
    AppCompatTextView preStepTv;
    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;
    @BindView(R.id.tvAreaAddr)
    TextView tvAreaAddr;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    /**
     * Created in initView, so it is null until onCreateView has run. The try block in
     * onHiddenChanged catches a call made before then.
     */
    private RegisterPlantPresenter registerPlantPresenter;
    /**
     * Set from the activity whenever the fragment becomes visible. getPlantPower reads the text
     * field, not this value.
     */
    private float power;
    public String mTimezone;
    public double lat = 0;
    public double lon = 0;

    public String userUid;

    public PlanInfo plant;
    /**
     * Sent by requsetLocationPermissions and matched in onRequestPermissionsResult to route the
     * location answer.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Kept so that onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_storage;
    }

    /**
     * Reacts to show and hide transactions in the host activity, and does work only when the
     * fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                // The cast assumes the host is RegisterPlantActivity. A failed cast, or any other
                // exception here, is only logged, so the form keeps its old values.
                RegisterPlantActivity regActivity = (RegisterPlantActivity) mContext;
                float snPower = regActivity.getSnPower();
                power = snPower;
                // String.valueOf of a float always keeps a decimal part, so a power of 5 shows as
                // "5.0".
                powerEt.setText(String.valueOf(snPower));
                registerPlantPresenter.autoGetPosition();
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant lets the presenter read the position through the system location API. A denial
        // only shows a toast.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerPlantPresenter.getLocationWithSystemApi();
            } else {
                Utils.toastShort(R.string.air_map_permission);
            }
        } else {
            // storage permission for download
            if (requestCode == 10004) {
                // This branch needs at least two results, with the first one granted, before the
                // download starts.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.air_permission_white_read);
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before bindListener, because bindListener sets listeners on the
        // bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    private void initView() {
        // The presenter keeps this fragment as its view, and getProvinces starts fetching the area
        // data straight away.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        registerPlantPresenter.getProvinces();
        darkProgressDialog = new DarkProgressDialog(getActivity());
    }

    public void bindListener() {

        preStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous step by having the host activity switch fragments
                // through a new transaction.
                RegisterPlantActivity regActivity = (RegisterPlantActivity) mContext;
                regActivity.show1(getActivity().getSupportFragmentManager().beginTransaction());
            }
        });

        countryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择国家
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
                // Opens the map picker only when NavigationUtils reports location as available.
                // Otherwise it shows a toast and stops.
                boolean isOpen = NavigationUtils.isOPen(mContext);
                if (!isOpen) {
                    Toast.makeText(mContext, mContext.getString(R.string.air_map_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, GetLocationActivity.class);
                // Request code 2 is matched in onActivityResult.
                startActivityForResult(intent, 2);

            }
        });
        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.newInstance().showDialog(getActivity(),
                        getString(R.string.air_register_station_tv_power_example_tip),
                        getString(R.string.air_cancel));
            }
        });

        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.registerStoragePlant();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data reaches the presenter. A cancelled picker
        // changes nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            registerPlantPresenter.getPositionFromMap(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. Code running after this point must not touch the views.
        unbinder.unbind();
    }

    @Override
    public void requestFailed(String errorMsg) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        // A null or empty message dismisses the dialog without showing a toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            Utils.toast(errorMsg);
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
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void registerPlantSuccess() {
        darkProgressDialog.dismiss();
        // Posts on the default EventBus so that subscribers can react to the new plant before the
        // host activity finishes.
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        mContext.finish();
    }

    @Override
    public String getPlantName() {
        // Returns the raw text without trimming.
        return plantNameTv.getText().toString();
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }


    @Override
    public void showTimeZone(boolean isShow) {
        // GONE also frees the space the view took in the layout.
        if (isShow)
            plantTimeTv.setVisibility(View.VISIBLE);
        else
            plantTimeTv.setVisibility(View.GONE);
    }

    @Override
    public void showArea(boolean isShow) {
        if (isShow)
            tvAreaAddr.setVisibility(View.VISIBLE);
        else
            tvAreaAddr.setVisibility(View.GONE);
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
    public String getPlantPower() {
        // Because this reads the field, any edit the user makes after onHiddenChanged overrides
        // the power taken from the activity.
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
    public void showAreaResult(String area) {
        tvAreaAddr.setText(area);
    }



    @Override
    public void requsetLocationPermissions() {
        // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showMoneyUnit(String unit) {

    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean bean) {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void showGetError(Throwable e) {

    }

    /**
     * The callbacks from here down return fixed values to the presenter instead of reading any
     * form field.
     */
    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public String isSAJDevice() {
        return "1";
    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public String getLoadModuleSn() {
        return "";
    }

    @Override
    public boolean getLoadModuleFunction() {
        return false;
    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {

    }
}
