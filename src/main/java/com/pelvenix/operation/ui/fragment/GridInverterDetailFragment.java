/*
 * Displays the live detail page for one inverter with three PV inputs and three AC phases. The
 * host passes an Inverter summary to showData, and initView binds the views; the isLoad and
 * isInitView flags let whichever of these runs second fill the header from the summary and start
 * the two presenter requests by serial number. The presenter reports back through the view
 * callbacks: base info fills the name, version and energy fields, and run info fills the PV,
 * string, AC and status fields. Pull-to-refresh repeats the requests, and the finish, error and
 * result callbacks stop the refresh indicator.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.ui.presenter.InverterGridDetailPresenter;
import com.pelvenix.operation.ui.view.IInverterGridDetailView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.ClassicsHeader;
import com.pelvenix.operation.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 三相逆变器详情
 */

public class GridInverterDetailFragment extends BaseFragment implements IInverterGridDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pv1)
    TextView tvPv1;
    @BindView(R.id.iv_pv1)
    ImageView ivPv1;
    @BindView(R.id.tv_pv1_a)
    TextView tvPvA1;
    @BindView(R.id.tv_pv1_v)
    TextView tvPvV1;
    @BindView(R.id.ll_pv1_string)
    LinearLayout llPv1String;
    @BindView(R.id.iv_pv2)
    ImageView ivPv2;
    @BindView(R.id.tv_pv2_a)
    TextView tvPvA2;
    @BindView(R.id.tv_pv2_v)
    TextView tvPvV2;
    @BindView(R.id.ll_pv2_string)
    LinearLayout llPv2String;
    @BindView(R.id.iv_pv3)
    ImageView ivPv3;
    @BindView(R.id.tv_pv3_a)
    TextView tvPvA3;
    @BindView(R.id.tv_pv3_v)
    TextView tvPvV3;
    @BindView(R.id.ll_pv3_string)
    LinearLayout llPv3String;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.dash1)
    DashView dash1;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.dash2)
    DashView dash2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_elect)
    ImageView ivElect;
    @BindView(R.id.rl_elect)
    RelativeLayout rlElect;
    @BindView(R.id.tv_ac_v1)
    TextView tvAcV1;
    @BindView(R.id.tv_ac_a1)
    TextView tvAcA1;
    @BindView(R.id.tv_ac_hz1)
    TextView tvAcHz1;
    @BindView(R.id.tv_ac_v2)
    TextView tvAcV2;
    @BindView(R.id.tv_ac_a2)
    TextView tvAcA2;
    @BindView(R.id.tv_ac_hz2)
    TextView tvAcHz2;
    @BindView(R.id.tv_ac_v3)
    TextView tvAcV3;
    @BindView(R.id.tv_ac_a3)
    TextView tvAcA3;
    @BindView(R.id.tv_ac_hz3)
    TextView tvAcHz3;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.tv_current_power)
    TextView tvCurrentPower;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tv_total_energy)
    TextView tvTotalEnergy;
    @BindView(R.id.tv_day_power)
    TextView tvDayPower;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_pv1_string)
    TextView tvPv1String;
    @BindView(R.id.tv_pv2_string)
    TextView tvPv2String;
    @BindView(R.id.tv_pv3_string)
    TextView tvPv3String;

    /**
     * Summary set by showData and null before it; its serial number is the key for both presenter
     * requests, so getData must not run until it is set.
     */
    private Inverter mInverter;
    /**
     * Set once showData has delivered an inverter; initView checks it to decide whether to load
     * right away.
     */
    private boolean isLoad;
    /**
     * Set at the start of initView, so a later showData knows the bound views exist and can be
     * filled at once.
     */
    private boolean isInitView;
    /**
     * Expanded state of the PV1 string-current row, toggled by showPv1; it starts false, so the
     * first tap shows the row.
     */
    private boolean pv1;
    private boolean pv2;
    private boolean pv3;
    /**
     * Created lazily in getData on its first call and reused by every later refresh.
     */
    private InverterGridDetailPresenter inverterDetailPresenter;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAlias)
    TextView tvAlias;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOwner)
    TextView tvOwner;
    @BindView(R.id.tvModuleSn)
    TextView tvModuleSn;
    @BindView(R.id.tvModuleVersion)
    TextView tvModuleVersion;
    @BindView(R.id.tvControlVersion)
    TextView tvControlVersion;
    @BindView(R.id.tvDisplayVersion)
    TextView tvDisplayVersion;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_inverter_detail;
    }

    /**
     * The flag is set before the check so the order of initView and showData does not matter. The
     * refresh header is 60 high and load-more is off because this page refreshes only from the
     * top. Data is loaded here only if showData already ran; otherwise showData does it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        isInitView = true;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(60);
        smartRefreshLayout.setEnableLoadMore(false);
        if (isLoad) {
            initData();
            getData();
        }
    }
    /**
     * Precondition: mInverter must be non-null, because both requests dereference it for the
     * serial number. The two requests are issued back to back, and their results arrive separately
     * through the callbacks.
     */
    private void getData() {
        if (inverterDetailPresenter == null){
            inverterDetailPresenter = new InverterGridDetailPresenter(this);
        }
        inverterDetailPresenter.getInverterBaseInfo(mInverter.getDeviceSN());
        inverterDetailPresenter.getDeviceRunInfoV2Store(mInverter.getDeviceSN());
    }

    /**
     * Fills the header from the local summary so the page shows something before the network
     * replies; getDeviceBaseInfo later overwrites the day energy, total energy, device name and
     * power graphic with server values. Any exception is printed and swallowed, leaving whatever
     * fields were already set.
     */
    private void initData() {
        try {
            if (null != mInverter) {
                tvTitle.setText(mInverter.getDeviceSN());
                // A zero reading shows "N/A" instead of a number, so for example eToday 0 gives
                // "N/A" and eToday 12.345 gives Utils.setRounded(12.345). Total energy below uses
                // the same rule with the test inverted.
                tvDayPower.setText(mInverter.geteToday() == 0 ? "N/A" : Utils.setRounded(mInverter.geteToday()));
                tvTotalEnergy.setText(mInverter.geteTotal() != 0 ? Utils.setRounded(mInverter.geteTotal()) : "N/A");
                tvDeviceSn.setText(mInverter.getDeviceSN());
                tvDeviceName.setText(mInverter.getDeviceType());
                // The current power decides whether the power-flow graphic is drawn idle or
                // active.
                setRunImage(mInverter.getPowerNow());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        // Pulling down re-runs both requests; the indicator is stopped by the finish, error or
        // result callbacks.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * The close icon finishes the host activity. Each PV icon expands or collapses its own
     * string-current row independently.
     */
    @OnClick({R.id.iv_close, R.id.iv_pv1, R.id.iv_pv2, R.id.iv_pv3})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                mContext.finish();
                break;
            case R.id.iv_pv1:
                showPv1();
                break;
            case R.id.iv_pv2:
                showPv2();
                break;
            case R.id.iv_pv3:
                showPv3();
                break;
        }
    }

    /**
     * Flips pv3 and swaps the row's visibility and arrow icon together, so the flag, the row and
     * the icon stay in step.
     */
    private void showPv3() {
        if (!pv3){
            pv3 = true;
            llPv3String.setVisibility(View.VISIBLE);
            ivPv3.setImageResource(R.drawable.pick_up_pv);
        } else {
            pv3 = false;
            llPv3String.setVisibility(View.GONE);
            ivPv3.setImageResource(R.drawable.pick_down_pv);
        }
    }

    /**
     * Same toggle as showPv3, applied to the PV2 row and icon.
     */
    private void showPv2() {
        if (!pv2){
            pv2 = true;
            llPv2String.setVisibility(View.VISIBLE);
            ivPv2.setImageResource(R.drawable.pick_up_pv);
        } else {
            pv2 = false;
            llPv2String.setVisibility(View.GONE);
            ivPv2.setImageResource(R.drawable.pick_down_pv);
        }
    }

    /**
     * Same toggle as showPv3, applied to the PV1 row and icon.
     */
    private void showPv1() {
        if (!pv1){
            pv1 = true;
            llPv1String.setVisibility(View.VISIBLE);
            ivPv1.setImageResource(R.drawable.pick_up_pv);
        } else {
            pv1 = false;
            llPv1String.setVisibility(View.GONE);
            ivPv1.setImageResource(R.drawable.pick_down_pv);
        }
    }

    /**
     * Entry point from the host. It stores the inverter and marks it loaded, then fills and
     * requests at once only if the views are already bound; otherwise initView does this later.
     * Calling it again with another inverter repeats both steps for the new serial number.
     */
    public void showData(Inverter inverter) {
        this.mInverter = inverter;
        isLoad = true;
        if (isInitView) {
            initData();
            getData();
        }
    }

    /**
     * Clears every value field first because most "N/A" branches below append to the existing
     * text; without the clear, a refresh would append "N/A" after the previous reading. The
     * literal "N/A" is the server's marker for a missing value, so any other string, including a
     * plain number, is shown with its unit appended.
     */
    private void reFreshData(DeviceRunInfoV2GridResponse.DataBean item) {
        tvPvV1.setText("");
        tvPvA1.setText("");
        tvPvV2.setText("");
        tvPvA2.setText("");
        tvPvV3.setText("");
        tvPvA3.setText("");
        tvAcV1.setText("");
        tvAcA1.setText("");
        tvAcHz1.setText("");
        tvAcV2.setText("");
        tvAcA2.setText("");
        tvAcHz2.setText("");
        tvAcV3.setText("");
        tvAcA3.setText("");
        tvAcHz3.setText("");
        tvPv1String.setText("");
        tvPv2String.setText("");
        tvPv3String.setText("");
        if (!"N/A".equals(item.getPV1Volt())) {
            tvPvV1.setText(item.getPV1Volt());
            tvPvV1.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvPvV1.append("N/A");
        }

        if (!"N/A".equals(item.getPV1Curr())) {
            tvPvA1.setText(item.getPV1Curr());
            tvPvA1.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvPvA1.append("N/A");
        }

        // The PV1 arrow is hidden only when all four string currents are "N/A". INVISIBLE keeps
        // its space in the layout, and the pv1 flag and row visibility are left as they were.
        if ("N/A".equals(item.getPV1StrCurr1()) && "N/A".equals(item.getPV1StrCurr2())
                && "N/A".equals(item.getPV1StrCurr3()) && "N/A".equals(item.getPV1StrCurr4())){
            ivPv1.setVisibility(View.INVISIBLE);
        } else {
            ivPv1.setVisibility(View.VISIBLE);
        }

        // Joins the four string currents with "-", each one followed by the ampere unit string
        // unless it is "N/A". For example, "1.2", "N/A", "3.0" and "N/A" give 1.2 plus unit, then
        // -N/A-, then 3.0 plus unit, then -N/A.
        StringBuilder pv1String = new StringBuilder();
        if (!"N/A".equals(item.getPV1StrCurr1())){
            pv1String.append(item.getPV1StrCurr1());
            pv1String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv1String.append("N/A");
        }
        pv1String.append("-");
        if (!"N/A".equals(item.getPV1StrCurr2())){
            pv1String.append(item.getPV1StrCurr2());
            pv1String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv1String.append("N/A");
        }
        pv1String.append("-");
        if (!"N/A".equals(item.getPV1StrCurr3())){
            pv1String.append(item.getPV1StrCurr3());
            pv1String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv1String.append("N/A");
        }
        pv1String.append("-");
        if (!"N/A".equals(item.getPV1StrCurr4())){
            pv1String.append(item.getPV1StrCurr4());
            pv1String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv1String.append("N/A");
        }
        tvPv1String.setText(pv1String.toString());

        // PV2 follows the same voltage, current, arrow and string-list rules as PV1.
        if (!"N/A".equals(item.getPV2Volt())) {
            tvPvV2.setText(item.getPV2Volt());
            tvPvV2.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvPvV2.append("N/A");
        }

        if (!"N/A".equals(item.getPV2Curr())) {
            tvPvA2.setText(item.getPV2Curr());
            tvPvA2.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvPvA2.append("N/A");
        }

        if ("N/A".equals(item.getPV2StrCurr1()) && "N/A".equals(item.getPV2StrCurr2())
                && "N/A".equals(item.getPV2StrCurr3()) && "N/A".equals(item.getPV2StrCurr4())){
            ivPv2.setVisibility(View.INVISIBLE);
        } else {
            ivPv2.setVisibility(View.VISIBLE);
        }

        StringBuilder pv2String = new StringBuilder();
        if (!"N/A".equals(item.getPV2StrCurr1())){
            pv2String.append(item.getPV2StrCurr1());
            pv2String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv2String.append("N/A");
        }
        pv2String.append("-");
        if (!"N/A".equals(item.getPV2StrCurr2())){
            pv2String.append(item.getPV2StrCurr2());
            pv2String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv2String.append("N/A");
        }
        pv2String.append("-");
        if (!"N/A".equals(item.getPV2StrCurr3())){
            pv2String.append(item.getPV2StrCurr3());
            pv2String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv2String.append("N/A");
        }
        pv2String.append("-");
        if (!"N/A".equals(item.getPV2StrCurr4())){
            pv2String.append(item.getPV2StrCurr4());
            pv2String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv2String.append("N/A");
        }
        tvPv2String.setText(pv2String.toString());

        // PV3 uses setText for "N/A" where PV1 and PV2 use append; after the clear above, both
        // give the same text.
        if (!"N/A".equals(item.getPV3Volt())) {
            tvPvV3.setText(item.getPV3Volt());
            tvPvV3.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvPvV3.setText("N/A");
        }

        if (!"N/A".equals(item.getPV3Curr())) {
            tvPvA3.setText(item.getPV3Curr());
            tvPvA3.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvPvA3.setText("N/A");
        }

        if ("N/A".equals(item.getPV3StrCurr1()) && "N/A".equals(item.getPV3StrCurr2())
                && "N/A".equals(item.getPV3StrCurr3()) && "N/A".equals(item.getPV3StrCurr4())){
            ivPv3.setVisibility(View.INVISIBLE);
        } else {
            ivPv3.setVisibility(View.VISIBLE);
        }

        StringBuilder pv3String = new StringBuilder();
        if (!"N/A".equals(item.getPV3StrCurr1())){
            pv3String.append(item.getPV3StrCurr1());
            pv3String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv3String.append("N/A");
        }
        pv3String.append("-");
        if (!"N/A".equals(item.getPV3StrCurr2())){
            pv3String.append(item.getPV3StrCurr2());
            pv3String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv3String.append("N/A");
        }
        pv3String.append("-");
        if (!"N/A".equals(item.getPV3StrCurr3())){
            pv3String.append(item.getPV3StrCurr3());
            pv3String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv3String.append("N/A");
        }
        pv3String.append("-");
        if (!"N/A".equals(item.getPV3StrCurr4())){
            pv3String.append(item.getPV3StrCurr4());
            pv3String.append(getString(R.string.inverter_detail_tv_a));
        } else {
            pv3String.append("N/A");
        }
        tvPv3String.setText(pv3String.toString());

        // The three AC rows take the R, S and T phase values in order, each with voltage, current
        // and frequency and the same "N/A" rule.
        if (!"N/A".equals(item.getRGridVolt())) {
            tvAcV1.setText(item.getRGridVolt());
            tvAcV1.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvAcV1.append("N/A");
        }

        if (!"N/A".equals(item.getRGridCurr())) {
            tvAcA1.setText(item.getRGridCurr());
            tvAcA1.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvAcA1.append("N/A");
        }

        if (!"N/A".equals(item.getRGridFreq())) {
            tvAcHz1.setText(item.getRGridFreq());
            tvAcHz1.append(getString(R.string.inverter_detail_tv_hz));
        } else {
            tvAcHz1.append("N/A");
        }

        if (!"N/A".equals(item.getSGridVolt())) {
            tvAcV2.setText(item.getSGridVolt());
            tvAcV2.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvAcV2.append("N/A");
        }

        if (!"N/A".equals(item.getSGridCurr())) {
            tvAcA2.setText(item.getSGridCurr());
            tvAcA2.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvAcA2.append("N/A");
        }

        if (!"N/A".equals(item.getSGridFreq())) {
            tvAcHz2.setText(item.getSGridFreq());
            tvAcHz2.append(getString(R.string.inverter_detail_tv_hz));
        } else {
            tvAcHz2.append("N/A");
        }

        if (!"N/A".equals(item.getTGridVolt())) {
            tvAcV3.setText(item.getTGridVolt());
            tvAcV3.append(getString(R.string.inverter_detail_tv_v));
        } else {
            tvAcV3.append("N/A");
        }

        if (!"N/A".equals(item.getTGridCurr())) {
            tvAcA3.setText(item.getTGridCurr());
            tvAcA3.append(getString(R.string.inverter_detail_tv_a));
        } else {
            tvAcA3.append("N/A");
        }

        if (!"N/A".equals(item.getTGridFreq())) {
            tvAcHz3.setText(item.getTGridFreq());
            tvAcHz3.append(getString(R.string.inverter_detail_tv_hz));
        } else {
            tvAcHz3.append("N/A");
        }
        // The server's update time is shown after the localized last-update label, with no parsing
        // or reformatting.
        tvUpdateTime.setText(String.format("%s%s", getString(R.string.inverter_detail_tv_last_time), item.getUpdateTime()));
        // Sets the status icon last, from the integer run status.
        drtDeviceStatus(item.getRunStatus());
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {
        // Generic finish callback; it only stops the pull-to-refresh indicator.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showGetError(Throwable e) {
        // On error only the refresh indicator is stopped, so the fields keep their previous
        // values.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDeviceRunInfoV2StoreStart() {

    }

    /**
     * Overwrites the fields that initData filled from the summary with server values, and fills
     * the version and owner fields that only this response provides. TextUtils.isEmpty catches
     * both null and empty text, and either shows "N/A". Energies use the same zero-means-"N/A"
     * rule as initData.
     */
    @Override
    public void getDeviceBaseInfo(InverterBaseInfoResponse.DataBean item) {
        smartRefreshLayout.finishRefresh();
        tvDeviceName.setText(TextUtils.isEmpty(item.getDeviceType())?"N/A":item.getDeviceType());
        tvModuleSn.setText(TextUtils.isEmpty(item.getKitSN())?"N/A":item.getKitSN());
        tvModuleVersion.setText(TextUtils.isEmpty(item.getMuduleVersion())?"N/A":item.getMuduleVersion());
        tvDisplayVersion.setText(TextUtils.isEmpty(item.getDisplayfw())?"N/A":item.getDisplayfw());
        tvControlVersion.setText(TextUtils.isEmpty(item.getMastermcufw())?"N/A":item.getMastermcufw());
        tvAlias.setText(TextUtils.isEmpty(item.getAliases())?"N/A":item.getAliases());
        tvAddress.setText(TextUtils.isEmpty(item.getAddress())?"N/A":item.getAddress());
        tvOwner.setText(TextUtils.isEmpty(item.getOwner())?"N/A":item.getOwner());
        tvDayPower.setText(item.getTodayPVEnergy() == 0 ? "N/A" : Utils.setRounded(item.getTodayPVEnergy()));
        tvTotalEnergy.setText(item.getTotalPVEnergy() != 0 ? Utils.setRounded(item.getTotalPVEnergy()) : "N/A");
        setRunImage(item.getNowPower());
    }

    /**
     * Only an exact zero counts as idle: gray icons, hidden side arrows, stopped gray dash lines
     * and "N/A" power. Any other value, negative included, switches to active icons, red animated
     * lines and the rounded power with the watt string. For example, 1500.456 shows
     * Utils.setRounded(1500.456) followed by that unit.
     */
    private void setRunImage(double nowPower){
        if (nowPower == 0){
            ivHouse.setImageResource(R.drawable.plant_home_house_gray);
            ivElect.setImageResource(R.drawable.plant_home_elect_gray);
            ivCenter.setImageResource(R.drawable.plant_home_change_gray);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            dash1.setLineColor(getResources().getColor(R.color.textColorSecondary));
            dash2.setLineColor(getResources().getColor(R.color.textColorSecondary));
            dash1.stopAnim();
            dash2.stopAnim();
            tvCurrentPower.setText("N/A");
        } else {
            ivHouse.setImageResource(R.drawable.plant_home_house_light);
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivCenter.setImageResource(R.drawable.plant_home_change);
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            dash1.setLineColor(getResources().getColor(R.color.device_info_red));
            dash2.setLineColor(getResources().getColor(R.color.device_info_red));
            dash1.setToRightOrDownAnim();
            dash2.setToRightOrDownAnim();
            tvCurrentPower.setText(String.format("%s%s", Utils.setRounded(nowPower), getString(R.string.w)));
        }
    }

    /**
     * Stops the refresh before filling the fields; reFreshData clears and refills all run values
     * on every call.
     */
    @Override
    public void getDeviceRunInfoV2StoreSuccess(DeviceRunInfoV2GridResponse.DataBean dataBeans) {
        smartRefreshLayout.finishRefresh();
        reFreshData(dataBeans);
    }

    @Override
    public void getDeviceRunInfoV2StoreFailed(String s) {
        // On failure the last shown run values remain; only the indicator is stopped.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDeviceRunInfoV2StoreDataSuccess(DeviceRunInfoV2StoreResponse.DataBean storeData) {
    }

    /**
     * Status 1 selects the online icon and 2 the alarm icon. Every other value, including 0 and
     * unknown codes, falls through to the offline icon.
     */
    private void drtDeviceStatus(int status) {
        if (status == 1) {
            ivPlantStaus.setImageResource(R.drawable.inveter_online);
        } else if (status == 2) {
            ivPlantStaus.setImageResource(R.drawable.inveter_alarm);
        } else {
            ivPlantStaus.setImageResource(R.drawable.inveter_offline);
        }
    }
}
