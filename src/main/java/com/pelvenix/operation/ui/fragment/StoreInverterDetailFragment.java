/*
 * Shows one storage inverter and keeps it up to date from the server. The host may call showData
 * before or after initView; whichever of the two runs second, with both the inverter and the bound
 * views present, fills the header from the local Inverter model and calls getData. getData sends
 * three requests, keyed by the device serial number, through the presenter, which answers through
 * this class's view callbacks. Base info fills the text fields and redraws the flow, run info sets
 * the status icon and update time, and store data fills the adapter's list. Pull-to-refresh reruns
 * getData, and the callbacks end the refresh.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.ui.adapter.PlantAcOrStoreDetailAdapter;
import com.pelvenix.operation.ui.presenter.InverterGridDetailPresenter;
import com.pelvenix.operation.ui.view.IInverterGridDetailView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.ClassicsHeader;
import com.pelvenix.operation.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Detail of a storage inverter: status, current power and the energy flow from the panels through
 * the inverter to the house, then its device data. Tab 1 shows the flow, tab 2 the device data.
 * The host hands the inverter over with showData, before or after the view is built.
 */
public class StoreInverterDetailFragment extends BaseFragment implements IInverterGridDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.tv_curent_power)
    TextView tvCurentPower;
    @BindView(R.id.tv_ac_top)
    TextView tvAcTop;
    @BindView(R.id.tab_1)
    TextView tab1;
    @BindView(R.id.tab_2)
    TextView tab2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_alias)
    TextView tvAlias;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_module_sn)
    TextView tvModuleSn;
    @BindView(R.id.tv_module_version)
    TextView tvModuleVersion;
    @BindView(R.id.tv_display_version)
    TextView tvDisplayVersion;
    @BindView(R.id.tv_control_version)
    TextView tvControlVersion;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.iv_bat)
    ImageView ivBat;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    @BindView(R.id.rl_bat)
    RelativeLayout rlBat;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.iv_elect)
    ImageView ivElect;
    @BindView(R.id.rl_elect)
    RelativeLayout rlElect;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.dash1)
    DashView dash1;
    @BindView(R.id.dash2)
    DashView dash2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.dash3)
    DashView dash3;
    @BindView(R.id.dash4)
    DashView dash4;
    @BindView(R.id.dash5)
    DashView dash5;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.tv_pv_kwp)
    TextView tvPvKwp;
    @BindView(R.id.tv_pv_w)
    TextView tvPvW;
    @BindView(R.id.ll_pv)
    LinearLayout llPv;
    @BindView(R.id.tv_bat_kwh)
    TextView tvBatKwh;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_bat_soc)
    TextView tvBatSoc;
    @BindView(R.id.tv_bat_ah)
    TextView tvBatAh;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.ll_bat_param)
    LinearLayout llBatParam;
    @BindView(R.id.tv_load_w)
    TextView tvLoadW;
    @BindView(R.id.tv_power_input_w)
    TextView tvPowerInputW;
    @BindView(R.id.iv_bat_charge)
    ImageView ivBatCharge;
    @BindView(R.id.iv_charging)
    ImageView ivCharging;
    @BindView(R.id.tv_bat_status)
    TextView tvBatStatus;
    @BindView(R.id.ll_battery_status)
    LinearLayout llBatteryStatus;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_inverter_1)
    LinearLayout llInverter1;
    @BindView(R.id.ll_inverter_2)
    LinearLayout llInverter2;
    @BindView(R.id.ll_battery_1)
    LinearLayout llBattery1;
    @BindView(R.id.ll_battery_2)
    LinearLayout llBattery2;
    @BindView(R.id.ll_battery_3)
    LinearLayout llBattery3;
    @BindView(R.id.ll_load_1)
    LinearLayout llLoad1;
    @BindView(R.id.ll_load_2)
    LinearLayout llLoad2;
    @BindView(R.id.ll_grid_power_1)
    LinearLayout llGridPower1;
    @BindView(R.id.ll_grid_power_2)
    LinearLayout llGridPower2;
    @BindView(R.id.ll_grid_power_3)
    LinearLayout llGridPower3;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Null until showData runs; initData reads it without a check, so every call to initData is
     * guarded by a non-null test.
     */
    private Inverter mInverter;
    /**
     * Built on the first getData that has an inverter, then reused for every refresh after.
     */
    private InverterGridDetailPresenter inverterDetailPresenter;
    private PlantAcOrStoreDetailAdapter detailAdapter;
    /**
     * True once initView has begun; showData reads it so it never touches views that are not yet
     * bound.
     */
    private boolean isInitView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_inverter_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isInitView = true;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Load-more is turned off; only a pull-down refresh reruns the requests.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        detailAdapter = new PlantAcOrStoreDetailAdapter(recyclerView);
        recyclerView.setAdapter(detailAdapter);
        // The screen always opens on tab 1, the flow, with the device list hidden.
        tabSelect(true);
        // Covers the case where showData ran before the views existed and only stored the
        // inverter.
        if (mInverter != null) {
            initData();
            getData();
        }
    }

    @Override
    public void setListener() {
        // A pull reruns all three requests; the spinner stops when showGetFinish, showGetError or
        // one of the run-info or base-info callbacks calls finishRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabSelect(true);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabSelect(false);
            }
        });
    }

    /** Stores the inverter; its data are shown and requested once the view exists. */
    public void showData(Inverter inverter) {
        this.mInverter = inverter;
        if (isInitView) {
            initData();
            getData();
        }
    }

    private void getData() {
        // With no inverter there is nothing to request, so any spinner a pull has started is
        // stopped at once.
        if (mInverter == null) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        if (inverterDetailPresenter == null) {
            inverterDetailPresenter = new InverterGridDetailPresenter(this);
        }
        // The three requests are sent one after another without waiting for each other; their
        // answers come back through the separate callbacks further down.
        inverterDetailPresenter.getInverterBaseInfo(mInverter.getDeviceSN());
        inverterDetailPresenter.getDeviceRunInfoV2Store(mInverter.getDeviceSN());
        inverterDetailPresenter.getDeviceRunInfoV2StoreData(mInverter.getDeviceSN());
    }

    private void initData() {
        // Both the title and the serial field show the serial number; the device name set here
        // from the model is replaced once getDeviceBaseInfo answers.
        tvTitle.setText(mInverter.getDeviceSN());
        tvDeviceSn.setText(mInverter.getDeviceSN());
        tvDeviceName.setText(mInverter.getDeviceType());
        // Draws the flow from the model's power right away, before the server's value arrives.
        setRunImage(mInverter.getPowerNow());
    }

    /** Tab 1 shows the energy flow, tab 2 the device data. */
    private void tabSelect(boolean flow) {
        tab1.setSelected(flow);
        tab2.setSelected(!flow);
        // The panel block and the list swap places: the flow tab shows llPv and hides the list,
        // and the other tab does the reverse.
        llPv.setVisibility(flow ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(flow ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // Finishes the whole host screen through mContext, not only this fragment.
            mContext.finish();
        }
    }

    /** Only an exact 0 counts as idle; any other power lights the flow and animates it. */
    private void setRunImage(double nowPower) {
        // This is an exact comparison on a double: 0.0 and -0.0 both count as idle, while 0.001 or
        // -5 count as running.
        boolean running = nowPower != 0;
        ivHouse.setImageResource(running ? R.drawable.plant_home_house_light : R.drawable.plant_home_house_gray);
        ivElect.setImageResource(running ? R.drawable.plant_home_elect : R.drawable.plant_home_elect_gray);
        ivCenter.setImageResource(running ? R.drawable.plant_home_change : R.drawable.plant_home_change_gray);
        ivLeft.setVisibility(running ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(running ? View.VISIBLE : View.GONE);
        // Running lines use the red device-info color, and idle lines use the secondary text
        // color.
        int color = getResources().getColor(running ? R.color.device_info_red : R.color.textColorSecondary);
        // All five dashed lines get the same color, and either all of them animate or all of them
        // stop.
        for (DashView dash : new DashView[]{dash1, dash2, dash3, dash4, dash5}) {
            dash.setLineColor(color);
            if (running) {
                dash.setToRightOrDownAnim();
            } else {
                dash.stopAnim();
            }
        }
        // For example, 0 writes N/A, and any other value writes the rounded number followed by the
        // watt unit string. The same text goes to the current-power label and the panel-watt
        // label.
        String power = running ? String.format("%s%s", Utils.setRounded(nowPower), getString(R.string.w)) : "N/A";
        tvCurentPower.setText(power);
        tvPvW.setText(power);
    }

    /** Code 1 shows online and 2 alarm; any other shows offline. */
    private void drtDeviceStatus(int status) {
        // Called only from getDeviceRunInfoV2StoreSuccess, with the run status code.
        if (status == 1) {
            ivPlantStaus.setImageResource(R.drawable.inveter_online);
        } else if (status == 2) {
            ivPlantStaus.setImageResource(R.drawable.inveter_alarm);
        } else {
            ivPlantStaus.setImageResource(R.drawable.inveter_offline);
        }
    }

    @Override
    public void showGetStarted() {
    }

    @Override
    public void showGetFinish() {
        // Ends the pull-to-refresh animation; the values on screen stay as they were.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showGetError(Throwable e) {
        // On error only the refresh ends; e is not read, and earlier values stay on screen.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDeviceRunInfoV2StoreStart() {
    }

    @Override
    public void getDeviceBaseInfo(InverterBaseInfoResponse.DataBean item) {
        smartRefreshLayout.finishRefresh();
        // Each field shows N/A when its value is null or empty, since TextUtils.isEmpty treats
        // both alike.
        tvDeviceName.setText(TextUtils.isEmpty(item.getDeviceType()) ? "N/A" : item.getDeviceType());
        tvModuleSn.setText(TextUtils.isEmpty(item.getKitSN()) ? "N/A" : item.getKitSN());
        tvModuleVersion.setText(TextUtils.isEmpty(item.getMuduleVersion()) ? "N/A" : item.getMuduleVersion());
        tvDisplayVersion.setText(TextUtils.isEmpty(item.getDisplayfw()) ? "N/A" : item.getDisplayfw());
        tvControlVersion.setText(TextUtils.isEmpty(item.getMastermcufw()) ? "N/A" : item.getMastermcufw());
        tvAlias.setText(TextUtils.isEmpty(item.getAliases()) ? "N/A" : item.getAliases());
        tvAddress.setText(TextUtils.isEmpty(item.getAddress()) ? "N/A" : item.getAddress());
        tvOwner.setText(TextUtils.isEmpty(item.getOwner()) ? "N/A" : item.getOwner());
        // A total energy of zero also prints N/A, so a device that has produced nothing looks the
        // same as one with no value.
        tvPvKwp.setText(item.getTotalPVEnergy() != 0 ? Utils.setRounded(item.getTotalPVEnergy()) : "N/A");
        // The server's current power replaces the model's value used by initData and redraws the
        // flow.
        setRunImage(item.getNowPower());
    }

    @Override
    public void getDeviceRunInfoV2StoreSuccess(DeviceRunInfoV2GridResponse.DataBean dataBean) {
        smartRefreshLayout.finishRefresh();
        // A null body still ends the refresh but leaves the status icon and update time unchanged.
        if (dataBean == null) {
            return;
        }
        drtDeviceStatus(dataBean.getRunStatus());
        // The label string and the update time are joined directly, with no separator added here.
        tvUpdateTime.setText(String.format("%s%s", getString(R.string.inverter_detail_tv_last_time), dataBean.getUpdateTime()));
    }

    @Override
    public void getDeviceRunInfoV2StoreFailed(String s) {
        // A failure only ends the refresh; s is not shown.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDeviceRunInfoV2StoreDataSuccess(DeviceRunInfoV2StoreResponse.DataBean storeData) {
        // Fills the device-data list of tab 2. This callback does not end the refresh; that is
        // left to the other callbacks.
        detailAdapter.refreshData(storeData);
    }
}
