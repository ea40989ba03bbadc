package com.pelvenix.operation.ui.fragment;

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
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.GetLocationActivity;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.NavigationUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterGridPlantFragment extends BaseFragment implements IRegisterPlantView {
    @BindView(R.id.plant_name_tv)
    EditText plantNameTv;
    @BindView(R.id.power_et)
    EditText powerEt;//电站容量
    @BindView(R.id.example_btn)
    Button exampleBtn;//电站容量说明
    @BindView(R.id.plant_type_tv)
    TextView plantTypeTv;//并网类型
    @BindView(R.id.price_et)
    EditText priceEt;//上网电价
    @BindView(R.id.unit_tv)
    TextView unitTv;//货币单位
    @BindView(R.id.country_tv)
    TextView countryTv;//国家
    @BindView(R.id.plant_time_tv)
    TextView plantTimeTv;//时区
    @BindView(R.id.plant_address_et)
    EditText plantAddressEt;//地址
    @BindView(R.id.pre_step_tv)
    AppCompatTextView preStepTv;//前一步
    @BindView(R.id.creat_plant_tv)
    AppCompatTextView creatPlantTv;//创建电站
    @BindView(R.id.map_iv)
    ImageView mapIv;//地图
    @BindView(R.id.plant_area_tv)
    TextView tvAreaAddr;//区域地址
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;//地址选择视图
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

    private RegisterPlantPresenter registerPlantPresenter;
    Unbinder unbinder;
    /**
     * Capacity copied from the host activity's getSnPower each time the fragment becomes visible,
     * then shown in powerEt.
     */
    private float power;
    /**
     * Created in initView and shown or dismissed by the request callbacks; the null checks cover
     * callbacks that arrive before initView has run.
     */
    protected DarkProgressDialog darkProgressDialog;//dialog
    public String mTimezone = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_grid_plant;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        View view = super.onCreateView(inflater, container, savedInstances);
        // Binding must come first: bindListener dereferences the bound fields and would throw on
        // null views without it.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //如果不隐藏
        super.onHiddenChanged(hidden);
        // Runs when a FragmentTransaction shows or hides this fragment, so the data is refreshed
        // on every show. The cast requires the host to be RegisterPlantActivity.
        if (!hidden) {
            power = ((RegisterPlantActivity) mContext).getSnPower();
            // "%s" formats the float with its decimal part, e.g. 12.5f becomes "12.5" and 5f
            // becomes "5.0".
            powerEt.setText(String.format("%s", power));
            registerPlantPresenter.getDefaultStorePriceInfo();
            registerPlantPresenter.autoGetPosition();
        }


    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        // This fragment has no existing plant to offer the presenter, so it returns null.
        return null;
    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public String isSAJDevice() {
        // Reports a fixed "1" to the presenter, whatever the user entered.
        return "1";
    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    /**
     * Request code 123 ties requsetLocationPermissions to the first case of
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // The length check avoids indexing an empty array, which Android delivers when the
                // permission request is interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerPlantPresenter.getLocationWithSystemApi(true);
                } else {
                    Utils.toastShort(R.string.map_permission);
                }
                break;
            // This code is not requested in this class; it needs more than one result and checks
            // only that the first one was granted.
            case 10004:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }


    }

    private void initView() {
        // The presenter receives this fragment as its view and starts loading the province list at
        // once.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        registerPlantPresenter.getProvinces();
        darkProgressDialog = new DarkProgressDialog(getActivity());
    }

    private void bindListener() {
        // Returns to the previous step through the host activity's show1, passing it a new
        // transaction from the host's fragment manager.
        preStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((RegisterPlantActivity)mContext).show1(((RegisterPlantActivity)mContext).getSupportFragmentManager().beginTransaction());
            }
        });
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
                // If NavigationUtils.isOPen reports false, the user gets a toast and the map is
                // not opened. Otherwise GetLocationActivity starts with request code 2, which
                // onActivityResult handles.
                if (!NavigationUtils.isOPen(mContext)) {
                    Toast.makeText(mContext, mContext.getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent1 = new Intent(mContext, GetLocationActivity.class);
                startActivityForResult(intent1, 2);
            }
        });

        exampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the capacity example tip in a dialog that has only the cancel label.
                CommonAlertDialog.newInstance().showDialog(mContext, getString(R.string.register_station_tv_power_example_tip), getString(R.string.cancel));
            }
        });

        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPlantPresenter.registerGridPlant();
            }
        });

        // Turning the switch on shows a dialog that cannot be cancelled by touching outside it.
        // The serial field is cleared and the load-monitoring section appears only when the
        // positive button is pressed, so the switch can be checked while the section is still
        // hidden.
        shoutDownSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoutDownSwitch.isChecked()) {
                    new com.pelvenix.operation.widget.GoodAlertDialog(mContext).builder().setTitle(R.string.reminder).setCanceledOnTouchOutside(false).setMsg(R.string.notice_load_module_open).seBtnPosColor(R.color.colorAccent).setPositiveButton(R.string.i_known, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etModuleSn.setText("");
                            llLoadMonitoringContent.setVisibility(View.VISIBLE);
                        }
                    }).show();
                } else {
                    // Turning the switch off only hides the section and leaves any serial already
                    // typed in place.
                    llLoadMonitoringContent.setVisibility(View.GONE);
                }
            }
        });
        ivLoadModuleScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // Request code 6 routes the scanned text back through onActivityResult.
                startActivityForResult(intent, 6);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 6://扫一扫返回
                // The scanner's "result" extra replaces the serial field's contents.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    etModuleSn.setText(result);
                }
                break;
            case 2:
                // -1 is the value of Activity.RESULT_OK. The presenter takes the position picked
                // on the map from the returned intent.
                if (resultCode == -1 && data != null) {
                    registerPlantPresenter.getPositionFromMap(data);
                }
                break;
        }
    }

    /**
     * 网络请求失败
     *
     * @param message
     */
    @Override
    public void requestFailed(String message) {
        // Dismisses the progress dialog first, then shows a toast only for a non-empty message; a
        // null or "" message fails silently.
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            Utils.toast(message);
        }
    }

    /**
     * 请求完成（1.请求成功，2.请求失败）
     */
    @Override
    public void requestFinish() {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * 请求开始
     */
    @Override
    public void requestStarted() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    /**
     * 注册回来成功
     */
    @Override
    public void registerPlantSuccess() {
        // The order matters: the dialog is dismissed and the event is posted before finish()
        // closes the host activity, which ends the whole registration flow.
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.success);
        mContext.finish();
    }

    /**
     * 获取上网电价和货币单位成功
     *
     * @param dataBean
     */
    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        // The response must not be null. The sell price is turned into text with String.valueOf,
        // e.g. 0.5 becomes "0.5", and replaces whatever the user typed.
        priceEt.setText(String.valueOf(dataBean.getSellPrice()));
        unitTv.setText(dataBean.getCurrencyName());
    }


    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
    }

    /**
     * 设置货币单位
     *
     * @param unit
     */
    @Override
    public void showMoneyUnit(String unit) {
        unitTv.setText(unit);
    }

    /**
     * 显示国家
     */
    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    /**
     * 显示时区
     *
     * @param show
     */
    @Override
    public void showTimeZone(boolean show) {
        // GONE removes the time zone row from the layout instead of leaving a blank gap.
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
     * 获取选择地址的视图
     *
     * @return
     */
    @Override
    public LinearLayout getChooseAddressLayout() {
        // The presenter receives the layout and the selector below and drives the area picker
        // through them.
        return fragmentRegisterLlAddress;
    }

    /**
     * 获取地址选择的视图
     *
     * @return
     */
    @Override
    public AddressSelector getAddressSelector() {
        return addressSelectorView;
    }

    /**
     * 设置时区
     */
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

    @Override
    public String getPlantPower() {
        return powerEt.getText().toString();
    }

    @Override
    public String getPlantAddress() {
        return plantAddressEt.getText().toString();
    }

    /**
     * 显示电站地址
     */
    @Override
    public void showPlantAddress(String address) {
        plantAddressEt.setText(address);
    }

    /**
     * 选择区域后，显示区域
     *
     * @param address
     */
    @Override
    public void showAreaResult(String address) {

        tvAreaAddr.setText(address);
    }

    /**
     * 请求地图权限
     */
    @Override
    public void requsetLocationPermissions() {
        // Only fine location is requested; the grant or refusal arrives in
        // onRequestPermissionsResult under code 123.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public boolean getLoadModuleFunction() {
        // Follows the switch state alone, even while the section is hidden waiting for the dialog.
        return shoutDownSwitch.isChecked();
    }

    @Override
    public String getLoadModuleSn() {
        // Only this getter trims, e.g. " AB12 " becomes "AB12"; the other form getters return the
        // raw text.
        return etModuleSn.getText().toString().trim();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null until the view is created again.
        unbinder.unbind();
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }
}
