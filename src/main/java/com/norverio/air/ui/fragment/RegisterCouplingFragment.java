/*
 * Collects the form for registering a coupling plant (name, power, inverter serial numbers,
 * country, area, time zone and address) and hands the work to RegisterPlantPresenter. The
 * presenter reads the form back through the IRegisterPlantView getters and pushes results in
 * through the show and set callbacks. Serial numbers are typed or scanned (CaptureActivity,
 * request 1) and validated by the presenter. Only those that are of grid plant type and not
 * already listed come back through getDeviceOrPlantTypeInfo into snList, which DeviceAdapter
 * renders. Map picks (request 2) and location permission results are routed to the presenter, and
 * views are bound in onCreateView before initView and bindListener run.
 */
package com.norverio.air.ui.fragment;

import android.Manifest;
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
import androidx.fragment.app.FragmentTransaction;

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
import com.norverio.air.ui.activity.CaptureActivity;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.presenter.RegisterPlantPresenter;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.NavigationUtils;
import com.norverio.air.utils.PopuWindowsUtils;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.ListViewForScrollView;
import com.norverio.air.widget.addressselector.AddressSelector;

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
    @BindView(R.id.sn_et)
    EditText snEt;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.device_lv)
    ListViewForScrollView deviceLv;
    private DeviceAdapter adapter;
    /**
     * Devices added so far, shared with DeviceAdapter and handed out by getSnList. Each entry's
     * rated power is copied from its row's edit field only just before a device is added or
     * removed.
     */
    private List<CheckInverterDeviceSnBean> snList = new ArrayList<>();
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
    private RegisterPlantPresenter registerPlantPresenter;
    protected DarkProgressDialog darkProgressDialog;
    public PlanInfo plant;
    public double lat = 0;
    public double lon = 0;

    public int action;
    public final int ACTION_REGISTER = 1;
    @BindView(R.id.tvAreaAddr)
    TextView tvAreaAddr;
    @BindView(R.id.addressSelectorView)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;
    /**
     * Refreshed from the host activity's getSnPower each time the fragment becomes visible.
     */
    private float power;
    @BindView(R.id.sn_type_tv)
    TextView snTypeTv;
    @BindView(R.id.sn_title)
    LinearLayout snTitle;
    @BindView(R.id.add_sn_layout)
    LinearLayout addSnLayout;
    /**
     * "1" after the SAJ popup item is chosen, "0" after the other item; returned as-is by
     * isSAJDevice.
     */
    private String isSajDevice = "1";
    @BindView(R.id.creat_plant_layout)
    LinearLayout creatPlantLayout;

    /**
     * Recreated on every tap of snTypeTv; the item listeners dismiss it through this field.
     */
    private PopuWindowsUtils popupWindow;

    public String userUid;
    public String mTimezone;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can clear the view
     * fields.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_coupling;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView and bindListener, which dereference the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListener();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try{
                power=((RegisterPlantActivity)mContext).getSnPower();
                powerEt.setText(String.valueOf(power));
                registerPlantPresenter.autoGetPosition();
            }catch (Exception e){
                AppLog.e(e.toString());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // grantResults is empty when the request is interrupted, so the length is checked
                // before indexing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerPlantPresenter.getLocationWithSystemApi();
                } else {
                    Utils.toastShort(R.string.air_map_permission);
                }
                return;
            case 10004://获取读写权限
                if (grantResults.length>1 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.air_permission_white_read);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The presenter is created first because getProvinces and every listener go through it. The
     * adapter reads snList directly, so notifyDataSetChanged is enough to show list edits.
     */
    private void initView() {
        registerPlantPresenter = new RegisterPlantPresenter(this);
        registerPlantPresenter.getProvinces();
        adapter = new DeviceAdapter();
        deviceLv.setAdapter(adapter);
        darkProgressDialog = new DarkProgressDialog(getActivity());
    }

    private void bindListener() {
        // The scanned text returns in onActivityResult under request code 1.
        scanIv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CaptureActivity.class);
            startActivityForResult(intent, 1);
        });
        // A serial already in snList only shows a toast and never reaches the presenter. Otherwise
        // the presenter validates it and answers through getDeviceOrPlantTypeInfo.
        addIv.setOnClickListener(v -> {
            if (containsSn(snEt.getText().toString())) {
                Toast.makeText(mContext, R.string.air_creatPlant_add_inverter, Toast.LENGTH_SHORT).show();
            } else {
                checkDeviceSn();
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
                // Swaps the two icons so exactly one is visible: typing "A" hides scanIv and shows
                // addIv, and clearing the field reverses it.
                if (s.length() > 0) {
                    scanIv.setVisibility(View.GONE);
                    addIv.setVisibility(View.VISIBLE);
                } else {
                    scanIv.setVisibility(View.VISIBLE);
                    addIv.setVisibility(View.GONE);
                }
            }
        });
        preStepTv.setOnClickListener(v -> {
            // Hands a fresh transaction to the host activity's show1 to return to the previous
            // step.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            ((RegisterPlantActivity)mContext).show1(transaction);
        });
        countryTv.setOnClickListener(v -> {
            registerPlantPresenter.showCountryDialog();
        });
        tvAreaAddr.setOnClickListener(v -> {
            registerPlantPresenter.showArea();
        });


        plantTimeTv.setOnClickListener(view -> {
            registerPlantPresenter.chooseTimeZone();
        });
        // Opens the map picker only when NavigationUtils.isOPen reports true; the chosen place
        // returns under request code 2.
        mapIv.setOnClickListener(v -> {
            if (NavigationUtils.isOPen(mContext)) {
                Intent intent1 = new Intent(mContext, GetLocationActivity.class);
                startActivityForResult(intent1, 2);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.air_map_permission), Toast.LENGTH_SHORT).show();
            }
        });
        exampleBtn.setOnClickListener(v -> {
            CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.air_register_station_tv_power_example_tip), getString(R.string.air_cancel));
        });
        // The presenter pulls every field it needs back through this fragment's getters.
        creatPlantTv.setOnClickListener(v -> {
            registerPlantPresenter.registerCouplingPlant();
        });

        snTypeTv.setOnClickListener(v -> {
            // The popup is given snTypeTv's measured width and shown below it, left-aligned.
            View view = View.inflate(getActivity(), R.layout.air_item_great_plant_sn_type, null);
            popupWindow = new PopuWindowsUtils(getActivity(), 0.7f, view, true);
            popupWindow.setWidth(snTypeTv.getMeasuredWidth());
            popupWindow.showViewBottom_AlignLeft(snTypeTv);
            TextView sajTv = view.findViewById(R.id.saj_tv);
            sajTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // Copies the tapped item's label into snTypeTv. The SAJ choice shows the
                    // serial title, entry row and device list.
                    snTypeTv.setText(((TextView) view).getText());
                    isSajDevice = "1";
                    snTitle.setVisibility(View.VISIBLE);
                    addSnLayout.setVisibility(View.VISIBLE);
                    deviceLv.setVisibility(View.VISIBLE);
                }
            });
            TextView otherTv = view.findViewById(R.id.other_tv);
            otherTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    snTypeTv.setText(((TextView) view).getText());
                    // Hiding the serial views does not clear snList, so devices added earlier
                    // remain in it.
                    isSajDevice = "0";
                    snTitle.setVisibility(View.GONE);
                    addSnLayout.setVisibility(View.GONE);
                    deviceLv.setVisibility(View.GONE);
                }
            });
        });

    }

    private void checkDeviceSn() {
        registerPlantPresenter.checkDeviceSn(snEt.getText().toString());
    }

    /**
     * Linear scan with case-sensitive equals on the device serial; an empty list gives false.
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
            case 1:
                if (resultCode == mContext.RESULT_OK) {
                    if (data != null) {
                        // A non-empty scan is checked right away, skipping containsSn; duplicates
                        // are then caught in getDeviceOrPlantTypeInfo.
                        snEt.setText(data.getStringExtra("result"));
                        if (!TextUtils.isEmpty(snEt.getText().toString())) {
                            checkDeviceSn();
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == mContext.RESULT_OK) {
                    if (data != null) {
                        registerPlantPresenter.getPositionFromMap(data);
                    }
                }

                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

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
    public void registerPlantSuccess() {
        darkProgressDialog.dismiss();
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.air_success);
        mContext.finish();
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {
        try {
            boolean equal = false;
            for (int i = 0; i < snList.size(); i++) {
                if (snList.get(i).getDeviceSn().equals(checkInverterDeviceSnBean.getDeviceSn())) {
                    equal = true;
                    break;
                }
            }


            if (!equal) {
                if (checkInverterDeviceSnBean.getPlantType() == CheckInverterDeviceSnBean.PLANTTYPE.GRID) {
                    // notifyDataSetChanged rebinds each row's power field from getRatedPower, so
                    // typed values are saved into snList first. This loop takes child i of
                    // deviceLv to be row i.
                    for (int i = 0; i < snList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerEt = linearLayout.findViewById(R.id.power_et);
                        snList.get(i).setRatedPower(powerEt.getText().toString());
                    }
                    snList.add(checkInverterDeviceSnBean);
                    adapter.notifyDataSetChanged();
                    // Clearing snEt also flips the icons back to scan through the text watcher.
                    snEt.setText("");
                } else {
                    ToastUtils.showShort(R.string.air_creatPlant_coupling_bind_grid_sn);
                }
            } else {
                ToastUtils.showShort(R.string.air_creatPlant_add_inverter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.air_error_error);
        }

    }


    @Override
    public String getPlantName() {
        return plantNameTv.getText().toString();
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
    public void updateSuccess() {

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

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean response) {

    }

    @Override
    public void showMoneyUnit(String stringPriceUnit) {

    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public void showCountry(String country) {
        countryTv.setText(country);
    }

    @Override
    public void showTimeZone(boolean show) {
        // GONE also drops the view from layout, not just from sight.
        if(show){
            plantTimeTv.setVisibility(View.VISIBLE);
        }else{
            plantTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArea(boolean show) {
        if(show){
            tvAreaAddr.setVisibility(View.VISIBLE);
        }else{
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
    public void showAreaResult(String result) {
        tvAreaAddr.setText(result);
    }

    @Override
    public void requsetLocationPermissions() {
        // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
    }


    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        return snList;
    }

    @Override
    public String isSAJDevice() {
        return isSajDevice;
    }

    @Override
    public boolean getLoadModuleFunction() {
        return false;
    }

    @Override
    public String getLoadModuleSn() {
        return "";
    }

    /**
     * The same value tags the location permission request and its result.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;


    /**
     * One row per snList entry, using the position as the item id.
     */
    class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return snList.size();
        }

        @Override
        public Object getItem(int i) {
            return snList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates only when no recycled row is given, and caches the row's child views in its
            // tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.air_item_creat_plant_add_device, null);
                viewHolder.deviceTv = convertView.findViewById(R.id.device_tv);
                viewHolder.snTv = convertView.findViewById(R.id.sn_tv);
                viewHolder.powerEt = convertView.findViewById(R.id.power_et);
                viewHolder.exampleBtn = convertView.findViewById(R.id.example_btn);
                viewHolder.removeBtn = convertView.findViewById(R.id.remove_btn);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CheckInverterDeviceSnBean checkInverterDeviceSnBean = snList.get(position);
            // Rows are numbered from 1: position 0 passes "1" to the format string.
            viewHolder.deviceTv.setText(getString(R.string.air_creatPlant_device, position + 1 + ""));
            viewHolder.snTv.setText(checkInverterDeviceSnBean.getDeviceSn());
            // Shows the stored rated power, so text typed but not yet copied into snList is
            // replaced on every rebind.
            viewHolder.powerEt.setText(checkInverterDeviceSnBean.getRatedPower());
            viewHolder.exampleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.air_register_station_tv_power_example_tip), getString(R.string.air_cancel));
                }
            });
            viewHolder.removeBtn.setOnClickListener(new View.OnClickListener() {
                // position is captured when the row is bound. Typed powers are saved as in
                // getDeviceOrPlantTypeInfo, then that index is removed and the rows are
                // renumbered: removing the second of three devices leaves rows labelled 1 and 2.
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < snList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerET = linearLayout.findViewById(R.id.power_et);
                        snList.get(i).setRatedPower(powerET.getText().toString());
                    }
                    snList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView deviceTv;
            TextView snTv;
            EditText powerEt;
            Button exampleBtn;
            TextView removeBtn;
        }
    }
}
