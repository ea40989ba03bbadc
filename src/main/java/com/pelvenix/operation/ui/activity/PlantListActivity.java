/*
 * Shows a paged, filterable and sortable list of plants, and turns the user's filter and sort
 * choices into one search request. The activity keeps every query condition in its own string
 * fields. The header popups, the search dialog, the sort headers, pull-to-refresh and the
 * add-plant event update those fields and then call the search presenter's searchPlant with the
 * full set plus pageIndex and totalPage. Results arrive in searchPlantsSuccess or
 * searchPlantsFailed: page 1 replaces the list, later pages append, and the endless-scroll
 * listener is removed when paging should stop and added again by resetPage and the add-plant
 * event. Other presenter callbacks handle delete, follow and unfollow, and editing, which fetches
 * plant info before passing it to the control presenter.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpFavoritePlant;
import com.pelvenix.operation.api.Impview.ImpInverterEdit;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.UploadPlantImageEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.adapter.PlantListAdapter;
import com.pelvenix.operation.ui.callback.PlantSelectCallBack;
import com.pelvenix.operation.ui.presenter.PlantControlPresenter;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.ui.presenter.PlantSearchPresenter;
import com.pelvenix.operation.ui.view.IPlantControlView;
import com.pelvenix.operation.ui.view.IPlantListView;
import com.pelvenix.operation.ui.view.IPlantOperationView;
import com.pelvenix.operation.ui.view.ISearchPlantView;
import com.pelvenix.operation.ui.viewmodel.PlantViewModel;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.PlantSearchDFragment;
import com.pelvenix.operation.widget.PoupPlantSelect;
import com.pelvenix.operation.widget.Poup_running_select;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for several presenters at once, so many interface methods are left empty
 * because this screen does not act on those results.
 */
public class PlantListActivity extends BaseActivity implements IPlantListView, ISearchPlantView, IPlantOperationView, ImpInverterEdit, ImpFavoritePlant, IPlantControlView {

