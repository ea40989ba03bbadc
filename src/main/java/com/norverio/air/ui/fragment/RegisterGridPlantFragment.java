/*
 * Fragment form for registering one plant. ButterKnife binds the views in onCreateView, then a
 * RegisterPlantPresenter is created with this fragment as its IRegisterPlantView, and the click
 * listeners hand user actions to that presenter. The presenter calls back through the view methods
 * below to read the typed values and to fill in price, unit, country, time zone and address. The
 * host must be a RegisterPlantActivity, because the fragment casts its context to that type to
 * read the rated power and to go back a step. Map picking and code scanning return through
 * onActivityResult, and location permission returns through onRequestPermissionsResult.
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.norverio.air.ui.activity.CaptureActivity;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.presenter.RegisterPlantPresenter;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.NavigationUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.GoodAlertDialog;
import com.norverio.air.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 注册分散式电站类
 */
public class RegisterGridPlantFragment extends BaseFragment implements IRegisterPlantView {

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
    @BindView(R.id.plant_area_tv)
    TextView tvAreaAddr;
    @BindView(R.id.plant_address_et)
    EditText plantAddressEt;
    @BindView(R.id.pre_step_tv)
    AppCompatTextView preStepTv;
    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    @BindView(R.id.shout_down_switch)
    Switch shoutDownSwitch;
    @BindView(R.id.et_module_sn)
    EditText etModuleSn;
    @BindView(R.id.iv_load_module_scan)
    ImageView ivLoadModuleScan;
    @BindView(R.id.ll_load_monitoring_content)
    LinearLayout llLoadMonitoringContent;
    @BindView(R.id.creat_plant_layout)
    LinearLayout creatPlantLayout;
    public String mTimezone = "";

    /**
     * Created in initView; every listener and onHiddenChanged call it, so it must exist before any
     * of them runs.
     */
    private RegisterPlantPresenter registerPlantPresenter;

