/*
 * Shows one storage plant's home screen, either an energy-flow diagram for one device or period
 * statistics for the whole plant. initView reads the plant and requests the plant's home detail.
 * Its success callback keeps the serial-number list, selects the first serial and requests that
 * device's energy view, whose callback fills in the texts, icons and dash animations. The tab
 * clicks and swipe refresh use the shared fields type and nowPosition to decide which presenter
 * request to repeat. Every request reports back through start, success and failure callbacks that
 * turn the refresh spinner on and off.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.pelvenix.operation.api.response.GetStorePlantEnergyDetailResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.presenter.PlantAcOrStoreDetailPresenter;
import com.pelvenix.operation.ui.view.PlantAcOrStoreDetailView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DashView;
import com.pelvenix.operation.widget.ListSheetDialog;

import java.util.List;

/**
 * Acts as the view for PlantAcOrStoreDetailPresenter, which reports each of its three requests
 * through the matching Start, Success and Failed methods below.
 */
public class PlantStoreHomeFragment extends BaseFragment implements PlantAcOrStoreDetailView {
    //region View声明
    @BindView(R.id.tv_overview_energy)
    TextView tvOverviewEnergy;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_self_consumption)
    TextView tvSelfConsumption;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_num6)
    TextView tvNum6;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_dropdown)
    ImageView ivDropdown;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.rl_bat)
    RelativeLayout rlBat;
    @BindView(R.id.tv_bat_kwh)
    TextView tvBatKwh;
    @BindView(R.id.tv_bat_soc)
    TextView tvBatSoc;
    @BindView(R.id.tv_bat_ah)
    TextView tvBatAh;
    @BindView(R.id.ll_bat_param)
    LinearLayout llBatParam;
    @BindView(R.id.iv_bat)
    ImageView ivBat;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_power_input_w)
    TextView tvPowerInputW;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    @BindView(R.id.rl_elect)
    RelativeLayout rlElect;
    @BindView(R.id.iv_elect)
    ImageView ivElect;
    @BindView(R.id.ll_pv)
    LinearLayout llPv;
    @BindView(R.id.tv_pv_kwp)
    TextView tvPvKwp;
    @BindView(R.id.tv_pv_w)
    TextView tvPvW;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_load_w)
    TextView tvLoadW;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.dash1)
    DashView dash1;
    @BindView(R.id.dash2)
    DashView dash2;
    @BindView(R.id.dash3)
    DashView dash3;
    @BindView(R.id.dash4)
    DashView dash4;
    @BindView(R.id.dash5)
    DashView dash5;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //endregion

    private Plant_java plant;
    /**
     * Created on first use by whichever of the three request helpers runs first, and passed this
     * fragment as its view.
     */
    private PlantAcOrStoreDetailPresenter plantAcOrStoreDetailPresenter;
    /**
     * Filled only by getPlantHomeDetailSuccess when the response has serials, so showSnList does
     * nothing before the first successful home load.
     */
    private List<String> snList;
    /**
     * Built once and reused, while its data and selected position are reset on every show.
     */
    private ListSheetDialog listSheetDialog;
    /**
     * Index into snList of the device whose energy view is shown. At 0, refresh and the overview
     * tab reload the whole home detail, which selects the first serial again. Any other value
     * reloads only the device named in tvSn.
     */
    private int nowPosition = 0;
    /**
     * Also sent as text to the statistics request, so the month tab sends "2".
     */
    private int type = 0;//0-总览，1-天，2-月，3-年，4-总计

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // On first creation the plant comes from the host activity's "PLANT" extra, and after
        // recreation it comes from the bundle written in onSaveInstanceState. plant is used right
        // away, so both sources must supply it.
        if (savedInstanceState == null) {
            plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable("PLANT");
        }

        // Highlights the overview tab and shows the main panel before the first data arrives.
        showMain();
        getHomeDetailData(plant.getPlantuid());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initView reads back.
        outState.putSerializable("PLANT", plant);
    }

    @Override
    public void setListener() {
        // Repeats the request for the current tab. For example, with type 3 it re-requests the
        // yearly statistics, and with type 0 the choice depends on nowPosition.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新
            if (type == 0) {
                //总览刷新
                if (nowPosition == 0) {
                    getHomeDetailData(plant.getPlantuid());
                } else {
                    // Reads the serial from tvSn, which the picker listener sets together with
                    // nowPosition.
                    getDeviceEnergyViewInfo(tvSn.getText().toString().trim());
                }
            } else {
                //具体数据刷新
                getStorePlantEnergyDetail(plant.getPlantuid(), String.valueOf(type));
            }
        });
    }

    @OnClick({R.id.tv_overview_energy, R.id.tv_day, R.id.tv_month, R.id.tv_year, R.id.tv_total, R.id.tv_sn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the device picker, which loads the chosen device's energy view.
            case R.id.tv_sn:
                showSnList();
                break;

            case R.id.tv_overview_energy:
                type = 0;
                showMain();
                // Re-selecting the overview reloads in the same way as a refresh on this tab.
                if (nowPosition == 0) {
                    getHomeDetailData(plant.getPlantuid());
                } else {
                    getDeviceEnergyViewInfo(tvSn.getText().toString().trim());
                }
                break;

            case R.id.tv_day:
                type = 1;
                // The arguments are main-panel visibility, content-panel visibility, then the text
                // colours of the overview, day, month, year and total tabs. The highlight colour
                // goes to the tab being opened.
                showOrHide(
                        View.GONE,
                        View.VISIBLE,
                        R.color.textColorSecondary,
                        R.color.bg_header_plant_info,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary
                );
                getStorePlantEnergyDetail(plant.getPlantuid(), String.valueOf(type));
                break;
            case R.id.tv_month:
                type = 2;
                showOrHide(
                        View.GONE,
                        View.VISIBLE,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.bg_header_plant_info,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary
                );
                getStorePlantEnergyDetail(plant.getPlantuid(), String.valueOf(type));
                break;

            case R.id.tv_year:
                type = 3;
                showOrHide(
                        View.GONE,
                        View.VISIBLE,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.bg_header_plant_info,
                        R.color.textColorSecondary
                );
                getStorePlantEnergyDetail(plant.getPlantuid(), String.valueOf(type));
                break;

            case R.id.tv_total:
                type = 4;
                showOrHide(
                        View.GONE,
                        View.VISIBLE,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.textColorSecondary,
                        R.color.bg_header_plant_info
                );
                getStorePlantEnergyDetail(plant.getPlantuid(), String.valueOf(type));
                break;
        }
    }

    /**
     * 显示sn列表
     */
    private void showSnList() {
        // With no serials loaded there is nothing to pick, so no dialog is shown.
        if (snList == null || snList.isEmpty()) {
            return;
        }
        if (listSheetDialog == null) {
            listSheetDialog=new ListSheetDialog(mContext).builder();
        }
        // The current nowPosition is passed so that the dialog marks the device already on screen.
        listSheetDialog.setData(snList)
                .setSelectedPosition(nowPosition)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelectedItemListner((position, item) -> {
                    // Storing the index makes later refreshes and overview clicks reload this
                    // device rather than the whole home detail.
                    nowPosition = position;
                    tvSn.setText(item);
                    getDeviceEnergyViewInfo(item);
                }).show();
    }

    /**
     * 展示首页信息
     */
    private void showMain() {
        showOrHide(
                View.VISIBLE,
                View.GONE,
                R.color.bg_header_plant_info,
                R.color.textColorSecondary,
                R.color.textColorSecondary,
                R.color.textColorSecondary,
                R.color.textColorSecondary
        );
    }


    /**
     * Exactly one of the two panels is meant to be visible. The colour arguments are resource ids
     * resolved here, not colour values.
     */
    private void showOrHide(int showMain, int showContent, int overview, int day, int month, int year, int total) {
        llMain.setVisibility(showMain);
        llContent.setVisibility(showContent);

        tvOverviewEnergy.setTextColor(getResources().getColor(overview));
        tvDay.setTextColor(getResources().getColor(day));
        tvMonth.setTextColor(getResources().getColor(month));
        tvYear.setTextColor(getResources().getColor(year));
        tvTotal.setTextColor(getResources().getColor(total));
    }

    /**
     * 获取电站首页信息
     */
    private void getHomeDetailData(String plantUid) {
        // Each request helper creates the presenter if needed, so any of them may be the first
        // call.
        if (plantAcOrStoreDetailPresenter == null) {
            plantAcOrStoreDetailPresenter = new PlantAcOrStoreDetailPresenter(this);
        }
        // The result arrives in getPlantHomeDetailSuccess or getPlantHomeDetailFailed.
        plantAcOrStoreDetailPresenter.getPlantHomeDetail(plantUid);
    }

    /**
     * 获取电站实时信息
     */
    private void getDeviceEnergyViewInfo(String sn) {
        if (plantAcOrStoreDetailPresenter == null) {
            plantAcOrStoreDetailPresenter = new PlantAcOrStoreDetailPresenter(this);
        }
        // The result arrives in getDeviceEnergyViewInfoSuccess or getDeviceEnergyViewInfoFailed.
        plantAcOrStoreDetailPresenter.getDeviceEnergyViewInfo(sn);
    }

    /**
     * 获取电站统计信息
     */
    private void getStorePlantEnergyDetail(String plantUid, String type) {
        if (plantAcOrStoreDetailPresenter == null) {
            plantAcOrStoreDetailPresenter = new PlantAcOrStoreDetailPresenter(this);
        }
        // The result arrives in getStorePlantEnergyDetailSuccess or
        // getStorePlantEnergyDetailFailed.
        plantAcOrStoreDetailPresenter.getStorePlantEnergyDetail(plantUid, type);
    }

    @Override
    public void getPlantHomeDetailStart() {
        // Each Start callback shows the spinner, and the matching Success or Failed callback hides
        // it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getPlantHomeDetailSuccess(GetPlantHomeDetailResponse.DataBean response) {
        swipeRefreshLayout.setRefreshing(false);
        // For a null or empty result, only the serial text is cleared. snList, the dropdown arrow
        // and the diagram keep their previous state, and no device request follows.
        if (response == null || response.getSnList() == null || response.getSnList().isEmpty()) {
            tvSn.setText("");
        } else {
            snList = response.getSnList();
            tvSn.setText(response.getSnList().get(0));
            // Selecting the first serial chains straight into the device energy request, so one
            // refresh on the overview runs two requests in a row.
            getDeviceEnergyViewInfo(response.getSnList().get(0));
            // The dropdown arrow is shown only when there is more than one serial to choose from.
            if (snList.size() == 1) {
                ivDropdown.setVisibility(View.GONE);
            } else {
                ivDropdown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getPlantHomeDetailFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        noticeError(msg);
    }

    @Override
    public void getDeviceEnergyViewInfoStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean response) {
        swipeRefreshLayout.setRefreshing(false);
        //光伏参数
        tvPvKwp.setText(String.format("%skWp", Utils.setRounded(response.getSolarPower())));
        tvPvW.setText(String.format("%sW", Utils.formatDouble(response.getPvPower())));
        //电池参数
        tvBatKwh.setText(String.format("%sW", Utils.formatDouble(response.getBatteryPower())));
        // The battery fraction is scaled to a percentage, truncated, and capped at 100 only from
        // above. For example, 0.875 gives "SOC:87%" and 1.02 gives "SOC:100%". The %% prints a
        // literal percent sign.
        int soc = (int) (response.getBatEnergyPercent() * 100);
        tvBatSoc.setText(String.format("SOC:%s%%", String.valueOf(soc <= 100 ? soc : 100)));
        tvBatAh.setText(String.format("%sAh", Utils.formatDouble(response.getBatCapcity())));
        //负载参数
        tvLoadW.setText(String.format("%sW", Utils.formatDouble(response.getTotalLoadPower())));
        //电网参数
        tvPowerInputW.setText(String.format("%sW", Utils.formatDouble(response.getGridPower())));

        //1.光伏与房屋之间的的关系
        if (response.getPvDirection() == 1.0) {
            ivHouse.setImageResource(R.drawable.plant_home_house_light);
            dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash3.setToRightOrDownAnim();
        } else {
            ivHouse.setImageResource(R.drawable.plant_home_house_gray);
            dash3.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash3.stopAnim();
        }
        //2.电网与房屋之间的关系
        if (response.getGridDirection() == 1.0) {
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivBottom.setVisibility(View.VISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setToRightOrDownAnim();
        } else if (response.getGridDirection() == -1.0) {
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivBottom.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setToLeftOrUpAnim();
        } else {
            ivElect.setImageResource(R.drawable.plant_home_elect_gray);
            ivBottom.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash5.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash5.stopAnim();
        }
        //3.负载与机器之间的关系
        if (response.getLoadDirection() == 1.0) {
            ivLoad.setImageResource(R.drawable.plant_home_load);
            ivRight.setVisibility(View.VISIBLE);
            dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash2.setToRightOrDownAnim();
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
        } else {
            ivLoad.setImageResource(R.drawable.plant_home_load_gray);
            ivRight.setVisibility(View.INVISIBLE);
            dash2.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash2.stopAnim();
        }
        //4.电池与房屋之间的关系
        //-1 充电 0-待机 1-放电
        if (response.getBatteryDirection() == 1) {
            tvCharge.setText(R.string.discharge);
            ivBat.setImageResource(R.drawable.plant_home_bat);
            ivLeft.setVisibility(View.INVISIBLE);
            ivCharge.setVisibility(View.GONE);
            dash1.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash1.setToRightOrDownAnim();
        } else if (response.getBatteryDirection() == -1) {
            tvCharge.setText(R.string.charging);
            ivCharge.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.VISIBLE);
            ivBat.setImageResource(R.drawable.plant_home_bat);
            dash1.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash1.setToLeftOrUpAnim();
        } else {
            // In standby the SOC computed above decides the label. For example, an SOC of 0 shows
            // "N/A" with a grey battery, while an SOC of 40 shows the standby text.
            if (soc > 0) {
                ivBat.setImageResource(R.drawable.plant_home_bat);
                tvCharge.setText(R.string.standby);
            } else {
                ivBat.setImageResource(R.drawable.plant_home_bat_gray);
                tvCharge.setText("N/A");
            }
            ivCharge.setVisibility(View.GONE);
            ivLeft.setVisibility(View.INVISIBLE);
            dash1.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash1.stopAnim();
        }
        //5.输入输出方向
        if (response.getInputOutputDirection() == 1.0) {
            ivCenter.setImageResource(R.drawable.plant_home_change);
        } else if (response.getInputOutputDirection() == -1.0) {
            ivCenter.setImageResource(R.drawable.plant_home_change);
        } else {
            ivCenter.setImageResource(R.drawable.plant_home_change_gray);
        }
    }

    @Override
    public void getDeviceEnergyViewInfoFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        noticeError(msg);
    }

    @Override
    public void getStorePlantEnergyDetailStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getStorePlantEnergyDetailSuccess(GetStorePlantEnergyDetailResponse.DataBean response) {
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            // The self-consumption rate is a fraction scaled by 100. For example, 0.634 sets the
            // progress to 63 and the label to setRounded(63.4) followed by "%".
            progressBar.setProgress((int) (response.getSelfConsumedRate()*100));
            tvProgress.setText(String.format("%s%%",Utils.setRounded(response.getSelfConsumedRate()*100)));
            tvSelfConsumption.setText(Utils.setRounded(response.getSelfConsumedEnergy()));
            // The numbered slots hold, in order, PV energy, used energy, energy sold, energy
            // bought, planted trees and CO2 reduction.
            tvNum1.setText(Utils.setRounded(response.getPvElec()));
            tvNum2.setText(Utils.setRounded(response.getUseElec()));
            tvNum3.setText(Utils.setRounded(response.getSellElec()));
            tvNum4.setText(Utils.setRounded(response.getBuyElec()));
            tvNum5.setText(Utils.setRounded(response.getPlantTreeNum()));
            tvNum6.setText(Utils.setRounded(response.getReduceCo2()));
        } else {
            // A null payload is treated as a failure with an empty message, which leads to the
            // generic data error toast.
            getStorePlantEnergyDetailFailed("");
        }
    }

    @Override
    public void getStorePlantEnergyDetailFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        noticeError(msg);
    }

    private void noticeError(String msg) {
        // A null or empty message falls back to the generic data error string, so the user always
        // sees a toast.
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(R.string.data_error);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
