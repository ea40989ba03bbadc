/*
 * Shows the inverter list and today's alarm count for the plant held by the hosting
 * SharePlantDetailctivity, with the adapter in share mode. The first load waits until the fragment
 * is visible and the plant is known. Both initView and setUserVisibleHint test the same three
 * conditions and clear isFirstLoad, so the load runs once whichever of them comes last.
 * getInverData fills the title bar and asks the presenter for inverters and the alarm count. The
 * presenter answers through the IInverterListMainView callbacks, which toggle progress, fill or
 * clear the adapter, or show toasts. Pull-to-refresh repeats the two requests, and tapping the
 * alarm row opens PlantAlarmActivity.
 */
package com.norverio.air.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.PlantAlarmActivity;
import com.norverio.air.ui.activity.SharePlantDetailctivity;
import com.norverio.air.ui.adapter.InverterListMainAdapter;
import com.norverio.air.ui.presenter.InverterListMainPresenter;
import com.norverio.air.ui.view.IInverterListMainView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;

/**
 * 描述：逆变器
 */
public class SharePlantMainInverterFragment extends BaseFragment implements IInverterListMainView {

    @BindView(R.id.tv_create_plant)
    TextView tvCreatePlant;
    @BindView(R.id.rl_no_plant)
    RelativeLayout rl_no_plant;
    @BindView(R.id.iv_dropdown_air)
    ImageView ivDropdownAir;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.iv_plant)
    ImageView ivPlant;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.view_plant_select_titile_bar)
    RelativeLayout viewPlantSelectTitileBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_today_alarm_num)
    TextView tvTodayAlarmNum;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    @BindView(R.id.rl_alarm)
    RelativeLayout rlAlarm;
    private PlantBean plant;
    /**
     * isFirstLoad turns false once the first load has run; isVisibleToUser keeps the latest value
     * passed to setUserVisibleHint.
     */
    private boolean isFirstLoad = true, isVisibleToUser;
    private InverterListMainAdapter inverterListMainAdapter;
    private InverterListMainPresenter inverterListPresenter;
    /**
     * Keeps the last non-null device result from getCloudLinkDeviceSuccess; a null result leaves
     * the earlier value in place.
     */
    private CloudLinkDeviceResponse.CloudLinkDevice linkDevices;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_main_inverter;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        inverterListPresenter = new InverterListMainPresenter(this);
        inverterListMainAdapter = new InverterListMainAdapter(recyclerView, inverterListPresenter);
        inverterListMainAdapter.setIsShare(true);
        recyclerView.setAdapter(inverterListMainAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The cast requires the host to be SharePlantDetailctivity; any other activity throws
        // ClassCastException here.
        plant = ((SharePlantDetailctivity) getActivity()).getPlantBean();
        // If the fragment became visible before its views existed, setUserVisibleHint saw a null
        // plant and skipped the load, so the load is finished here.
        if (isFirstLoad && isVisibleToUser && plant != null) {
            getInverData();
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // plant is only assigned in initView, so a non-null plant also means the bound views exist
        // before getInverData touches them.
        if (isFirstLoad && isVisibleToUser && plant != null) {
            getInverData();
            isFirstLoad = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getInverData() {
        // The empty-plant panel is hidden. The dropdown arrow is INVISIBLE rather than GONE, so it
        // keeps its space in the title bar but cannot be used to switch plants.
        rl_no_plant.setVisibility(View.GONE);
        viewPlantSelectTitileBar.setVisibility(View.VISIBLE);
        ivDropdownAir.setVisibility(View.INVISIBLE);
        tvPlantName.setText(plant.getPlantname());
        setTitile();
        // Always asks for page 1; this fragment has no paging.
        inverterListPresenter.getInverterList(1, plant.getPlantuid());
        inverterListPresenter.getTodayNumAlarm(plant.getPlantuid(), AuthManager.getInstance().getUser().getUserId());
    }

    private void setTitile() {
        // Type 0 gets the grid icon; any other type gets the storage icon.
        if (plant.getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon_white);
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon_white);
        }
        // Running states other than 1, 2 and 3 leave whatever status image was set before.
        switch (plant.getRunningState()) {
            case 1:
                ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
                break;
            case 2:
                ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
                break;
            case 3:
                ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
                break;
        }
    }

    @Override
    void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the presenter's start and end callbacks show
                // and hide progress instead. A pull before any plant is loaded does nothing.
                swipeRefreshLayout.setRefreshing(false);
                if (plant == null) return;
                inverterListPresenter.getInverterList(1, plant.getPlantuid());
                inverterListPresenter.getTodayNumAlarm(plant.getPlantuid(), AuthManager.getInstance().getUser().getUserId());
            }
        });
    }

    /**
     * Six ids are wired, but only iv_jump and rl_alarm have a case, so taps on the other four do
     * nothing.
     */
    @OnClick({R.id.tv_plant_name, R.id.iv_dropdown_air, R.id.view_plant_select_titile_bar, R.id.tv_create_plant, R.id.iv_jump, R.id.rl_alarm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_jump:
            case R.id.rl_alarm:
                // When demoCheck returns true, the alarm screen is not opened.
                if (Utils.demoCheck()) {
                    return;
                }
                User user = AuthManager.getInstance().getUser();
                if (plant == null) {
                } else {
                    Intent intent = new Intent(getContext(), PlantAlarmActivity.class);
                    // The plant goes to the alarm screen under the key "sharePlant".
                    intent.putExtra("sharePlant", plant);
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("PLANT", plant);
    }

    @Override
    public void getInvertersStarted() {
        showProgress();
    }

    @Override
    public void getInvertersFailed(String field) {
        hideProgress();
        if (field != null && !field.isEmpty()) {
            ToastUtils.showShort(field);
        }
        inverterListMainAdapter.removeAll();
    }

    @Override
    public void getInvertersSuccess(GetInvertersResponse.InverterData data) {
        hideProgress();
        // A missing or empty list is treated as a failure with no message, which hides progress
        // and clears the adapter.
        if (data == null || data.getInverterList() == null || data.getInverterList().isEmpty()) {
            getInvertersFailed(null);
            return;
        } else {
            inverterListMainAdapter.setData(data.getInverterList());
        }
    }

    /**
     * Nothing is shown when the alarm-count request starts, so that request shows no progress.
     */
    @Override
    public void getReadNumAlarmStart() {

    }

    @Override
    public void getCloudLinkDeviceStarted() {
        showProgress();
    }

    @Override
    public void getCloudLinkDeviceField(String msg) {
        hideProgress();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void getCloudLinkDeviceSuccess(CloudLinkDeviceResponse.CloudLinkDevice linkDevices) {
        hideProgress();
        if (linkDevices != null) {
            this.linkDevices = linkDevices;
        }
    }

    @Override
    public void getReadNumAlarmField(String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void getReadNumAlarmSeccess(int numAlarm) {
        // The count is shown as a plain decimal, e.g. 3 becomes "3".
        tvTodayAlarmNum.setText(String.valueOf(numAlarm));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
