/*
 * Shows an energy-flow overview for one module of the plant held by the hosting
 * LoadMonitoringActivity, with the module chosen by serial number. initView reads the plant and
 * asks for its module list. getModuleListSuccess fills snList, selects the first serial and
 * requests that module's energy preview. getEnergyPreviewInfoSuccess then fills in the power
 * values, icons and dash animations. Tapping the serial text or the dropdown opens a sheet for
 * picking another serial, which re-requests the preview. Pull-to-refresh reloads the list and
 * returns to the first serial.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetEnergyPreviewInfoResponse;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.LoadMonitoringActivity;
import com.pelvenix.operation.ui.presenter.GetModuleListPresenter;
import com.pelvenix.operation.ui.presenter.LoadMonitoringHomePresenter;
import com.pelvenix.operation.ui.view.IGetModuleListView;
import com.pelvenix.operation.ui.view.ILoadMonitoringHomeView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DashView;
import com.pelvenix.operation.widget.ListSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class LoadMonitoringHomeFragment extends BaseFragment implements ILoadMonitoringHomeView, IGetModuleListView {

    @BindView(R.id.iv_pv)
    ImageView ivPv;
    @BindView(R.id.tv_pv_name)
    TextView tvPvName;
    @BindView(R.id.tv_pv_kwp)
    TextView tvPvKwp;
    @BindView(R.id.tv_pv_w)
    TextView tvPvW;
    @BindView(R.id.iv_up_left)
    ImageView ivUpLeft;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_load_kwh)
    TextView tvLoadKwh;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.iv_up_right)
    ImageView ivUpRight;
    @BindView(R.id.rl_elect)
    RelativeLayout rlElect;
    @BindView(R.id.iv_elect)
    ImageView ivElect;
    @BindView(R.id.tv_import_kwh)
    TextView tvImportKwh;
    @BindView(R.id.dash_1)
    DashView dash1;
    @BindView(R.id.dash_2)
    DashView dash2;
    @BindView(R.id.dash_3)
    DashView dash3;
    @BindView(R.id.dash_4)
    DashView dash4;
    @BindView(R.id.dash_5)
    DashView dash5;
    @BindView(R.id.dash_6)
    DashView dash6;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.iv_dropdown)
    ImageView ivDropdown;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    /**
     * Built on first use and reused; the list and the selected position are set again on each
     * opening, so it never shows a stale selection.
     */
    private ListSheetDialog listSheetDialog;
    private GetModuleListPresenter getModuleListPresenter;
    private LoadMonitoringHomePresenter loadMonitoringHomePresenter;
    /**
     * Set in initView; getModuleList and every preview request read its uid, so none of them may
     * run before initView.
     */
    private Plant_java plant;
    /**
     * Index into snList of the serial now shown; it is passed to the sheet as the highlighted row
     * and reset to 0 on each successful list load.
     */
    private int nowPosition;
    /**
     * Holds the module serials in the order the response lists them; it is cleared on each
     * successful load.
     */
    private List<String> snList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_load_monitoring_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvPvName.setText(R.string.pelvenix_pv);
        // mContext must be the hosting LoadMonitoringActivity; any other host fails this cast.
        plant = ((LoadMonitoringActivity) mContext).getPlant();
        getModuleList();
    }

    /**
     * Both the serial text and the dropdown icon open the same picker; the click works even when
     * the icon is hidden.
     */
    @OnClick({R.id.tv_sn, R.id.iv_dropdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sn://序列号选择
            case R.id.iv_dropdown:
                showSnList();
                break;
        }
    }

    @Override
    public void setListener() {
        // The built-in spinner is dismissed at once, and the reload relies on showProgress
        // instead; reloading also resets the selection to the first serial.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getModuleList();
        });
    }

    /**
     * The presenter is created on the first request and reused; it reports back through the
     * getEnergyPreviewInfo callbacks below.
     */
    public void getEnergyPreviewInfo(String plantUid, String moduleSN) {
        if (loadMonitoringHomePresenter == null)
            loadMonitoringHomePresenter = new LoadMonitoringHomePresenter(this);

        loadMonitoringHomePresenter.getEnergyPreviewInfo(plantUid, moduleSN);
    }

    /**
     * 获取序列号
     */
    public void getModuleList() {
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        // Results arrive through getModuleListStart, getModuleListSuccess or getModuleListFailed.
        getModuleListPresenter.getModuleList(plant.getPlantuid());
    }

    @Override
    public void getEnergyPreviewInfoStarted() {
        showProgress();
    }

    @Override
    public void getEnergyPreviewInfoSuccess(GetEnergyPreviewInfoResponse.DataBean data) {
        hideProgress();
        // Solar power is formatted without rounding, so a value of 5.0 shows as "5.0kWp"; the
        // three power readings below pass through Utils.set0Rounded before the W suffix.
        tvPvKwp.setText(String.format("%skWp", Double.valueOf(data.getSolarPower())));
        tvPvW.setText(String.format("%sW", Utils.set0Rounded(Double.valueOf(data.getPvPower()))));
        tvLoadKwh.setText(String.format("%sW", Utils.set0Rounded(Double.valueOf(data.getTotalLoadPower()))));
        tvImportKwh.setText(String.format("%sW", Utils.set0Rounded(Double.valueOf(data.getGridPower()))));
        // Only a direction of exactly 1 turns the PV path active (red lines, animated dash1 and
        // dash2); any other value shows it gray with both animations stopped.
        if (data.getPvDirection() == 1) {
            ivPv.setImageResource(R.drawable.ic_grid_pv_image);
            ivChange.setImageResource(R.drawable.plant_home_change);
            dash1.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash1.setToRightOrDownAnim();
            dash2.setToRightOrDownAnim();
        } else {
            ivPv.setImageResource(R.drawable.ic_grid_pv_image_gray);
            ivChange.setImageResource(R.drawable.plant_home_change_gray);
            dash1.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash2.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash1.stopAnim();
            dash2.stopAnim();
        }
        // The load path follows the same rule, and the ivUpLeft arrow is shown only when the
        // direction is 1.
        if (data.getLoadDirection() == 1) {
            ivLoad.setImageResource(R.drawable.ic_grid_load_image);
            ivUpLeft.setVisibility(View.VISIBLE);
            dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash3.setToLeftOrUpAnim();
            dash5.setToLeftOrUpAnim();
        } else {
            ivLoad.setImageResource(R.drawable.ic_grid_load_image_gray);
            ivUpLeft.setVisibility(View.INVISIBLE);
            dash3.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash5.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash3.stopAnim();
            dash5.stopAnim();
        }

        // Three cases: 1 and -1 both color dash4 and dash6 red but animate them in opposite
        // directions, for example -1 runs dash4 left or up and dash6 right or down; the ivUpRight
        // arrow appears only for 1.
        if (data.getGridDirection() == 1) {//上网
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivUpRight.setVisibility(View.VISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToRightOrDownAnim();
            dash6.setToLeftOrUpAnim();
        } else if (data.getGridDirection() == -1) {//下网
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivUpRight.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToLeftOrUpAnim();
            dash6.setToRightOrDownAnim();

        } else {//无动画
            ivElect.setImageResource(R.drawable.plant_home_elect_gray);
            ivUpRight.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash6.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash4.stopAnim();
            dash6.stopAnim();

        }
    }

    @Override
    public void getEnergyPreviewInfoFailed(String failed) {
        hideProgress();
        noticeError(failed);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> dataBeans) {
        hideProgress();
        // The list is cleared before the empty check, so an empty response leaves no serials and
        // the picker will not open.
        snList.clear();
        // With no modules, no preview is requested, so the power values and icons from the
        // previous load stay on screen.
        if (dataBeans == null || dataBeans.isEmpty()) {
            tvSn.setText("");
        } else {
            for (int i = 0; i < dataBeans.size(); i++) {
                snList.add(dataBeans.get(i).getModuleSn());
            }
            // A successful load always selects the first serial, even if another one was picked
            // before the refresh.
            nowPosition = 0;
            tvSn.setText(snList.get(0));
            getEnergyPreviewInfo(plant.getPlantuid(), snList.get(0));
            // A lone serial has nothing to choose between, so the dropdown icon is hidden.
            if (snList.size() == 1) {
                ivDropdown.setVisibility(View.GONE);
            } else {
                ivDropdown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getModuleListFailed(String failed) {
        hideProgress();
        noticeError(failed);
    }

    /**
     * A null or empty message falls back to the generic data_error string, so the user always sees
     * a toast.
     */
    private void noticeError(String failed) {
        if (failed != null && !failed.isEmpty()) {
            ToastUtils.showShort(failed);
        } else {
            ToastUtils.showShort(R.string.data_error);
        }
    }

    private void showSnList() {
        // Does nothing until a module list has loaded at least one serial.
        if (snList != null && !snList.isEmpty()) {
            if (listSheetDialog == null) {
                listSheetDialog = new ListSheetDialog(mContext).builder();
            }
            listSheetDialog.setData(snList)
                    .setSelectedPosition(nowPosition)
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setSelectedItemListner((position, item) -> {
                        nowPosition = position;
                        tvSn.setText(item);
                        getEnergyPreviewInfo(plant.getPlantuid(), item);
                    }).show();
        }
    }

}
