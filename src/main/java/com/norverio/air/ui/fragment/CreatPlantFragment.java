/*
 * Collects the inverter serial numbers for a new plant. A serial typed or scanned into snEt is
 * sent to RegisterPlantPresenter, and the answer arrives in getDeviceOrPlantTypeInfo. That method
 * rejects duplicate serials, mixed plant types and any second device after a coupling one, then
 * appends accepted beans to deviceList, which DeviceAdapter shows with an editable rated power per
 * row. Typed powers live only in the row views until they are copied back into the beans, which
 * happens before every list change. The next button sums the on-screen powers and hands the total
 * and the list to RegisterPlantActivity. Many of the IRegisterPlantView methods are empty or
 * return fixed values.
 */
package com.norverio.air.ui.fragment;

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

import com.norverio.air.R;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.ui.activity.CaptureActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.presenter.RegisterPlantPresenter;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.widget.ListViewForScrollView;
import com.norverio.air.widget.addressselector.AddressSelector;
import com.norverio.air.widget.wheelpiker.common.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CreatPlantFragment extends BaseFragment implements IRegisterPlantView {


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
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The only data behind the list rows. Each bean's rated power is refreshed from the screen
     * only at the sync loops before an add or a remove.
     */
    private List<CheckInverterDeviceSnBean> deviceList = new ArrayList<>();
    private DeviceAdapter adapter;
    protected UIHelper uiHelper;
    private RegisterPlantPresenter registerPlantPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_creat_plant;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter receives this fragment as its view, so its results come back through
        // getDeviceOrPlantTypeInfo and the showGet methods below.
        registerPlantPresenter = new RegisterPlantPresenter(this);
        bindListener();
        uiHelper = UIHelper.attachToActivity(mContext);
        adapter = new DeviceAdapter();
        deviceLv.setAdapter(adapter);
    }

    private void bindListener() {
        // Powers are read from the row views rather than the beans, so values typed since the last
        // sync are counted. For example, rows showing "3.5" and "2" give 5.5. mContext must be a
        // RegisterPlantActivity, or the casts throw ClassCastException.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float totalPower = 0;

                for (int i = 0; i < deviceList.size(); i++) {
                    // Child i of the list view is taken as the row for deviceList item i.
                    LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                    EditText powerET = linearLayout.findViewById(R.id.power_et);
                    totalPower += ConvertUtils.toFloat(powerET.getText().toString());
                }
                ((RegisterPlantActivity) mContext).setSnPower(totalPower);
                ((RegisterPlantActivity) mContext).addSnList(deviceList);
                ((RegisterPlantActivity) mContext).showRegisterPlant();
                Log.e("tag", deviceList.toString());
            }
        });

        scanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent(mContext, CaptureActivity.class);
                // Request code 0x01 is the one onActivityResult checks for the scan result.
                startActivityForResult(openCameraIntent, 0x01);
            }
        });

        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A duplicate is detected before any network call by exact string match, so
                // differently cased or padded serials count as new. The add icon is shown only
                // while the field is non-empty.
                String sn = snEt.getText().toString();
                for (CheckInverterDeviceSnBean bean : deviceList) {
                    if (sn.equals(bean.getDeviceSn())) {
                        Toast.makeText(mContext, R.string.air_creatPlant_add_inverter, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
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
                // An empty field shows the scan icon and a non-empty one shows the add icon, so
                // only one of the two entry paths is offered at a time.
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
        // Acts only on a successful scan that returned data. Setting the text also fires the text
        // watcher, which swaps the icons. The scan path skips the local duplicate loop; duplicates
        // are still refused later in getDeviceOrPlantTypeInfo.
        if (requestCode == 0x01 && mContext.RESULT_OK == resultCode && data != null) {
            snEt.setText(data.getStringExtra("result"));
            if (!TextUtils.isEmpty(snEt.getText().toString())) {
                checkDeviceSn();
            }
        }
    }

    private void checkDeviceSn() {
        // Sends whatever snEt holds at call time, so the field must not be cleared before this
        // runs.
        registerPlantPresenter.checkDeviceSn(snEt.getText().toString());
    }

    class DeviceAdapter extends BaseAdapter {

        /**
         * Runs whenever the list asks for its size, including after each notifyDataSetChanged,
         * which keeps the button state in step with the list.
         */
        @Override
        public int getCount() {
            // The next button is only usable once at least one device was added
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the holder stored in its tag, so each row pays for the
            // findViewById lookups only once.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.air_item_creat_plant_add_device, null);

                holder.deviceTv = (TextView) convertView.findViewById(R.id.device_tv);
                holder.snTv = (TextView) convertView.findViewById(R.id.sn_tv);
                holder.powerEt = (EditText) convertView.findViewById(R.id.power_et);
                holder.exampleBtn = (Button) convertView.findViewById(R.id.example_btn);
                holder.removeBtn = (TextView) convertView.findViewById(R.id.remove_btn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final CheckInverterDeviceSnBean item = deviceList.get(position);
            // Rows are numbered from 1: position 0 is labelled with "1". The number is passed as a
            // string argument.
            holder.deviceTv.setText(getString(R.string.air_creatPlant_device, position + 1 + ""));
            holder.snTv.setText(item.getDeviceSn());
            // Rebinding a row overwrites its power field with the bean's stored value. This is why
            // typed powers are synced into the beans before every notifyDataSetChanged.
            holder.powerEt.setText(item.getRatedPower());
            holder.exampleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonAlertDialog.newInstance().showDialog(
                       CreatPlantFragment.this.getActivity()
                            , getString(R.string.air_register_station_tv_power_example_tip)
                            , getString(R.string.air_cancel));
                }
            });
            // position is the index from when this row was last bound. After the removal, later
            // items shift down one index, and notifyDataSetChanged rebinds them with their new
            // positions.
            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keep the entered powers before the list is redrawn
                    for (int i = 0; i < deviceList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerET = linearLayout.findViewById(R.id.power_et);
                        deviceList.get(i).setRatedPower(powerET.getText().toString());
                    }
                    // Removes by index, not by object.
                    deviceList.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        TextView deviceTv;
        TextView snTv;
        EditText powerEt;
        Button exampleBtn;
        TextView removeBtn;
    }

    @Override
    public void setTimeZone(String timeZoneChecked) {

    }

    @Override
    public void showCountry(String checkedCountry) {

    }

    @Override
    public void showArea(boolean isSuperior) {

    }

    @Override
    public void showTimeZone(boolean plantTimeZoneItemVisability) {

    }

    @Override
    public void showMoneyUnit(String moneyUnit) {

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
    public String getPlantPower() {
        return "";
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
    public String getPlantAddress() {
        return "";
    }

    @Override
    public String isSAJDevice() {
        // Always reports "1" to the presenter.
        return "1";
    }

    @Override
    public void requsetLocationPermissions() {

    }

    @Override
    public AddressSelector getAddressSelector() {
        return null;
    }

    @Override
    public LinearLayout getChooseAddressLayout() {
        return null;
    }

    @Override
    public void showPlantAddress(String showPlantAddress) {

    }

    /**
     * Called with the presenter's result for the checked serial. The checks run in a fixed order:
     * duplicate serial, then a plant type differing from any listed device, then the coupling
     * rule. For example, with [coupling A] listed, adding coupling B passes the same-type loop but
     * is refused because the first device is coupling, so a coupling list never grows past one
     * entry. Any exception becomes a generic error toast.
     */
    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean deviceSnBean) {
        try {
            if(uiHelper!=null) {
                uiHelper.hideDarkProgress();
            }
            boolean isContainsKey =false;
           for(int i = 0;i < deviceList.size();i++){
               if(deviceList.get(i).getDeviceSn().equals(deviceSnBean.getDeviceSn())){
                   isContainsKey = true;
                   break;
               }
           }
            boolean isSameType = true;
            // An empty list never enters this loop, so the first device of any plant type is
            // accepted.
            for(int i = 0;i < deviceList.size();i++){
                if (deviceList.get(i).getPlantType() != deviceSnBean.getPlantType()) {
                    isSameType = false;
                    break;
                }
            }
            if(!isContainsKey) {
                if (isSameType) {
                    if(deviceList.size()>0) {
                       if(deviceList.get(0).getPlantType() == CheckInverterDeviceSnBean.PLANTTYPE.COUPLING) {
                           ToastUtils.showShort(R.string.air_creatPlant_only_bind_coupling);
                           return;
                       }
                    }
                    // Saves typed powers into the beans before the add triggers a redraw that
                    // would reset them from the beans.
                    for (int i = 0; i < deviceList.size(); i++) {
                        LinearLayout linearLayout = (LinearLayout) deviceLv.getChildAt(i);
                        EditText powerET = linearLayout.findViewById(R.id.power_et);
                        deviceList.get(i).setRatedPower(powerET.getText().toString());
                    }
                    deviceList.add(deviceSnBean);
                    adapter.notifyDataSetChanged();
                    // Clearing the field also fires the text watcher, which brings back the scan
                    // icon.
                    snEt.setText("");
                } else {
                    ToastUtils.showShort(R.string.air_creatPlant_add_sametype_inverter);
                }
            }else {
                ToastUtils.showShort(R.string.air_creatPlant_add_inverter);
            }

        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort(R.string.air_error_error);
        }
    }

    @Override
    public String getPlantName() {
        // Always null here.
        return null;
    }

    @Override
    public void showGetStarted() {
        // Paired with showGetFinish. getDeviceOrPlantTypeInfo also hides the progress itself when
        // a result arrives.
        if(uiHelper!=null) {
            uiHelper.showDarkProgress();
        }
    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void showGetFinish() {
        if(uiHelper!=null) {
            uiHelper.hideDarkProgress();
        }
    }

    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean data) {

    }

    @Override
    public GetPlantInfoResponse.DataBean getPlant() {
        return null;
    }

    @Override
    public void registerPlantSuccess() {

    }

    @Override
    public void showAreaResult(String fatherRegionName) {

    }

    @Override
    public void requestStarted() {

    }

    @Override
    public void requestFinish() {

    }

    @Override
    public void requestFailed(String msg) {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view, and ButterKnife then fills the @BindView fields from
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so list or button code must not run after this.
        unbinder.unbind();
    }

    @Override
    public List<CheckInverterDeviceSnBean> getSnList() {
        // Always null; the collected serials are handed over through
        // RegisterPlantActivity.addSnList instead.
        return null;
    }
}
