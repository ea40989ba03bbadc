/*
 * Shows a live energy-flow diagram for one load-monitoring module of the plant held by the host
 * LoadMonitoringActivity, and lets the user switch between that plant's modules. Setup loads the
 * module list. Its success callback fills snList, selects the first serial and requests that
 * module's energy preview. The preview callback writes the power figures and sets each flow line's
 * colour and animation. Picking another serial from the sheet dialog, or pulling to refresh,
 * repeats part of that chain, and each presenter pairs a start callback with a success or failure
 * that hides the progress again.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetEnergyPreviewInfoResponse;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.LoadMonitoringActivity;
import com.norverio.air.ui.presenter.GetModuleListPresenter;
import com.norverio.air.ui.presenter.LoadMonitoringHomePresenter;
import com.norverio.air.ui.view.IGetModuleListView;
import com.norverio.air.ui.view.ILoadMonitoringHomeView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DashView;
import com.norverio.air.widget.ListSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class LoadMonitoringHomeFragment extends BaseFragment implements ILoadMonitoringHomeView, IGetModuleListView {
    @BindView(R.id.iv_pv)
    ImageView ivPv;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.iv_elect)
    ImageView ivElect;
    @BindView(R.id.rl_elect)
    RelativeLayout rlElect;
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
    @BindView(R.id.dash6)
    DashView dash6;
    @BindView(R.id.iv_up_left)
    ImageView ivUpLeft;
    @BindView(R.id.iv_up_right)
    ImageView ivUpRight;
    @BindView(R.id.tv_pv_kwp)
    TextView tvPvKwp;
    @BindView(R.id.tv_pv_w)
    TextView tvPvW;
    @BindView(R.id.tv_load_kwh)
    TextView tvLoadKwh;
    @BindView(R.id.tv_import_kwh)
    TextView tvImportKwh;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.iv_dropdown)
    ImageView ivDropdown;
    @BindView(R.id.tv_pv_name)
    TextView tvPvName;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LoadMonitoringHomePresenter loadMonitoringHomePresenter;
    private GetModuleListPresenter getModuleListPresenter;
    /**
     * Taken from the host activity in initView. Every request below reads its plant uid, so
     * getModuleList must not be called before initView.
     */
    private PlantBean plant;
    /**
     * Serials of the plant's modules in the order the server returned them. The list is rebuilt on
     * each module-list success and supplies the choices in the sheet dialog.
     */
    private List<String> snList = new ArrayList<>();
    /**
     * Index into snList of the module whose preview is shown. It is reset to 0 on each list reload
     * and passed to the dialog as its preselected row.
     */
    private int nowPosition;
    /**
     * Built on first use and reused afterwards, with its data, selection and listener set again on
     * every opening.
     */
    private ListSheetDialog listSheetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_load_monitoring_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvPvName.setText(R.string.air_pelvenix_pv);

        // The cast assumes the fragment is hosted by LoadMonitoringActivity; any other host throws
        // ClassCastException here.
        plant = ((LoadMonitoringActivity) mContext).getPlant();

        getModuleList();
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turns the pull spinner off at once rather than waiting for the reload;
            // getModuleListStart shows its own progress instead.
            swipeRefreshLayout.setRefreshing(false);

            getModuleList();
        });
    }

    @OnClick({R.id.tv_sn, R.id.iv_dropdown})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sn || id == R.id.iv_dropdown) {
            showSnList();
        }
    }

    /**
     * Creates the presenter on first use and asks it for one module's preview; results arrive in
     * the getEnergyPreviewInfo callbacks.
     */
    public void getEnergyPreviewInfo(String plantUid, String moduleSn) {
        if (loadMonitoringHomePresenter == null) {
            loadMonitoringHomePresenter = new LoadMonitoringHomePresenter(this);
        }

        loadMonitoringHomePresenter.getEnergyPreviewInfo(plantUid, moduleSn);
    }

    /**
     * Reloads the module list for the current plant, reusing the presenter across refreshes.
     */
    public void getModuleList() {
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plant.getPlantuid());
    }

    @Override
    public void getEnergyPreviewInfoStarted() {
        showProgress();
    }

    @Override
    public void getEnergyPreviewInfoSuccess(GetEnergyPreviewInfoResponse.DataBean data) {
        hideProgress();

        // The solar figure is shown as given with kWp appended, while the three power figures
        // below pass through Utils.set0Rounded first and get a W suffix.
        tvPvKwp.setText(String.format("%skWp", data.getSolarPower()));

        tvPvW.setText(String.format("%sW", Utils.set0Rounded(data.getPvPower())));
        tvLoadKwh.setText(String.format("%sW", Utils.set0Rounded(data.getTotalLoadPower())));
        tvImportKwh.setText(String.format("%sW", Utils.set0Rounded(data.getGridPower())));

        // A PV direction of 1 marks active flow, which shows red lines animated toward right or
        // down. Any other value greys the icons and stops both lines.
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

        // A load direction of 1 animates dash3 and dash5 toward left or up and shows the
        // upper-left arrow. Any other value hides the arrow and stops both lines.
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

        // Grid flow has three states. With 1, dash4 runs right or down, dash6 runs left or up, and
        // the upper-right arrow is shown. With -1, both lines run the other way and the arrow is
        // hidden. Any other value, such as 0, greys the icon and stops both lines.
        if (data.getGridDirection() == 1) {
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivUpRight.setVisibility(View.VISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToRightOrDownAnim();
            dash6.setToLeftOrUpAnim();
        } else if (data.getGridDirection() == -1) {
            ivElect.setImageResource(R.drawable.plant_home_elect);
            ivUpRight.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
            dash4.setToLeftOrUpAnim();
            dash6.setToRightOrDownAnim();
        } else {
            ivElect.setImageResource(R.drawable.plant_home_elect_gray);
            ivUpRight.setVisibility(View.INVISIBLE);
            dash4.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash6.setLineColor(mContext.getResources().getColor(R.color.textColorSecondary));
            dash4.stopAnim();
            dash6.stopAnim();
        }
    }

    @Override
    public void getEnergyPreviewInfoFailed(String msg) {
        hideProgress();

        noticeError(msg);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> data) {
        hideProgress();

        // Cleared before the null check, so a null or empty result leaves no stale serials for the
        // dialog to offer.
        snList.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                snList.add(data.get(i).getModuleSn());
            }

            // A reload always returns to the first module, even if another one was selected before
            // the refresh.
            nowPosition = 0;
            tvSn.setText(snList.get(0));

            getEnergyPreviewInfo(plant.getPlantuid(), snList.get(0));

            // With a single module there is nothing to switch to, so the dropdown arrow is hidden;
            // it comes back once two or more modules are returned.
            if (snList.size() == 1) {
                ivDropdown.setVisibility(View.GONE);
            } else {
                ivDropdown.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the serial label is cleared here. No preview is requested, so the diagram keeps
            // whatever it showed last.
            tvSn.setText("");
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        hideProgress();

        noticeError(msg);
    }

    /**
     * Shows the server message when one is given, otherwise the generic data-error text, so a null
     * or empty message still produces a toast.
     */
    private void noticeError(String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }

    private void showSnList() {
        // The dialog does not open until a list load has produced at least one serial.
        if (snList == null || snList.isEmpty()) {
            return;
        }
        if (listSheetDialog == null) {
            listSheetDialog = new ListSheetDialog(mContext).builder();
        }

        listSheetDialog.setData(snList)
                .setSelectedPosition(nowPosition)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelectedItemListner((position, item) -> {
                    // Stores the chosen index so the next opening preselects it, then switches the
                    // label and the diagram to the picked serial.
                    nowPosition = position;

                    tvSn.setText(item);

                    getEnergyPreviewInfo(plant.getPlantuid(), item);
                })
                .show();
    }
}
