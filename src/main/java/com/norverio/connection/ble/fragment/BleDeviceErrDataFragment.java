/*
 * Reads the device's stored error records over BLE and lists them. It uses a two-step request
 * chain: first the record count, then the records themselves. Replies arrive as NotifyDataEvent on
 * the main thread through EventBus, and nowMode records which request is outstanding (39 for
 * count, 3 for records, 0 for idle), so the handler knows how to parse each reply. The first load
 * runs once, after initView has run and the fragment is visible; pull-to-refresh starts the chain
 * again. When no records come back, a placeholder replaces the list.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.adapter.BleEventInfoAdapter;
import com.norverio.connection.ble.bean.GridDataBean.BleErrorDataBean;
import com.norverio.connection.ble.bean.GridDataBean.BleErrorDataList;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDeviceErrDataFragment extends BaseFragment {
    @BindView(R.id.event_recyclerview)
    RecyclerView eventRecyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set true only in initView and cleared on the first read, so the automatic load happens at
     * most once per initView.
     */
    private boolean isFirstVisible;
    private BleEventInfoAdapter bleEventInfoAdapter;
    private boolean isVisibleToUser;
    private List<BleErrorDataList> errorData = new ArrayList<>();

    /**
     * Tracks which reply is expected: 39 after the count request, 3 after the records request, 0
     * when idle.
     */
    private int nowMode = 0;

    /**
     * Record count as returned by checkErrData. Null, empty or "0" all count as no records.
     */
    private String errordataCount;
    /**
     * Created from the first records reply and then reused, with its data replaced on each later
     * read.
     */
    private BleErrorDataBean bleErrorDataBean;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_ble_device_error_data_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so replies are delivered only between
        // those two points.
        EventBus.getDefault().register(this);
        isFirstVisible = true;

        eventRecyclerview.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
        bleEventInfoAdapter = new BleEventInfoAdapter(mContext, eventRecyclerview);
        eventRecyclerview.setAdapter(bleEventInfoAdapter);

        // Reads now only if a visible hint of true already arrived. Otherwise the read waits for
        // setUserVisibleHint.
        getEventData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // A hint that arrives before initView does nothing, because isFirstVisible is still false
        // at that point; bound views are therefore present whenever a read starts.
        getEventData();
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getEventData() {
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            readEventData();
        }
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and showProgress in readEventData shows
            // activity instead.
            swipeRefreshLayout.setRefreshing(false);
            readEventData();
        });
    }

    private void readEventData() {
        showProgress();
        // nowMode is set before the write so the reply handler treats the next reply as the count.
        nowMode = 39;
        // Device type 6 uses a different count request; every other type uses the second frame.
        if(BleUtils.getDeviceType() == 6){
            BleManager.getInstance().writeBleData( BleUtils.sendData("0103600F0001"));
        }else{
            //查询最新事件数
            BleManager.getInstance().writeBleData( BleUtils.sendData("010301360001"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataEvent(NotifyDataEvent event) {
        // A missing event, missing data or an exception ends the chain and returns to idle. The
        // error toast is shown only for a timeout.
        if (event == null || event.getData() == null || event.isException()) {
            if (event != null && event.isTimeout()){
                ToastUtils.showShort(R.string.local_data_error);
            }
            nowMode = 0;
            hideProgress( );
            return;
        }

        try {
            // A reply that is an error code ends the chain with the list left unchanged.
            if(BleUtils.isErrorCode(event.getData())){
                nowMode = 0;
                hideProgress( );
                return;
            }
            if(nowMode == 39){
                // number of stored error records
                errordataCount = BleUtils.checkErrData(event.getData().substring(6, 10));
                getErrEventData();
            }else if(nowMode == 3){
                hideProgress( );
                // On the first records reply the bean is built from the data, and setData is then
                // still applied with that same data.
                if(bleErrorDataBean == null){
                    bleErrorDataBean = new BleErrorDataBean(event.getData());
                }
                bleErrorDataBean.setData(event.getData());
                setErrorData(bleErrorDataBean);
                nowMode = 0;
            }
        }catch (Exception e){
            hideProgress( );
            e.printStackTrace();
        }
    }

    private void getErrEventData() {
        // With zero records, any list shown earlier is cleared and the placeholder appears, even
        // without a second request.
        if(errordataCount == null || errordataCount.isEmpty() || "0".equals(errordataCount)){
            nowMode = 0;
            hideProgress( );
            if(bleErrorDataBean != null && bleErrorDataBean.getDataLists() != null){
                bleErrorDataBean.getDataLists().clear();
            }
            setErrorData(bleErrorDataBean);
            return;
        }

        try {
            // nowMode becomes 3 before the write so the next reply is parsed as records.
            nowMode = 3;
            String value;
            if(BleUtils.getDeviceType() == 6){
                // The request is a fixed prefix plus the record count converted by tenTo16.
                value = "01030B00"+ BleUtils.tenTo16(this.errordataCount);
                BleManager.getInstance().writeBleData(BleUtils.sendData(value));
            }else{
                value = "01030B00" + BleUtils.tenTo16(this.errordataCount);
                BleManager.getInstance().writeBleData(BleUtils.sendData(value));
            }
        }catch (Exception e){
            // Failures while building or sending the request are only logged.
            AppLog.e(e.toString());
        }
    }

    private void setErrorData(BleErrorDataBean bleErrorDataBean) {
        try {
            // A null bean, a null list or an empty list all show the placeholder and hide the
            // list.
            if(bleErrorDataBean == null || bleErrorDataBean.getDataLists() == null || bleErrorDataBean.getDataLists().isEmpty()){
                ll_no_data.setVisibility(View.VISIBLE);
                eventRecyclerview.setVisibility(View.GONE);
            }else{
                ll_no_data.setVisibility(View.GONE);
                eventRecyclerview.setVisibility(View.VISIBLE);
                notifyEventData(bleErrorDataBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    private void notifyEventData(BleErrorDataBean bleErrorDataBean) {
        // errorData is refilled from the bean, and the adapter's contents are replaced in full
        // rather than appended to.
        errorData.clear();
        errorData.addAll(bleErrorDataBean.getDataLists());
        bleEventInfoAdapter.removeAll();
        bleEventInfoAdapter.addAll(errorData);
        bleEventInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops replies from reaching this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
