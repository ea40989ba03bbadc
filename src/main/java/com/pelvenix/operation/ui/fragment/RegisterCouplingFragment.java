/*
 * Drives the coupling-plant registration form. It collects the plant name, power, country, time
 * zone, area, address and a list of device serial numbers, and hands them to
 * RegisterPlantPresenter through the IRegisterPlantView getters. User actions go from listeners to
 * the presenter, which calls back into methods such as getDeviceOrPlantTypeInfo, showCountry or
 * registerPlantSuccess to update the screen. snList is one shared list: the adapter draws it, the
 * add and remove handlers change it, and the presenter reads it through getSnList. So the rows
 * shown are exactly what gets submitted. initView must run before bindListener and
 * onHiddenChanged, because both use the presenter it creates.
 */
package com.pelvenix.operation.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddPlantEvent;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.PlanInfo;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.GetLocationActivity;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.NavigationUtils;
import com.pelvenix.operation.utils.PopuWindowsUtils;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterCouplingFragment extends BaseFragment implements IRegisterPlantView {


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
    @BindView(R.id.sn_et)
    EditText snEt;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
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
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.device_lv)
    ListViewForScrollView deviceLv;
    @BindView(R.id.tvAreaAddr)
    TextView tvAreaAddr;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    @BindView(R.id.sn_title)
    LinearLayout snTitle;
    @BindView(R.id.add_sn_layout)
    LinearLayout addSnLayout;
    @BindView(R.id.creat_plant_layout)
    LinearLayout creatPlantLayout;
    public int action;
    Unbinder unbinder;
    private DeviceAdapter adapter;
    /**
     * Serial numbers accepted so far. The adapter reads this list directly, and getSnList returns
     * this same instance, so every change here changes both the rows shown and the data submitted.
     */
    private List<CheckInverterDeviceSnBean> snList = new ArrayList<>();
    public double lat = 0;
    public double lon = 0;
    protected DarkProgressDialog darkProgressDialog;
    private RegisterPlantPresenter registerPlantPresenter;
    public final int ACTION_REGISTER = 1;
    private PopuWindowsUtils popupWindow;
    /**
     * Kept as the string "1" or "0". The type popup switches it and the presenter reads it through
     * isSAJDevice. It starts at "1", which matches the serial-number section being visible when
     * the layout first appears.
     */
    private String isSajDevice = "1";//是否是本厂的设备
    public String userUid;
    public String mTimezone;
    public PlanInfo plant;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_coupling;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initView and bindListener, since both use the bound
        // fields. The Unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    private float power;

    /**
     * Runs each time the fragment becomes visible again. The power from the hosting activity is
     * copied in as text, so a float of 5 shows as "5.0", and a new automatic position lookup
     * starts. mContext must be a RegisterPlantActivity or the cast fails.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            power = ((RegisterPlantActivity) mContext).getSnPower();
            powerEt.setText(power + "");
            registerPlantPresenter.autoGetPosition();  //自动获取位置
        }
    }

    /**
     * Passed by requsetLocationPermissions and matched in onRequestPermissionsResult, so both
     * places must use the same value.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked, because only fine location is requested under
                // this code. On grant, the presenter retries the lookup with the system location
                // API, passing true.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerPlantPresenter.getLocationWithSystemApi(true);
                } else {
                    Utils.toastShort(R.string.map_permission);
                }
                break;
            case 10004:
                // For request code 10004, at least two results are required and the first must be
                // granted before GlobalDataManager's download starts. Otherwise the read/write
                // permission message is shown.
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
        // The presenter is created first because the province request on the next line, and every
        // listener bound later, depend on it.
        registerPlantPresenter = new RegisterPlantPresenter(this);

        registerPlantPresenter.getProvinces();
        adapter = new DeviceAdapter();
        // The adapter holds no copy of its own. It reads snList live, so whoever changes snList
        // must call notifyDataSetChanged.
        deviceLv.setAdapter(adapter);
        darkProgressDialog = new DarkProgressDialog(getActivity());

    }

    private void bindListener() {
        scanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // Request code 1 is matched in onActivityResult, where the scanned text fills the
                // serial field.
                startActivityForResult(intent, 1);
            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A serial already in the list is rejected here, before any presenter request.
                // Otherwise the presenter checks the serial and answers in
                // getDeviceOrPlantTypeInfo.
                if (containsSn(snEt.getText().toString())) {
                    Toast.makeText(mContext, R.string.creatPlant_add_inverter, Toast.LENGTH_SHORT).show();
                } else {
                    checkDeviceSn();
                }
            }
        });
        snEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    scanIv.setVisibility(View.GONE);
                    addIv.setVisibility(View.VISIBLE);
                } else {
                    scanIv.setVisibility(View.VISIBLE);
                    addIv.setVisibility(View.GONE);
                }
            }
        });
        preStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RegisterPlantActivity) mContext).show1(getActivity().getSupportFragmentManager().beginTransaction());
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                // The map picker opens only if NavigationUtils reports location as enabled.
                // Otherwise a toast is shown and no request code 2 result will arrive.
                if (!NavigationUtils.isOPen(mContext)) {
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
                CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.register_station_tv_power_example_tip), getString(R.string.cancel));
            }
        });

        creatPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter reads every input through the getters below, including snList and
                // isSAJDevice.
                registerPlantPresenter.registerCouplingPlant();

            }
        });

        snTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and sized to the type label's measured width.
                // The first entry sets the flag to "1" and shows the serial title, input row and
                // device list. The other entry sets "0" and hides all three, but it does not clear
                // snList.
                View contentView = View.inflate(getActivity(), R.layout.item_great_plant_sn_type, null);
                popupWindow = new PopuWindowsUtils(getActivity(), 0.7f, contentView, true);
                popupWindow.setWidth(snTypeTv.getMeasuredWidth());
                popupWindow.showViewBottom_AlignLeft(snTypeTv);
                View sajTv = contentView.findViewById(R.id.saj_tv);
                sajTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        snTypeTv.setText(((TextView) v).getText());
                        isSajDevice = "1";
                        snTitle.setVisibility(View.VISIBLE);
                        addSnLayout.setVisibility(View.VISIBLE);
                        deviceLv.setVisibility(View.VISIBLE);
                    }
                });
                View otherTv = contentView.findViewById(R.id.other_tv);
                otherTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        snTypeTv.setText(((TextView) v).getText());
                        isSajDevice = "0";
                        snTitle.setVisibility(View.GONE);
                        addSnLayout.setVisibility(View.GONE);
                        deviceLv.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void checkDeviceSn() {
        // The field text is sent exactly as typed, with no trimming.
        registerPlantPresenter.checkDeviceSn(snEt.getText().toString());
    }

    /**
     * Exact, case-sensitive comparison against the serials already listed. An empty list returns
     * false.
     */
    private boolean containsSn(String sn) {
        for (CheckInverterDeviceSnBean bean : snList) {
            if (sn.equals(bean.getDeviceSn())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 comes from CaptureActivity. Its "result" extra fills the serial field, and
            // a non-empty value is checked at once, so scanning does not need the add tap.
            // mContext.RESULT_OK is the same static constant as Activity.RESULT_OK.
            case 1: {
                if (resultCode == mContext.RESULT_OK) {
                    if (data != null) {
                        snEt.setText(data.getStringExtra("result"));
                        if (!TextUtils.isEmpty(snEt.getText().toString())) {
                            checkDeviceSn();
                        }
                    }
                }
                break;
            }
            // Request 2 comes from the map picker. The returned intent goes to the presenter
            // unchanged, which extracts the position from it.
            case 2: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        registerPlantPresenter.getPositionFromMap(data);
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView through the stored Unbinder.
        unbinder.unbind();

    }

    /**
     * Closes any visible progress dialog, then shows the message only when it is non-empty. A null
     * or empty message fails silently.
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
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetError(Throwable throwable) {
    }

    /**
     * Calls dismiss without a null check, so it relies on initView having created the dialog. It
     * posts AddPlantEvent on the default EventBus, then finishes the hosting activity.
     */
    @Override
    public void registerPlantSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.success);
        mContext.finish();
    }


    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {
    }

    @Override
    public void updateSuccess() {
    }


    /**
     * Draws one row for each entry in snList, read live by index. getItemId is the position, so
     * ids change after a removal.
     */
    class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return snList.size();
        }

        @Override
        public Object getItem(int position) {
            return snList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_creat_plant_add_device, null);
                holder.deviceTv = (TextView) convertView.findViewById(R.id.device_tv);
                holder.snTv = (TextView) convertView.findViewById(R.id.sn_tv);
                holder.powerEt = (EditText) convertView.findViewById(R.id.power_et);
                holder.exampleBtn = (Button) convertView.findViewById(R.id.example_btn);
                holder.removeBtn = (TextView) convertView.findViewById(R.id.remove_btn);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CheckInverterDeviceSnBean checkInverterDeviceSnBean = snList.get(position);
            // The label number is worked out before the string join: position 0 gives 0 + 1 = 1,
            // then "1". The first row reads as device 1.
            holder.deviceTv.setText(getString(R.string.creatPlant_device, position + 1 + ""));
            holder.snTv.setText(checkInverterDeviceSnBean.getDeviceSn());
            // Power the user edits lives only in this EditText until a handler copies it back into
            // the bean. Every rebind resets the field from the bean.
            holder.powerEt.setText(checkInverterDeviceSnBean.getRatedPower());

            // Both listeners are set again on every bind, so a reused row captures the position it
            // shows now.
            holder.exampleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.register_station_tv_example_tip), getString(R.string.cancel));
                }
            });

            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Before removing, each row's typed power is copied back into its bean. Child
                    // i of the list is taken as showing item i. Without this, notifyDataSetChanged
                    // would redraw the remaining rows from the beans and lose unsaved edits.
                    for (int i = 0; i < snList.size(); i++) {
                        LinearLayout childAt = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerEt = (EditText) childAt.findViewById(R.id.power_et);
                        CheckInverterDeviceSnBean bean = snList.get(i);
                        bean.setRatedPower(powerEt.getText().toString());
                    }
                    snList.remove(position);
                    notifyDataSetChanged();
                }
            });


            return convertView;
        }


        /**
         * Holds the row's views on the row's tag, so findViewById runs only when a row is first
         * inflated.
         */
        class ViewHolder {
            TextView deviceTv;
            TextView snTv;
            EditText powerEt;
            Button exampleBtn;
            TextView removeBtn;
        }


    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean item) {
        try {
            boolean isAdd = false;
            for (int i = 0; i < snList.size(); i++) {
                if (snList.get(i).getDeviceSn().equals(item.getDeviceSn())) {
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                if (item.getPlantType() == CheckInverterDeviceSnBean.PLANTTYPE.GRID) {
                    for (int i = 0; i < snList.size(); i++) {
                        LinearLayout childAt = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerEt = (EditText) childAt.findViewById(R.id.power_et);
                        CheckInverterDeviceSnBean bean = snList.get(i);
                        String power = powerEt.getText().toString();
                        bean.setRatedPower(power);
                    }
                    snList.add(item);
                    adapter.notifyDataSetChanged();
                    snEt.setText("");
                } else {
                    ToastUtils.showShort(R.string.creatPlant_coupling_bind_sn);
                }
            } else {
                ToastUtils.showShort(R.string.creatPlant_add_inverter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.error_error);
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

    /**
     * Hides the time-zone label with GONE, so the layout closes the gap instead of leaving empty
     * space.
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

    /**
     * Returns the text as typed. After onHiddenChanged this looks like "5.0", not "5".
     */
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
    public void showAreaResult(String areaValue) {
        tvAreaAddr.setText(areaValue);
    }

    @Override
    public void requsetLocationPermissions() {
        // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    /**
     * Returns the live list, not a copy, so the presenter sees exactly the rows currently on
     * screen.
     */
    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return snList;
    }

    /**
     * This form registers a new plant, so there is no existing plant data to hand back.
     */
    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public String isSAJDevice() {
        return isSajDevice;
    }

    /**
     * This form has no price, unit or load-module inputs. These methods return empty strings or
     * false, and showMoneyUnit ignores its argument.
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
    public boolean getLoadModuleFunction() {
        return false;
    }

    @Override
    public String getLoadModuleSn() {
        return "";
    }

    @Override
    public void showMoneyUnit(String units) {

    }

}
