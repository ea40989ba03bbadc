/*
 * Shows a paged alarm list for one plant: either a plant passed in the intent as "sharePlant" or
 * the logged-in user's currently selected plant. initViews picks the plant, builds the list,
 * requests page 1 through GetPlantAlarmImp and registers with EventBus. The request object reports
 * back through the ImpPlantAlarm callbacks this activity implements. pageNo is the shared paging
 * state: a scroll to the end raises it and asks for the next page, a pull-to-refresh resets it to
 * 1, and a failed later page steps it back. The end-of-list scroll listener is removed when a page
 * comes back empty and re-added on refresh or after a non-empty page.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norverio.air.event.SwitchPageEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.model.User;
import com.norverio.air.ui.adapter.AlarmAllListAdapter;
import com.norverio.air.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantAlarmActivity extends BaseActivity implements ImpPlantAlarm {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.img_no_alarm)
    ImageView imgNoAlarm;
    @BindView(R.id.tv_alarm_nodata)
    TextView tvAlarmNodata;
    @BindView(R.id.ll_alarm_nodata)
    LinearLayout llAlarmNodata;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_no_data)
    FrameLayout view_no_data;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    /**
     * Sends the alarm list requests; it is given this activity as its ImpPlantAlarm callback
     * target.
     */
    private GetPlantAlarmImp getPlantAlarmImp;

    AlarmAllListAdapter alarmAllListAdapter;

    private User user;
    /**
     * Credentials for each request. They stay empty when there is no user or plant list, and
     * initData then sends no request.
     */
    String token = "";
    String userUid = "";
    private PlantBean plant;
    /**
     * The 1-based number of the last page requested. pageSize is fixed at 10 in initData, and both
     * are sent as strings.
     */
    private int pageNo;
    private int pageSize;

    /**
     * True when the plant came from the intent; it is passed on to the adapter.
     */
    private boolean isShare;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_plant_alarm;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.air_home_alarm);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.air_alarm_help);
        ivAction2.setVisibility(View.GONE);
        getPlantAlarmImp = new GetPlantAlarmImp(this);

        // A shared plant takes priority. Otherwise the plant at the user's saved index is used,
        // which needs a logged-in user with a plant list.
        PlantBean sharePlant = (PlantBean) getIntent().getSerializableExtra("sharePlant");
        if (sharePlant != null) {
            plant = sharePlant;
            isShare = true;
        } else {
            user = AuthManager.getInstance().getUser();
            plant = user.getPlantBean().get(user.getPlantIndex());
            isShare = false;
        }

        // initData reads plant, so it must run after the branch above.
        initData();

        // Registered here and unregistered in onDestroy, so a SwitchPageEvent can close this
        // screen at any point while it is alive.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        alarmAllListAdapter = new AlarmAllListAdapter(recyclerView);
        alarmAllListAdapter.setSharePlant(isShare);
        recyclerView.setAdapter(alarmAllListAdapter);
        // onScrollListener is set by a field initializer, so it already exists when this runs.
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        pageNo = 1;
        pageSize = 10;

        // With no user or no plant list, no request is sent and hasEmptyDataList(true) leaves the
        // content area visible with an empty list.
        if (AuthManager.getInstance().getUser() == null || AuthManager.getInstance().getUser().getPlantBean() == null) {
            hasEmptyDataList(true);
        } else {
            // Even for a shared plant, the request uses the logged-in user's uid and token.
            user = AuthManager.getInstance().getUser();
            userUid = user.getUserUid();
            token = user.getToken();
            getPlantAlarmImp.plantAlarmList(userUid, token, plant.getPlantuid(), pageNo + "", pageSize + "");
        }
    }

    @Override
    public void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Removing before adding turns paging back on after an empty page removed the
                // listener, without ever attaching it twice.
                recyclerView.removeOnScrollListener(onScrollListener);
                recyclerView.addOnScrollListener(onScrollListener);
                // A refresh always restarts at page 1, so getPlantAlarmList replaces the list
                // instead of appending to it.
                pageNo = 1;
                getPlantAlarmImp.plantAlarmList(userUid, token, plant.getPlantuid(), pageNo + "", pageSize + "");
            }
        });
    }

    /**
     * Compares the view's runtime id with R ids. R ids need not be constants in a library module,
     * hence if/else rather than switch.
     */
    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_action_2) {
            HelpCenterActivity.launch(this);
        }
    }

    /**
     * true shows rl_content and hides view_no_data; false does the reverse.
     */
    private void hasEmptyDataList(boolean has) {
        if (!has) {
            view_no_data.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.GONE);
        } else {
            view_no_data.setVisibility(View.GONE);
            rl_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAlarmStart() {
        // While the spinner is showing, onLoadMore ignores end-of-list events.
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * This screen only sends plantAlarmList, so this callback and the other unrelated ones below
     * do nothing.
     */
    @Override
    public void getAlarmList(AlarmListResponse response) {

    }

    @Override
    public void getAlarmListField(Throwable throwable) {

    }

    @Override
    public void getPlantAlarmList(AlarmListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        // An empty first page goes through the failure handler with null, which shows the no-data
        // view because pageNo is 1. An empty later page only shows a toast and leaves pageNo as it
        // is, e.g. at 3. In both cases the scroll listener is removed, so no further page is
        // requested until a refresh.
        if (response.getList().isEmpty()) {
            if (pageNo == 1) {
                getPlantAlarmListField(null);
                Utils.toast(R.string.air_chart_tv_no_data);
            } else {
                Utils.toast(R.string.air_no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            hasEmptyDataList(true);
            // Page 1 replaces the adapter's data and later pages append to it, e.g. after pages 1
            // and 2 the list holds up to 20 alarms.
            if (pageNo == 1) {
                alarmAllListAdapter.setData(response.getList());
            } else {
                alarmAllListAdapter.addAll(response.getList());
            }
            // Re-attached after each non-empty page; removing it first keeps only one copy
            // attached.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void getPlantAlarmListField(Throwable throwable) {
        // A failed request stops the spinner. A failed later page steps pageNo back and keeps the
        // list; otherwise the no-data view is shown and the list hidden.
        swipeRefreshLayout.setRefreshing(false);
        // Example: page 3 fails, pageNo goes back to 2, and the next scroll to the end asks for
        // page 3 again.
        if (pageNo > 1) {
            pageNo -= 1;
            return;
        }
        hasEmptyDataList(false);
    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> description) {

    }

    @Override
    public void getDescriptionListField(Throwable throwable) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> response) {

    }

    @Override
    public void getAlarmProcessListField(Throwable throwable) {

    }

    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> response) {

    }

    @Override
    public void getAlarmRecordListField(Throwable throwable) {

    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> response, AlarmDetailResponse.AlarmDetail alarmDetail) {

    }

    @Override
    public void getAlarmDetailField(Throwable throwable) {

    }

    @Override
    public void saveAlarmProcess() {

    }

    @Override
    public void saveAlarmProcessField(Throwable throwable) {

    }

    /**
     * Starts the screen without a sharePlant extra, so it shows the logged-in user's selected
     * plant.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PlantAlarmActivity.class);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageEvent(SwitchPageEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // Loads the next page when the list is scrolled to its end
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Skipped while the spinner shows, and pageNo is then left unchanged.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // pageNo is raised before the delayed request, so the Runnable sends the new value.
            // For example, 1 becomes 2, and page "2" of size "10" is requested about 100 ms later.
            pageNo += 1;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantAlarmImp.plantAlarmList(userUid, token, plant.getPlantuid(), pageNo + "", pageSize + "");
                }
            }, 100);
        }
    };
}
