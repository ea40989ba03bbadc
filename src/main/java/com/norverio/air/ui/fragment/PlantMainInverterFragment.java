/*
 * Shows the inverters of the logged-in user's selected plant, with a plant switcher, the plant's
 * type and running-state icons, and today's alarm count. Each time the fragment becomes visible,
 * getInverData reads the user's plant list and plant index from AuthManager and toggles the empty
 * state or the title bar. When the selected plant has changed, it asks InverterListMainPresenter
 * for page 1 of the inverter list and for today's alarm count. Results return through the view
 * callbacks, which fill the adapter and the count text. A second chain runs from
 * getCloudLinkDeviceSuccess through checkRemotePermission to checkRemotePermissionSuccess, which
 * hands the stored linkDevices and the permission flag to the adapter.
 */
package com.norverio.air.ui.fragment;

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
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.adapter.InverterListMainAdapter;
import com.norverio.air.ui.presenter.InverterListMainPresenter;
import com.norverio.air.ui.view.IInverterListMainView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.PlantsActionSheetDialog;
import com.norverio.connection.net.presenter.CheckRemotePermissionPresenter;
import com.norverio.connection.net.view.ICheckRemotePermissionView;

import java.util.List;

public class PlantMainInverterFragment extends BaseFragment    implements IInverterListMainView, ICheckRemotePermissionView {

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

    private     InverterListMainPresenter inverterListPresenter;



    private InverterListMainAdapter inverterListMainAdapter;
    /**
     * Forces the title refresh and reload on the first visible pass; setUserVisibleHint clears it
     * only after getInverData has run once.
     */
    private boolean isFirstLoad = true;
    private boolean isVisibleToUser;
    /**
     * The user's plant list, refreshed from AuthManager on each visible pass and given to the
     * plant picker.
     */
    private List<PlantBean> plantBean;
    /**
     * The plant currently shown; null until the first successful selection, which the refresh
     * listener checks before requesting.
     */
    private PlantBean plant;

    private User user;


    private PlantsActionSheetDialog plantsActionSheetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_main_inverter;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        inverterListPresenter = new InverterListMainPresenter(this);
        // The presenter is passed to the adapter as well, so rows can start requests that report
        // back to this fragment's callbacks.
        inverterListMainAdapter = new InverterListMainAdapter(recyclerView,inverterListPresenter);
        recyclerView.setAdapter(inverterListMainAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is disabled.
        recyclerView.setNestedScrollingEnabled(false);
    }


    // 当前Fragment是否对用户可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Runs on every switch to visible, not only the first; getInverData itself skips the
        // network reload when the selected plant has not changed.
        if (isVisibleToUser) {
                getInverData();
                    isFirstLoad = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }



   /**
    * Any exception in this block ends the method before the two requests at the bottom. That
    * includes indexing a null or empty plant list after the empty state is shown, so the empty
    * case issues no request.
    */
   private void getInverData(){
        try {

            user = AuthManager.getInstance().getUser();


            plantBean = user.getPlantBean();


        // A non-empty list hides the empty-state layout and shows the plant title bar.
        if (plantBean != null && !plantBean.isEmpty()) {
            rl_no_plant.setVisibility(View.GONE);
            viewPlantSelectTitileBar.setVisibility(View.VISIBLE);


            // The dropdown arrow appears only when there are at least two plants to choose from.
            if (plantBean.size() <= 1) {
                ivDropdownAir.setVisibility(View.GONE);
            } else {
                ivDropdownAir.setVisibility(View.VISIBLE);
            }

        } else {
            rl_no_plant.setVisibility(View.VISIBLE);
            viewPlantSelectTitileBar.setVisibility(View.GONE);
            // With no plants, stale inverter rows from an earlier plant are removed.
            inverterListMainAdapter.removeAll();

        }

            // Reload when this is the first load, when no plant is shown yet, or when the plant at
            // the stored index has another uid. Example: plant A is shown and the stored index now
            // points to plant B, so the branch reloads; if it still points to A, the else branch
            // keeps the list.
            if (isFirstLoad || plant==null || !plant.getPlantuid().equals(plantBean.get(user.getPlantIndex()).getPlantuid())) {
            plant = plantBean.get(user.getPlantIndex());
            tvPlantName.setText(plant.getPlantname());
            setTitile();
        }else{
            // same plant as before: keep the current list without reloading
            plant = plantBean.get(user.getPlantIndex());
            return;
        }
        }catch (Exception e){
            return;
        }

       // Page 1 of the inverter list and today's alarm count are both requested for the same plant
       // uid.
       inverterListPresenter.getInverterList(1,plant.getPlantuid());
       inverterListPresenter.getTodayNumAlarm(plant.getPlantuid(),user.getUserUid());
    }



