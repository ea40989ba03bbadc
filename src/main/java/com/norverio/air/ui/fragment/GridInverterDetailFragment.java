/*
 * Shows one grid inverter's live readings in a pull-to-refresh screen. showData() and initView()
 * each set a flag, and whichever runs second fills the header from the stored Inverter and sends
 * two presenter requests keyed by its serial number. Answers arrive through the
 * IInverterDetailView callbacks: base info sets the name and module serial, and run info goes to
 * reFreshData(), which rewrites every PV and AC reading. Answers and errors stop the refresh
 * spinner, a pull-down resends both requests, and three arrow taps expand or collapse the
 * per-string current rows.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.bean.DeviceInfoBean;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.model.Inverter;
import com.norverio.air.ui.presenter.InverterDetailPresenter;
import com.norverio.air.ui.view.IInverterDetailView;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GridInverterDetailFragment extends BaseFragment implements IInverterDetailView{

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.iv_inverter)
    ImageView ivInverter;
    @BindView(R.id.tv_curent_power)
    TextView tvCurentPower;
    @BindView(R.id.tv_day_power)
    TextView tvDayPower;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_total_energy)
    TextView tvTotalEnergy;

    @BindView(R.id.tv_pv1)
    TextView tvPv1;
    @BindView(R.id.iv_pv1)
    ImageView ivPv1;
    @BindView(R.id.ll_pv1_string)
    LinearLayout llPv1String;
    @BindView(R.id.iv_pv2)
    ImageView ivPv2;
    @BindView(R.id.ll_pv2_string)
    LinearLayout llPv2String;
    @BindView(R.id.iv_pv3)
    ImageView ivPv3;
    @BindView(R.id.ll_pv3_string)
    LinearLayout llPv3String;
    @BindView(R.id.tv_pv_v1)
    TextView tvPvV1;
    @BindView(R.id.tv_pv_a1)
    TextView tvPvA1;
    @BindView(R.id.tv_pv1_string)
    TextView tvPv1String;
    @BindView(R.id.tv_pv_v2)
    TextView tvPvV2;
    @BindView(R.id.tv_pv_a2)
    TextView tvPvA2;
    @BindView(R.id.tv_pv2_string)
    TextView tvPv2String;
    @BindView(R.id.tv_pv_v3)
    TextView tvPvV3;
    @BindView(R.id.tv_pv_a3)
    TextView tvPvA3;
    @BindView(R.id.tv_pv3_string)
    TextView tvPv3String;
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
    @BindView(R.id.tv_device_sn)
    TextView tvDeviceSn;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_module_sn)
    TextView tvModuleSn;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;


    /**
     * Inverter handed in by showData(); its serial number keys both presenter requests, and it
     * feeds the header in initData().
     */
    private Inverter mInverter;
    /**
     * Set once initView() has run, so showData() knows the bound views can be written.
     */
    private boolean isInitView;
    /**
     * Created on the first getData() call and reused for every later refresh.
     */
    private InverterDetailPresenter inverterDetailPresenter;
    /**
     * Set once showData() has stored mInverter, so initView() knows whether to load straight away.
     */
    private boolean isLoad;
    /**
     * Expanded state of the PV1 string row; it starts false, so the first tap on its arrow opens
     * the row. pv2 and pv3 do the same for their rows.
     */
    private boolean pv1;
    private boolean pv2;
    private boolean pv3;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_grid_inverter_detail;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        // Lets a later showData() fill the views at once; if showData() came first, isLoad below
        // triggers the load here instead. Either order leads to initData() and getData() running
        // once both the views and the inverter are ready.
        isInitView = true;
        // The custom ClassicsHeader is the indicator shown while the list is pulled down.
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setHeaderHeight(60);
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        // getData() reads mInverter, so it runs only once showData() has supplied it.
        if (isLoad) {
            initData();
            getData();
        }
    }

    /**
     * Sends both requests for the current inverter serial; this runs on first load and on every
     * pull-down, and the answers come back through the view callbacks below.
     */
    private void getData() {
        if (inverterDetailPresenter == null) {
            inverterDetailPresenter = new InverterDetailPresenter(this);
        }
        inverterDetailPresenter.getACInverterBasicData(mInverter.getDeviceSN());
        inverterDetailPresenter.getDeviceRunInfo(mInverter.getDeviceSN());
    }

    /**
     * Fills the header and device fields from the Inverter passed in, before any server answer;
     * getDeviceRunInfo() and getDeviceBaseInfo() later overwrite current power, day and total
     * energy and the device name with the server's values.
     */
    private void initData() {
        //顶部信息显示
        tvTitle.setText(mInverter.getDeviceSN());
        // A power of exactly 0 is shown as N/A; any other value becomes text by string
        // concatenation, so 3.5 shows as 3.5.
        tvCurentPower.setText(mInverter.getPowerNow() == 0 ? "N/A" : "" + mInverter.getPowerNow());
        String status = mInverter.getDeviceStatus();
        // Checks run in order on substrings, so the first digit matched wins: a status of 12
        // contains 1 and gets the orange dot, and 1 and 3 both give orange. A status containing
        // none of 1 to 4 gets the gray dot.
        if (status.contains("1")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
        } else if (status.contains("2")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
        } else if (status.contains("3")) {
            ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
        } else if (status.contains("4")) {
            ivPlantStaus.setImageResource(R.drawable.air_inverter_his_icon_sn_list);
        } else {
            ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
        }
        // Zero energy shows N/A; other values go through Utils.setRounded for display.
        tvDayPower.setText(mInverter.geteToday() == 0 ? "N/A" : Utils.setRounded(mInverter.geteToday()));
        tvTotalEnergy.setText(mInverter.geteTotal() == 0 ? "N/A" : Utils.setRounded(mInverter.geteTotal()));

        tvDeviceSn.setText(mInverter.getDeviceSN());
        tvDeviceName.setText(mInverter.getDeviceType());
    }

    @Override
    void setListener() {
        // A pull-down resends both requests; the spinner stops when a callback below calls
        // finishRefresh().
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_pv1, R.id.iv_pv2, R.id.iv_pv3})
    public void onClick(View v) {
        int id = v.getId();

        // In a library module the R.id values are not constants, so they cannot be switch labels.
        // That is why this method compares with if.
        if (id == R.id.iv_close) {
            // iv_close calls finish() on mContext, leaving this screen.
            mContext.finish();
            return;
        }

        if (id == R.id.iv_pv1) {
            showPv1();
            return;
        }

        if (id == R.id.iv_pv2) {
            showPv2();
            return;
        }

        if (id == R.id.iv_pv3) {
            showPv3();
            return;
        }
    }

    /**
     * Toggles the PV3 per-string row: the first tap shows it with the up arrow, the next hides it
     * with the down arrow. showPv2() and showPv1() do the same for their rows with their own
     * flags.
     */
    private void showPv3() {
        if (!pv3) {
            pv3 = true;
            llPv3String.setVisibility(View.VISIBLE);
            ivPv3.setImageResource(R.drawable.air_pick_up_pv);
        } else {
            pv3 = false;
            llPv3String.setVisibility(View.GONE);
            ivPv3.setImageResource(R.drawable.air_pick_down_pv);
        }
    }

    private void showPv2() {
        if (!pv2) {
            pv2 = true;
            llPv2String.setVisibility(View.VISIBLE);
            ivPv2.setImageResource(R.drawable.air_pick_up_pv);
        } else {
            pv2 = false;
            llPv2String.setVisibility(View.GONE);
            ivPv2.setImageResource(R.drawable.air_pick_down_pv);
        }
    }

    private void showPv1() {
        if (!pv1) {
            pv1 = true;
            llPv1String.setVisibility(View.VISIBLE);
            ivPv1.setImageResource(R.drawable.air_pick_up_pv);
        } else {
            pv1 = false;
            llPv1String.setVisibility(View.GONE);
            ivPv1.setImageResource(R.drawable.air_pick_down_pv);
        }
    }

    /**
     * Entry point for the host: stores the inverter and, if the views are already bound, fills
     * them and loads at once; otherwise initView() does so later. Each call made after the views
     * exist reloads for the given inverter.
     */
    public void showData(Inverter mInverter) {
        this.mInverter = mInverter;
        isLoad = true;
        if (isInitView) {
            initData();
            getData();
        }
    }

    /**
     * IInverterDetailView callbacks that this screen leaves empty; if the presenter calls them,
     * nothing on screen changes and the refresh spinner is not stopped by them.
     */
    @Override
    public void getStoreDeviceDetailSuccess(GetStoreDeviceDetailResponse.DataBean dataBean){

    }

    @Override
    public void getDataSuccess(GetInverterDataResponse.ResponeDataBean dataBean) {
    }

    @Override
    public void getDeviceEnergyViewInfoStart() {

    }

    @Override
    public void getDeviceEnergyViewInfoFailed(String msg)
    {

    }

    @Override
    public void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean dataBean) {

    }

    @Override
    public void getStoreDeviceDetailFailed(String msg) {

    }

    @Override
    public void sgetStoreDeviceDetailStarted() {

    }

    /**
     * Rewrites every PV and AC reading from one run-info answer. All outputs are cleared first, so
     * no value from a previous refresh survives; each field then gets either the reported text
     * plus its unit suffix, or N/A when the server sends the string N/A.
     */
    private void reFreshData(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo) {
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

        // Only the exact string N/A counts as missing; an empty string takes this branch and shows
        // just the unit suffix.
        if(!"N/A".equals(deviceRunInfo.getpV1Volt())){
            tvPvV1.setText(deviceRunInfo.getpV1Volt());
            tvPvV1.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvPvV1.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getpV1Curr())){
            tvPvA1.setText(deviceRunInfo.getpV1Curr());
            tvPvA1.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvPvA1.append("N/A");
        }

        // The expand arrow is hidden when all four string currents of PV1 are N/A, since there is
        // nothing to expand; INVISIBLE keeps its space in the layout so the neighbouring views do
        // not shift.
        if ("N/A".equals(deviceRunInfo.getpV1StrCurr1()) &&
            "N/A".equals(deviceRunInfo.getpV1StrCurr2()) &&
            "N/A".equals(deviceRunInfo.getpV1StrCurr3()) &&
            "N/A".equals(deviceRunInfo.getpV1StrCurr4())) {
            ivPv1.setVisibility(View.INVISIBLE);
        }else {
            ivPv1.setVisibility(View.VISIBLE);
        }

        // Joins the four string currents with dashes, each with the current unit or N/A: with 1.2
        // and 0.8 in slots 1 and 3, the text is 1.2 plus the unit, then -N/A-, then 0.8 plus the
        // unit, then -N/A.
        StringBuilder pv1StrBuilder = new StringBuilder();
        if(!"N/A".equals(deviceRunInfo.getpV1StrCurr1())){
            pv1StrBuilder.append(deviceRunInfo.getpV1StrCurr1());
            pv1StrBuilder.append(getString(R.string.air_inverter_detail_tv_a)) ;
        }else{
            pv1StrBuilder.append("N/A");
        }
        pv1StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV1StrCurr2())) {
            pv1StrBuilder.append(deviceRunInfo.getpV1StrCurr2());
            pv1StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv1StrBuilder.append("N/A");
        }
        pv1StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV1StrCurr3())) {
        pv1StrBuilder.append(deviceRunInfo.getpV1StrCurr3());
        pv1StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv1StrBuilder.append("N/A");
        }
        pv1StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV1StrCurr4())) {
        pv1StrBuilder.append(deviceRunInfo.getpV1StrCurr4());
        pv1StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }
        else{
            pv1StrBuilder.append("N/A");
        }
        tvPv1String.setText(pv1StrBuilder.toString());

        // PV2 follows the same steps as PV1: voltage, current, arrow visibility, then the
        // dash-joined string currents.
        if(!"N/A".equals(deviceRunInfo.getpV2Volt())){
            tvPvV2.setText(deviceRunInfo.getpV2Volt());
            tvPvV2.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvPvV2.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getpV2Curr())) {
            tvPvA2.setText(deviceRunInfo.getpV2Curr());
            tvPvA2.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvPvA2.append("N/A");
        }

        if ("N/A".equals(deviceRunInfo.getpV2StrCurr1()) &&
            "N/A".equals(deviceRunInfo.getpV2StrCurr2()) &&
            "N/A".equals(deviceRunInfo.getpV2StrCurr3()) &&
            "N/A".equals(deviceRunInfo.getpV2StrCurr4())) {
            ivPv2.setVisibility(View.INVISIBLE);
        }else {
            ivPv2.setVisibility(View.VISIBLE);
        }
        StringBuilder pv2StrBuilder = new StringBuilder();
        if(!"N/A".equals(deviceRunInfo.getpV2StrCurr1())) {
            pv2StrBuilder.append(deviceRunInfo.getpV2StrCurr1());
            pv2StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv2StrBuilder.append("N/A");
        }
        pv2StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV2StrCurr2())){
            pv2StrBuilder.append(deviceRunInfo.getpV2StrCurr2());
            pv2StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }
        else{
            pv2StrBuilder.append("N/A");
        }
        pv2StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV2StrCurr3())) {
            pv2StrBuilder.append(deviceRunInfo.getpV2StrCurr3());
            pv2StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv2StrBuilder.append("N/A");
        }
        pv2StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV2StrCurr4())){
            pv2StrBuilder.append(deviceRunInfo.getpV2StrCurr4());
            pv2StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }
        else{
            pv2StrBuilder.append("N/A");
        }
        tvPv2String.setText(pv2StrBuilder.toString());

        // PV3 sets N/A with setText rather than append; the field was cleared above, so the shown
        // text is the same either way.
        if(!"N/A".equals(deviceRunInfo.getpV3Volt())){
            tvPvV3.setText(deviceRunInfo.getpV3Volt());
            tvPvV3.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvPvV3.setText("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getpV3Curr())) {
            tvPvA3.setText(deviceRunInfo.getpV3Curr());
            tvPvA3.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvPvA3.setText("N/A");
        }
        if ("N/A".equals(deviceRunInfo.getpV3StrCurr1()) &&
            "N/A".equals(deviceRunInfo.getpV3StrCurr2()) &&
            "N/A".equals(deviceRunInfo.getpV3StrCurr3()) &&
            "N/A".equals(deviceRunInfo.getpV3StrCurr4())) {
            ivPv3.setVisibility(View.INVISIBLE);
        }else {
            ivPv3.setVisibility(View.VISIBLE);
        }
        StringBuilder pv3StrBuilder = new StringBuilder();
        if(!"N/A".equals(deviceRunInfo.getpV3StrCurr1())) {
            pv3StrBuilder.append(deviceRunInfo.getpV3StrCurr1());
            pv3StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv3StrBuilder.append("N/A");
        }
        pv3StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV3StrCurr2())) {
            pv3StrBuilder.append(deviceRunInfo.getpV3StrCurr2());
            pv3StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv3StrBuilder.append("N/A");
        }
        pv3StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV3StrCurr3())) {
            pv3StrBuilder.append(deviceRunInfo.getpV3StrCurr3());
            pv3StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv3StrBuilder.append("N/A");
        }
        pv3StrBuilder.append("-");
        if(!"N/A".equals(deviceRunInfo.getpV3StrCurr4())) {
            pv3StrBuilder.append(deviceRunInfo.getpV3StrCurr4());
            pv3StrBuilder.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            pv3StrBuilder.append("N/A");
        }
        tvPv3String.setText(pv3StrBuilder.toString());

        // The three AC rows are filled from the r, s and t grid getters in turn: voltage, current
        // and frequency each get their unit suffix or N/A.
        if(!"N/A".equals(deviceRunInfo.getrGridVolt())){
            tvAcV1.setText(deviceRunInfo.getrGridVolt());
            tvAcV1.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvAcV1.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getrGridCurr())){
            tvAcA1.setText(deviceRunInfo.getrGridCurr());
            tvAcA1.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvAcA1.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getrGridFreq())) {
            tvAcHz1.setText(deviceRunInfo.getrGridFreq());
            tvAcHz1.append(getString(R.string.air_inverter_detail_tv_hz));
        }else{
            tvAcHz1.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getsGridVolt())){
            tvAcV2.setText(deviceRunInfo.getsGridVolt());
            tvAcV2.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvAcV2.append("N/A");
        }

        if(!"N/A".equals(deviceRunInfo.getsGridCurr())) {
            tvAcA2.setText(deviceRunInfo.getsGridCurr());
            tvAcA2.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvAcA2.append("N/A");
        }

        if(!"N/A".equals(deviceRunInfo.getsGridFreq())) {
            tvAcHz2.setText(deviceRunInfo.getsGridFreq());
            tvAcHz2.append(getString(R.string.air_inverter_detail_tv_hz));
        }else{
            tvAcHz2.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.gettGridVolt())) {
            tvAcV3.setText(deviceRunInfo.gettGridVolt());
            tvAcV3.append(getString(R.string.air_inverter_detail_tv_v));
        }else{
            tvAcV3.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.gettGridCurr())) {
            tvAcA3.setText(deviceRunInfo.gettGridCurr());
            tvAcA3.append(getString(R.string.air_inverter_detail_tv_a));
        }else{
            tvAcA3.append("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.gettGridFreq())) {
            tvAcHz3.setText(deviceRunInfo.gettGridFreq());
            tvAcHz3.append(getString(R.string.air_inverter_detail_tv_hz));
        }else{
            tvAcHz3.append("N/A");
        }

        // Current power replaces the value initData() took from the Inverter, and gets no unit
        // suffix.
        if(!"N/A".equals(deviceRunInfo.getNowPower())) {
            tvCurentPower.setText(deviceRunInfo.getNowPower());
        }else{
            tvCurentPower.setText("N/A");
        }
        // Day and total energy also treat an empty string as missing, so they show N/A where the
        // readings above would show only a unit.
        if(!"N/A".equals(deviceRunInfo.getTodayPVEnergy()) && !deviceRunInfo.getTodayPVEnergy().isEmpty()) {
            tvDayPower.setText(deviceRunInfo.getTodayPVEnergy());
        }else{
            tvDayPower.setText("N/A");
        }
        if(!"N/A".equals(deviceRunInfo.getTotalPVEnergy()) && !deviceRunInfo.getTotalPVEnergy().isEmpty()) {
            tvTotalEnergy.setText(deviceRunInfo.getTotalPVEnergy());
        }else{
            tvTotalEnergy.setText("N/A");
        }
        // The update time is placed into the air_update_time format string with String.format.
        tvUpdateTime.setText(String.format(getString(R.string.air_update_time), deviceRunInfo.getUpdateDateStr()));
    }

    /**
     * Fills the name and module serial from the base-info answer; the name replaces the device
     * type that initData() copied from the Inverter.
     */
    @Override
    public void getDeviceBaseInfo(DeviceInfoBean deviceInfoBean) {
        smartRefreshLayout.finishRefresh();
        tvDeviceName.setText(deviceInfoBean.getDeviceType());
        tvModuleSn.setText(deviceInfoBean.getSN_MOD());
    }

    @Override
    public void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo) {
        // Stops the spinner before redrawing; with two requests in flight, whichever answer
        // arrives first ends it.
        smartRefreshLayout.finishRefresh();
        reFreshData(deviceRunInfo);
    }

    /**
     * Failures only stop the spinner; the fields keep whatever they last showed.
     */
    @Override
    public void getDataFailed(Throwable e){
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showGetFinish() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetError(Throwable e) {
        smartRefreshLayout.finishRefresh();
    }
}
