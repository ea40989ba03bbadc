/*
 * Lists the load-monitoring modules of the host activity's plant and lets the user delete one or
 * start adding one. Setup fetches the module list into the adapter. A delete request from the
 * adapter goes through the delete presenter and, on success, triggers another list fetch. When a
 * fetch returns no modules, the screen opens the guide activity and closes its host.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.LoadMonitoringActivity;
import com.norverio.air.ui.activity.LoadMonitoringGuideActivity;
import com.norverio.air.ui.adapter.LoadModuleListAdapter;
import com.norverio.air.ui.presenter.DeleteModulePresenter;
import com.norverio.air.ui.presenter.GetModuleListPresenter;
import com.norverio.air.ui.view.IDeleteModuleView;
import com.norverio.air.ui.view.IGetModuleListView;
import com.norverio.air.utils.ToastUtils;

import java.util.List;

public class LoadMonitoringModuleFragment extends BaseFragment implements IGetModuleListView, IDeleteModuleView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bnt_add_module)
    Button bntAddModule;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private GetModuleListPresenter getModuleListPresenter;
    private DeleteModulePresenter deleteModulePresenter;
    private PlantBean plant;
    private LoadModuleListAdapter loadModuleListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_load_monitoring_module;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets up a vertical list; the adapter receives the RecyclerView itself when it is
        // constructed.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        loadModuleListAdapter = new LoadModuleListAdapter(recyclerView);
        recyclerView.setAdapter(loadModuleListAdapter);

        // The host must be LoadMonitoringActivity, since both the plant and the add-module dialog
        // come from it.
        plant = ((LoadMonitoringActivity) mContext).getPlant();
        getModuleList(plant.getPlantuid());
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {

            swipeRefreshLayout.setRefreshing(false);

            getModuleList(plant.getPlantuid());
        });

        // Relies on initView having created the adapter and read the plant; the adapter supplies
        // the serial and uid of the row to delete.
        loadModuleListAdapter.setOnDeleteModuleListener((moduleSn, moduleUid) -> deleteModule(plant.getPlantuid(), moduleSn, moduleUid));
    }

    @OnClick(R.id.bnt_add_module)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Adding a module is handed to the host activity's dialog.
        if (id == R.id.bnt_add_module) {
            ((LoadMonitoringActivity) mContext).showAddModuleDialog();
        }
    }

    public void getModuleList(String plantUid) {
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plantUid);
    }

    public void deleteModule(String plantUid, String moduleSn, String moduleUid) {
        if (deleteModulePresenter == null) {
            deleteModulePresenter = new DeleteModulePresenter(this);
        }
        deleteModulePresenter.deleteModule(plantUid, moduleSn, moduleUid);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> data) {
        hideProgress();

        // An empty result means the plant has no modules, so the user is sent to the guide screen
        // and the host activity is finished. For example, deleting the last module reloads the
        // list and ends up here.
        if (data == null || data.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

            LoadMonitoringGuideActivity.launch(mContext, plant);

            mContext.finish();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);

            loadModuleListAdapter.setData(data);
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        hideProgress();

        noticeError(msg);
    }

    private void noticeError(String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }

    @Override
    public void deleteModuleStart() {
        showProgress();
    }

    @Override
    public void deleteModuleSuccess() {
        // A successful delete reloads the whole list from the server instead of removing the row
        // locally.
        hideProgress();

        getModuleList(plant.getPlantuid());
    }

    @Override
    public void deleteModuleFailed(String msg) {
        hideProgress();

        noticeError(msg);
    }
}