    private void setTitile() {

        // Type 0 gets the power-grid icon; every other type gets the energy-storage icon.
        if (plant.getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon_white);
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon_white);
        }

            // Running states 1, 2 and 3 map to green, orange and gray dots; any other value leaves
            // the previous image in place.
            switch (plant.getRunningState()) {
                case 1: {
                    ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
                    break;
                }

                case 2: {
                    ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
                    break;
                }
                case 3: {
                    ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
                    break;
                }
                default:
                    break;
            }

    }

    @Override
    void setListener() {


        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is stopped at once rather than when the requests finish; the
                        // presenter callbacks show their own progress instead.
                        swipeRefreshLayout.setRefreshing(false);
                        if (plant == null){
                            return;
                        }

                        inverterListPresenter.getInverterList(1,plant.getPlantuid());

                        inverterListPresenter.getTodayNumAlarm(plant.getPlantuid(),user.getUserUid());
                    }
                });

    }


    @OnClick({R.id.tv_plant_name, R.id.iv_dropdown_air, R.id.view_plant_select_titile_bar,R.id.tv_create_plant,R.id.iv_jump,R.id.rl_alarm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_plant_select_titile_bar:
            case R.id.tv_plant_name:
            case R.id.iv_dropdown_air:
                showPlants();
                break;
            case R.id.tv_create_plant:
                // When demoCheck returns true, plant registration is not opened.
                if (Utils.demoCheck()) {
                    return;
                }

                RegisterPlantActivity.launch(mContext, 1);
                break;
            case R.id.iv_jump:
            case R.id.rl_alarm:
                if (Utils.demoCheck()) {
                    return;
                }
                // A local User is re-read from AuthManager here and shadows the field; the alarm
                // screen opens only when this user has at least one plant.
                User user = AuthManager.getInstance().getUser();
                if (user.getPlantBean() == null || user.getPlantBean().isEmpty()) {
                    return;
                }
                PlantAlarmActivity.launch(mContext);
                break;

        }
    }



    private void showPlants() {

        // The dialog is built once and reused; data and selected position are set again on each
        // opening so they follow the latest plant list.
        if (plantsActionSheetDialog==null){
            plantsActionSheetDialog = new PlantsActionSheetDialog(getActivity()).builder();
        }

        plantsActionSheetDialog.setData(plantBean)
                .setSelectedPosition(user.getPlantIndex())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelectedItemListner(new PlantsActionSheetDialog.OnSelectItemListner() {
                    @Override
                    public void selectPlant(int position, PlantBean content) {
                        plant = content;
                        // Storing the new index on the AuthManager user makes the next
                        // getInverData see the same uid and skip a second reload.
                        AuthManager.getInstance().getUser().setPlantIndex(position);
                        tvPlantName.setText(plant.getPlantname());
                        setTitile();

                        inverterListPresenter.getInverterList(1,content.getPlantuid());
                        inverterListPresenter.getTodayNumAlarm(content.getPlantuid(),user.getUserUid());
                    }
                }).show();

    }


    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

        // putSerializable requires PlantBean to be Serializable.
        outState.putSerializable("PLANT", plant);
    }




    @Override
    public void getInvertersStarted() {
        showProgress();
    }

    @Override
    public void getInvertersFailed(String msg) {
        hideProgress();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
            // The list is cleared on every failure, including the silent failure passed from
            // getInvertersSuccess.
            inverterListMainAdapter.removeAll();

    }

    @Override
    public void getInvertersSuccess(GetInvertersResponse.InverterData inverterData) {
        hideProgress();
        // A null response, a null list or an empty list is handled as a failure with a null
        // message, so no toast is shown but the rows are cleared.
        if (inverterData == null || inverterData.getInverterList()==null || inverterData.getInverterList().isEmpty()) {
            getInvertersFailed(null);
            return;
        }


            inverterListMainAdapter.setData(inverterData.getInverterList());


    }


    /**
     * Holds the device from getCloudLinkDeviceSuccess until the permission check answers, so
     * checkRemotePermissionSuccess can pass it to the adapter.
     */
    private CloudLinkDeviceResponse.CloudLinkDevice linkDevices;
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
    public void getCloudLinkDeviceSuccess(CloudLinkDeviceResponse.CloudLinkDevice devices) {
        hideProgress();

        if (devices != null) {

                this.linkDevices = devices;
                // Uses the plant currently shown, so a plant must already be selected.
                checkRemotePermission(plant.getPlantuid(), devices.getDeviceSn());

        }
    }







    @Override
    public void getReadNumAlarmStart() {

    }

    @Override
    public void getReadNumAlarmField(String msg) {


        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }

    }

    @Override
    public void getReadNumAlarmSeccess(int num) {

        // The count is shown as a plain decimal number.
        tvTodayAlarmNum.setText(String.valueOf(num));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


    private CheckRemotePermissionPresenter checkRemotePermissionPresenter;
    /**
     * The presenter is created lazily on the first check; the user uid and token are read from
     * AuthManager on every call rather than cached.
     */
    public void checkRemotePermission(String plantId, String deviceSn) {
        if (checkRemotePermissionPresenter == null) {
            checkRemotePermissionPresenter = new CheckRemotePermissionPresenter(this);
        }
        checkRemotePermissionPresenter.checkRemotePermission(AuthManager.getInstance().getUser().getUserUid(),
                AuthManager.getInstance().getUser().getToken(),
                plantId,
                deviceSn);
    }


    @Override
    public void checkRemotePermissionStarted() {
        showProgress();

    }

    @Override
    public void checkRemotePermissionSuccess(int flag) {
        hideProgress();


        // The flag is paired with the device from the most recent getCloudLinkDeviceSuccess.
        inverterListMainAdapter.setRemote(linkDevices, flag);


    }

    @Override
    public void checkRemotePermissionFailed(String message) {
        hideProgress();
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        } else {
            // With no message from the failure, a generic data-error string is shown.
            ToastUtils.showShort(R.string.air_data_error);
        }

    }


}
