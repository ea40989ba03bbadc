/*
 * Shows the communication-configuration menu and opens one settings activity per row. initView
 * sets the title and back icon, then shows or hides the APN and system-config rows based on device
 * state read from BleDataManager and BleManager. type is stored by setDeviceType and forwarded to
 * the RS485 and system settings activities. If setDeviceType was never called before a click, they
 * receive 0.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleApnSetActivity;
import com.norverio.connection.ble.activity.BleCommonR485SetActivity;
import com.norverio.connection.ble.activity.BleCommonSysSetActivity;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

public class BleCommonConfigFragment extends BaseFragment {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.layout_apn_set)
    LinearLayout layoutApnSet;
    @BindView(R.id.layout_sys_config)
    LinearLayout layoutSysConfig;
    /**
     * Device type forwarded to the launched activities. It defaults to 0 and is written only by
     * setDeviceType.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_com_config_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.local_remote_control_communication_config);
        ivAction1.setImageResource(R.drawable.ic_back);

        // The APN row appears only when the stored device info reports isIf4G; otherwise it is
        // removed from layout with GONE.
        if(BleDataManager.getInstance().getBleDeviceInfo().isIf4G()){
            layoutApnSet.setVisibility(View.VISIBLE);
        }else{
            layoutApnSet.setVisibility(View.GONE);
        }
        // The system-config row is hidden when either the BLE type is 0x01 or the goto type is 3.
        // For example, bleType 2 with gotoType 1 shows it, while bleType 2 with gotoType 3 hides
        // it.
        if(BleManager.getInstance().getBleType() != 0x01 && BleDataManager.getInstance().getGotoType() != 3){
            layoutSysConfig.setVisibility(View.VISIBLE);
        }else{
            layoutSysConfig.setVisibility(View.GONE);
        }
    }

    public void setDeviceType(int type) {
        this.type = type;
        AppLog.d("type:"+type);
    }

    @OnClick(R.id.iv_action_1)
    public void onBackClick(View view) {
        // Back finishes the host activity as a whole, not just this fragment.
        mContext.finish();
    }

    @OnClick(R.id.layout_rs485_set)
    public void onOpenRs485SetClick(View view) {
        // For device type 6 the RS485 screen is not opened; the user sees a toast instead.
        if(BleUtils.getDeviceType() == 6){
            ToastUtils.showShort(R.string.local_not_supported_by_the_current_device);
        }else{
            BleCommonR485SetActivity.launch(mContext,type);
        }

    }

    @OnClick(R.id.layout_sys_config)
    public void onOpenSysSetClick(View view) {
        // Unlike the APN screen, this one receives the stored type.
        BleCommonSysSetActivity.launch(mContext,type);
    }

    @OnClick(R.id.layout_apn_set)
    public void onOpenApnSetClick(View view) {
        BleApnSetActivity.launch(mContext);
    }
}
