/*
 * Collects inverter serial numbers for a new plant, either typed or scanned, and checks each one
 * through RegisterPlantPresenter before listing it. A scan result or the add button calls
 * checkDeviceSn, and the presenter answers through getDeviceOrPlantTypeInfo. That method rejects
 * duplicates, mixed plant types and any further device once a coupling device is listed; otherwise
 * it appends to deviceList and refreshes DeviceAdapter. Rated powers typed into the rows are
 * copied back into deviceList before each rebuild, because rebuilding resets row fields from the
 * beans. The next button sums those powers and hands the total and the list to the hosting
 * RegisterPlantActivity.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.presenter.RegisterPlantPresenter;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;
import com.pelvenix.operation.widget.wheelpiker.common.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CreatPlantFragment extends BaseFragment implements IRegisterPlantView {
    private RegisterPlantPresenter registerPlantPresenter;
    @BindView(R.id.sn_et)
    EditText snEt;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.device_lv)
    ListViewForScrollView deviceLv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null after
     * that.
     */
    Unbinder unbinder;
    //存储添加的SN码
    private List<CheckInverterDeviceSnBean> deviceList = new ArrayList<>();
    /**
     * Progress overlay for presenter calls, created in initView; callers null-check it.
     */
    protected UIHelper uiHelper;
    private DeviceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creat_plant;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter must exist before any listener fires, since the add and scan paths both
        // reach checkDeviceSn.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        bindListener();
        uiHelper = UIHelper.attachToActivity(mContext);
        adapter = new DeviceAdapter();
        // Attaching the adapter makes the list call getCount, which sets nextBtn's enabled state:
        // enabled only while deviceList is non-empty.
        deviceLv.setAdapter(adapter);
    }

    private void bindListener() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums the rated power typed in each row, read from power_et through
                // ConvertUtils.toFloat; for example, rows holding 3 and 4.5 give 7.5.
                float snPower = 0;
                for (int i = 0; i < deviceList.size(); i++) {
                    LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                    EditText powerEt = (EditText) linearLayout.findViewById(R.id.power_et);
                    snPower += ConvertUtils.toFloat(powerEt.getText().toString());
                }
                ((RegisterPlantActivity) mContext).setSnPower(snPower);
                ((RegisterPlantActivity) mContext).addSnList(deviceList);
                ((RegisterPlantActivity) mContext).showRegisterPlant();
                Log.e("tag", deviceList.toString());
            }
        });
        scanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描二维码/条码
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // Request code 1 is matched in onActivityResult to pick up the scanned code.
                startActivityForResult(intent, 1);
            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a serial already in the list before any presenter request is made;
                // getDeviceOrPlantTypeInfo repeats this check on the presenter's answer.
                String sn = snEt.getText().toString();
                boolean isAdded = false;
                for (CheckInverterDeviceSnBean bean : deviceList) {
                    if (sn.equals(bean.getDeviceSn())) {
                        isAdded = true;
                        break;
                    }
                }
                if (isAdded) {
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
                // Shows the add button only while the field has text, and the scan button
                // otherwise, so addIv cannot be pressed with an empty serial.
                if (s.length() > 0) {
                    scanIv.setVisibility(View.GONE);
                    addIv.setVisibility(View.VISIBLE);
                } else {
                    scanIv.setVisibility(View.VISIBLE);
                    addIv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data fills the field. A non-empty result is checked
        // at once, without the add listener's local duplicate test, but getDeviceOrPlantTypeInfo
        // still catches duplicates.
        if (requestCode == 1 && data != null) {
            if (resultCode == mContext.RESULT_OK) {
                snEt.setText(data.getStringExtra("result"));
                if (!TextUtils.isEmpty(snEt.getText().toString())) {
                    checkDeviceSn();
                }
            }
        }
    }

    /**
     * 检查电站SN码
     */
    private void checkDeviceSn() {
        // Sends the field's current text, so the serial must still be in snEt at this point; the
        // answer arrives in getDeviceOrPlantTypeInfo.
        registerPlantPresenter.checkDeviceSn(snEt.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the @BindView fields through CreatPlantFragment_ViewBinding; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * This callback and most of the IRegisterPlantView callbacks that follow are left empty on
     * this screen. Only the progress callbacks and getDeviceOrPlantTypeInfo act.
     */
    @Override
    public void requestStarted() {

    }

    @Override
    public void requestFinish() {

    }

    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void requestFailed(String msg) {

    }

    @Override
    public void showCountry(String result) {

    }

    @Override
    public void showArea(boolean hasAreas) {

    }

    @Override
    public void showTimeZone(boolean hasTimeZone) {

    }

    @Override
    public void setTimeZone(String timeZoneId) {

    }

    @Override
    public void showMoneyUnit(String price) {

    }

    @Override
    public void showAreaResult(String addresses) {

    }

    @Override
    public void requsetLocationPermissions() {

    }

    /**
     * showGetStarted and showGetFinish show and hide the dark progress overlay around presenter
     * calls. Both do nothing if uiHelper has not been created yet.
     */
    @Override
    public void showGetStarted() {
        if (uiHelper != null) {
            uiHelper.showDarkProgress();
        }
    }

    @Override
    public void showGetFinish() {
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }
    }

    @Override
    public void showGetError(Throwable throwable) {

    }

    @Override
    public String getPlantName() {
        return null;
    }

    @Override
    public LinearLayout getChooseAddressLayout() {
        return null;
    }

    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public AddressSelector getAddressSelector() {
        return null;
    }

    @Override
    public String getPlantPower() {
        return "";
    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public String getPlantAddress() {
        return "";
    }

    @Override
    public void showPlantAddress(String address) {

    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean dataBean) {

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
    public List<CheckInverterDeviceSnBean> getSnList() {
        return null;
    }

    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {
        // Any exception in the checks below is caught and shown as a generic error toast. One
        // example is a listed bean whose device serial is null, which fails at equals.
        try {
            if (uiHelper != null) {
                uiHelper.hideDarkProgress();
            }
            //判断sn是否已经添加
            boolean isAdded = false;
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getDeviceSn().equals(checkInverterDeviceSnBean.getDeviceSn())) {
                    isAdded = true;
                    break;
                }
            }
            //判断已经添加的设备类型跟当前添加的是否一致
            boolean isSame = true;
            for (int i = 0; i < deviceList.size(); i++) {
                // Plant types are compared by reference. With an empty list, isSame stays true, so
                // the first device of any type is accepted.
                if (deviceList.get(i).getPlantType() != checkInverterDeviceSnBean.getPlantType()) {
                    isSame = false;
                    break;
                }
            }
            if (!isAdded) {
                if (isSame) {
                    // A coupling device must stay alone. If the first listed device is COUPLING, a
                    // same-type answer reaches this branch and is refused; for example, a second
                    // COUPLING inverter is rejected here.
                    if (deviceList.size() > 0 && deviceList.get(0).getPlantType() == CheckInverterDeviceSnBean.PLANTTYPE.COUPLING) {
                        ToastUtils.showShort(R.string.creatPlant_only_bind_coupling);
                    } else {
                        // Copies each row's typed power into its bean before the refresh. Without
                        // this, getView would reset power_et from getRatedPower and drop unsaved
                        // input.
                        for (int i = 0; i < deviceList.size(); i++) {
                            LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                            EditText powerEt = (EditText) linearLayout.findViewById(R.id.power_et);
                            deviceList.get(i).setRatedPower(powerEt.getText().toString());
                        }
                        deviceList.add(checkInverterDeviceSnBean);
                        // Clearing the field afterwards also swaps the add button back to the scan
                        // button through the TextWatcher.
                        adapter.notifyDataSetChanged();
                        //清空sn
                        snEt.setText("");
                    }
                } else {
                    ToastUtils.showShort(R.string.creatPlant_add_sametype_inverter);
                }
            } else {
                //设备已添加弹窗提示
                ToastUtils.showShort(R.string.creatPlant_add_inverter);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort(R.string.error_error);
        }
    }

    /**
     * Backs deviceLv with deviceList, reusing row views through ViewHolder tags.
     */
    class DeviceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Because getCount also sets nextBtn's enabled state, every notifyDataSetChanged
            // re-evaluates whether the user can proceed.
            if (deviceList.size() > 0) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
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
            CheckInverterDeviceSnBean bean = deviceList.get(position);
            // Numbers devices from 1 in the row label; for example, position 0 shows device 1.
            holder.deviceTv.setText(getString(R.string.creatPlant_device, position + 1 + ""));
            holder.snTv.setText(bean.getDeviceSn());
            // Power text comes from the bean, so input typed into a row survives a refresh only if
            // it was copied back first.
            holder.powerEt.setText(bean.getRatedPower());
            // Listeners are set again on every bind, so a reused row acts on its current position.
            holder.exampleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.newInstance()
                            .showDialog(getActivity(), getString(R.string.register_station_tv_example_tip),
                                    getString(R.string.energy_close));
                }
            });
            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the typed powers from all rows, then removes the item at the position
                    // captured when this row was bound. The refresh then renumbers the remaining
                    // rows.
                    for (int i = 0; i < deviceList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerEt = (EditText) linearLayout.findViewById(R.id.power_et);
                        deviceList.get(i).setRatedPower(powerEt.getText().toString());
                    }
                    deviceList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's child views so that reused rows skip findViewById.
     */
    class ViewHolder {
        TextView deviceTv;
        TextView snTv;
        EditText powerEt;
        Button exampleBtn;
        TextView removeBtn;
    }
}