    /**
     * Set in onCreateView and used in onDestroyView; its unbind sets every bound view field back
     * to null.
     */
    Unbinder unbinder;
    /**
     * Spinner shown by requestStarted and dismissed by the finish, failure, success and price
     * callbacks. It is created in initView only after getProvinces has been started, and the
     * callers that check it for null tolerate a callback that arrives before then.
     */
    protected DarkProgressDialog darkProgressDialog;
    /**
     * Request code for the fine location permission asked in requsetLocationPermissions and
     * matched in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Last rated power read from the host activity in onHiddenChanged.
     */
    private float power;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_grid_plant;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. Binding must come next because initView and
        // bindListener use the bound fields, and calling them earlier would throw
        // NullPointerException.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the host shows this fragment again, not only the first time, so the power
        // field, default price and position are refreshed on every return to this step. Power is
        // printed with %s, so a float of 5.0 shows as "5.0".
        if (!hidden) {
            power = ((RegisterPlantActivity)mContext).getSnPower();
            powerEt.setText(String.format("%s", power));
            registerPlantPresenter.getDefaultStorePriceInfo();
            registerPlantPresenter.autoGetPosition();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fine location result: the system location lookup starts only when the first entry is
        // PERMISSION_GRANTED. An empty result array, as when the request is cancelled, counts as
        // denied and shows a toast.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerPlantPresenter.getLocationWithSystemApi();
            } else {
                Utils.toastShort(R.string.map_permission);
            }
            return;
        } else if (requestCode == 10004) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GlobalDataManager.getInstance().dowload();
            } else {
                Utils.toast(R.string.air_permission_white_read);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    /**
     * Builds the presenter and starts loading the province list before any listener exists; the
     * progress dialog is created last.
     */
    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);
        registerPlantPresenter.getProvinces();
        darkProgressDialog = new DarkProgressDialog(getActivity());
    }

    /**
     * Wires each clickable view to its action. The map and scan buttons start activities whose
     * results come back with request codes 2 and 6.
     */
    private void bindListener() {
        // Going back passes a new transaction from the host's fragment manager to show1; the cast
        // throws if the host is not a RegisterPlantActivity.
        preStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RegisterPlantActivity) mContext).show1(((RegisterPlantActivity) mContext).getSupportFragmentManager().beginTransaction());
            }
        });
        unitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerPlantPresenter.showUnitDialog();
            }
        });
        countryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerPlantPresenter.showCountryDialog();
            }
        });
        tvAreaAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerPlantPresenter.showArea();
            }
        });
        plantTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                registerPlantPresenter.chooseTimeZone();
            }
        });
        mapIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this check fails, the location-permission text is toasted and the map screen
                // is not opened.
                boolean flag = NavigationUtils.isOPen(mContext);
                if (!flag) {
                    Toast.makeText(mContext, mContext.getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, GetLocationActivity.class);
                startActivityForResult(intent, 2);
            }
        });
        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog.newInstance().showDialog(mContext, getString(R.string.air_register_station_tv_power_example_tip), getString(R.string.air_cancel));
            }
        });
        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.registerGridPlant();
            }
        });


        shoutDownSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is already checked when this listener runs. The monitoring inputs
                // appear, with an emptied serial field, only after the dialog's confirm button.
                // Turning the switch off hides them at once but keeps the serial text.
                if (shoutDownSwitch.isChecked()) {
                    new GoodAlertDialog(mContext).builder().setTitle(R.string.air_reminder).setCanceledOnTouchOutside(false)
                            .setMsg(R.string.air_notice_load_module_open).seBtnPosColor(R.color.colorAccent).setPositiveButton(R.string.air_i_known, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etModuleSn.setText("");
                            llLoadMonitoringContent.setVisibility(View.VISIBLE);
                        }
                    }).show();
                } else {
                    llLoadMonitoringContent.setVisibility(View.GONE);
                }
            }
        });
        // Opens the capture screen; its "result" extra fills the serial field in onActivityResult.
        ivLoadModuleScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, 6);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 2 and 6 are handled. A cancelled result or a missing Intent leaves the form
        // as it was, and other codes are ignored.
        switch (requestCode) {
            case 2:
                //地图选址数据回调
                if (resultCode == Activity.RESULT_OK && data != null) {
                    registerPlantPresenter.getPositionFromMap(data);
                }
                break;
            case 6:
                //扫码回调
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The scanned text replaces whatever serial was typed before.
                    String result = data.getStringExtra("result");
                    etModuleSn.setText(result);
                }
                break;
        }

    }



    /**
     * These view callbacks do nothing in this fragment.
     */
    @Override
    public void showGetStarted() {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void showGetError(Throwable t) {

    }

    @Override
    public void showGetFinish() {

    }


    /**
     * Closes the spinner and shows the message only when it is neither null nor empty, so a
     * failure without text shows no toast.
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
     * No spinner appears if this is called before initView has created the dialog.
     */
    @Override
    public void requestStarted() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    /**
     * Posts AddPlantEvent on the default EventBus for any subscriber, toasts success and then
     * finishes the host activity.
     */
    @Override
    public void registerPlantSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        mContext.finish();
    }

    /**
     * Fills the price and currency unit from the server defaults requested in onHiddenChanged,
     * overwriting whatever the user had typed in those fields.
     */
    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean response) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        priceEt.setText(String.valueOf(response.getSellPrice()));
        unitTv.setText(response.getCurrencyName());
    }

    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    @Override
    public void showMoneyUnit(String unit) {
        unitTv.setText(unit);
    }

    @Override
    public void showCountry(String moneyName) {
        countryTv.setText(moneyName);
    }

    /**
     * GONE, unlike INVISIBLE, also removes the row's space from the layout.
     */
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

    /**
     * Exposes the address container and selector widgets so the caller can drive the area picker
     * directly.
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
    public void setTimeZone(String name) {
        plantTimeTv.setText(name);
    }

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

    /**
     * The result arrives in onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS (123).
     */
    @Override
    public void requsetLocationPermissions() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public boolean getLoadModuleFunction() {
        return shoutDownSwitch.isChecked();
    }

    /**
     * Trimmed, so " AB12 " from typing or a scan is returned as "AB12"; the other getters return
     * the raw text.
     */
    @Override
    public String getLoadModuleSn() {
        return etModuleSn.getText().toString().trim();
    }

    /**
     * Unbind sets every bound view field to null, so a callback that touches a view after this
     * would throw NullPointerException; the spinner is dismissed last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * Returns null, so any caller using this list must handle null from this view.
     */
    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    /**
     * Always returns the fixed string "1".
     */
    @Override
    public String isSAJDevice() {
        return "1";
    }

    /**
     * Returns null; no plant object is held here.
     */
    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean response) {

    }


}
