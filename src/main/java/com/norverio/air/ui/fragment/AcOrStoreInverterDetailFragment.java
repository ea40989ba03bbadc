/*
 * Shows one inverter's detail screen: a title and status dot from the Inverter passed to showData,
 * a two-page summary carousel, and an energy-flow diagram of dashed lines. showData and initView
 * can arrive in either order, and the isLoad and isInitView flags let whichever comes second run
 * initData and getData. getData asks InverterDetailPresenter for the store device detail and the
 * energy view info. Their success or failure callbacks fill the views and end the pull-to-refresh.
 * The last detail response is kept in dataBean so that swiping the carousel can switch the
 * headline value without a new request.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.bean.DeviceInfoBean;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.helper.PagingScrollHelper;
import com.norverio.air.model.Inverter;
import com.norverio.air.ui.adapter.PlantAcOrStoreDetailAdapter;
import com.norverio.air.ui.presenter.InverterDetailPresenter;
import com.norverio.air.ui.view.IInverterDetailView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.ClassicsHeader;
import com.norverio.air.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * describe: AC 或 储能逆变器详情-逆变器
 */
public class AcOrStoreInverterDetailFragment extends BaseFragment implements IInverterDetailView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.tv_curent_power)
    TextView tvCurentPower;

    @BindView(R.id.tab_1)
    TextView tab1;
    @BindView(R.id.tab_2)
    TextView tab2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_inverter)
    ImageView ivInverter;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_module_sn)
    TextView tvModuleSn;

    @BindView(R.id.iv_solar_panels)
    ImageView ivSolarPanels;
    @BindView(R.id.iv_sun)
    ImageView ivSun;
    @BindView(R.id.tv_solar_panels_power)
    TextView tvSolarPanelsPower;
    @BindView(R.id.tv_sun_to_inver_power)
    TextView tvSunToInverPower;

    @BindView(R.id.dash1)
    DashView dash1;

    @BindView(R.id.iv_battery)
    ImageView ivBattery;
    @BindView(R.id.iv_charging)
    ImageView ivCharging;
    @BindView(R.id.tv_battery_power)
    TextView tvBatteryPower;
    @BindView(R.id.dash2)
    DashView dash2;
    @BindView(R.id.tv_battery_to_inver_power)
    TextView tvBatteryToInverPower;
    @BindView(R.id.tv_discharging)
    TextView tvDischarging;
    @BindView(R.id.tv_battery_num)
    TextView tvBatteryNum;
    @BindView(R.id.dash3)
    DashView dash3;

    @BindView(R.id.dash4)
    DashView dash4;
    @BindView(R.id.dash5)
    DashView dash5;
    @BindView(R.id.dash6)
    DashView dash6;
    @BindView(R.id.dash7)
    DashView dash7;

    @BindView(R.id.tv_house_power)
    TextView tvHousePower;

    @BindView(R.id.tv_grid_power)
    TextView tvGridPower;

    @BindView(R.id.view_device_running_process)
    LinearLayout viewDeviceRunningProcess;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_ac_top)
    TextView tvAcTop;

    /**
     * Page shown by the summary pair; the page listener stores it on every swipe.
     */
    private int index;
    /**
     * Supplied by showData; initData, getData and pull-to-refresh all dereference it, so none of
     * them may run before it is set.
     */
    private Inverter mInverter;
    /**
     * Animation returned by the last ViewUtils.setRotateAnimation call for the sun icon, kept so
     * that a later response with no PV power can cancel it.
     */
    private RotateAnimation rotateAnimation;
    private PagingScrollHelper pagingScrollHelper;
    private PlantAcOrStoreDetailAdapter plantAcOrStoreAdapter;
    /**
     * Latest store device detail; changeTab reads it and shows N/A while it is still null.
     */
    private GetStoreDeviceDetailResponse.DataBean dataBean;
    /**
     * Created on the first getData call and reused for every refresh after that.
     */
    private InverterDetailPresenter inverterDetailPresenter;
    /**
     * Set once the views are bound and configured; showData checks it before touching any view.
     */
    private boolean isInitView;
    /**
     * Set once showData has supplied an inverter; initView checks it to start loading when the
     * data came first.
     */
    private boolean isLoad;

    @Override
    public int getLayoutId() {
        return R.layout.air_ac_or_store_inverter_detail;
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    void initView(Bundle savedInstanceState) {
        // Page 0 is shown first and index starts at 0, so the first tab starts selected to match.
        tab1.setSelected(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(60);
        // Only pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);

        // A horizontal list driven by PagingScrollHelper serves as the swipeable summary carousel;
        // the adapter is given the RecyclerView and is filled later by refreshData.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        plantAcOrStoreAdapter = new PlantAcOrStoreDetailAdapter(recyclerView);
        recyclerView.setAdapter(plantAcOrStoreAdapter);

        pagingScrollHelper = new PagingScrollHelper();
        pagingScrollHelper.setUpRecycleView(recyclerView);
        // Each settled page records its index and relabels the headline through changeTab, so the
        // tabs follow swipes.
        pagingScrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                AppLog.d("第" + index + "页");
                AcOrStoreInverterDetailFragment.this.index = index;
                changeTab(index);
            }
        });

        recyclerView.setHorizontalScrollBarEnabled(true);

        // If showData already ran, isLoad is set and the header is filled here; otherwise showData
        // does it once it sees isInitView.
        isInitView = true;
        if (isLoad){
            initData();
        }
        // The sun stays hidden until an energy response reports PV power above zero.
        ivSun.setVisibility(View.GONE);
        // Dereferences mInverter, so it runs here only when showData already ran; otherwise showData calls it.
        if (isLoad) {
            getData();
        }
    }

    @Override
    void setListener() {
        // A pull-down re-issues both presenter requests; every success and failure callback of
        // both calls finishRefresh, so the spinner stops on the first reply of either.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * Maps carousel page to headline: 0 shows PV energy under the PV total label, 1 shows
     * InvAbsEnergy under the consumption total label, and any other index leaves the text and tabs
     * unchanged.
     */
    private void changeTab(int index) {
        switch (index) {
            case 0:
                tabSelect(true, false);
                tvCurentPower.setText(dataBean != null ? Utils.setRounded(dataBean.getPvEnergy()) : "N/A");
                tvAcTop.setText(R.string.air_pv_etotal);
                break;
            case 1:
                tabSelect(false, true);
                tvCurentPower.setText(dataBean != null ? Utils.setRounded(dataBean.getInvAbsEnergy()) : "N/A");
                tvAcTop.setText(R.string.air_consumption_total);
                break;
        }
    }

    /**
     * Sets the selected state of the two tab views; the callers here pass opposite flags.
     */
    private void tabSelect(boolean tab1Select, boolean tab2Select) {
        tab1.setSelected(tab1Select);
        tab2.setSelected(tab2Select);
    }

    /**
     * The close button finishes the host activity that mContext refers to.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            mContext.finish();
        }
    }

    /**
     * Entry point for the inverter: if the views are already set up, it fills the header and
     * requests data at once, otherwise initView does so later.
     */
    public void showData(Inverter inverter) {
        this.mInverter = inverter;
        isLoad = true;
        if (isInitView){
            initData();
            getData();
        }
    }

    private void initData() {
        // Requires mInverter and its device status to be non-null, since contains is called on the
        // status directly.
        tvTitle.setText(mInverter.getDeviceSN());
        String inverterStatus = mInverter.getDeviceStatus();
        // The checks run in order and test substrings, so a status such as "21" matches the "1"
        // branch first and gets the orange dot. "4" gets the list icon, and a status with none of
        // 1 to 4 gets the gray dot.
        if (inverterStatus.contains("1")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
        } else if (inverterStatus.contains("2")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
        } else if (inverterStatus.contains("3")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
        } else if (inverterStatus.contains("4")) {
            ivPlantStaus.setImageResource(R.drawable.air_inverter_his_icon_sn_list);
        } else {
            ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
        }
        tvDeviceSn.setText(mInverter.getDeviceSN());
        // The device type shows here until the detail response overwrites it with its own device
        // type.
        tvDeviceName.setText(mInverter.getDeviceType());
    }

    private void getData() {
        // Both requests are keyed by the inverter serial and run independently; neither waits for
        // the other.
        if (inverterDetailPresenter == null) {
            inverterDetailPresenter = new InverterDetailPresenter(this);
        }
        //获取数据
        inverterDetailPresenter.getStoreDeviceDetail(mInverter.getDeviceSN());
        inverterDetailPresenter.getDeviceEnergyViewInfo(mInverter.getDeviceSN());
    }

    @Override
    public void showGetFinish() {
        // The generic finish and error callbacks only end the refresh spinner.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showGetError(Throwable e) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDataSuccess(GetInverterDataResponse.ResponeDataBean responeDataBean) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDataFailed(Throwable e) {

    }

    @Override
    public void getDeviceBaseInfo(DeviceInfoBean deviceInfoBean) {

    }

    @Override
    public void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo) {

    }

    @Override
    public void sgetStoreDeviceDetailStarted() {
    }

    /**
     * Shows the server message when there is one, else a generic data-error string; the views keep
     * their previous values.
     */
    @Override
    public void getStoreDeviceDetailFailed(String msg) {
        smartRefreshLayout.finishRefresh();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }

    @Override
    public void getStoreDeviceDetailSuccess(GetStoreDeviceDetailResponse.DataBean data) {
        smartRefreshLayout.finishRefresh();
        // Kept so that later page swipes can read PV and consumption energy without a new request.
        dataBean = data;

        tvDeviceName.setText(data.getDeviceType());
        tvModuleSn.setText(data.getModuleSn());
        tvCurentPower.setText(Utils.setRounded(data.getPvEnergy()));
        // Runs after the lines above, so the headline value ends as this response's value for the
        // tab shown.
        changeTab(index);

        // The carousel adapter receives the whole response to build its pages.
        plantAcOrStoreAdapter.refreshData(data);

        //更新时间
        tvUpdateTime.setText(String.format(getString(R.string.air_update_time), data.getDateTimeStr().isEmpty() ? "N/A" : data.getDateTimeStr()));
    }

    @Override
    public void getDeviceEnergyViewInfoStart() {

    }

    @Override
    public void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean data) {
        smartRefreshLayout.finishRefresh();

        // Each value is placed into a localized template after rounding or decimal formatting by
        // Utils.
        tvSolarPanelsPower.setText(String.format(mContext.getString(R.string.air_plant_detail_tv_capacity_value), Utils.setRounded(data.getSolarPower())));
        //太阳图标-到-逆变器
        tvSunToInverPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(data.getPvPower())));
        //电池额定电量
        tvBatteryPower.setText(String.format(mContext.getString(R.string.air_plant_detail_ah), Utils.formatDouble(data.getBatCapcity())));
        //电池-到-逆变器
        tvBatteryToInverPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(data.getBatteryPower())));
        //电池电量
        double floatNum = data.getBatEnergyPercent() * 100;
        // The percent arrives as a fraction: 0.4 becomes 40 and shows as 40%. The same number
        // picks the battery icon: exactly 0 gives the 0 icon, up to 25 the 25 icon, up to 50 the
        // 50 icon, up to 75 the 75 icon, and above 75 the 100 icon. A negative value falls in the
        // 25 band, and NaN matches no band, so the old icon stays.
        tvBatteryNum.setText(String.format("%s%%", Utils.formatDouble(floatNum)));
        //房屋功率
        tvHousePower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(data.getTotalLoadPower())));
        //电网功率
        tvGridPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(data.getGridPower())));

        //电池充电状态
        if (data.getBatteryPower() < 0) {//充电
            // A negative battery power is taken as charging and shows the charging badge; zero or
            // a positive value hides it.
            ivCharging.setVisibility(View.VISIBLE);
        } else {
            ivCharging.setVisibility(View.GONE);
        }
        //电池电量状态
        if (floatNum == 0) {
            //电池电量状态0
            ivBattery.setImageResource(R.drawable.air_battery_0);
        } else if (floatNum <= 25) {
            //电池电量状态25
            ivBattery.setImageResource(R.drawable.air_battery_25);
        } else if (floatNum <= 50) {
            //电池电量状态50
            ivBattery.setImageResource(R.drawable.air_battery_50);
        } else if (floatNum <= 75) {
            //电池电量状态75
            ivBattery.setImageResource(R.drawable.air_battery_75);
        } else if (floatNum > 75) {
            //电池电量状态100
            ivBattery.setImageResource(R.drawable.air_battery_100);
        }
        //太阳是否显示
        if (data.getPvPower() > 0) {
            // Each response with PV power starts a new rotation through ViewUtils, with 2000
            // passed, and replaces the stored animation reference.
            ivSun.setVisibility(View.VISIBLE);
            //设置旋转动画
            rotateAnimation = ViewUtils.setRotateAnimation(ivSun, 2000);
        } else {
            // INVISIBLE keeps the sun's layout space, unlike the GONE set in initView; only an
            // animation that has started is cancelled.
            ivSun.setVisibility(View.INVISIBLE);
            //停止动画
            if (rotateAnimation != null && rotateAnimation.hasStarted()) {
                rotateAnimation.cancel();
            }
        }

        //虚线方向
        if (data.getPvDirection() == 1) {
            //PV -> INV
            dash1.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            // Direction code 1 colors the PV line red and animates it right or down; any other
            // code, including -1, greys it and stops it.
            dash1.setToRightOrDownAnim();
        } else {
            dash1.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash1.stopAnim();
        }
        //电池充放电方向
        if (data.getBatteryDirection() == 1) {
            // Code 1 means discharging, with dash2 running right or down and dash3 left or up.
            // Code -1 means charging and reverses both. Any other code clears the label and greys
            // both lines.
            tvDischarging.setText(R.string.air_discharge);
            dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));//红色
            dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash2.setToRightOrDownAnim();
            dash3.setToLeftOrUpAnim();
        } else if (data.getBatteryDirection() == -1) {
            tvDischarging.setText(R.string.air_charge);
            dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash2.setToLeftOrUpAnim();
            dash3.setToRightOrDownAnim();
        } else {
            tvDischarging.setText("");
            dash2.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));//灰色
            dash3.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash2.stopAnim();
            dash3.stopAnim();
        }

        //INV->OUT
        if (data.getInputOutputDirection() == 1) {
            // dash4 uses the same 1, -1 and idle scheme as the battery pair.
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToRightOrDownAnim();
        } else if (data.getInputOutputDirection() == -1) {
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToLeftOrUpAnim();
        } else {
            dash4.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash4.stopAnim();
        }
        //GRID->OUT
        if (data.getGridDirection() == 1) {
            // dash5 and dash7 always get the same color and direction, so the two grid segments
            // move as one.
            dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash7.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setToRightOrDownAnim();
            dash7.setToRightOrDownAnim();
        } else if (data.getGridDirection() == -1) {
            dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash7.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setToLeftOrUpAnim();
            dash7.setToLeftOrUpAnim();
        } else {
            dash5.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash7.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash5.stopAnim();
            dash7.stopAnim();
        }
        //出口->房屋
        if (data.getLoadDirection() == 1) {
            // Like the PV line, the load line animates only for code 1; -1 is treated as idle.
            dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash6.setToRightOrDownAnim();
        } else {
            dash6.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
            dash6.stopAnim();
        }
    }

    @Override
    public void getDeviceEnergyViewInfoFailed(String msg) {
        // Uses the same message fallback as the detail failure; the diagram keeps its last values.
        smartRefreshLayout.finishRefresh();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }
}
