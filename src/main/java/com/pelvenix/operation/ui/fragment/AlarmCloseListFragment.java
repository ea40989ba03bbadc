/*
 * Shows a paged list of alarms requested with state filter "4", ten rows per page, through
 * GetPlantAlarmImp, which answers through this fragment's ImpPlantAlarm callbacks. onRefresh
 * restarts at page 1 with a level and name filter, and the endless scroll listener asks for the
 * next page. getAlarmList replaces the adapter rows on page 1 and appends them on later pages,
 * while getAlarmListField steps a failed page back. The owner must set the title, enable and
 * refreshing callbacks first, since responses and scrolls call them without null checks, and the
 * retained instance keeps paging state and filters across activity recreation.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.imp.GetPlantAlarmImp;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.UploadCloseAlarmEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.adapter.AlarmCloseListAdapter;
import com.pelvenix.operation.ui.callback.SetEnableCallback;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmCloseListFragment extends BaseFragment implements ImpPlantAlarm {
    @BindView(R.id.img_no_alarm)
    ImageView img_no_alarm;

    @BindView(R.id.tv_alarm_nodata)
    TextView tv_alarm_nodata;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.view_no_data)
    View view_no_data;

    AlarmCloseListAdapter alarmListAdapter;
    GetPlantAlarmImp getPlantAlarmImp;

    /**
     * Current page, starting at 1; onLoadMore raises it before asking and a failure lowers it
     * again, so the handlers can tell a first page from a later one.
     */
    private int pageNo;
    private int pageSize;
    private DarkProgressDialog darkProgressDialog;

    boolean hasInit;
    /**
     * True from onRefresh until a response or failure arrives; while set, onLoadMore returns early
     * so a scroll cannot request page 2 on top of a page-1 reload.
     */
    private boolean reloading;

    TitleSetCallback titleSetCallback;
    /**
     * While this stays null, onLoadMore skips its is-refreshing check and relies on reloading
     * alone.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    SetEnableCallback setEnableCallback;
    ReFreshingCloseListCallback freshingCloseListCallback;

    /**
     * Copied from the signed-in user in initView and again before each load-more; with no user at
     * start they are sent as empty strings.
     */
    String token = "";
    String userUid = "";
    /**
     * Filters set by onRefresh and reused by every later page request until the next refresh.
     */
    String alarmLevel = "";
    String alarmName = "";

    /**
     * Sent as-is as the state filter of each list request; CLOSEALARM below is a separate value
     * handed only to the adapter.
     */
    private String alarmState = "4";
    private final int CLOSEALARM = 4;

    public void setTitleSetCallback(TitleSetCallback titleSetCallback){
        this.titleSetCallback = titleSetCallback;
    }

    public void setEnableCallback(SetEnableCallback callback){
        this.setEnableCallback = callback;
    }

    public void setFreshingCloseListCallback(ReFreshingCloseListCallback callback){
        this.freshingCloseListCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkProgressDialog = new DarkProgressDialog(mContext);
        darkProgressDialog.setCanceledOnTouchOutside(false);
        // Keeps this instance across configuration changes, so hasInit, pageNo and the filters
        // survive, and onCreate runs only once per instance.
        setRetainInstance(true);
    }

    @Override
    public void initView(Bundle mBundle) {
        super.initView(mBundle);
        // GetPlantAlarmImp reports back to this fragment through the ImpPlantAlarm methods below.
        getPlantAlarmImp = new GetPlantAlarmImp(this);
        alarmListAdapter = new AlarmCloseListAdapter(recyclerView, CLOSEALARM);
        recyclerView.setAdapter(alarmListAdapter);
        // Attached once here; onRefresh and each non-empty page remove and re-add it, which keeps
        // a single copy, since addOnScrollListener alone would register it twice.
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);

        tv_alarm_nodata.setText(R.string.alarm_no_close_data);

        pageNo = 1;
        pageSize = 10;
        if(AuthManager.getInstance().getUser() != null){
            User user = AuthManager.getInstance().getUser();
            userUid = user.getUserUid();
            token = user.getToken();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posts the event at most once per retained instance, and only if
        // MainActivity.currPosition is 1 at that resume; hasInit is never reset.
        if (MainActivity.currPosition == 1 && !hasInit){
            UploadCloseAlarmEvent event = new UploadCloseAlarmEvent();
            EventBus.getDefault().post(event);
            hasInit = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A retained instance outlives its activity, and its kept view comes back without initView,
        // so each new view builds the dialog again on the current activity.
        darkProgressDialog = new DarkProgressDialog(getActivity());
        darkProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog with the view so a request still in flight does not leave it showing.
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * A true argument means rows exist and shows the list; false hides the list and shows the
     * empty view.
     */
    private void hasEmptyDataList(boolean has){
        if(!has){
            view_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            view_no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // RecyclerView holds the listener set here apart from those added with
        // addOnScrollListener, so it runs beside the endless-load listener.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollY = 0;
                // With no child views scrollY stays 0, so the outcome rests on canScrollVertically
                // alone.
                if (recyclerView == null || recyclerView.getChildCount() == 0) {

                } else {
                    //当前RecyclerView显示出来的最上面的那个Item
                    View firstVisibleItem = recyclerView.getChildAt(0);
                    //当前RecyclerView的第一个可见的Item的下标
                    int firstVisiblePosition = recyclerView.getChildAdapterPosition(firstVisibleItem);
                    //当firstPosition为0时（说明RecyclerView已滚动到最顶端）
                    //而且firstVisibleItem.getTop()也为0时（说明滑动已经停止）
                    //我们可以认为recyclerView已经滑动到最上面
                    if (firstVisiblePosition == 0 && firstVisibleItem.getTop() == 0) {
                        scrollY = 0;
                    } else {
                        scrollY = firstVisibleItem.getTop();
                    }
                }
                // True only while the first item's top is at or below the list's top edge; for
                // example, a top of -40 after scrolling down a little sends false.
                if (scrollY >= 0 && !recyclerView.canScrollVertically(-1)) {
                    // Called on every scroll event without a null check, so setEnableCallback must
                    // run before the list can scroll.
                    setEnableCallback.enableCallback(true, recyclerView);
                } else {
                    setEnableCallback.enableCallback(false, recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadMore() {
            if(reloading || (swipeRefreshLayout!=null && swipeRefreshLayout.isRefreshing())){
                return;
            }
            // Raised before the request so the response handlers see the new page number.
            pageNo++;
            // The request runs 100 ms later on mHandler and reads the user again at that moment,
            // so the latest uid and token are sent.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AuthManager.getInstance().getUser() != null) {
                        User user = AuthManager.getInstance().getUser();
                        userUid = user.getUserUid();
                        token = user.getToken();

                        getPlantAlarmImp.getAlarmList(userUid, token, alarmState, alarmLevel, alarmName, ""+pageNo, ""+pageSize);
                    }
                }
            }, 100);


        }
    };

    /**
     * Starts over at page 1 with new filters; re-attaching the scroll listener restores load-more
     * after an empty page removed it.
     */
    public void onRefresh(String level, String name){
        alarmLevel = level;
        alarmName = name;
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        pageNo = 1;
        reloading = true;
        getPlantAlarmImp.getAlarmList(userUid, token, alarmState, alarmLevel, alarmName, ""+pageNo, ""+pageSize);
    }

    @Override
    public void getAlarmStart() {

        // Shown at the start of every request, load-more pages included.
        darkProgressDialog.show();
    }

    @Override
    public void getAlarmList(AlarmListResponse response) {
        // Every outcome first clears the loading state: the dialog, the reloading flag and the
        // owner's refreshing indicator.
        darkProgressDialog.dismiss();
        reloading = false;
        freshingCloseListCallback.isRefreshing(false);
        if(!response.getList().isEmpty()){
            hasEmptyDataList(true);
            // Page 1 replaces the adapter rows, so a refresh drops the old ones; later pages
            // append.
            if (pageNo == 1) {
                alarmListAdapter.setData(response.getList());
            } else {
                alarmListAdapter.addAll(response.getList());
            }
            // The title count is the response's closed total, not the size of this page.
            titleSetCallback.titleDataCallback(response.getClosedAlarmNum());

            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }else{
            // An empty page 1 goes through the failure path to show the empty view, then the title
            // is set to "0"; an empty later page only shows a toast and pageNo is not stepped
            // back.
            if(pageNo == 1){
                getAlarmListField(null);
                titleSetCallback.titleDataCallback("0");
            }else {
                Utils.toast(R.string.no_more);
            }
            // With the listener gone no further load-more fires until onRefresh adds it back.
            recyclerView.removeOnScrollListener(onScrollListener);

        }
    }

    @Override
    public void getAlarmListField(Throwable throwable) {
        darkProgressDialog.dismiss();
        reloading = false;
        freshingCloseListCallback.isRefreshing(false);
        // Undoes the raise from onLoadMore: a failed page 3 returns pageNo to 2, so the next
        // scroll asks for 3 again; on page 1 the empty view is shown instead.
        if (pageNo > 1) {
            pageNo--;
        } else {
            hasEmptyDataList(false);
        }
    }


    /**
     * These ImpPlantAlarm callbacks are left empty, as this fragment only requests the alarm list.
     */
    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> list) {

    }

    @Override
    public void getAlarmRecordListField(Throwable throwable) {

    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> list) {

    }

    @Override
    public void getDescriptionListField(Throwable throwable) {

    }

    @Override
    public void saveAlarmProcess() {

    }

    @Override
    public void saveAlarmProcessField(Throwable throwable) {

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
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> list) {

    }

    @Override
    public void getAlarmProcessListField(Throwable throwable) {

    }

    @Override
    public void getPlantAlarmList(AlarmListResponse response) {

    }

    @Override
    public void getPlantAlarmListField(Throwable throwable) {

    }

    /**
     * Receives the count to show for the list, either the response's closed total or "0" when page
     * 1 is empty.
     */
    public interface TitleSetCallback{
        public void titleDataCallback(String num);
    }
    /**
     * Receives false whenever a list request ends, by success or failure, so the owner can stop
     * its refresh indicator.
     */
    public interface ReFreshingCloseListCallback{
        public void isRefreshing(boolean isRefreshing);
    }
}
