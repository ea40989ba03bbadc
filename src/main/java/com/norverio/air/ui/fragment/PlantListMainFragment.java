/*
 * Shows a paged, pull-to-refresh list of plants, and when a row's load-monitoring action is
 * tapped, fetches that plant's modules to choose which monitoring screen to open.
 * PlantListMainPresenter loads pages of 10 into plantList. pageIndex holds the last page
 * requested: setup, refresh and the add-plant event reset it to 1, and the endless-scroll listener
 * advances it. The presenter answers through the Started/Success/Failed callbacks, which toggle
 * the spinner, switch between the list and the no-data message, and detach or reattach the scroll
 * listener. EventBus registration runs from initView until onDestroy.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.LoadMonitoringActivity;
import com.norverio.air.ui.activity.LoadMonitoringGuideActivity;
import com.norverio.air.ui.adapter.PlantListMainAdapter;
import com.norverio.air.ui.presenter.GetModuleListPresenter;
import com.norverio.air.ui.presenter.PlantListMainPresenter;
import com.norverio.air.ui.view.IGetModuleListView;
import com.norverio.air.ui.view.IPlantListMainView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantListMainFragment extends BaseFragment implements IPlantListMainView, IGetModuleListView {

    @BindView(R.id.ll_no_plant)
    LinearLayout llNoPlant;
    @BindView(R.id.tv_nodata_message)
    TextView tvNodataMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_list)
    FrameLayout fragmentList;
    @BindView(R.id.ll_plant_list_group)
    LinearLayout llPlantListGroup;
    @BindView(R.id.tv_create_plant)
    TextView tvCreatePlant;

    /**
     * Page number, starting at 1, of the latest request. Page 1 replaces plantList; any later page
     * appends to it.
     */
    private int pageIndex = 1;
    private int totalPage;
    private PlantListMainPresenter plantListMainPresenter;
    private PlantListMainAdapter plantListAdapter;
    /**
     * Holds every page loaded so far, and the adapter is handed the whole list after each change.
     */
    private List<PlantBean> plantList = new ArrayList<>();
    /**
     * The plant whose row was tapped. It is kept here because the module-list callback gets only
     * modules and needs this plant to launch the next screen.
     */
    private PlantBean plantBean;
    private GetModuleListPresenter getModuleListPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_list_main;
    }


    @Override
    void initView(Bundle savedInstanceState) {
        // This registration is needed for onAddPlantEvent, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        plantListAdapter = new PlantListMainAdapter(recyclerView);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.air_shape_proxy_user_swipe_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(plantListAdapter);
        // The listener is attached before any data arrives. Empty or failed results detach it, and
        // each successful page re-attaches it.
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initNoDataView();
        plantListMainPresenter = new PlantListMainPresenter(this);
        // Because pageIndex starts at 1, the first request fetches page 1.
        getPlantsList();
    }


    private void initNoDataView() {
        tvNodataMessage.setText(R.string.chart_tv_no_data);
    }


    private void toggleRecycleViewVisibility(boolean isVisible) {
        tvNodataMessage.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success callback replace the list instead of
                // appending to it.
                pageIndex = 1;
                getPlantsList();
            }
        });

        plantListAdapter.setOnLoadMonitoringListener(new PlantListMainAdapter.OnLoadMonitoringListener() {
            @Override
            public void gotoLoadMonitoring(PlantBean bean) {
                plantBean = bean;
                getModuleList(bean.getPlantuid());
            }
        });
    }

    public void getModuleList(String plantUid) {
        // The presenter is created on the first tap and reused for every tap after that.
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plantUid);
    }

    private void getPlantsList() {
        plantListMainPresenter.getPlantListMain(pageIndex, 10);
    }

    @Override
    public void getPlantListMainStarted() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getPlantListMainFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // When page 1 fails, the list is emptied and the no-data message is shown. A failure on a
        // later page keeps the rows already loaded.
        if (pageIndex == 1) {//如果是第一次加载数据
            plantList.clear();
            plantListAdapter.setData(plantList);
            toggleRecycleViewVisibility(false);
        }
        // Auto-paging stops here until a later success, such as one after a pull-to-refresh,
        // re-attaches the listener.
        recyclerView.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void getPlantListMainSuccess(GetForeignPlantListResponse plantResponse) {
        swipeRefreshLayout.setRefreshing(false);
        // A missing or empty page ends paging. On page 1 the no-data message appears; on a later
        // page a "no more" toast appears. pageIndex stays at the page that came back empty.
        if (plantResponse == null || plantResponse.getData() == null || plantResponse.getData().isEmpty()) {
            recyclerView.removeOnScrollListener(onScrollListener);
            if (pageIndex == 1) {//如果是第一次加载数据
                toggleRecycleViewVisibility(false);
            } else {
                Utils.toast(R.string.air_no_more);
            }
            return;
        }

        toggleRecycleViewVisibility(true);
        if (pageIndex == 1) {//如果是第一次加载数据
            plantList.clear();
            plantList.addAll(plantResponse.getData());
            plantListAdapter.setData(plantList);
        } else {
            plantList.addAll(plantResponse.getData());
            plantListAdapter.setData(plantList);
        }
        totalPage = plantResponse.getTotalPage();
        // Removing the listener before adding it keeps it attached once. RecyclerView would
        // otherwise hold a duplicate and call onLoadMore twice per scroll.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }


    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // While the spinner shows, a request is still running, so skipping here avoids a
            // second request for the same page.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // Paging is capped at page 10. When pageIndex is 9 it becomes 10 and loads, and at 10
            // this returns, so at most 100 plants are fetched.
            if (pageIndex > 9) {
                return;
            }

            // The index is raised now, and getPlantsList reads it when the runnable fires 100 ms
            // later.
            pageIndex = pageIndex + 1;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantsList();
                }
            }, 100);
        }
    };

    /**
     * Runs on the main thread because the reload ends in callbacks that touch views. It starts
     * again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPlantEvent(AddPlantEvent event) {
        pageIndex = 1;
        getPlantsList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> dataBeanList) {
        hideProgress();
        // A null or empty module list opens the guide screen; any modules open the monitoring
        // screen. Both receive the tapped plantBean.
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            LoadMonitoringGuideActivity.launch(mContext,plantBean);
        } else {
            LoadMonitoringActivity.launch(mContext,plantBean);
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        hideProgress();
        // A non-empty message from the presenter is shown as it is; otherwise the generic
        // data-error string is shown.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else
            ToastUtils.showShort(R.string.air_data_error);
    }
}
