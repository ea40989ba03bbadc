/*
 * Hosts a three-page alarm screen: a ViewPager of wait, taking and closed alarm list fragments
 * under a custom tab header, with a title popup that filters by alarm level and a search dialog
 * that filters by alarm name. initView builds the level list, reads the user's uid and token,
 * creates the GetPlantAlarmImp presenter and calls initData, which creates the pages and tabs.
 * setListener then wires the popup, dialog, pull-to-refresh and page callbacks onto those objects,
 * so it depends on initView having run first. Every filter change, pull-to-refresh and EventBus
 * upload event ends in onRefresh(level, name) calls on the child list fragments. Those fragments
 * report counts and refresh state back through callbacks.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.imp.GetPlantAlarmImp;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.api.response.GetDeviceBrandResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.event.CustomEvent;
import com.norverio.air.event.UploadAlarmEvent;
import com.norverio.air.event.UploadCloseAlarmEvent;
import com.norverio.air.event.UploadTakeAlarmEvent;
import com.norverio.air.event.UploadWaitAlarmEvent;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.callback.SetEnableCallback;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.PlantSeleceAralmDFragment;
import com.pelvenix.operation.widget.PoupListBean;
import com.pelvenix.operation.widget.TabLayoutCustom;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 电站报警页面
 * </p>
 */

public class PlantAlarmFragment extends BaseFragment implements ImpPlantAlarm {

