/*
 * Shows a paged list of plants, either the user's own or those shared with them, chosen by the
 * "isShare" intent extra. Every fetch goes through getPlantsList, which sends the current filter
 * fields, the sort code in orderByIndex_ and pageIndex/pageSize to the search presenter. Results
 * come back in getPlants4bSuccess or getSharePlantsSuccess: page 1 replaces the adapter data and
 * later pages append. Load-more runs off a scroll listener that is removed when a page comes back
 * empty (or fails for a reason other than IOException) and re-added on every reset to page 1.
 * Filters change through the search box, the sort popup, the capacity header, the filter dialog
 * (including a QR scan result) and pull-to-refresh, which clears them all. Other presenter
 * callbacks handle swipe-delete of shared plants, favourites, editing and opening monitoring
 * screens.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpFavoritePlant;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.adapter.PlantList4bAdapter;
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.ui.presenter.GetModuleListPresenter;
import com.pelvenix.operation.ui.presenter.PlantControlPresenter;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.ui.presenter.PlantSearchPresenter;
import com.pelvenix.operation.ui.view.IGetModuleListView;
import com.pelvenix.operation.ui.view.IPlantControlView;
import com.pelvenix.operation.ui.view.IPlantOperationView;
import com.pelvenix.operation.ui.view.ISearchPlantView;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.PlantSearch4bDFragment;
import com.pelvenix.operation.widget.PoupPlantSortbyEffice;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantList4bActivity extends BaseActivity implements ISearchPlantView, IPlantOperationView, ImpFavoritePlant, IPlantControlView, IGetModuleListView {

    /**
     * Intent extra key; a value of 1 makes initViews open the screen in search mode.
     */
    static final String ACTION = "ACTION";
    /**
     * Static, so it is one value for the whole class rather than per screen: set to 1 when search
     * mode opens and back to 0 in onDestroy.
     */
    public static int searchMode;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;
    @BindView(R.id.iv_action_2)
    ImageView iv_action_2;
    @BindView(R.id.ll_plant_effice)
    LinearLayout ll_plant_effice;
    @BindView(R.id.tv_plant_effice)
    TextView tv_plant_effice;
    @BindView(R.id.ll_capacity)
    LinearLayout ll_capacity;//容量 部分
    @BindView(R.id.tv_capacity)
    TextView tv_capacity;
    @BindView(R.id.img_plant_effice)
    ImageView img_plant_effice;
    @BindView(R.id.img_capacity)
    ImageView img_capacity;
    @BindView(R.id.tv_nodata_message)
    TextView tv_nodata_message;
    @BindView(R.id.tv_plant_select)
    TextView tv_plant_select;
    @BindView(R.id.view_basic_line)
    View view_basic_line;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_plantlist_title)
    View view_plantlist_title;
    @BindView(R.id.view_select_header)
    View view_select_header;
    @BindView(R.id.search_header)
    View search_header;
    private PlantList4bAdapter plantList4bAdapter;
    private PlantOperationPresenter plantOperationPresenter;
    PoupPlantSortbyEffice poupPlantSortbyEffice;//排序的弹出框
    private boolean isPopShowing;
    private PlantSearchPresenter plantSearchPresenter;
    private UIHelper uiHelper;
    /**
     * One-based page number sent with each request; the success callbacks compare it with 1 to
     * decide between replacing and appending rows.
     */
    private int pageIndex = 1;
    private int totalPage;
    private int pageSize;//要请求的pagesize
    /**
     * These three flags are cleared by resetSearchView and refresh.
     */
    boolean isInsatllRise;//安装时间
    boolean isPowerRise;//总功率
    boolean isCapacityRise;//装机容量
    String runningState = "";
    String plantType_ = "";
    /**
     * Sort code sent to the server. From the labels set for it, "1"/"2" are build time, "3"/"4"
     * are the capacity toggle, and "5" to "8" come from the sort popup.
     */
    String orderByIndex_ = "";
    String plantName_ = "";
    String Sn_ = "";
    /**
     * Filter values default to the empty string and are sent as they are; the filter dialog
     * callback only overwrites some of them.
     */
    String countryCode_ = "";
    String provinceCode_ = "";
    String cnCityCode_ = "";
    String areaCode_ = "";
    String foreignCity_ = "";
    String capacity_min_ = "";
    String capacity_max_ = "";
    String systempower = "";//总功率
    String owner = "";//当前界面没有
    //筛选的dialog
    PlantSearch4bDFragment plantSearch4bDFragment;
    FragmentManager manager;
    private GetModuleListPresenter getModuleListPresenter;
    /**
     * Plant whose monitoring was requested, kept so getModuleListSuccess can hand it to the next
     * screen once the module list arrives.
     */
    private Plant_java loadModulePlant;
    private PlantControlPresenter plantControlPresenter;
    /**
     * Filled from the logged-in user at the end of initViews and stays empty if there is none;
     * used only for the city list requests.
     */
    String passKey = "";
    String token = "";
    //收藏和取消收藏电站方法
    GetFavoritaPlantImp favoritaPlantImp;
    private boolean isShare;//是共享进入还是个人进入。true：共享、false：个人
    /**
     * Adapter position of the shared plant last sent for deletion.
     */
    private int delectSharePosition;
    /**
     * 滑动监听回调
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // A pull-to-refresh restarts at page 1, so no next-page request is started while it
            // runs.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // The page is advanced before the request so the success callback sees the page being
            // loaded and appends instead of replacing.
            pageIndex++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantsList();
                }
            }, 100);
        }
    };
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds one red delete item on the right side only, which is why the click listener
            // checks for right direction and position 0.
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width);
            SwipeMenuItem menuItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(getResources().getColor(R.color.color_red_text)) // 背景色
                    .setText(R.string.inverter_tv_delete)
                    .setWidth(width)
                    .setTextColor(getResources().getColor(R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(menuItem);
        }
    };
    /**
     * item左滑按钮的点击事件
     */
    OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {

            // Only the right-hand item at position 0, the single delete item, triggers deletion of
            // the shared plant at that adapter position.
            menuBridge.closeMenu();
            //  0对应和SwipeMenuItem的position
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单

            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {

                plantOperationPresenter.deleteSharePlant(plantList4bAdapter.getItem(adapterPosition));//删除电站:分享电站
                delectSharePosition = adapterPosition;
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_list_4b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy limit AddPlantEvent delivery to the
        // lifetime of this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static search flag so a later instance starts in normal mode.
        searchMode = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(AddPlantEvent event) {
        // A new plant reloads from page 1; re-adding the scroll listener turns load-more back on
        // if an earlier empty page had switched it off.
        pageIndex = 1;
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        getPlantsList();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        //电站相关操作类
        plantOperationPresenter = new PlantOperationPresenter(this);
        favoritaPlantImp = new GetFavoritaPlantImp(this);//收藏界面回调的方法

        plantList4bAdapter = new PlantList4bAdapter(recyclerView, plantOperationPresenter, favoritaPlantImp);
        // Defaults to personal mode; share mode adds swipe-to-delete, a different title and hides
        // the add button while keeping its space.
        isShare = getIntent().getBooleanExtra("isShare", false);
        if (isShare) {//共享
            //设置侧滑删除菜单
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
            plantList4bAdapter.isShare(isShare);
            tv_title.setText(R.string.my_sharelist);
            iv_action_2.setVisibility(View.INVISIBLE);
        } else {//个人
            tv_title.setText(R.string.main_tab_list);
            iv_action_2.setVisibility(View.VISIBLE);
        }
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_proxy_user_swipe_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(plantList4bAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Scroll listener, adapter and layout manager are all set before the first request below,
        // so the first results can be shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initNoDataView();
        uiHelper = UIHelper.attachToActivity(this);
        //分页每页加载五条数据
        pageSize = 5;
        isInsatllRise = false;
        plantSearchPresenter = new PlantSearchPresenter(this);
        poupPlantSortbyEffice = new PoupPlantSortbyEffice(this);

        iv_action_2.setImageResource(R.drawable.clin_plus);
        iv_action_1.setImageResource(R.drawable.ic_exit);
        iv_action_1.setVisibility(View.VISIBLE);
        tv_plant_effice.setText(getString(R.string.plant_build_early));
        tv_plant_effice.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
        img_plant_effice.setImageResource(R.drawable.pink_drop_down);
        // The first request goes out with sort "1" and its matching red label; the search-mode
        // branch below runs afterwards and clears the filters, sort code included, for later
        // requests.
        orderByIndex_ = "1";
        getPlantsList();


        Intent intent = getIntent();


        // Search mode shows the search header and hides both the title bar and the sort/filter
        // header.
        if (intent != null && intent.getIntExtra(ACTION, 0) == 1) {
            resetSearchView();
            searchMode = 1;
            search_header.setVisibility(View.VISIBLE);
            view_plantlist_title.setVisibility(View.GONE);
            view_select_header.setVisibility(View.GONE);
        }

        User user = AuthManager.getInstance().getUser();
        if (user != null) {
            passKey = user.getUserUid();
            token = user.getToken();
        }
    }

    /**
     * 缺省页
     */
    private void initNoDataView() {
        tv_nodata_message.setText(R.string.chart_tv_no_data);
    }

    /**
     * 获取电站列表
     */
    private void getPlantsList() {
        // Both presenter calls take the same fifteen arguments in the same order; page and size
        // travel as strings, for example page 2 of size 5 becomes "2" and "5".
        if (isShare) {
            plantSearchPresenter.getSharePlants(plantName_, Sn_, systempower, capacity_min_, capacity_max_, owner, countryCode_, provinceCode_, cnCityCode_, areaCode_, runningState, plantType_, orderByIndex_, pageIndex + "", pageSize + "");
        } else {
            plantSearchPresenter.getPlants4b(plantName_, Sn_, systempower, capacity_min_, capacity_max_, owner, countryCode_, provinceCode_, cnCityCode_, areaCode_, runningState, plantType_, orderByIndex_, pageIndex + "", pageSize + "");
        }

    }

    /**
     * 切换列表和缺省页的显示
     *
     * @param show true:列表显示   false:缺省页显示
     */
    private void toggleRecycleViewVisibility(boolean show) {
        // Exactly one of the no-data message and the list is visible at a time.
        tv_nodata_message.setVisibility(show ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the QR scan started from the filter dialog; the scanned "result"
        // string goes into its SN field and is dropped if the dialog was discarded by a reset
        // meanwhile.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            if (plantSearch4bDFragment != null) {
                plantSearch4bDFragment.setSnText(data.getStringExtra("result"));
            }
        }

    }

    /**
     * 设置扫码监听
     *
     * @param plantSearch4bDFragment
     */
    private void setDialogQRcodeCallback(PlantSearch4bDFragment plantSearch4bDFragment) {
        plantSearch4bDFragment.setGetQRcodeCallback(new PlantSearch4bDFragment.GetQRcodeCallback() {
            @Override
            public void QRcodeCallback() {
                Intent intent = new Intent(PlantList4bActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        //添加数据的回调
        plantSearch4bDFragment.setPlants4bCallback(new PlantSearch4bDFragment.GetPlants4bCallback() {
            @Override
            public void getPlants4bcall(String plantName, String sn, String capacity_min, String capacity_max, String cnCityCode, String runningState, String plantType) {
                plantName_ = plantName;
                Sn_ = sn;
                capacity_min_ = capacity_min;
                capacity_max_ = capacity_max;
                cnCityCode_ = cnCityCode;
                PlantList4bActivity.this.runningState = runningState;
                plantType_ = plantType;
                plantSearchPresenter.resetPage();
                getPlantsList();
            }
        });
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // A popup sort restarts at page 1, sets the matching label (an unknown code keeps the old
        // one), greys the capacity arrow because capacity sorting no longer applies, then closes
        // the popup and reloads.
        poupPlantSortbyEffice.setPlantSortCallBack(new PoupPlantSortbyEffice.PlantSortCallBack() {
            @Override
            public void sorttingCallback(String orderby) {
                orderByIndex_ = orderby;
                PlantList4bActivity.this.pageIndex = 1;

                switch (orderByIndex_) {
                    case "1":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_build_early);

                        break;
                    case "2":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_build_late);
                        break;
                    case "5":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_pv_slow);

                        break;
                    case "6":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_pv_more);

                        break;
                    case "7":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_efficiency_low);
                        break;
                    case "8":
                        PlantList4bActivity.this.tv_plant_effice.setText(R.string.plant_efficiency_high);
                        break;
                    default:
                        break;
                }
                img_capacity.setImageResource(R.drawable.sort_arrow_gray);
                tv_plant_effice.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                img_plant_effice.setImageResource(R.drawable.pink_drop_down);
                poupPlantSortbyEffice.dismiss();
                getPlantsList();
            }
        });
        // Refresh clears every filter, including the filter dialog. orderByIndex_ must be set to
        // "1" after resetSearchView, which blanks it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetSearchView();
                plantSearchPresenter.resetPage();
                tv_plant_effice.setText(getString(R.string.plant_build_early));
                tv_plant_effice.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                img_plant_effice.setImageResource(R.drawable.pink_drop_down);
                if (poupPlantSortbyEffice != null)
                    poupPlantSortbyEffice.refreshStatus();
                img_capacity.setImageResource(R.drawable.sort_arrow_gray);
                orderByIndex_ = "1";
                isInsatllRise = false;
                // Marking the refresh as running before the request lets searchPlantsStarted,
                // which checks isRefreshing, skip the second progress overlay.
                swipeRefreshLayout.setRefreshing(true);
                getPlantsList();
            }
        });
        plantList4bAdapter.setOnLoadMonitoringListener(new PlantList4bAdapter.OnLoadMonitoringListener() {
            @Override
            public void gotoLoadMonitoring(Plant_java plant) {
                // The plant is stored before the request because the module-list callbacks only
                // receive the list, not the plant.
                loadModulePlant = plant;
                getModuleList(plant.getPlantuid());
            }
        });
    }

    /**
     * 获取监控信息的信息接口
     */
    public void getModuleList(String plantUid) {
        // Created lazily on the first monitoring request and reused afterwards.
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plantUid);
    }

    /**
     * 适配7.0以上显示PopupWindow
     *
     * @param popup
     * @param anchor
     * @param yoffset
     */
    private void popShowAsDropDown(PopupWindow popup, View anchor, int yoffset) {

        // Before Android N the popup drops below the anchor directly; from N on its y is computed
        // in window coordinates, for example anchor top 300, height 2, offset 0 gives y 302.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.showAsDropDown(anchor, 0, yoffset);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight() + yoffset);
            popup.update();
        }
    }

    /**
     * 重置搜索框的内容
     */
    private void resetSearchView() {
        // Dropping the dialog reference makes the next showDialogFragment build a fresh one with
        // empty inputs. The sort code is blanked too, so callers that need a sort set it
        // afterwards.
        plantSearch4bDFragment = null;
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
        isInsatllRise = false;
        isCapacityRise = false;
        isPowerRise = false;
        pageIndex = 1;
        totalPage = 0;
    }

    /**
     * demo 账号判断
     */
    private boolean demoCheck() {
        // Demo accounts get a toast, and true tells the caller to stop the edit.
        if (Utils.isDemo()) {
            Utils.toast(R.string.do_not_edit);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_action_1, R.id.iv_action_2, R.id.ll_plant_effice, R.id.tv_plant_effice, R.id.ll_capacity, R.id.tv_capacity, R.id.tv_plant_select})
    public void onClick(View view) {

        // Rapid repeated taps are ignored across all bound views.
        if (Utils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Search uses only the typed name and keeps the other filters, restarting at page 1.
            case R.id.iv_search:
                pageIndex = 1;
                totalPage = 0;
                plantSearchPresenter.resetPage();
                plantName_ = et_search.getText().toString();
                getPlantsList();
                break;
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                // Demo accounts cannot open plant registration.
                if (demoCheck())
                    break;
                RegisterPlantActivity.launch(PlantList4bActivity.this, 1);
                break;
            // Opening the filter dialog also closes the sort popup if it is showing.
            case R.id.tv_plant_select:
                showDialogFragment();
                //点击筛选打开筛选对话框
                //检查排序的对话框
                popDismiss();
                break;
            case R.id.ll_plant_effice:
            case R.id.tv_plant_effice:
                // The popup is created in initViews, but is rebuilt here if it is missing.
                if (poupPlantSortbyEffice == null) {
                    poupPlantSortbyEffice = new PoupPlantSortbyEffice(this);
                }
                popShowAsDropDown(poupPlantSortbyEffice, view_basic_line, 0);
                break;
            case R.id.ll_capacity:
            case R.id.tv_capacity:
                // Capacity sort toggles "3" and "4"; any other current code, such as "1" after a
                // build-time sort, starts at "4" with the down arrow.
                if (orderByIndex_.equals("3")) {
                    orderByIndex_ = "4";
                    img_capacity.setImageResource(R.drawable.sort_arrow_down);
                } else if (orderByIndex_.equals("4")) {
                    orderByIndex_ = "3";
                    img_capacity.setImageResource(R.drawable.sort_arrow_up);
                } else {
                    orderByIndex_ = "4";
                    img_capacity.setImageResource(R.drawable.sort_arrow_down);
                }
                // 设置排序的重置
                poupPlantSortbyEffice.initItem();
                tv_plant_effice.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                img_plant_effice.setImageResource(R.drawable.power_filter_dropdown);
                resetPage();
                getPlantsList();
                popDismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open sort popup; auto-repeated key events are not intercepted.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (poupPlantSortbyEffice != null && poupPlantSortbyEffice.isShowing()) {
                poupPlantSortbyEffice.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示dialog
     */
    public void showDialogFragment() {
        // A new transaction is made on each show, but the dialog instance is reused while the
        // field is set, so entered filters survive between openings until a reset.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (plantSearch4bDFragment == null) {
            plantSearch4bDFragment = new PlantSearch4bDFragment();
            plantSearch4bDFragment.isSharePlant(isShare);
            setDialogQRcodeCallback(plantSearch4bDFragment);
            // The city list is requested only while the dialog has none, so it is fetched at most
            // until one non-empty list arrives, from the share or personal endpoint to match the
            // mode.
            plantSearch4bDFragment.setCustomCallBack(new CustomCallBack() {
                @Override
                public void customCallback(boolean option) {
                    if (plantSearch4bDFragment.cityBeanList == null || plantSearch4bDFragment.cityBeanList.isEmpty()) {
                        if (isShare)
                            plantSearchPresenter.getSharePlantCityList(passKey, token);
                        else
                            plantSearchPresenter.getPlantCityList(passKey, token);
                    }
                }
            });
        }
        plantSearch4bDFragment.show(fragmentTransaction, "dialogFragment");
    }

    private void popDismiss() {
        if (poupPlantSortbyEffice != null && poupPlantSortbyEffice.isShowing()) {
            poupPlantSortbyEffice.dismiss();
        }
    }

    @Override
    public void searchPlantsStarted() {

        // During pull-to-refresh the spinner already shows progress, so the overlay is skipped.
        if (!swipeRefreshLayout.isRefreshing()) {
            uiHelper.showProgress();
        }


    }

    @Override
    public void searchPlantsSuccess(Plant_javaViewModel data) {

    }

    @Override
    public void searchPlantsFailed(Throwable e) {

    }

    @Override
    public void getPlants4bSuccess(Plant_javaViewModel data) {
        // Both progress indicators are cleared whatever the result.
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);

        // A non-empty page replaces the rows on page 1 and is appended on later pages, and
        // load-more stays on. An empty page turns load-more off; on page 1 it shows the no-data
        // view, otherwise a "no more" toast. For example, with 12 plants and size 5, pages 1 to 3
        // give 5, 5 and 2 rows, and an empty page 4 ends paging.
        if (data != null && !data.getPlant_javaList().isEmpty()) {

            toggleRecycleViewVisibility(true);

            if (pageIndex == 1) {
                plantList4bAdapter.setData(data.getPlant_javaList());
            } else {
                plantList4bAdapter.addAll(data.getPlant_javaList());
            }
            // Stored from the response on each non-empty personal page.
            totalPage = data.getTotalPage();
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);


        } else {
            recyclerView.removeOnScrollListener(onScrollListener);
            if (pageIndex == 1) {
                //加载第一页就显示有问题，返回的数据为空
                toggleRecycleViewVisibility(false);
            } else {
                //如果加载算吧，到最后吧了就吐司提示
                Utils.toast(R.string.no_more);
            }
        }

    }

    @Override
    public void getSharePlantsSuccess(SharePlantListBean sharePlantslist) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);

        // Same paging rules as the personal list, except that no total page count is stored.
        if (sharePlantslist != null && !sharePlantslist.getData().isEmpty()) {

            toggleRecycleViewVisibility(true);

            if (pageIndex == 1) {
                plantList4bAdapter.setData(sharePlantslist.getData());
            } else {
                plantList4bAdapter.addAll(sharePlantslist.getData());
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);


        } else {
            recyclerView.removeOnScrollListener(onScrollListener);
            if (pageIndex == 1) {
                //加载第一页就显示有问题，返回的数据为空
                toggleRecycleViewVisibility(false);
            } else {
                //如果加载算吧，到最后吧了就吐司提示
                Utils.toast(R.string.no_more);
            }
        }

    }

    @Override
    public void getPlants4bFaild(Throwable ex) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // An IOException leaves the list and the scroll listener untouched and steps a later page
        // back, so scrolling retries the same page. Any other failure on page 1 empties the list,
        // shows the no-data view and stops
        // load-more.
        if (!(ex instanceof IOException)) {
            //第一页刷新失败没有数据也是缺省页
            if (pageIndex == 1) {
                plantList4bAdapter.setData(new ArrayList<>());
                toggleRecycleViewVisibility(false);
            }

            recyclerView.removeOnScrollListener(onScrollListener);
        } else if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getPlantCityList(List<PlantCityBean> list) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            plantSearch4bDFragment.setCityList(list);
        }
    }

    @Override
    public void getPlantCityListFaild(Throwable ex) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void resetPage() {
        pageIndex = 1;
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void deletePlantStarted() {
        if (!swipeRefreshLayout.isRefreshing()) {
            uiHelper.showProgress();
        }
    }

    /**
     * After a delete, page 1 is reloaded with the current filters so the removed plant disappears.
     */
    @Override
    public void deletePlantSuccess(Plant_java plant) {
        Utils.toast(R.string.plant_toast_plant_delete_success);
        uiHelper.hideProgress();
        pageIndex = 1;
        getPlantsList();
    }

    @Override
    public void deletePlantFailed(Throwable ex) {
        uiHelper.hideProgress();
    }

    @Override
    public void updatePlant(Plant_java plant) {
        // Editing first fetches the plant's full info; getPlantInfoSuccess then passes it to the
        // control presenter's update.
        perfermEdit(plant.getPlantuid());
    }

    private void perfermEdit(String plantuid) {
        // Presenter and progress helper are created on first use if not already present.
        if (plantControlPresenter == null) {
            plantControlPresenter = new PlantControlPresenter(this);
        }
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        plantControlPresenter.getPlantInfo(plantuid);
    }

    @Override
    public void getPlantInfoStarted() {
        // Unlike the list requests, this always shows the overlay, even during a pull-to-refresh.
        uiHelper.showProgress();
    }

    @Override
    public void getPlantInfoFailed(Throwable ex) {
        uiHelper.hideProgress();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoResponse.DataBean dataBean) {
        uiHelper.hideProgress();
        plantControlPresenter.update(dataBean);
    }

    @Override
    public void sharePlantStarted() {

    }

    @Override
    public void sharePlantSuccess(String result) {

    }

    @Override
    public void sharePlantFailed(Throwable ex) {

    }

    @Override
    public void startSetFavoritePlant() {
        if (!swipeRefreshLayout.isRefreshing())
            uiHelper.showProgress();
    }

    @Override
    public void setFavoritePlant(String plantImp) {
        uiHelper.hideProgress();
        // "0" means a cancelled favourite and any other value a new one; the same value is passed
        // on to the toast with the message.
        Utils.customToastWithIcon(plantImp.equals("0") ? mContext.getString(R.string.plant_cancel_collect_success) : mContext.getString(R.string.plant_collect_success), plantImp);
    }

    @Override
    public void setFavoritePlantField(Throwable t, String plantuid) {
        uiHelper.hideProgress();
        // Compared with "0" for a failed cancel and "1" for a failed collect; null or any other
        // value shows no toast.
        if (plantuid != null && plantuid.equals("0")) {
            Utils.toast(R.string.plant_cancel_collect_field);
        } else if (plantuid != null && plantuid.equals("1")) {
            Utils.toast(R.string.plant_collect_field);
        }
    }


    @Override
    public void getFavoritePlant(Plant_javaViewModel plant) {

    }

    @Override
    public void getFavoritePlantField(Throwable t) {

    }

    @Override
    public void getModuleListStart() {
        uiHelper.showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> dataBeanList) {
        uiHelper.hideProgress();
        //进入监控界面有有数据，没有数据跳转进入空界面
        if (dataBeanList == null || dataBeanList.isEmpty()) {

            LoadMonitoringGuideActivity.launch(mContext, loadModulePlant);
        } else {

            LoadMonitoringActivity.launch(mContext, loadModulePlant);
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        uiHelper.hideProgress();
        // The server message is shown when non-empty, otherwise a generic data error.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.data_error);
        }
    }


}