    /**
     * Intent extra key read in initViews; the value 1 opens the screen in search mode, and any
     * other value or a missing extra keeps the normal list header.
     */
    static final String ACTION = "ACTION";

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.view_basic_point)
    View view_basic_point;

    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;

    @BindView(R.id.iv_action_2)
    ImageView iv_action_2;

    /**
     * Static, so the mode is visible outside this instance; initViews sets it to 1 only for the
     * search launch, and onDestroy puts it back to 0 so the next instance starts in normal mode.
     */
    public static int searchMode = 0;

    //筛选状态

    @BindView(R.id.ll_list_running_select)
    LinearLayout ll_list_running_select;

    @BindView(R.id.ll_list_running_unselect)
    LinearLayout ll_list_running_unselect;

    @BindView(R.id.tv_running_status)
    TextView tv_running_status;

    @BindView(R.id.img_list_select_status)
    ImageView img_list_select_status;

    @BindView(R.id.tv_bottom_line_running)
    TextView tv_bottom_line_running;

    @BindView(R.id.ll_list_pvtype_select)
    LinearLayout ll_list_pvtype_select;

    @BindView(R.id.ll_list_pvtype_unselect)
    LinearLayout ll_list_pvtype_unselect;

    @BindView(R.id.tv_plant_type)
    TextView tv_plant_type;

    @BindView(R.id.img_list_select_pvtype)
    ImageView img_list_select_pvtype;

    @BindView(R.id.tv_bottom_line_pvtype)
    TextView tv_bottom_line_pvtype;

    @BindView(R.id.ll_list_muliti_select)
    LinearLayout ll_list_muliti_select;

    @BindView(R.id.ll_list_muliti_unselect)
    LinearLayout ll_list_muliti_unselect;

    @BindView(R.id.img_list_select_muliti)
    ImageView img_list_select_muliti;

    @BindView(R.id.ll_plant_list_group)
    LinearLayout ll_plant_list_group;

    @BindView(R.id.tv_bottom_line_muliti)
    TextView tv_bottom_line_muliti;

    //排序

    @BindView(R.id.ll_list_install_data)
    LinearLayout ll_list_install_data;

    @BindView(R.id.ll_list_capacity)
    LinearLayout ll_list_capacity;

    @BindView(R.id.ll_list_totial_power)
    LinearLayout ll_list_totial_power;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_capacity)
    TextView tv_capacity;

    @BindView(R.id.tv_total_energy)
    TextView tv_total_energy;

    @BindView(R.id.img_list_sort_capacity)
    ImageView img_list_sort_capacity;

    @BindView(R.id.img_list_sort_install_date)
    ImageView img_list_sort_install_date;

    @BindView(R.id.img_list_sort_total_energy)
    ImageView img_list_sort_total_energy;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_nodata_message)
    TextView tv_nodata_message;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view_plantlist_title)
    View view_plantlist_title;

    @BindView(R.id.view_select_header)
    View view_select_header;

    @BindView(R.id.search_header)
    View search_header;

    /**
     * The adapter is built in initViews from the operation presenter and the favorite helper, so
     * those two must exist before it.
     */
    private PlantListAdapter plantListAdapter;
    private PlantOperationPresenter plantOperationPresenter;
    private PlantSearchPresenter plantSearchPresenter;
    private PlantControlPresenter plantControlPresenter;
    /**
     * One-based page number sent with every search; page 1 means the result replaces the list, and
     * any higher page means it is appended.
     */
    private int pageIndex = 1;
    /**
     * Total page count from the last successful search, sent back with each request;
     * resetSearchView and the search button set it back to 0.
     */
    private int totalPage;
    private UIHelper uiHelper;
    /**
     * True while a filter popup has been opened and not yet dismissed; onKeyDown uses it so Back
     * closes the popup instead of the activity.
     */
    private boolean isPopShowing;
    /**
     * Both filter popups are created lazily on first tap and set to null by resetSearchView, so a
     * later tap builds them again with fresh callbacks.
     */
    PoupPlantSelect poupPlantSelect;
    Poup_running_select poupRunningSelect;
    Poup_running_select poupPlantTypeSelect;
    GetFavoritaPlantImp favoritaPlantImp;


    //查询条件

    String runningState = "";
    /**
     * Query conditions sent on every search; an empty string leaves that condition unset, and
     * resetSearchView clears them all.
     */
    String plantType_ = "";
    /**
     * Sort code: "1"/"2" install date up/down, "3"/"4" capacity up/down, "5"/"6" total energy
     * up/down, as set by the sort header taps in onClick.
     */
    String orderByIndex_ = "";
    String plantName_ = "";
    String Sn_ = "";
    String countryCode_ = "";
    String provinceCode_ = "";
    String cnCityCode_ = "";
    String areaCode_ = "";
    String foreignCity_ = "";
    String capacity_min_ = "";
    String capacity_max_ = "";

    FragmentManager manager;
    PlantSearchDFragment plantSearchDFragment;

    //排序回调
    PlantSortCallBack plantSortCallBack;

    /**
     * Direction toggles, one per sort header; each records whether that header's last tap chose
     * the ascending code, so the next tap on it picks the opposite one.
     */
    boolean isInsatllRise;
    boolean isCapacityRise;
    boolean isPowerRise;


    /**
     * Set once in setListeners; the sort header taps in onClick call it without a null check, so
     * setListeners must run before those headers can be tapped.
     */
    interface PlantSortCallBack{
        void sorttingCallback(String orderIndex);
    }

    private void setPlantSortCallBack(PlantSortCallBack callBack){
        plantSortCallBack = callBack;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resetting the static field here keeps a search-mode launch from leaking into the next
        // instance.
        searchMode = 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Presenters are created before the adapter because the adapter constructor takes the
        // operation presenter and the favorite helper.
        plantOperationPresenter = new PlantOperationPresenter(this);
        plantSearchPresenter = new PlantSearchPresenter(this);
        //获取关注的电站
        favoritaPlantImp = new GetFavoritaPlantImp(this);
        plantListAdapter = new PlantListAdapter(recyclerView, plantOperationPresenter, favoritaPlantImp);
        recyclerView.setAdapter(plantListAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(PlantListActivity.this, LinearLayoutManager.VERTICAL, false));
        initNoDataView();
        // Attached before the first request, because the search start, success and failure
        // callbacks all call uiHelper.
        uiHelper = UIHelper.attachToActivity(this);
        // Sets page 1 and re-registers the scroll listener, so it stays registered once after the
        // add in the lines above.
        resetPage();
        //第一次进入，需要显示安装时间排序的箭头
        orderByIndex_ = "2";
        // Default sort is install date descending ("2"), so the install toggle starts false and
        // the next tap on that header switches to ascending "1".
        isInsatllRise = false;
        tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
        img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);

        iv_action_2.setVisibility(View.VISIBLE);
        iv_action_2.setImageResource(R.drawable.increase);
        iv_action_1.setImageResource(R.drawable.ic_exit);
        iv_action_1.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.main_tab_list);
        // The first request is sent here with the default sort, before the launch intent is
        // checked.
        getPlantsList();
        Intent intent = getIntent();

        if (intent != null) {
            // Only action 1 changes anything: it clears the stored filters and sort for later
            // queries and swaps the title and filter headers for the search header, after the
            // first request has already gone out.
            int action = intent.getIntExtra(ACTION, 0);
            if (action == 1) {
                resetSearchView();
                searchMode = 1;
                search_header.setVisibility(View.VISIBLE);
                view_plantlist_title.setVisibility(View.GONE);
                view_select_header.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化空布局
     */

    private void initNoDataView(){
        tv_nodata_message.setText(R.string.chart_tv_no_data);
    }

    /**
     * Loads the next page when the list is scrolled to its end; the success and failure callbacks
     * remove it when there is nothing more to load.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // While pull-to-refresh runs, page 1 is being reloaded, so incrementing the page here
            // would send the wrong page.
            if (swipeRefreshLayout.isRefreshing())
                return;
            // The page is increased before the request is posted, so getPlantsList sends the new
            // value; if it fails with an IOException, searchPlantsFailed steps it back.
            pageIndex += 1;
            // The request runs 100 ms later on the handler rather than directly inside the scroll
            // callback.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantsList();
                }
            }, 100);
        }
    };


    /**
     * Sends every stored condition plus the current page and total page count; the tenth argument
     * is always an empty string from this screen.
     */
    private void getPlantsList() {
        plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_,
                provinceCode_, cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);
    }


    /**
     * The list and the no-data message are always shown opposite to each other: true shows the
     * list, false shows the message.
     */
    private void toggleRecycleViewVisibility(boolean isVisibility) {
        tv_nodata_message.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 扫码回调
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the QR scan started from the search dialog's callback; other
        // codes and canceled results are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The scan text is written into the dialog's SN field; with no dialog yet created,
                // the result is dropped.
                String result = data.getStringExtra("result");
                if (plantSearchDFragment != null) {
                    plantSearchDFragment.setSnText(result);
                }
            }
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Pull-to-refresh clears all filters and sort choices, then restores the default
        // install-date-descending order before asking for page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // resetSearchView sets pageIndex to 1 and totalPage to 0, so the request below
                // fetches the first page.
                resetSearchView();
                plantSearchPresenter.resetPage();
                //下拉刷新后，需要显示安装时间排序的箭头
                orderByIndex_ = "2";
                isInsatllRise = false;
                tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);
                // Keeping the refresh indicator on makes searchPlantsStarted skip the progress
                // dialog; searchPlantsSuccess and searchPlantsFailed switch it off.
                swipeRefreshLayout.setRefreshing(true);
                getPlantsList();
            }
        });

        /**
         * 排序
         */

        setPlantSortCallBack(new PlantSortCallBack() {
            @Override
            public void sorttingCallback(String orderIndex) {
                // orderIndex is the code already chosen in onClick, for example "3" after the
                // first tap on the capacity header.
                orderByIndex_ = orderIndex;
                // Returns to page 1 so the sorted result replaces the list. The stored capacity
                // bounds are sent on this path.
                pageIndex = 1;
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_,
                        provinceCode_, cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);
            }
        });
    }

    /**
     * 设置DialogFragment的回调
     */


    private void setDialogQRcodeCallback(PlantSearchDFragment plantSearchDFragment) {

        //获取扫码回调
        plantSearchDFragment.setGetQRcodeCallback(new PlantSearchDFragment.GetQRcodeCallback() {
            @Override
            public void QRcodeCallback() {
                // Request code 1 here is the one onActivityResult checks before passing the scan
                // result back to this dialog.
                Intent intent = new Intent(PlantListActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        //查询结果的回调
        plantSearchDFragment.setSearchPlantCallback(new PlantSearchDFragment.SearchPlantCallback() {
            @Override
            public void searchPlantCallback(String plantName, String SN, String capcityMin, String capacityMax, String countryCode, String provinceCode, String cityCode, String areaCode, String foreignCity) {
                plantName_ = plantName;
                Sn_ = SN;
                capacity_min_ = capcityMin;
                capacity_max_ = capacityMax;
                countryCode_ = countryCode;
                provinceCode_ = provinceCode;
                cnCityCode_ = cityCode;
                areaCode_ = areaCode;
                foreignCity_ = foreignCity;
                // pageIndex is not set here, so the request sends whatever page the activity last
                // used.
                plantSearchPresenter.resetPage();
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_,
                        provinceCode_, cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);
            }
        });
    }


    /**
     * Returns the header, sort indicators and all query fields to their defaults; it does not send
     * a request itself.
     */
    private void resetSearchView() {
        tv_running_status.setText(R.string.plant_status_select);
        tv_plant_type.setText(R.string.register_plant_type);
        selectStatusChange(0);
        // Dropping both popups means the next tap on a filter header builds a new one and attaches
        // the callbacks again.
        poupRunningSelect = null;
        poupPlantTypeSelect = null;
        tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
        img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
        img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);
        et_search.setText("");
        runningState = "";
        plantType_ = "";
        orderByIndex_ = "";
        plantName_ = "";
        Sn_ = "";
        countryCode_ = "";
        provinceCode_ = "";
        cnCityCode_ = "";
        areaCode_ = "";
        foreignCity_ = "";
        capacity_min_ = "";
        capacity_max_ = "";
        // All three toggles go false, so the first tap on any sort header afterwards picks its
        // ascending code: "1", "3" or "5".
        isInsatllRise = false;
        isCapacityRise = false;
        isPowerRise = false;
         pageIndex = 1;
        totalPage = 0;
    }



    /**
     * 选择状态改变
     * @param position
     */
    private void selectStatusChange(int position) {
        // 0 draws both filter headers idle, 1 highlights the running-status header, 2 highlights
        // the plant-type header; any other value changes nothing.
        if (position == 0) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_pvtype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

        } else if (position == 1) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_half_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown_click);
            tv_bottom_line_running.setBackground(null);

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_pvtype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));
        } else if (position == 2) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_half_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown_click);
            tv_bottom_line_pvtype.setBackground(null);
        }
    }

    /**
     * The same callback object is attached to each popup, so each popup's choice updates its own
     * field and then searches with all stored conditions.
     */
    private void setSelectPlantCallback(Poup_running_select poup_running_select) {
        // Dismissal by any route, including Back via popDismiss, returns both headers to idle and
        // clears the flag that onKeyDown checks.
        poup_running_select.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStatusChange(0);
                isPopShowing = false;
            }
        });

        poup_running_select.setSelectCallBack(new PlantSelectCallBack() {
            @Override
            public void selectRunningPlantCallback(int position, String status_select) {
               // Running state codes: "" all, "1" online, "2" alarm, "3" offline; the code is
               // stored before the label is updated.
               runningState = status_select;
                // An unmatched code still becomes the query value but leaves the header label
                // unchanged.
                switch (status_select) {
                    case "":
                        tv_running_status.setText(R.string.search_plant_tv_all);
                        break;
                    case "3":
                        tv_running_status.setText(R.string.plant_running_offline);
                        break;
                    case "1":
                        tv_running_status.setText(R.string.plant_running_online);
                        break;
                    case "2":
                        tv_running_status.setText(R.string.plant_running_alarm);
                        break;
                }
                // Restarts paging in the presenter. The stored capacity bounds are sent on this
                // path.
                plantSearchPresenter.resetPage();
                 plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_,
                        provinceCode_, cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

            }

            @Override
            public void selectPlantTypeCallback(int position, String plantType) {
                // Plant type codes: "" all, "0" grid, "1" store, "2" mixed, "3" AC coupling; an
                // unmatched code is stored but does not change the label.
                plantType_ = plantType;
                switch (plantType) {
                    case "":
                        tv_plant_type.setText(R.string.search_plant_tv_all);
                        break;
                    case "1":
                        tv_plant_type.setText(R.string.plant_type_store);
                        break;
                    case "0":
                        tv_plant_type.setText(R.string.plant_type_grid);
                        break;
                    case "2":
                        tv_plant_type.setText(R.string.plant_type_mixed);
                        break;
                    case "3":
                        tv_plant_type.setText(R.string.ac_coupling);
                        break;
                }
                // Like the running-state path, the presenter's page reset is called and pageIndex
                // is not changed here.
                plantSearchPresenter.resetPage();
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_,
                        provinceCode_, cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

            }
        });
    }

    /**
     * Shows the popup just below the anchor; the gravity argument is used only as an extra
     * vertical offset in pixels.
     */
    private  void popShowAsDropDown(PopupWindow pw, View parent, int gravity){
        // Below API 24 the platform dropdown placement is used directly.
        if (Build.VERSION.SDK_INT < 24){
            pw.showAsDropDown(parent,0,gravity);
        }else {
            // On API 24 and up the position is computed from the anchor's window location instead
            // of using showAsDropDown.
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            // Example: anchor top at 300 px in the window, height 40, offset 0, so the popup's top
            // edge is placed at y = 340.
            pw.showAtLocation(parent,Gravity.NO_GRAVITY,0,parent.getHeight() + location[1] + gravity);
            pw.update();
        }
    }

    /**
     * Creates the search dialog only once and wires its callbacks once, so the same instance is
     * shown again with the fields it already holds.
     */
    public void showDialogFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (plantSearchDFragment == null){
            plantSearchDFragment = new PlantSearchDFragment();
            setDialogQRcodeCallback(plantSearchDFragment);
        }
        // Shown under the tag "dialogFragment" with a new transaction on each call.
        plantSearchDFragment.show(transaction, "dialogFragment");
    }

    /**
     * Closes whichever filter popup is open; each dismiss triggers the dismiss listener, which
     * resets the header and the popup flag.
     */
    private void popDismiss() {
        if (poupRunningSelect != null && poupRunningSelect.isShowing()) {
            poupRunningSelect.dismiss();
        }

        if (poupPlantTypeSelect != null && poupPlantTypeSelect.isShowing()) {
            poupPlantTypeSelect.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back press (repeat count 0) while a popup is marked open is consumed;
        // held-key repeats and presses with no popup go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isPopShowing) {
            popDismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Returns true and shows a toast in demo mode; callers return at once so no edit screen opens.
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.do_not_edit);
            return true;
        }
        return false;
    }

    /**
     * Maps header taps to actions; the three sort headers share one pattern that highlights their
     * own label and resets the other two arrows.
     */
    @OnClick({ R.id.iv_back, R.id.iv_search, R.id.iv_action_1, R.id.iv_action_2,
            R.id.ll_list_running_select, R.id.ll_list_pvtype_select, R.id.ll_list_muliti_select,
            R.id.ll_list_install_data, R.id.ll_list_capacity, R.id.ll_list_totial_power })
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {
            // A text search restarts paging and resets the total page count, but keeps every other
            // stored filter and the sort order.
            pageIndex = 1;
            totalPage = 0;
            plantSearchPresenter.resetPage();
            // The search box text becomes the plant name condition; an empty box sends an empty
            // name.
            plantName_ = et_search.getText().toString();
            getPlantsList();
        } else if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_action_2) {
            // In demo mode the add-plant screen does not open.
            if (demoCheck()) { return; }
            RegisterPlantActivity.launch(this, 1);
        } else if (id == R.id.ll_list_running_select) {
            // Closing the other popup first keeps at most one filter popup visible.
            if (poupPlantTypeSelect != null && poupPlantTypeSelect.isShowing()) {
                poupPlantTypeSelect.dismiss();
            }
            // Created lazily in mode 0 and wired with the shared callbacks; resetSearchView sets
            // it back to null.
            if (poupRunningSelect == null) {
                poupRunningSelect = new Poup_running_select(mContext, 0);
                setSelectPlantCallback(poupRunningSelect);
            }
            // Tapping the header while its popup is open closes it, so the header works as a
            // toggle.
            if (!poupRunningSelect.isShowing()) {
                isPopShowing = true;
                popShowAsDropDown(poupRunningSelect, tv_bottom_line_running, 0);
                selectStatusChange(1);
            } else {
                poupRunningSelect.dismiss();
            }
            poupRunningSelect.setView(0);
        } else if (id == R.id.ll_list_pvtype_select) {
            // Mirrors the running-status branch for the plant-type popup, built in mode 1 and
            // highlighted with position 2.
            if (poupRunningSelect != null && poupRunningSelect.isShowing()) {
                poupRunningSelect.dismiss();
            }
            if (poupPlantTypeSelect == null) {
                poupPlantTypeSelect = new Poup_running_select(mContext, 1);
                setSelectPlantCallback(poupPlantTypeSelect);
            }
            if (!poupPlantTypeSelect.isShowing()) {
                isPopShowing = true;
                popShowAsDropDown(poupPlantTypeSelect, tv_bottom_line_running, 0);
                selectStatusChange(2);
            } else {
                poupPlantTypeSelect.dismiss();
            }
            poupPlantTypeSelect.setView(1);
        } else if (id == R.id.ll_list_muliti_select) {
            // The search dialog opens and any filter popup is closed behind it.
            showDialogFragment();
            popDismiss();
        } else if (id == R.id.ll_list_install_data) {
            // Install date sort: the label turns red and the capacity and energy arrows are reset.
            tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
            tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
            img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);
            // Flips between ascending "1" and descending "2"; from the initial state (toggle
            // false, order "2") the first tap gives "1" with the up arrow.
            if (!isInsatllRise){
                orderByIndex_ = "1";
                isInsatllRise = true;
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence_up_press);
            }else {
                orderByIndex_= "2";
                isInsatllRise = false;
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);
            }
            // The sort callback stores the code, sets page 1 and searches with all stored
            // conditions.
            plantSortCallBack.sorttingCallback(orderByIndex_);
        } else if (id == R.id.ll_list_capacity) {
            tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
            tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);
            img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
            // Capacity sort flips between "3" and "4"; the other toggles keep their values, so
            // returning to install date continues from its own last direction.
            if (!isCapacityRise){
                orderByIndex_ = "3";
                isCapacityRise = true;
                img_list_sort_capacity.setImageResource(R.drawable.power_sequence_up_press);
            }else {
                orderByIndex_= "4";
                isCapacityRise = false;
                img_list_sort_capacity.setImageResource(R.drawable.power_sequence_down_press);
            }
            plantSortCallBack.sorttingCallback(orderByIndex_);
        } else if (id == R.id.ll_list_totial_power) {
            tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
            tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
            img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
            img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
            // Total energy sort flips between "5" and "6" in the same way.
            if (!isPowerRise){
                orderByIndex_ = "5";
                isPowerRise = true;
                img_list_sort_total_energy.setImageResource(R.drawable.power_sequence_up_press);
            }else {
                orderByIndex_= "6";
                isPowerRise = false;
                img_list_sort_total_energy.setImageResource(R.drawable.power_sequence_down_press);
            }
            plantSortCallBack.sorttingCallback(orderByIndex_);
        }
    }


    /**
     * 设置关注电站回调
     */

    @Override
    public void startSetFavoritePlant() {
        // The progress dialog is skipped while pull-to-refresh already shows its indicator.
        if (!swipeRefreshLayout.isRefreshing())
            uiHelper.showProgress();
    }

    @Override
    public void setFavoritePlant(String isOrNot) {
        uiHelper.hideProgress();
        String showText = "";
        // "0" means the follow was removed; any other value is reported as a successful follow,
        // and the same flag is passed on for the toast icon.
        if (isOrNot.equals("0")) {
            showText = mContext.getString(R.string.plant_cancel_collect_success);
        } else {
            showText =  mContext.getString(R.string.plant_collect_success);
        }
        Utils.customToastWithIcon(showText, isOrNot);
    }

    @Override
    public void setFavoritePlantField(Throwable throwable, String isOrnot) {
        uiHelper.hideProgress();
        // Null or any value other than "0" or "1" only hides the progress dialog, with no message.
        if (isOrnot != null && isOrnot.equals("0")) {
            Utils.toast(R.string.plant_cancel_collect_field);
        } else if (isOrnot!= null && isOrnot.equals("1")) {
            Utils.toast(R.string.plant_collect_field);
        }
    }

    @Override
    public void searchPlantsStarted() {
        // Same rule as the other start callbacks: no progress dialog while refreshing.
        if (!swipeRefreshLayout.isRefreshing()) uiHelper.showProgress();
    }

    @Override
    public void deletePlantStarted() {
        if (!swipeRefreshLayout.isRefreshing()) uiHelper.showProgress();
    }

    @Override
    public void deletePlantSuccess(Plant_java plant_java) {
        Utils.toast(R.string.plant_toast_plant_delete_success);
        uiHelper.hideProgress();
        // The deleted plant is removed from the adapter locally, and the whole list is redrawn
        // without a new search.
        plantListAdapter.removeItem(plant_java);
        plantListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletePlantFailed(Throwable throwable) {
        uiHelper.hideProgress();
    }

    @Override
    public void updatePlant(Plant_java plant) {
        // 编辑电站
        perfermEdit(plant.getPlantuid());
    }



    /**
     * Edit flow: fetch the plant's info first; getPlantInfoSuccess then hands the data to the
     * control presenter's update.
     */
    private void perfermEdit(String plantuid) {
        // The control presenter is created on first edit only, and later edits reuse it.
        if (plantControlPresenter == null) {
            plantControlPresenter = new PlantControlPresenter(this);
        }
        // uiHelper is attached again if missing, because the plant-info callbacks use it.
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        plantControlPresenter.getPlantInfo(plantuid);
    }


    /**
     * Empty: cloud-link device results have no effect on this screen.
     */
    @Override
    public void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse) {

    }

    @Override
    public void getCloudLinkDeviceField(Throwable throwable) {

    }

    @Override
    public void getPlantInfoStarted() {
        // Unlike the search and delete start callbacks, this shows the dialog even while
        // refreshing.
        uiHelper.showProgress();
    }

    @Override
    public void getPlantInfoFailed(Throwable throwable) {
        uiHelper.hideProgress();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoResponse.DataBean dataBean) {
        uiHelper.hideProgress();

        // Progress is hidden before the same control presenter that made the request takes over
        // the update.
        plantControlPresenter.update(dataBean);
    }

    /**
     * The remaining empty methods satisfy the view interfaces; this screen takes its list only
     * from searchPlantsSuccess.
     */
    @Override
    public void getPlants4bSuccess(Plant_javaViewModel plant_javaViewModel) {

    }

    @Override
    public void getPlants4bFaild(Throwable throwable) {

    }

    @Override
    public void getFavoritePlant(Plant_javaViewModel plant_javaViewModel) {

    }

    @Override
    public void getFavoritePlantField(Throwable throwable) {

    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void getSinglePlantsSuccess(PlantViewModel plantViewModel) {

    }


    @Override
    public void getPlantsStarted() {

    }


    @Override
    public void getPlantCityList(List<PlantCityBean> productLists) {

    }

    @Override
    public void getPlantCityListFaild(Throwable throwable) {

    }

    @Override
    public void showGetError(Throwable throwable) {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void sharePlantStarted() {

    }

    @Override
    public void sharePlantSuccess(String shareServicesResponse) {

    }

    @Override
    public void sharePlantFailed(Throwable throwable) {

    }

    @Override
    public void getSharePlantsSuccess(SharePlantListBean sharePlantListBean) {

    }

    @Override
    public void searchPlantsSuccess(Plant_javaViewModel plant_javaViewModel) {
        // Both indicators are cleared first, whether the result has rows or not.
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // A null result and an empty list are treated alike as no data.
        if (plant_javaViewModel != null && !plant_javaViewModel.getPlant_javaList().isEmpty()) {
            toggleRecycleViewVisibility(true);
            // Page 1 replaces the adapter data; later pages append to it.
            if (pageIndex == 1) {
                plantListAdapter.setData(plant_javaViewModel.getPlant_javaList());
            } else {
                plantListAdapter.addAll(plant_javaViewModel.getPlant_javaList());
            }
            // The page count is stored so the next request sends it back to the presenter.
            totalPage = plant_javaViewModel.getTotalPage();

            // Removing before adding keeps the listener registered once, since RecyclerView allows
            // the same listener to be added twice.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // No rows: the listener is removed so scrolling stops asking for more pages until
            // resetPage or the add-plant event adds it back.
            recyclerView.removeOnScrollListener(onScrollListener);
            // An empty first page shows the no-data message; an empty later page keeps the loaded
            // rows and only shows a toast.
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
            } else {
                Utils.toast(R.string.no_more);
            }
        }
    }

    @Override
    public void getPlantsFailed(Throwable throwable) {

    }

    @Override
    public void searchPlantsFailed(Throwable throwable) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // IOException failures are treated as retryable; any other error stops paging.
        if (!(throwable instanceof IOException)) {
            // On page 1 a non-IO error empties the list and shows the no-data message; on later
            // pages the loaded rows stay.
            if (pageIndex == 1) {
                plantListAdapter.setData(new ArrayList<Plant_java>());
                toggleRecycleViewVisibility(false);
            }
            // Paging stops after this error until a reset or refresh registers the listener again.
            recyclerView.removeOnScrollListener(onScrollListener);
        } else if (pageIndex > 1) {
            // The page that failed is requested again on the next scroll.
            pageIndex -= 1;
        }
    }

    @Override
    public void resetPage() {
        // Also reached from the view interface; it brings paging back to page 1 after the failure
        // or empty-result paths removed the listener.
        pageIndex = 1;
        // Remove then add, so the listener is present exactly once.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Runs on the main thread because it touches views. It reloads page 1 with the current
     * filters, so the result replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(AddPlantEvent event) {
        pageIndex = 1;
        // An earlier empty or failed page may have removed the listener, so it is registered again
        // before the reload.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        getPlantsList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantImageUpdated(UploadPlantImageEvent event) {
        // Updates the stored picture field of the first row whose plant uid matches, so the
        // adapter data holds the new image.
        for (int i = 0; i < plantListAdapter.getData().size(); i++) {
            // A row with a null plant uid would throw here, so every row is expected to carry a
            // uid.
            if (plantListAdapter.getData().get(i).getPlantuid().equals(event.getPlantUid())) {
                plantListAdapter.getData().get(i).setProjectpic(event.getImage());
                break;
            }
        }
        // The adapter's map from plant uid to ImageView is searched so the visible image can be
        // updated at once without rebinding the list.
        for (Map.Entry<String, ImageView> entry : plantListAdapter.hashMap.entrySet()) {
            if (entry.getKey().equals(event.getPlantUid())) {
                // An empty Base64 string loads an empty byte array instead of being decoded; the
                // same drawable is used as the placeholder and the error image.
                Glide.with(mContext)
                        .load(TextUtils.isEmpty(event.getBase64()) ? new byte[0] : Base64.decode(event.getBase64(), Base64.DEFAULT))
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(entry.getValue());
                break;
            }
        }
    }
}