    /**
     * The bound fields below are filled by PlantAlarmFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tbl_alarm_header)
    TabLayoutCustom tbl_alarm_header;
    @BindView(R.id.view_alarm_title_bar)
    RelativeLayout view_alarm_title_bar;
    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_action_2)
    ImageView iv_action_2;
    @BindView(R.id.iv_action_search)
    ImageView iv_action_search;
    /**
     * These tab label and count views are not bound from the layout. initData takes them from the
     * inflated tab views, so they stay null until it runs.
     */
    TextView tv_tab_alarm_close_tip, tv_tab_alarm_wait_tip,
            tv_tab_alarm_take_tip;
    TextView tv_tab_alarm_close_count, tv_tab_alarm_wait_count,
            tv_tab_alarm_take_count;
    /**
     * Shared with AlarmFragmentAdapter, which holds this same list. The order is wait, taking,
     * closed, matching pager positions 0 to 2.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    AlarmFragmentAdapter alarmFragmentAdapter;
    PoupListBean poupListBean;
    /**
     * Created lazily by showDialogFragment and then reused. Pull-to-refresh sets it to null, so
     * the next search builds a new dialog and reloads the alarm names.
     */
    PlantSeleceAralmDFragment plantSeleceAralmDFragment;
    /**
     * Static, so every instance of this class shares them. reflashWait is set to true right before
     * each wait-list refresh and reflashTake before each taking-list refresh; closed-list
     * refreshes leave both untouched.
     */
    public static boolean reflashWait, reflashTake;
    /**
     * Level filter entries for the title popup, built in initView. Each entry's id is the level
     * string passed to onRefresh.
     */
    List<GetDeviceBrandResponse.BrandBean> beanList;
    AlarmCloseListFragment alarmCloseListFragment;
    AlarmTakeListFragment alarmTakingListFragment;
    AlarmWaitListFragment alarmWaitListFragment;
    GetPlantAlarmImp getPlantAlarmImp;
    /**
     * The user uid and token are read from AuthManager in initView and passed to the presenter's
     * alarm-name request.
     */
    String passKey, token;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers below can fire while
        // no view exists; each one checks view_pager for that case.
        EventBus.getDefault().register(this);
        // The instance survives configuration changes, so the child fragment fields keep their
        // objects and initData's null checks reuse them.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        poupListBean = new PoupListBean(mContext);
        beanList = new ArrayList<>();
        // The position in the string array decides the level id: 0 gives "", 1 gives "3", 2 gives
        // "2", 3 gives "1". For example, picking the second popup entry passes "3" to all three
        // lists. Entries from index 4 on get no id set here. The empty id matches the "" level
        // that pull-to-refresh sends along with the select-all title.
        String[] alarmType = getResources().getStringArray(R.array.item_alarm_level);
        for (int i = 0; i < alarmType.length; i++) {
            GetDeviceBrandResponse.BrandBean brandBean = new GetDeviceBrandResponse.BrandBean();
            brandBean.setName(alarmType[i]);
            switch (i) {
                case 0:
                    brandBean.setId("");
                    break;
                case 1:
                    brandBean.setId("3");
                    break;
                case 2:
                    brandBean.setId("2");
                    break;
                case 3:
                    brandBean.setId("1");
                    break;
            }
            beanList.add(brandBean);
        }
        poupListBean.setListData(beanList);
        passKey = AuthManager.getInstance().getUser().getUserUid();
        token = AuthManager.getInstance().getUser().getToken();
        // The presenter answers through this fragment's ImpPlantAlarm methods. Of those, only
        // getAlarmNameList does any work here.
        getPlantAlarmImp = new GetPlantAlarmImp(this);
        initData();
    }


    /**
     * Fills fragmentList with the three list fragments and attaches the adapter through the child
     * fragment manager. It then builds one custom tab per page and keeps each tab's label and
     * count views in fields for setListener and onResume.
     */
    private void initData() {
        if (alarmWaitListFragment == null)
            alarmWaitListFragment = new AlarmWaitListFragment();
        if (alarmTakingListFragment == null)
            alarmTakingListFragment = new AlarmTakeListFragment();
        if (alarmCloseListFragment == null)
            alarmCloseListFragment = new AlarmCloseListFragment();
        // Cleared before adding, so a repeat call still leaves exactly three pages.
        fragmentList.clear();
        fragmentList.add(alarmWaitListFragment);
        fragmentList.add(alarmTakingListFragment);
        fragmentList.add(alarmCloseListFragment);
        // Both flags are raised before the lists first load, just as they are before every later
        // refresh.
        reflashWait = true;
        reflashTake = true;
        alarmFragmentAdapter = new AlarmFragmentAdapter(getChildFragmentManager(), fragmentList);
        view_pager.setAdapter(alarmFragmentAdapter);
        // With three pages, a limit of 2 keeps every other page alive from any position, so no
        // list fragment's view is torn down while paging.
        view_pager.setOffscreenPageLimit(2);
        // Each tab gets a third of AppContextB.W, one share per page.
        tbl_alarm_header.setWidth(AppContextB.W / 3);
        for (int i = 0; i < alarmFragmentAdapter.getCount(); i++) {
            if (i == 0) {
                View tabView = View.inflate(mContext, R.layout.view_alarm_tab_item, null);
                // Only the first tab starts selected, matching the pager's initial page 0.
                tabView.setSelected(true);
                LinearLayout ll_alarm_tab_bg = tabView.findViewById(R.id.ll_alarm_tab_bg);
                tv_tab_alarm_wait_count = tabView.findViewById(R.id.tv_tab_alarm_count);
                tv_tab_alarm_wait_tip = tabView.findViewById(R.id.tv_tab_alarm_name);
                tv_tab_alarm_wait_tip.setText(R.string.alarm_title_wait);
                tbl_alarm_header.addTabCustom(i, tabView, ll_alarm_tab_bg);
            } else if (i == 1) {
                View tabView = View.inflate(mContext, R.layout.view_alarm_tab_item, null);
                LinearLayout ll_alarm_tab_bg = tabView.findViewById(R.id.ll_alarm_tab_bg);
                tv_tab_alarm_take_count = tabView.findViewById(R.id.tv_tab_alarm_count);
                tv_tab_alarm_take_tip = tabView.findViewById(R.id.tv_tab_alarm_name);
                tv_tab_alarm_take_tip.setText(R.string.alarm_title_taking);
                tbl_alarm_header.addTabCustom(i, tabView, ll_alarm_tab_bg);
            } else if (i == 2) {
                View tabView = View.inflate(mContext, R.layout.view_alarm_tab_item, null);
                LinearLayout ll_alarm_tab_bg = tabView.findViewById(R.id.ll_alarm_tab_bg);
                tv_tab_alarm_close_tip = tabView.findViewById(R.id.tv_tab_alarm_name);
                tv_tab_alarm_close_tip.setText(R.string.alarm_title_close);
                tv_tab_alarm_close_count = tabView.findViewById(R.id.tv_tab_alarm_count);
                tbl_alarm_header.addTabCustom(i, tabView, ll_alarm_tab_bg);
            }
            tbl_alarm_header.initStrip(2);
        }
    }

    /**
     * Opens the alarm-name search dialog. The dialog and its callback are created once, and the
     * name request is sent only at that moment; its result arrives later in getAlarmNameList. This
     * uses getFragmentManager(), not the child manager used for the pages.
     */
    public void showDialogFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        if (plantSeleceAralmDFragment == null) {
            plantSeleceAralmDFragment = new PlantSeleceAralmDFragment();
            plantSeleceAralmDFragment.setSearchAlarmCallBack(new PlantSeleceAralmDFragment.SearchAlarmCallBack() {
                @Override
                public void searchAlarmCall(String name) {
                    // A search resets the title to select-all and refreshes all three lists with
                    // an empty level and the chosen name, so a level picked earlier is not
                    // combined with it.
                    tv_title.setText(R.string.alarm_select_all);
                    reflashWait = true;
                    alarmWaitListFragment.onRefresh("", name);
                    reflashTake = true;
                    alarmTakingListFragment.onRefresh("", name);
                    alarmCloseListFragment.onRefresh("", name);
                }
            });
            getPlantAlarmImp.getAlarmNameList(passKey, token, "");
        }
        plantSeleceAralmDFragment.show(ft, "SeleceAralmDFragment");
    }


    @OnClick({R.id.tv_title, R.id.iv_action_1, R.id.iv_action_2, R.id.iv_action_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The popup opens only when level entries exist and it is not already showing. It
                // is anchored to the title bar, which is looked up through mContext.
                if (!(beanList == null || beanList.isEmpty()) && !poupListBean.isShowing()) {
                    poupListBean.showAtLocation((View) mContext.findViewById(R.id.view_alarm_title_bar),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.iv_action_1:
                // Posts CustomEvent(1) with no fast-click check, unlike the second action icon and
                // search.
                CustomEvent customEvent = new CustomEvent(1);
                EventBus.getDefault().post(customEvent);
                break;
            case R.id.iv_action_2:
                // A tap for which Utils.isFastClick() returns true is dropped before any event is
                // posted.
                if (Utils.isFastClick()) {
                    return;
                }
                CustomEvent customEvent2 = new CustomEvent(2);
                EventBus.getDefault().post(customEvent2);
                break;
            case R.id.iv_action_search:
                if (Utils.isFastClick()) {
                    return;
                }
                // 查询所有报警名字列表
                showDialogFragment();
                break;
        }
    }

    /**
     * Refreshes only the page on screen, with no level or name filter: page 0 refreshes the wait
     * list, page 1 the taking list, and any other page the closed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantAlarmUpdated(UploadAlarmEvent uploadAlarmEvent) {
        // view_pager is null before binding and after unbind, so events arriving at those times
        // are ignored.
        if (view_pager == null)
            return;
        if (view_pager.getCurrentItem() == 0) {
            alarmWaitListFragment.onRefresh("", "");
        } else if (view_pager.getCurrentItem() == 1) {
            alarmTakingListFragment.onRefresh("", "");
        } else {
            alarmCloseListFragment.onRefresh("", "");
        }
    }

    /**
     * Each of the three per-list events refreshes one list no matter which page is visible, again
     * with empty filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantWaitAlarmUpdated(UploadWaitAlarmEvent uploadWaitAlarmEvent) {
        if (view_pager == null)
            return;
        alarmWaitListFragment.onRefresh("", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantTakeAlarmUpdated(UploadTakeAlarmEvent uploadTakeAlarmEvent) {
        if (view_pager == null)
            return;
        alarmTakingListFragment.onRefresh("", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantCloseAlarmUpdated(UploadCloseAlarmEvent uploadCloseAlarmEvent) {
        if (view_pager == null)
            return;
        alarmCloseListFragment.onRefresh("", "");
    }


    @Override
    public void setListener() {
        super.setListener();
        poupListBean.setPositionSelectCallback(new PoupListBean.PtionSelectCallback() {
            @Override
            public void itemSelectCallback(int position) {
                // The position indexes beanList directly. Selecting an entry raises both flags and
                // refreshes all three lists with that level and no name.
                if (!beanList.isEmpty()) {
                    String level = beanList.get(position).getId();
                    tv_title.setText(beanList.get(position).getName());
                    reflashWait = true;
                    alarmWaitListFragment.onRefresh(level, "");
                    reflashTake = true;
                    alarmTakingListFragment.onRefresh(level, "");
                    alarmCloseListFragment.onRefresh(level, "");
                }
            }

            @Override
            public void setItemName(int position, View view) {
                if (!beanList.isEmpty()) {
                    ((TextView) view).setText(beanList.get(position).getName());
                }
            }
        });
        alarmWaitListFragment.setTitleSetCallback(new AlarmWaitListFragment.TitleSetCallback() {
            @Override
            public void titleDataCallback(String data) {
                // The count arrives as text. "0" hides the badge, "12" shows 12, and text that
                // does not parse to an int hides it through the catch.
                try {
                    int count = Integer.valueOf(data);
                    tv_tab_alarm_wait_count.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                    tv_tab_alarm_wait_count.setText(String.valueOf(count));
                } catch (Exception e) {
                    tv_tab_alarm_wait_count.setVisibility(View.GONE);
                }
            }
        });
        alarmWaitListFragment.setEnableCallback(new SetEnableCallback() {
            @Override
            public void enableCallback(boolean enable, RecyclerView recyclerView) {
                // While a refresh is running the enabled state is left as it is; otherwise the
                // list's request decides whether the pull gesture is allowed.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setEnabled(enable);
                }
            }
        });
        alarmTakingListFragment.setTitleSetCallback(new AlarmTakeListFragment.TitleSetCallback() {
            @Override
            public void titleDataCallback(String data) {
                try {
                    int count = Integer.valueOf(data);
                    tv_tab_alarm_take_count.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                    tv_tab_alarm_take_count.setText(String.valueOf(count));
                } catch (Exception e) {
                    tv_tab_alarm_take_count.setVisibility(View.GONE);
                }
            }
        });
        alarmTakingListFragment.setEnableCallback(new SetEnableCallback() {
            @Override
            public void enableCallback(boolean enable, RecyclerView recyclerView) {
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setEnabled(enable);
                }
            }
        });
        // The closed list's count text is ignored, so this fragment never shows a badge on that
        // tab.
        alarmCloseListFragment.setTitleSetCallback(new AlarmCloseListFragment.TitleSetCallback() {
            @Override
            public void titleDataCallback(String data) {

            }
        });
        alarmCloseListFragment.setEnableCallback(new SetEnableCallback() {
            @Override
            public void enableCallback(boolean enable, RecyclerView recyclerView) {
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setEnabled(enable);
                }
            }
        });
        // Each list copies its refreshing state onto the one shared SwipeRefreshLayout, so the
        // spinner reflects whichever list reported last.
        alarmWaitListFragment.setFreshingWaitListCallback(new AlarmWaitListFragment.ReFreshingWaitListCallback() {
            @Override
            public void isRefreshing(boolean isRefreshing) {
                swipeRefreshLayout.setRefreshing(isRefreshing);
            }
        });
        alarmTakingListFragment.setFreshingTaskListCallback(new AlarmTakeListFragment.ReFreshingTakeListCallback() {
            @Override
            public void isRefreshing(boolean isRefreshing) {
                swipeRefreshLayout.setRefreshing(isRefreshing);
            }
        });
        alarmCloseListFragment.setFreshingCloseListCallback(new AlarmCloseListFragment.ReFreshingCloseListCallback() {
            @Override
            public void isRefreshing(boolean isRefreshing) {
                swipeRefreshLayout.setRefreshing(isRefreshing);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears both the level and name filters, so the title returns to
                // select-all.
                tv_title.setText(R.string.alarm_select_all);
                //下拉是刷新所有电站
                reflashWait = true;
                alarmWaitListFragment.onRefresh("", "");
                reflashTake = true;
                alarmTakingListFragment.onRefresh("", "");
                alarmCloseListFragment.onRefresh("", "");
                // Dropping the cached dialog makes the next search open a fresh one and request
                // the names again.
                plantSeleceAralmDFragment = null;
            }
        });
        // Tab taps move the pager, and the page listener below moves the tab selection back,
        // keeping both in step.
        tbl_alarm_header.setOnSelectedCallBack(new TabLayoutCustom.OnSelectedCallBack() {
            @Override
            public void selected(int index) {
                view_pager.setCurrentItem(index);
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Passes the scrolled page position and its fractional offset straight to the
                // header.
                tbl_alarm_header.selectTab(i, v);
            }

            @Override
            public void onPageSelected(int i) {
                tbl_alarm_header.selectTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so pull-to-refresh is disabled while
                // pages are dragged or settling and enabled again when they stop, unless a refresh
                // is already running.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setEnabled(i == 0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab labels are set again on every resume. These views come from initData, so this
        // relies on initView having run.
        tv_tab_alarm_wait_tip.setText(R.string.alarm_title_wait);
        tv_tab_alarm_take_tip.setText(R.string.alarm_title_taking);
        tv_tab_alarm_close_tip.setText(R.string.alarm_title_close);
    }

    @Override
    public void getAlarmStart() {/*Do nothing*/}

    @Override
    public void getPlantAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getPlantAlarmListField(Throwable e) {

    }

    @Override
    public void getAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getAlarmListField(Throwable e) {

    }

    /**
     * Delivers the names requested in showDialogFragment. A null list, or a dialog cleared by
     * pull-to-refresh in the meantime, means the result is dropped.
     */
    @Override
    public void getAlarmNameList(List<String> list) {
        if (list == null || plantSeleceAralmDFragment == null) {
            return;
        }
        plantSeleceAralmDFragment.setAlarmAllList(list);
    }

    @Override
    public void getAlarmNameListFaild(Throwable e) {
    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> list) {

    }

    @Override
    public void getDescriptionListField(Throwable e) {

    }

    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> list) {

    }

    @Override
    public void getAlarmRecordListField(Throwable e) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> list) {

    }

    @Override
    public void getAlarmProcessListField(Throwable e) {

    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> descriptionList, AlarmDetailResponse.AlarmDetail alarmDetail) {

    }

    @Override
    public void getAlarmDetailField(Throwable e) {

    }

    @Override
    public void saveAlarmProcess() {

    }

    @Override
    public void saveAlarmProcessField(Throwable e) {

    }

    /**
     * Pager adapter over the fragmentList passed in, which it holds by reference. getItem returns
     * the prebuilt fragment objects rather than creating new ones per position.
     */
    class AlarmFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private String[] title;

        public AlarmFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }
}
