package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.imp.GetPlantAlarmImp;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.adapter.AlarmTakeListAdapter;
import com.pelvenix.operation.utils.Utils;

import java.util.List;

/**
 * Alarm tab of a plant's detail screen: every alarm of the plant given by the host's "PLANT" extra,
 * ten a page, newest page appended on scrolling. Pull-to-refresh reloads page 1.
 */
public class PlantEventAlarmFragment extends BaseFragment implements ImpPlantAlarm {
    private static final int PAGE_SIZE = 10;
    /** All states: waiting, being handled and closed. */
    private static final String ALL_STATES = "";

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View viewNoData;
    private AlarmTakeListAdapter alarmListAdapter;
    private GetPlantAlarmImp getPlantAlarmImp;
    private Plant_java plant;
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_event_alarm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");
        swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        viewNoData = mRootView.findViewById(R.id.view_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        alarmListAdapter = new AlarmTakeListAdapter(recyclerView, 0);
        recyclerView.setAdapter(alarmListAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        getPlantAlarmImp = new GetPlantAlarmImp(this);
        loadPage(1);
    }

    @Override
    public void setListener() {
        super.setListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
    }

    private final EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            loadPage(pageNo + 1);
        }
    };

    private void loadPage(int page) {
        User user = AuthManager.getInstance().getUser();
        if (user == null || plant == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        pageNo = page;
        getPlantAlarmImp.getPlantAlarmList(user.getUserUid(), user.getToken(), plant.getPlantuid(), ALL_STATES,
                String.valueOf(pageNo), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void getPlantAlarmList(AlarmListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        boolean empty = response == null || response.getList() == null || response.getList().isEmpty();
        if (pageNo == 1) {
            if (empty) {
                alarmListAdapter.removeAll();
            } else {
                alarmListAdapter.setData(response.getList());
            }
            viewNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (empty) {
            // Stays on the last page that had alarms.
            pageNo--;
            Utils.toast(R.string.no_more);
        } else {
            alarmListAdapter.addAll(response.getList());
        }
    }

    @Override
    public void getPlantAlarmListField(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        if (pageNo == 1) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            pageNo--;
        }
    }

    @Override
    public void getAlarmStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getAlarmList(AlarmListResponse response) {

    }

    @Override
    public void getAlarmListField(Throwable throwable) {

    }

    @Override
    public void saveAlarmProcess() {

    }

    @Override
    public void saveAlarmProcessField(Throwable throwable) {

    }


    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> list) {

    }

    @Override
    public void getAlarmRecordListField(Throwable throwable) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> list) {

    }

    @Override
    public void getAlarmProcessListField(Throwable throwable) {

    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> list, AlarmDetailResponse.AlarmDetail alarmDetail) {

    }

    @Override
    public void getAlarmDetailField(Throwable throwable) {

    }

    @Override
    public void getAlarmNameList(List<String> list) {

    }

    @Override
    public void getAlarmNameListFaild(Throwable throwable) {

    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> list) {

    }

    @Override
    public void getDescriptionListField(Throwable throwable) {

    }
}
