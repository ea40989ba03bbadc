/*
 * Shows paged history for one alarm in a swipe-to-refresh list. launch passes an event type and an
 * AlarmEvent through the Intent; initViews then picks the event-record adapter (type 0) or the
 * handling-record adapter (type 1) and requests page 1 through GetPlantAlarmImp. Results come back
 * through the ImpPlantAlarm callbacks implemented here. pageNo is state shared by the first
 * request, refresh, the load-more scroll listener, and the callbacks that replace data, append
 * data or roll the page back. Apart from the record and process callbacks and getAlarmStart, the
 * interface methods here are empty.
 */
package com.norverio.air.ui.activity;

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

import com.norverio.air.R;
import com.norverio.air.api.Impview.ImpPlantAlarm;
import com.norverio.air.api.imp.GetPlantAlarmImp;
import com.norverio.air.api.response.AlarmDescriptionResponse;
import com.norverio.air.api.response.AlarmDetailResponse;
import com.norverio.air.api.response.AlarmEventRecordResponse;
import com.norverio.air.api.response.AlarmListResponse;
import com.norverio.air.api.response.AlarmTakeRecordResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.AlarmEvent;
import com.norverio.air.model.User;
import com.norverio.air.ui.adapter.AlarmEventHistoryListAdapter;
import com.norverio.air.ui.adapter.AlarmTakeHistoryListAdapter;
import com.norverio.air.utils.Utils;

import java.util.List;

