/*
 * Shows a device's power readings over Bluetooth in two panels. The summary panel holds current
 * power and today, month, year and total energy. The detail panel lists energy per period for the
 * current month, the current year or all years. Each read writes a fixed request through
 * BleManager and records in nowMode which reply it expects. The reply arrives as a NotifyDataEvent
 * on the main thread, and notifyDataEvent uses nowMode to pick a parser that fills a bean and
 * updates the views. The summary is read once when the fragment first becomes visible and again on
 * each swipe-to-refresh, while the detail panel reads on each tab tap.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.ble.adapter.BleHisPowerAdapter;
import com.norverio.connection.ble.bean.GridDataBean.BleGridCurrentMonthPowerBean;
import com.norverio.connection.ble.bean.GridDataBean.BleGridCurrentYearPowerBean;
import com.norverio.connection.ble.bean.GridDataBean.BleGridPowerBean;
import com.norverio.connection.ble.bean.GridDataBean.BleGridRealTimeBean;
import com.norverio.connection.ble.bean.GridDataBean.BleGridTotalPowerBean;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.common.param.BleGridParam;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDevicePowerFragment extends BaseFragment {

    @BindView(R.id.bnt_see_more)
    Button bntSeeMore;
    @BindView(R.id.view_power_info)
    LinearLayout viewPowerInfo;
    @BindView(R.id.tv_date_month)
    TextView tvDateMonth;
    @BindView(R.id.tv_date_year)
    TextView tvDateYear;
    @BindView(R.id.tv_date_total)
    TextView tvDateTotal;
    @BindView(R.id.tv_date_exit)
    TextView tvDateExit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_power_info_detail)
    LinearLayout viewPowerInfoDetail;
    @BindView(R.id.swipeRefreshLayout1)
    SwipeRefreshLayout swipeRefreshLayout1;
    @BindView(R.id.tv_now_power)
    TextView tvNowPower;
    @BindView(R.id.tv_e_today)
    TextView tvEToday;
    @BindView(R.id.tv_e_month)
    TextView tvEMonth;
    @BindView(R.id.tv_e_year)
    TextView tvEYear;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    @BindView(R.id.tv_power_detail_update_time)
    TextView tvPowerDetailUpdateTime;

    /**
     * Set true in initView and cleared by the first read, so the automatic read happens at most
     * once per view creation.
     */
    private boolean isFirstVisible;//相对于此对象  是第一次可见
    /**
     * Holds the last value passed to setUserVisibleHint, and stays false until that method is
     * first called.
     */
    private boolean isVisibleToUser;    // 是否对用户可见

    /**
     * Tag of the reply being awaited: BleGridParam.readRealtimeData for the summary, 40 for month,
     * 41 for year, 42 for all years, and 0 once a reply or failure has been handled. A reply is
     * parsed as whichever request was sent last. A new request made before the previous reply
     * arrives therefore changes how that reply is read.
     */
    private int nowMode;
    private BleHisPowerAdapter bleHisPowerAdapter;
    /**
     * Created on the first realtime reply and reused afterwards, with each reply overwriting its
     * values before the summary is redrawn.
     */
    private BleGridRealTimeBean bleGridRealTimeBean;
    private BleGridCurrentMonthPowerBean currentMonthPowerBean;
    private BleGridCurrentYearPowerBean currentYearPowerBean;
    private BleGridTotalPowerBean totalPowerBean;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ble_device_power_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, and done before any request is written so the
        // reply event can reach notifyDataEvent.
        EventBus.getDefault().register(this);
        // Setting the flag here and then calling getPowerData makes the first read happen on
        // whichever of initView or setUserVisibleHint(true) comes last. If the hint arrived
        // earlier, it found the flag still false and did nothing.
        isFirstVisible = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        bleHisPowerAdapter = new BleHisPowerAdapter(recyclerView);
        recyclerView.setAdapter(bleHisPowerAdapter);
        // Device type 6 (R6) hides the detail button, so for it only the summary panel can be
        // reached.
        if (BleUtils.getDeviceType() == 6) {//R6
            bntSeeMore.setVisibility(View.GONE);
        } else {
            bntSeeMore.setVisibility(View.VISIBLE);
        }
        getPowerData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored before getPowerData runs so that the visibility check sees the new
        // value.
        this.isVisibleToUser = isVisibleToUser;
        getPowerData();
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getPowerData() {
        // Both conditions are needed: visibility alone would read again on every page switch, and
        // the first-time flag alone would read while off-screen.
        if (isVisibleToUser && isFirstVisible) {//true 说明可见
            isFirstVisible = false;
            readDeviceData();
        }
    }

    @Override
    public void setListener() {
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, and the progress dialog shown by readDeviceData
            // covers the wait instead.
            swipeRefreshLayout1.setRefreshing(false);
            readDeviceData();
        });
    }

    @OnClick(R.id.bnt_see_more)
    public void onShowPowerDetailClick(View view) {
        // Any exception while switching panels or sending the month request is reported to the
        // user as the current device not supporting this view.
        try {
            swipeRefreshLayout1.setVisibility(View.GONE);
            viewPowerInfoDetail.setVisibility(View.VISIBLE);
            performDateMonth();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.local_not_supported_by_the_current_device);
        }
    }

    @OnClick(R.id.tv_date_month)
    public void onShowMonthClick(View view) {
        performDateMonth();
    }

    @OnClick(R.id.tv_date_year)
    public void onShowYearClick(View view) {
        // Marks the year tab as selected and the other two as unselected, the same styling that
        // performDateMonth and onShowTotalClick apply to their own tabs.
        tvDateMonth.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateYear.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvDateTotal.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateMonth.setBackgroundResource(R.drawable.bg_edittext_red_light_left_round);
        tvDateYear.setBackgroundResource(R.drawable.bg_edittext_red_light_accent);
        tvDateTotal.setBackgroundResource(R.drawable.bg_edittext_red_light);
        readYearData();
    }

    @OnClick(R.id.tv_date_total)
    public void onShowTotalClick(View view) {
        tvDateMonth.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateYear.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateTotal.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvDateMonth.setBackgroundResource(R.drawable.bg_edittext_red_light_left_round);
        tvDateYear.setBackgroundResource(R.drawable.bg_edittext_red_light);
        tvDateTotal.setBackgroundResource(R.drawable.bg_edittext_red_light_accent);
        //发总数
        readTotalYearData();
    }

    @OnClick(R.id.tv_date_exit)
    public void onHidePowerDetailClick(View view) {
        // Returns to the summary panel without sending a request, and the detail list keeps its
        // last data until the next tab read.
        swipeRefreshLayout1.setVisibility(View.VISIBLE);
        viewPowerInfoDetail.setVisibility(View.GONE);
    }

    /**
     * Selects the month tab and requests its data. The detail button also calls this, so opening
     * the detail panel always starts on the month view.
     */
    private void performDateMonth() {
        tvDateMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvDateYear.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateTotal.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        tvDateMonth.setBackgroundResource(R.drawable.bg_edittext_accent_left_red_round);
        tvDateYear.setBackgroundResource(R.drawable.bg_edittext_red_light);
        tvDateTotal.setBackgroundResource(R.drawable.bg_edittext_red_light);
        readMonthData();
    }

    private void readDeviceData() {
        // The dialog stays up until notifyDataEvent handles the reply, an error or a timeout.
        showProgress();
        nowMode = BleGridParam.readRealtimeData;
        // BleDataManager must already hold a grid device bean, because its device type is read
        // before the branch. The phase value matters only for non-R6 devices, where a value of 2
        // picks a different request from other values.
        int checkDevicePhase = BleUtils.checkDevicePhase(BleDataManager.getInstance().getGridDeviceBean().getDeviceType());
        if (BleUtils.getDeviceType() == 6) {//R6
            BleManager.getInstance().writeBleData(BleUtils.sendData("01036004005f"));
        } else {
            if (checkDevicePhase == 2) {
                BleManager.getInstance().writeBleData(BleUtils.sendData("01030100004B"));
            } else {
                BleManager.getInstance().writeBleData(BleUtils.sendData("01030100003B"));
            }
        }
    }

    private void readMonthData() {
        showProgress();
        // Each detail request sets its own tag so that notifyDataEvent can pass the reply to the
        // matching parser.
        nowMode = 40;
        BleManager.getInstance().writeBleData(BleUtils.sendData("01030A00001F"));
    }

    private void readYearData() {
        showProgress();
        nowMode = 41;
        BleManager.getInstance().writeBleData(BleUtils.sendData("01030A5D0018"));
    }

    private void readTotalYearData() {
        showProgress();
        nowMode = 42;
        BleManager.getInstance().writeBleData(BleUtils.sendData("01030A8D000C "));
    }

    /**
     * Runs on the main thread so the parsers can update views directly, and every path hides the
     * progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataEvent(NotifyDataEvent event) {
        // A missing, empty or failed reply only closes the progress dialog. A timeout also shows a
        // data error toast. nowMode is reset to idle.
        if (event == null || event.getData() == null || event.isException()) {
            nowMode = 0;
            if (event != null && event.isTimeout()) {
                ToastUtils.showShort(R.string.local_data_error);
                hideProgress();
            } else {
                hideProgress();
            }
            return;
        }

        // A reply carrying a device error code is dropped without a message, and the views stay as
        // they were.
        if (BleUtils.isErrorCode(event.getData())) {
            nowMode = 0;
            hideProgress();
            return;
        }

        try {
            hideProgress();
            // The tag was captured when the request was sent; a reply whose tag matches none of
            // these checks is ignored.
            if (nowMode == BleGridParam.readRealtimeData) {
                //蓝牙实时数据
                setReadRealtimeData(event.getData());
            }

            if (nowMode == 40) {
                setCurrentMonthPowerData(event.getData());
            }

            if (nowMode == 41) {
                setCurrentYearPowerData(event.getData());
            }

            if (nowMode == 42) {
                setTotalYearPowerData(event.getData());
            }
            nowMode = 0;
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }


    }

    /**
     * Parses the all-years reply and replaces the detail list with its entries. A parse failure is
     * only logged, so the list and the update time keep their previous values.
     */
    private void setTotalYearPowerData(String data) {
        try {
            totalPowerBean = new BleGridTotalPowerBean(data);
            List<BleGridPowerBean> eYealData = totalPowerBean.getEYealData();
            bleHisPowerAdapter.setData(eYealData);
            tvPowerDetailUpdateTime.setText(String.format("%s%s", getString(R.string.local_remote_control_update_time), CommonUtils.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same steps as setTotalYearPowerData, but for the current year's reply.
     */
    private void setCurrentYearPowerData(String data) {
        try {
            currentYearPowerBean = new BleGridCurrentYearPowerBean(data);
            List<BleGridPowerBean> eYealData = currentYearPowerBean.getEYealData();
            bleHisPowerAdapter.setData(eYealData);
            tvPowerDetailUpdateTime.setText(String.format("%s%s", getString(R.string.local_remote_control_update_time), CommonUtils.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps for the current month's reply, whose list comes from getEToday rather
     * than getEYealData.
     */
    private void setCurrentMonthPowerData(String data) {
        try {
            currentMonthPowerBean = new BleGridCurrentMonthPowerBean(data);
            List<BleGridPowerBean> eToday = currentMonthPowerBean.getEToday();
            bleHisPowerAdapter.setData(eToday);
            tvPowerDetailUpdateTime.setText(String.format("%s%s", getString(R.string.local_remote_control_update_time), CommonUtils.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析蓝牙实时数据
     */
    private void setReadRealtimeData(String data) {
        if (bleGridRealTimeBean == null) bleGridRealTimeBean = new BleGridRealTimeBean();
        // R6 replies go to a different parse method on the same bean.
        if (BleUtils.getDeviceType() == 6) {//R6
            AppLog.e("R6机型");
            bleGridRealTimeBean.setR6RealtimeData(data);
        } else {
            AppLog.e("二代或者R5机型");
            bleGridRealTimeBean.setRealtimeData(data);
        }

        nowMode = 0;
        hideProgress();
        refreshData(bleGridRealTimeBean);
    }

    private void refreshData(BleGridRealTimeBean bean) {
        // Each value passes through checkEmpty before it is formatted into its unit string. The
        // update time comes from CommonUtils.getCurrentTime when the reply is shown, not from the
        // device.
        tvNowPower.setText(String.format(getString(R.string.local_inverter_detail_w), CommonUtils.checkEmpty(bean.getCurrentPower())));
        tvEToday.setText(String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getTodayEnergy())));
        tvEMonth.setText(String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getMonthEnergy())));
        tvEYear.setText(String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getYearEnergy())));
        tvTotal.setText(String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getTotalEnergy())));
        tvUpdateTime.setText(String.format("%s%s", getString(R.string.local_remote_control_update_time), CommonUtils.getCurrentTime()));

    }

    @Override
    public void onDestroy() {
        // After unregistering, reply events no longer reach this fragment once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
