/*
 * Hosts the storage-plant registration form inside RegisterPlantActivity and passes the lookups,
 * pickers and the register call to a RegisterPlantPresenter, which is handed this fragment as its
 * IRegisterPlantView. onCreateView binds the views, then initView creates the presenter and
 * progress dialog, and bindListener wires the clicks, so both depend on binding having run first.
 * Each time the fragment is shown again, the power field is refilled from the host activity and a
 * position lookup restarts. A successful registration posts AddPlantEvent on EventBus and finishes
 * the host activity. Several getters tied to pricing, load modules and device lists return fixed
 * values.
 */
package com.pelvenix.operation.ui.fragment;

import android.Manifest;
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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddPlantEvent;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.PlanInfo;
import com.pelvenix.operation.ui.activity.GetLocationActivity;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.NavigationUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 储能电站 注册
 */
public class RegisterStorageFragment extends BaseFragment implements IRegisterPlantView {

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
    public double lat = 0;
    public double lon = 0;
    public String mTimezone;
    private RegisterPlantPresenter registerPlantPresenter;
    protected DarkProgressDialog darkProgressDialog;
    protected UIHelper uiHelper;
    /**
     * Last value read from the host's getSnPower in onHiddenChanged, written to powerEt through
     * float-to-string concatenation, so a power of 5 shows as "5.0".
     */
    private float power;
    public String userUid;
    public PlanInfo plant;

    public final int ACTION_REGISTER = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_storage;
    }

    public int action;
    Unbinder unbinder;
    /**
     * Used both when requesting fine location and when matching the result, so the grant result
     * reaches the location branch below.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;


    /**
     * Runs when a show/hide transaction toggles this fragment. On becoming visible, the host must
     * be a RegisterPlantActivity or the cast throws ClassCastException. The presenter must already
     * exist, which holds once onCreateView has run initView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            power = ((RegisterPlantActivity)mContext).getSnPower();
            powerEt.setText(power+"");
            registerPlantPresenter.autoGetPosition();

        }
    }
    /**
     * Code 123 continues the location request: a first result of 0, which is
     * PackageManager.PERMISSION_GRANTED, lets the presenter read location through the system API,
     * and anything else toasts the map-permission text. Code 10004 starts the GlobalDataManager
     * download only when at least two results came back and the first is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    registerPlantPresenter.getLocationWithSystemApi(true);
                } else {
                    Utils.toastShort(R.string.map_permission);

                }
                // Returning here skips the trailing super call, while the 10004 branch breaks and
                // reaches it.
                return;
            case 10004:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
    }

    /**
     * Binding must come before initView and bindListener because both touch bound views; the
     * Unbinder is kept so onDestroyView can release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    /**
     * The presenter is created with this fragment as its view and starts loading provinces
     * immediately, so address data loads while the form is built. The dialog created here is the
     * one requestStarted, requestFinish and requestFailed show and dismiss.
     */
    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);
        registerPlantPresenter.getProvinces();
        darkProgressDialog = new DarkProgressDialog(getActivity());


    }


    /**
     * The previous-step handler asks the host activity to show its first step through a fresh
     * transaction on the activity's fragment manager; country, area and timezone clicks open
     * presenter-driven pickers.
     */
    public void bindListener() {
        //上一步
        preStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RegisterPlantActivity)mContext).show1(getActivity().getSupportFragmentManager().beginTransaction());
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
        // Request code 2 pairs with the check in onActivityResult; when NavigationUtils.isOPen
        // reports false, only a toast is shown and no activity starts.
        mapIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NavigationUtils.isOPen(mContext)) {
                    Toast.makeText(mContext, mContext.getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, GetLocationActivity.class);
                    startActivityForResult(intent, 2);
                }
            }
        });
        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.register_station_tv_power_example_tip), getString(R.string.cancel));
            }
        });
        // Create only delegates to the presenter; the form values are exposed to it through the
        // IRegisterPlantView getters below, such as getPlantName, getPlantPower and
        // getPlantAddress.
        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerPlantPresenter.registerStoragePlant();
            }
        });
    }

    /**
     * -1 is Activity.RESULT_OK, so a cancelled or empty pick from GetLocationActivity leaves the
     * form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == -1 && data != null) {
                registerPlantPresenter.getPositionFromMap(data);
            }
        }
    }

    /**
     * The binder nulls every bound view field, so no view field may be touched after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The null checks cover callbacks arriving before initView has created the dialog; a null or
     * empty message only dismisses, since TextUtils.isEmpty treats both as empty.
     */
    @Override
    public void requestFailed(String message) {
        if (darkProgressDialog != null)
            darkProgressDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            Utils.toast(message);
        }


    }

    @Override
    public void requestFinish() {
        if (darkProgressDialog != null)
            darkProgressDialog.dismiss();
    }

    @Override
    public void requestStarted() {
        if (darkProgressDialog != null)
            darkProgressDialog.show();
    }

    /**
     * Unlike the other callbacks, this one does not null-check the dialog. Finishing the host
     * activity closes the whole registration flow, not just this step.
     */
    @Override
    public void registerPlantSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.success);


        mContext.finish();
    }



    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden timezone row takes no layout space.
     */
    @Override
    public void showTimeZone(boolean isVisible) {
        if (isVisible) {
            plantTimeTv.setVisibility(View.VISIBLE);
        } else {
            plantTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArea(boolean isVisible) {
        if (isVisible) {
            tvAreaAddr.setVisibility(View.VISIBLE);
        } else {
            tvAreaAddr.setVisibility(View.GONE);
        }
    }

    /**
     * Both the container and the selector are handed out so the presenter can drive the address
     * picker itself.
     */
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
        return powerEt.getText().toString();
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    @Override
    public void showPlantAddress(String plantAddress) {
        plantAddressEt.setText(plantAddress);
    }

    @Override
    public void showAreaResult(String result) {
        tvAreaAddr.setText(result);
    }

    /**
     * Requested on the fragment, so the result comes back to this fragment's
     * onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
     */
    @Override
    public void requsetLocationPermissions() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    /**
     * From here to the end, the interface members do nothing or return fixed values: false, empty
     * strings, null lists and beans, and "1" from isSAJDevice.
     */
    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {

    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {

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
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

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
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void showMoneyUnit(String unit) {

    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetError(Throwable throwable) {

    }

    @Override
    public void showGetFinish() {

    }


}
