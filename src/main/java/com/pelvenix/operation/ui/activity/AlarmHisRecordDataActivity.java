/*
 * Shows one alarm's history as a paged pull-to-refresh list, either its event records or its
 * handling records, depending on the type passed to launch. initViews reads the type and alarm
 * from the Intent, picks the matching adapter and requests page 1 through GetPlantAlarmImp.
 * Results come back through the ImpPlantAlarm callbacks getAlarmRecordList or getAlarmProcessList.
 * pageNo is shared by the refresh listener, the endless-scroll listener and those callbacks:
 * refresh resets it to 1, scrolling increments it before fetching, and a failed later page rolls
 * it back by one.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.imp.GetPlantAlarmImp;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.AlarmEvent;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.adapter.AlarmEventHistoryListAdapter;
import com.pelvenix.operation.ui.adapter.AlarmTakeHistoryListAdapter;
import com.pelvenix.operation.utils.Utils;

import java.util.List;

/**
 * Implements ImpPlantAlarm so GetPlantAlarmImp can call back into this activity; only the start,
 * record-list and process-list callbacks do any work here.
 */
public class AlarmHisRecordDataActivity extends BaseActivity implements ImpPlantAlarm{

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_alarm_nodata)
    TextView tv_alarm_nodata;//暂无数据
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Intent extra keys used by both launch and initViews, so the values written in one are found
     * in the other.
     */
    private static String EVENTTYPE = "EVENTTYPE";
    private static String ALARMEVENT = "ALARMEVENT";

    // 0: alarm history, 1: alarm handling history
    int eventType = -1;
    /**
     * Alarm whose history is listed; its getAlarmId is sent with every request, so the launching
     * Intent has to carry it.
     */
    AlarmEvent alarmEvent;

    /**
     * Only the adapter that matches eventType is created; the other stays null, so each result
     * callback relies on running only for its own type.
     */
    AlarmEventHistoryListAdapter eventHistoryListAdapter;
    AlarmTakeHistoryListAdapter takeHistoryListAdapter;

    /**
     * Sent with each request; both stay empty strings when AuthManager has no user.
     */
    String token = "";
    String userUid = "";

    /**
     * 1-based page index sent as a string. For example, after two load-more scrolls it is 3, and a
     * failed page-3 request moves it back to 2.
     */
    private int pageNo;
    private int pageSize;

    GetPlantAlarmImp getPlantAlarmImp;

    @OnClick({R.id.iv_action_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                this.finish();
                break;
        }
    }

    /**
     * Type 0 opens the event history and 1 the handling history; initViews reads the alarm back
     * with getSerializableExtra.
     */
    public static void launch(Context context,  int eventType, AlarmEvent alarmEvent) {
        Intent intent = new Intent(context, AlarmHisRecordDataActivity.class);
        intent.putExtra(EVENTTYPE,eventType);
        intent.putExtra(ALARMEVENT,alarmEvent);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_history_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);

        // Passing this makes the activity the callback target for every request made below.
        getPlantAlarmImp = new GetPlantAlarmImp(this);

        pageNo = 1;
        pageSize = 10;


        Intent intent = getIntent();
        if(intent != null){
            // A missing extra falls back to 0, the event-history list.
            eventType = intent.getIntExtra(EVENTTYPE,0);
            alarmEvent = (AlarmEvent) getIntent().getSerializableExtra(ALARMEVENT);
        }

        if(AuthManager.getInstance().getUser() != null) {
            User user = AuthManager.getInstance().getUser();
            userUid = user.getUserUid();
            token = user.getToken();
        }

        // Title, empty-state text, adapter and first request are all chosen by eventType; a value
        // other than 0 or 1 leaves the list without an adapter and sends no request.
        if(eventType == 0){
            tvTitle.setText(R.string.alarm_history);
            tv_alarm_nodata.setText(R.string.alarm_no_history_data);
            eventHistoryListAdapter = new AlarmEventHistoryListAdapter(recyclerView);
            recyclerView.setAdapter(eventHistoryListAdapter);
            getPlantAlarmImp.getAlarmRecordList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
        }else if(eventType == 1){
            tvTitle.setText(R.string.alarm_take_title);
            tv_alarm_nodata.setText(R.string.alarm_no_history_take);
            takeHistoryListAdapter = new AlarmTakeHistoryListAdapter(recyclerView);
            recyclerView.setAdapter(takeHistoryListAdapter);
            getPlantAlarmImp.getAlarmProcessList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the result callback replaces the adapter contents
                // instead of appending to them.
                pageNo = 1;
                pageSize = 10;
                if(eventType == 0){
                    getPlantAlarmImp.getAlarmRecordList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
                }else if(eventType == 1){
                    getPlantAlarmImp.getAlarmProcessList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
                }
            }
        });
    }

    /**
     * Not attached in initViews. A result callback adds it after a non-empty page and removes it
     * when a page comes back empty, so load-more stops at the end of the data.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                // If it's refresing now, return!
                return;
            }
            // Calc current page number
            pageNo++;
            // The request runs 100 ms later and reads pageNo and eventType at that moment, after
            // the increment above.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    if(eventType == 0){
                        getPlantAlarmImp.getAlarmRecordList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
                    }else if(eventType == 1){
                        getPlantAlarmImp.getAlarmProcessList(userUid,token,alarmEvent.getAlarmId(),pageNo+"",pageSize+"");
                    }
                }
            }, 100);
        }
    };

    /**
     * true shows the list and hides the empty view, false does the reverse; bringToFront raises
     * the empty view above its siblings in the parent.
     */
    private void hasEmptyDataList(boolean data){

        view_no_data.bringToFront();

        if(!data){
            view_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            view_no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAlarmStart() {
        // Starts the refresh spinner for every request; each result or failure callback below
        // stops it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> descriptions, AlarmDetailResponse.AlarmDetail detail) {

    }

    @Override
    public void getAlarmDetailField(Throwable e) {

    }

    @Override
    public void getAlarmList(AlarmListResponse response) {

    }

    @Override
    public void getAlarmListField(Throwable e) {

    }

    @Override
    public void getAlarmNameList(List<String> list) {

    }

    @Override
    public void getAlarmNameListFaild(Throwable e) {

    }

    /**
     * Page 1 replaces the adapter data and later pages append. Removing the scroll listener before
     * adding it keeps it attached only once across pages.
     */
    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> recordList) {
        swipeRefreshLayout.setRefreshing(false);
        if (!recordList.isEmpty()) {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                eventHistoryListAdapter.setData(recordList);
            } else {
                eventHistoryListAdapter.addAll(recordList);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty first page runs both failure handlers, and at page 1 each of them shows the
            // empty view. An empty later page keeps the rows already shown and only stops
            // load-more.
            if (pageNo == 1) {
                getAlarmRecordListField(null);
                getAlarmProcessListField(null);
            }
            Utils.toast(R.string.no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void getAlarmRecordListField(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        if (pageNo > 1) {
            pageNo--;
        } else {
            hasEmptyDataList(false);
        }
    }

    @Override
    public void saveAlarmProcess() {

    }

    @Override
    public void saveAlarmProcessField(Throwable e) {

    }

    /**
     * Follows the same paging rules as getAlarmRecordList, using the handling records and
     * takeHistoryListAdapter.
     */
    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> processList) {
        swipeRefreshLayout.setRefreshing(false);
        if (!processList.isEmpty()) {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                takeHistoryListAdapter.setData(processList);
            } else {
                takeHistoryListAdapter.addAll(processList);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            if (pageNo == 1) {
                getAlarmProcessListField(null);
            }
            Utils.toast(R.string.no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }


    /**
     * Mirrors getAlarmRecordListField for the handling-record list.
     */
    @Override
    public void getAlarmProcessListField(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        if (pageNo > 1) {
            pageNo--;
        } else {
            hasEmptyDataList(false);
        }
    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> descriptions) {

    }

    @Override
    public void getDescriptionListField(Throwable e) {

    }

    @Override
    public void getPlantAlarmList(AlarmListResponse response) {

    }

    @Override
    public void getPlantAlarmListField(Throwable e) {

    }
}