public class AlarmHisRecordDataActivity extends BaseActivity implements ImpPlantAlarm {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    @BindView(R.id.iv_action_2)
    ImageView ivAction2;

    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swl_alarmhislist)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_alarm_nodata)
    TextView tv_alarm_nodata;

    @BindView(R.id.view_no_data)
    View view_no_data;

    GetPlantAlarmImp getPlantAlarmImp;

    AlarmEventHistoryListAdapter eventHistoryListAdapter;
    AlarmTakeHistoryListAdapter takeHistoryListAdapter;
    AlarmEvent alarmEvent;
    /**
     * Starts at -1. Any value other than 0 or 1 leaves both adapters null and sends no request.
     */
    int eventType = -1;
    String token = "";
    String userUid = "";

    /**
     * 1-based page currently shown or being requested. pageSize stays 10 throughout.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Extra keys shared by launch and initViews; both sides must use these same constants.
     */
    private static String EVENTTYPE = "EVENTTYPE";
    private static String ALARMEVENT = "ALARMEVENT";
    @Override
    public int getLayoutId() {
        return R.layout.air_activity_alarm_history_data;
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
        getPlantAlarmImp =  new  GetPlantAlarmImp(this);

        pageNo = 1;
        pageSize = 10;

        // A missing EVENTTYPE extra yields 0, so such a launch shows the event record list.
        if(getIntent() != null){
            eventType = getIntent().getIntExtra(EVENTTYPE, 0);
            alarmEvent = (AlarmEvent)getIntent().getSerializableExtra(ALARMEVENT);
        }
        // With no logged-in user, userUid and token keep their initial values for every request.
        if( AuthManager.getInstance().getUser() !=  null) {
            User user = AuthManager.getInstance().getUser();
            userUid = user.getUserUid();
            token = user.getToken();
        }

        if(eventType == 0){
            tvTitle.setText( R.string.air_event_record);
            tv_alarm_nodata.setText( R.string.air_alarm_no_history_data);
            eventHistoryListAdapter = new AlarmEventHistoryListAdapter(recyclerView);
            recyclerView.setAdapter(eventHistoryListAdapter);

            // Page numbers are sent as decimal strings; for example, pageNo 1 becomes "1".
            getPlantAlarmImp.getAlarmRecordList(userUid,token, alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);

        }else if(eventType == 1){
            tvTitle.setText( R.string.air_handling_record);
            tv_alarm_nodata.setText( R.string.air_alarm_no_history_take);
            takeHistoryListAdapter = new AlarmTakeHistoryListAdapter(recyclerView);
            recyclerView.setAdapter(takeHistoryListAdapter);

            getPlantAlarmImp.getAlarmProcessList(userUid,token, alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the success callback replaces the adapter data
                // instead of appending to it.
                pageNo = 1;
                pageSize = 10;
                if(eventType == 0){
                    getPlantAlarmImp.getAlarmRecordList(userUid,token, alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);
                }else if(eventType == 1){
                    getPlantAlarmImp.getAlarmProcessList(userUid,token,alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);
                }
            }
        });

    }

    @OnClick({R.id.iv_action_1})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_action_1) {
            finish();
        }

    }


    public static void launch(Context context, int eventType, AlarmEvent alarmEvent) {

        Intent starter = new Intent(context, AlarmHisRecordDataActivity.class);
        starter.putExtra(EVENTTYPE,eventType);
        starter.putExtra(ALARMEVENT,alarmEvent);
        context.startActivity(starter);
    }

    /**
     * has is true when there is data: the list is shown and the empty view hidden. False does the
     * reverse. bringToFront keeps the empty view above the list within their parent.
     */
    private void hasEmptyDataList( boolean has) {
        view_no_data.bringToFront();
        if (!has) {
            view_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            view_no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAlarmStart() {
        // The spinner state also acts as a busy flag: onLoadMore returns early while it is
        // showing.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getAlarmListField(Throwable throwable) {

    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> homes) {

    }

    @Override
    public void getDescriptionListField(Throwable throwable) {

    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> homes, AlarmDetailResponse.AlarmDetail deviceList) {

    }

    @Override
    public void getAlarmDetailField(Throwable throwable) {

    }

    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> homes) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the adapter data and later pages are appended. The scroll listener is
        // removed before being added again, so repeated successes never register it twice.
        if (!homes.isEmpty()) {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                eventHistoryListAdapter.setData(homes);
            } else {
                eventHistoryListAdapter.addAll(homes);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty first page goes through the failure handlers, which show the empty view. An
            // empty later page only shows the no-more toast. Removing the listener stops further
            // page requests until a later non-empty result adds it back.
            if (pageNo == 1) {
                getAlarmRecordListField(null);
                getAlarmProcessListField(null);
            }
            Utils.toast(R.string.air_no_more);

            recyclerView.removeOnScrollListener(onScrollListener);

        }
    }

    @Override
    public void getAlarmRecordListField(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // Rolls back the page that failed, so the list keeps its rows and the next load-more asks
        // for the same page again. For example, if page 3 fails, pageNo returns to 2 and the next
        // scroll requests "3". On page 1 the empty view is shown instead.
        if (pageNo > 1) {
            pageNo--;
        } else {
            hasEmptyDataList(false);
        }
    }

    @Override
    public void getPlantAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getPlantAlarmListField(Throwable throwable) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> homes) {
        swipeRefreshLayout.setRefreshing(false);
        if (!homes.isEmpty()) {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                takeHistoryListAdapter.setData(homes);
            } else {
                takeHistoryListAdapter.addAll(homes);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            if (pageNo == 1) {
                getAlarmProcessListField(null);
            }
            Utils.toast(R.string.air_no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void getAlarmProcessListField(Throwable throwable) {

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
    public void saveAlarmProcessField(Throwable throwable) {

    }

    /**
     * Attached only after a non-empty page and removed after an empty one, so load-more requests
     * stop once the last page has arrived.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // pageNo is advanced at once, before the delayed request runs, so the callbacks see
            // the page being fetched. The type check repeats the choice made in initViews, so a
            // type other than 0 or 1 requests nothing.
            pageNo++;
            // The request is posted through mHandler to run 100 ms later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if(eventType == 0){
                        getPlantAlarmImp.getAlarmRecordList(userUid,token, alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);
                    }else if(eventType == 1){
                        getPlantAlarmImp.getAlarmProcessList(userUid,token,alarmEvent.getAlarmId(), "" + pageNo, "" + pageSize);
                    }
                }
            }, 100);
        }
    };

}
