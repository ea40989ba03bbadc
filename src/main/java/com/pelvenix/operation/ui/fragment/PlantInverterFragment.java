/*
 * Shows a plant's inverters as a paged, pull-to-refresh list and lets the user bind a new inverter
 * through a dialog. The plant comes from the host activity's intent or from saved state, and the
 * InverterListPresenter reports back through the IInverterListView callbacks below, which share
 * pageIndex to decide whether a result replaces or extends the list. Adding runs in order: dialog
 * validation, checkDeviceSn, getDeviceOrPlantTypeInfo, addInverterToPlant, then an
 * AddInverterEvent that reloads page 1. EventBus also delivers cloud-menu events, which for shared
 * plants pass through a remote-permission check before opening the remote screen.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddInverterEvent;
import com.pelvenix.operation.event.GetCloudMenuEvent;
import com.pelvenix.operation.event.GetInvertListEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.PlantAcDetailActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.adapter.InverterListAdapter;
import com.pelvenix.operation.ui.presenter.InverterListPresenter;
import com.pelvenix.operation.ui.view.IInverterListView;
import com.pelvenix.operation.ui.viewmodel.InverterViewModel;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.AddInverterDialog;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.norverio.connection.net.presenter.CheckRemotePermissionPresenter;
import com.norverio.connection.net.view.ICheckRemotePermissionView;
import com.norverio.connection.widget.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantInverterFragment extends BaseFragment implements IInverterListView, ICheckRemotePermissionView {
    /**
     * Request code for the scanner activity; onActivityResult only accepts results carrying this
     * code.
     */
    private static final int DEVICE_SN_SCAN = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout)
    LinearLayout layout_2;
    @BindView(R.id.progressBar)
    ProgressBar progressbar;
    private InverterListPresenter inverterListPresenter;
    private Plant_java plant;
    private DarkProgressDialog darkProgressDialog;
    private InverterListAdapter inverterListAdapter;
    private AddInverterDialog addInverterDialog;
    /**
     * Written by onGetCloudMenuEvent and read again in checkRemotePermissionSuccess, so the
     * permission reply is applied to the device from the most recent event.
     */
    private CloudLinkDeviceResponse.CloudLinkDevice linkDevices;
    /**
     * One-based number of the last requested page. Refresh and AddInverterEvent reset it to 1,
     * load-more increments it before fetching, and a failed later page decrements it.
     */
    private int pageIndex = 1;
    private CheckRemotePermissionPresenter checkRemotePermissionPresenter;
    boolean isOnResume; //Whether the current fragment is in the visible lifecycle state
    /**
     * Looked up in the host activity's view tree, not the fragment layout, so the host must
     * contain R.id.iv_action_2 before setListener runs.
     */
    private ImageView iv_action_2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_inverter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers stay active
        // for the fragment's whole lifetime, not only while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Relies on plant and inverterListAdapter from initView, so the event must arrive after the
     * view is initialised. Non-shared plants open the remote screen directly with permission 0;
     * shared plants wait for checkRemotePermissionSuccess to supply the permission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCloudMenuEvent(GetCloudMenuEvent event) {
        linkDevices = event.getLinkDevices();
        //Currently shared station
        if (plant.getIsShare()) {
            checkRemotePermission(plant.getPlantuid(), linkDevices.getDeviceSn());
        } else {
            inverterListAdapter.gotoRemote(linkDevices, 0);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Built before setListener attaches its listeners; touching outside does not cancel it, so
        // only an explicit cancel reaches the give-up confirmation.
        addInverterDialog = new AddInverterDialog(mContext);
        addInverterDialog.setCanceledOnTouchOutside(false);
        darkProgressDialog = new DarkProgressDialog(mContext);
        iv_action_2 = (ImageView) mContext.findViewById(R.id.iv_action_2);
        // Keeps the progress bar drawn above the list and refresh layout.
        progressbar.bringToFront();

        inverterListPresenter = new InverterListPresenter(this);

        // Both branches read the key "PLANT": the intent on first creation, the bundle written by
        // onSaveInstanceState after recreation.
        if (savedInstanceState == null) {
            plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable("PLANT");
        }

        // The adapter receives the same presenter and progress bar the fragment uses.
        inverterListAdapter = new InverterListAdapter(recyclerView, plant, inverterListPresenter, getActivity(), progressbar);
        recyclerView.setAdapter(inverterListAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // First page request; the outcome arrives in getInvertersStarted, getInvertersSuccess or
        // getInvertersFailed.
        inverterListPresenter.getInverterList(pageIndex, plant.getPlantuid());
        //Send to the inverter to add the station address
        if (mContext instanceof PlantStoreDetailActivity){
            PlantStoreDetailActivity plantStoreDetailActivity = (PlantStoreDetailActivity) mContext;
            plantStoreDetailActivity.setAddInverterAdress((address, street, latitude, longitude)->{
                if (addInverterDialog != null){
                    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                        addInverterDialog.setAdress(address, street, latitude, longitude);
                    }
                }
            });
        }else if (mContext instanceof PlantGridDetailActivity){
            PlantGridDetailActivity plantGridDetailActivity = (PlantGridDetailActivity) mContext;
            plantGridDetailActivity.setAddInverterAdress((address, street, latitude, longitude)->{
                if (addInverterDialog != null){
                    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                        addInverterDialog.setAdress(address, street, latitude, longitude);
                    }
                }
            });
        }else if (mContext instanceof PlantAcDetailActivity){
            PlantAcDetailActivity plantAcDetailActivity = (PlantAcDetailActivity) mContext;
            plantAcDetailActivity.setAddInverterAdress((address, street, latitude, longitude)->{
                if (addInverterDialog != null){
                    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                        addInverterDialog.setAdress(address, street, latitude, longitude);
                    }
                }
            });
        }
    }

    @Override
    public void setListener() {
        // Checks run in order: SN present, power present, alias at most 20 characters, power
        // numeric and not above 100, logged-in user with uid and token. Only then does
        // checkDeviceSn run, and its reply continues in getDeviceOrPlantTypeInfo.
        addInverterDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String deviceSN = addInverterDialog.getSn();
                String name = addInverterDialog.getAlias();
                String power = addInverterDialog.getPower();
                if (TextUtils.isEmpty(deviceSN)) {
                    ToastUtils.showShort(R.string.inverter_message_enter_sn);
                    return;
                }
                if (TextUtils.isEmpty(power)) {
                    ToastUtils.showShort(R.string.inverter_message_enter_power);
                    return;
                }
                // The alias is optional, so an empty one passes and a 21-character one is
                // rejected.
                if (!TextUtils.isEmpty(name) && name.length() > 20) {
                    ToastUtils.showShort(R.string.add_inverter_alias_tips);
                    return;
                }
                // A power value that does not parse as a number is rejected with the enter-power
                // toast.
                try {
                    // Power "100" passes, while "120" shows value_too_large.
                    if (Double.parseDouble(power.trim()) > 100) {
                        ToastUtils.showShort(R.string.value_too_large);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.inverter_message_enter_power);
                    return;
                }

                // With no logged-in user the click does nothing and shows no message.
                if (AuthManager.getInstance().getUser() == null) {
                    return;
                }
                String userUID = AuthManager.getInstance().getUser().getUserUid();
                String token = AuthManager.getInstance().getUser().getToken();

                if (!TextUtils.isEmpty(userUID) && !TextUtils.isEmpty(token)) {
                    // An empty uid or token also ends silently here.
                    inverterListPresenter.checkDeviceSn(deviceSN);
                }
            }
        });

        // The scanned text comes back through onActivityResult with DEVICE_SN_SCAN.
        addInverterDialog.setOnScanButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, DEVICE_SN_SCAN);
            }
        });

        // Cancelling hides the dialog and asks whether to give up. Confirming clears its fields,
        // while declining shows it again without resetting, so the entered values remain.
        addInverterDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                addInverterDialog.dismiss();
                CommonAlertDialog.newInstance()
                        .showDialog(mContext,
                        getString(R.string.inverter_bind_dialog_content_give_up),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        new CommonAlertDialog.OkClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                addInverterDialog.reset();
                            }
                        },
                        new CommonAlertDialog.NoClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                addInverterDialog.show();
                            }
                        });
            }
        });

        // Removing the scroll listener before re-adding it keeps it from being attached twice and
        // restores load-more after it was detached at the end of the list or on an error.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyclerView.removeOnScrollListener(onScrollListener);
                recyclerView.addOnScrollListener(onScrollListener);
                pageIndex = 1;
                inverterListPresenter.getInverterList(pageIndex, plant.getPlantuid());
            }
        });

        // Demo mode blocks adding. Otherwise the dialog opens and the plant's bound SNs are
        // requested; getPlantDeviceSnSuccess stores them on the dialog for the bind check in
        // getDeviceOrPlantTypeInfo.
        iv_action_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isDemo()) {
                    ToastUtils.showShort(R.string.do_not_edit);
                    return;
                }
                if (addInverterDialog == null) {
                    addInverterDialog = new AddInverterDialog(mContext);
                }
                addInverterDialog.show();
                inverterListPresenter.getPlantDeviceSns(plant.getPlantuid());
            }
        });

    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that initView reads when savedInstanceState is present.
        outState.putSerializable("PLANT", plant);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or one with no data leaves the SN field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == DEVICE_SN_SCAN) {
            addInverterDialog.setSnText(data.getStringExtra("result"));
        }
    }

    /**
     * Skips loading while a refresh is running, so a page-1 reload and a next-page fetch never run
     * together. The page number is bumped at once, but the request is posted 100 ms later and
     * reads pageIndex only when the runnable runs.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageIndex += 1;

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inverterListPresenter.getInverterList(pageIndex, plant.getPlantuid());
                }
            }, 100);
        }
    };

    /**
     * A non-empty result replaces the list on page 1 and is appended on later pages. A null or
     * empty result detaches load-more until a refresh or AddInverterEvent re-attaches it.
     */
    @Override
    public void getInvertersSuccess(List<InverterViewModel> viewModels) {
        swipeRefreshLayout.setRefreshing(false);
        if (viewModels != null && !viewModels.isEmpty()) {
            if (pageIndex == 1) {
                inverterListAdapter.setData(viewModels);
            } else {
                inverterListAdapter.addAll(viewModels);
            }
            //Publish the full list and the SN of the first inverter of type "1" or "2"
            GetInvertListEvent event = new GetInvertListEvent();
            // Holds only the inverters in this response, so after a later page the event carries
            // that page alone.
            List<Inverter> inverterList = new ArrayList<>();
            List<Inverter> inverters = new ArrayList<>();
            for (int i=0;i<viewModels.size();i++){
                inverterList.add(viewModels.get(i).getInverter());
                // For response types "3", "2", "1", the second entry is the first match, so its SN
                // is published.
                if (viewModels.get(i).getInverter().getType().equals("1") || viewModels.get(i).getInverter().getType().equals("2")){
                    inverters.add(viewModels.get(i).getInverter());
                }
            }
            // An empty string is published when no inverter has type "1" or "2".
            event.setDeviceSn(inverters.isEmpty() ? "" : inverters.get(0).getDeviceSN());
            event.setList(inverterList);
            EventBus.getDefault().post(event);
        } else {
            recyclerView.removeOnScrollListener(onScrollListener);
            // The toasts appear only when the static vpIndex of one of the named host activities
            // equals 3.
            if (pageIndex == 1) {
                inverterListAdapter.setData(new ArrayList<>());
                if (PlantStoreDetailActivity.vpIndex == 3 || PlantGridDetailActivity.vpIndex == 3){
                    ToastUtils.showShort(R.string.chart_tv_no_data);
                }
            } else {
                if (PlantStoreDetailActivity.vpIndex == 3 || PlantGridDetailActivity.vpIndex == 3) {
                    ToastUtils.showShort(R.string.no_more);
                }
            }
        }
    }

    /**
     * IOException keeps load-more attached so scrolling can retry; any other error detaches it. An
     * event with an empty SN and no list is posted whatever the page.
     */
    @Override
    public void getInvertersFailed(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        if (!(e instanceof IOException)) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        if (pageIndex == 1) {
            inverterListAdapter.setData(new ArrayList<>());
            if (PlantStoreDetailActivity.vpIndex == 3 || PlantGridDetailActivity.vpIndex == 3 || PlantAcDetailActivity.vpIndex == 3) {
                ToastUtils.showShort(R.string.chart_tv_no_data);
            }
        }
        else {
            // If page 3 fails, pageIndex returns to 2, so the next load-more asks for page 3
            // again.
            pageIndex -= 1;
            if (PlantStoreDetailActivity.vpIndex == 3 || PlantGridDetailActivity.vpIndex == 3 || PlantAcDetailActivity.vpIndex == 3) {
                ToastUtils.showShort(R.string.no_more);
            }
        }
        GetInvertListEvent event = new GetInvertListEvent();
        event.setDeviceSn("");
        EventBus.getDefault().post(event);
    }

    @Override
    public void getInvertersStarted() {
        // Runs for load-more pages as well as page 1, so the refresh spinner shows during every
        // list request.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void deleteInverterStarted() {
        progressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress bar shown by deleteInverterStarted before removing the row and redrawing
     * the list.
     */
    @Override
    public void deleteInverterSuccess(InverterViewModel viewModel) {
        progressbar.setVisibility(View.GONE);
        inverterListAdapter.removeItem(viewModel);
        ToastUtils.showShort(R.string.inverter_toast_delete_success);
        inverterListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteInverterFailed(Throwable e) {
        progressbar.setVisibility(View.GONE);
        // Redraws the rows without changing the adapter's data.
        inverterListAdapter.notifyDataSetChanged();
    }

    /**
     * Shares darkProgressDialog with showGetStarted. It is created on demand and shown only if not
     * already visible, so repeated starts do not stack dialogs.
     */
    @Override
    public void addInverterStarted() {
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(getActivity());
        }
        if (!darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    /**
     * Closes the progress, then hides and clears the add dialog. The posted AddInverterEvent
     * reaches this fragment's own onRefreshList as well as any other subscriber.
     */
    @Override
    public void addInverterSuccess() {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
        if (addInverterDialog != null && addInverterDialog.isShowing()) {
            addInverterDialog.dismiss();
            addInverterDialog.reset();
        }
        ToastUtils.showShort(R.string.inverter_message_add_inverter_success);
        EventBus.getDefault().post(new AddInverterEvent());

    }

    /**
     * Reloads from page 1 and re-attaches load-more, matching the pull-to-refresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(AddInverterEvent event){
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        pageIndex = 1;
        inverterListPresenter.getInverterList(1, plant.getPlantuid());
    }

    /**
     * Only the progress is closed; the add dialog and its entries are left as they are.
     */
    @Override
    public void addInverterFailed(Throwable e) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public String getPlantName() {
        // Reads the plant set in initView, so it must not be called before initView.
        return plant.getPlantname();
    }

    /**
     * Reads the dialog's fields when the reply arrives, not when the button was pressed. A null
     * reply does nothing. Each of the three paths makes the same addInverterToPlant call, which
     * takes longitude before latitude.
     */
    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean data) {
        if (data != null){
            int deviceType = data.getDeviceType();
            String deviceSN = addInverterDialog.getSn();
            String name = addInverterDialog.getAlias();
            String power = addInverterDialog.getPower();
            String address = addInverterDialog.getAdress();
            String province_st = addInverterDialog.getStreet();
            String lat = addInverterDialog.getLat();
            String lon = addInverterDialog.getLon();

            //Plant of type "0" receiving a device of type 2: confirm first if devices are already bound
            boolean gridFlag = "0".equals(plant.getType());
            if (gridFlag && 2 == deviceType) {
                //Start judgment if there have been devices bound
                String[] deviceSNArray = addInverterDialog.getDeviceSNArray();
                // The array comes from getPlantDeviceSnSuccess. If that reply has not arrived, it
                // is null and the inverter binds without confirmation.
                if (deviceSNArray != null && deviceSNArray.length != 0) {
                    new GoodAlertDialog(mContext).builder()
                            .setMsg(R.string.inverter_bind_dialog_content_ac_sn_update_station_type)
                            .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton(R.string.bind, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Negative does nothing, so only this button binds when
                                    // confirmation is required.
                                    inverterListPresenter.addInverterToPlant(deviceSN, plant.getPlantuid(), power, name, address, province_st, lon, lat);
                                }
                            })
                            .show();
                }else{
                    inverterListPresenter.addInverterToPlant(deviceSN, plant.getPlantuid(), power, name, address, province_st, lon, lat);
                }
            }else{
                inverterListPresenter.addInverterToPlant(deviceSN, plant.getPlantuid(), power, name, address, province_st, lon, lat);
            }
        }
    }


    @Override
    public void getPlantDeviceSnSuccess(ArrayList<String> deviceSNArrayList) {
        // Copies the list into an array for the dialog; if the dialog is null, the list is
        // dropped.
        if (addInverterDialog != null) {
            int length = deviceSNArrayList.size();
            String[] deviceSNArray = new String[length];
            for (int i = 0; i < length; i++) {
                deviceSNArray[i] = deviceSNArrayList.get(i);
            }
            addInverterDialog.setDeviceSNArray(deviceSNArray);
        }
    }

    /**
     * Uses the same progress dialog as addInverterStarted, so showGetFinish closes whichever of
     * the two opened it.
     */
    @Override
    public void showGetStarted() {
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(getActivity());
        }
        if (!darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void showGetFinish() {
        darkProgressDialog.dismiss();
    }

    /**
     * The presenter is created on first use and reused. Each check sends the current user's uid
     * and token with the plant and device.
     */
    public void checkRemotePermission(String plantUid, String deviceSn) {
        if (checkRemotePermissionPresenter == null) {
            checkRemotePermissionPresenter = new CheckRemotePermissionPresenter(this);
        }
        checkRemotePermissionPresenter.checkRemotePermission(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantUid, deviceSn);
    }

    @Override
    public void checkRemotePermissionStarted() {
        showProgress();
    }

    @Override
    public void checkRemotePermissionSuccess(int permission) {
        hideProgress();
        // Opens the remote screen for the device from the latest cloud-menu event with the
        // returned permission.
        inverterListAdapter.gotoRemote(linkDevices, permission);
    }

    @Override
    public void checkRemotePermissionFailed(String msg) {
        hideProgress();
        // Prefers the server's message and falls back to a generic error string when it is null or
        // empty.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.my_home_total_power_error);
        }
    }
}
