/*
 * Shows the collector modules of the plant owned by the hosting LoadMonitoringActivity, and lets
 * the user refresh the list, delete a module or open the add-module dialog. initView sets up the
 * list and issues the first fetch; the presenters are created on first use and report back through
 * the start, success and failed callbacks below, which toggle the progress indicator and update
 * the screen. A successful delete triggers a new fetch, and a fetch that returns no modules sends
 * the user to the guide screen and closes the host. The host must be a LoadMonitoringActivity,
 * because the fragment casts its context to that type.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.LoadMonitoringActivity;
import com.pelvenix.operation.ui.activity.LoadMonitoringGuideActivity;
import com.pelvenix.operation.ui.adapter.LoadModuleListAdapter;
import com.pelvenix.operation.ui.presenter.DeleteModulePresenter;
import com.pelvenix.operation.ui.presenter.GetModuleListPresenter;
import com.pelvenix.operation.ui.view.IDeleteModuleView;
import com.pelvenix.operation.ui.view.IGetModuleListView;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.List;

public class LoadMonitoringModuleFragment extends BaseFragment implements IGetModuleListView, IDeleteModuleView{
    @BindView(R.id.recyclerView)
    RecyclerView       recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bnt_add_module)
    Button             bntAddModule;
    @BindView(R.id.ll_empty)
    LinearLayout       llEmpty;

    private LoadModuleListAdapter   loadModuleListAdapter;
    private GetModuleListPresenter  getModuleListPresenter;
    private DeleteModulePresenter   deleteModulePresenter;
    /**
     * Set in initView from the host activity; the refresh and delete lambdas read it at call time,
     * so it must be set before either fires.
     */
    private Plant_java plant;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_load_monitoring_module;
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        loadModuleListAdapter = new LoadModuleListAdapter(recyclerView);
        recyclerView.setAdapter(loadModuleListAdapter);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        plant = ((LoadMonitoringActivity) mContext).getPlant();
        // The plant uid is what gets passed as the deviceSN parameter.
        getModuleList(plant.getPlantuid());

    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the fetch shows its own progress through
            // getModuleListStart instead.
            swipeRefreshLayout.setRefreshing(false);
            getModuleList(plant.getPlantuid());
        });
        // The adapter supplies moduleUid and moduleSn, and the plant uid is added in front to form
        // deleteModule's three arguments.
        loadModuleListAdapter.setOnDeleteModuleListener((moduleUid, moduleSn) -> deleteModule(plant.getPlantuid(), moduleUid, moduleSn));
    }

    @OnClick({R.id.bnt_add_module})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adding a module is handed to the host activity's dialog rather than handled here.
            case R.id.bnt_add_module:
                ((LoadMonitoringActivity) mContext).showAddModuleDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 获取所有添加过的采集器
     */
    public void getModuleList(String deviceSN) {
        // Created once and reused for every later refresh or refetch.
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(deviceSN);
    }

    /**
     * 删除模块
     */
    public void deleteModule(String deviceSN, String monitorDeviceSn, String sn) {
        if (deleteModulePresenter == null) {
            deleteModulePresenter = new DeleteModulePresenter(this);
        }
        deleteModulePresenter.deleteModule(deviceSN, monitorDeviceSn, sn);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> dataBeans) {
        hideProgress();
        // Null and empty are treated alike; the empty view is shown, but the host then finishes
        // and the guide activity takes over, so it is seen only briefly.
        if (dataBeans == null || dataBeans.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            LoadMonitoringGuideActivity.launch(mContext, plant);
            mContext.finish();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            loadModuleListAdapter.setData(dataBeans);
        }
    }

    @Override
    public void getModuleListFailed(String error) {
        hideProgress();
        noticeError(error);
    }

    /**
     * Falls back to the generic data_error string when the presenter gives a null or empty
     * message.
     */
    private void noticeError(String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.data_error);
        }
    }


    @Override
    public void deleteModuleStart() {
        showProgress();
    }

    @Override
    public void deleteModuleSuccess() {
        hideProgress();
        // Refetching shows the list as it stands after the delete; removing the last module
        // therefore leads to the empty branch and the guide activity.
        getModuleList(plant.getPlantuid());
    }

    @Override
    public void deleteModuleFailed(String error) {
        hideProgress();
        noticeError(error);
    }
}
