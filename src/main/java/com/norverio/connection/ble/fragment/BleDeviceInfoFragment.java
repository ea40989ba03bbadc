/*
 * Shows the device's basic information in a list, first from the cached grid-device bean and then
 * refreshed over BLE. A refresh is two chained requests: basic info (nowMode =
 * BleGridParam.readBasic_device), then module info (nowMode = 44). The module request is sent only
 * from the handler after the basic reply arrives. Each reply is written into the shared bean held
 * by BleDataManager, and initData redraws the list from that bean. Pull-to-refresh restarts the
 * chain.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.ble.adapter.BleGridBasicInfoAdapter;
import com.norverio.connection.ble.bean.GridDataBean.BleGridDeviceInfoBean;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.common.param.BleGridParam;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDeviceInfoFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_basic_info)
    ListView lvBasicInfo;

    private BleGridBasicInfoAdapter basicInfoAdapter;

    /**
     * Which reply is expected next: BleGridParam.readBasic_device, then 44, then 0 for idle.
     */
    private int nowMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ble_device_basic_content_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Shows whatever the shared bean already holds before the read; initData skips the update
        // if the bean is null.
        initData( BleDataManager.getInstance().getGridDeviceBean());
        readBasicInfo();
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            readBasicInfo();
        });
    }

    private void readBasicInfo() {
        showProgress();
        // Set before the write so the reply handler stores the next reply as basic info.
        nowMode = BleGridParam.readBasic_device;
        // read device basic info
        BleManager.getInstance().writeBleData(BleUtils.sendData("01038F00001D"));
    }

    private void readModuleInfo() {
        showProgress();
        // Set before the write so the next reply is stored as module info and ends the chain.
        nowMode = 44;
        //查询通讯模块信息
        BleManager.getInstance().writeBleData(BleUtils.sendData("01038F280016"));
    }

    private void initData(BleGridDeviceInfoBean bleGridDeviceInfoBean) {
        if(bleGridDeviceInfoBean == null){
           return;
        }
        try {
            // The adapter is created on first data and then only given new data, so the ListView
            // keeps the same adapter.
            if(basicInfoAdapter == null){
                basicInfoAdapter = new BleGridBasicInfoAdapter(mContext, bleGridDeviceInfoBean);
                lvBasicInfo.setAdapter(basicInfoAdapter);
            }else{
                basicInfoAdapter.setData(bleGridDeviceInfoBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataEvent(NotifyDataEvent event) {
        if (event == null || event.getData() == null || event.isException()) {
            if (event != null && event.isTimeout()){
                ToastUtils.showShort(R.string.local_data_error);
            }
            // Only a timeout or exception resets nowMode and hides progress. A non-exception event
            // with null data returns early and leaves the current request expected.
            if (event != null && (event.isTimeout() || event.isException())){
                nowMode = 0;
                hideProgress();
            }
            return;
        }

        try {
            // An error-code reply ends the sequence: the module request is not sent and nowMode is
            // reset to idle.
            if(BleUtils.isErrorCode(event.getData())){
                //异常码
                nowMode = 0;
                hideProgress();
                return;
            }
            if(nowMode == BleGridParam.readBasic_device){
                // The basic-info reply goes into the shared bean, so other users of BleDataManager
                // see it, and the list is redrawn before the second request.
                BleDataManager.getInstance().getGridDeviceBean().setDeviceInfoBean(false, event.getData());
                initData( BleDataManager.getInstance().getGridDeviceBean());

                // The module request is chained here rather than sent with the first one, so the
                // two replies never arrive while the same nowMode is active.
                readModuleInfo();
            }else if(nowMode == 44){
                // The last step of the chain: return to idle, then store and show the module info.
                nowMode = 0;
                hideProgress( );
                BleDataManager.getInstance().getGridDeviceBean().setModuleInfo(event.getData());
                initData( BleDataManager.getInstance().getGridDeviceBean());
            }
        }catch (Exception e){
            // A parsing failure is only printed; nowMode and the progress indicator are left as
            // they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
