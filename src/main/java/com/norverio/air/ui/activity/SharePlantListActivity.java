/*
 * Shows a paged list of shared plants in a swipe-menu recycler view and fills it from the
 * presenter's view callbacks. initViews sets up the adapter, the right-swipe delete menu and the
 * endless-scroll listener, then requests page 1. Pull-to-refresh sets pageIndex back to 1 and
 * scrolling to the end increments it. The callbacks read that shared pageIndex to decide whether a
 * response replaces plantList or appends to it. The scroll listener is removed after an error or
 * an empty page and re-attached after each non-empty page, so load-more stops once no data comes
 * back; a successful delete reloads page 1.
 */
package com.norverio.air.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.api.bean.SharePlantListBean;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.adapter.PlantListMainAdapter;
import com.norverio.air.ui.presenter.SharePlantListPresenter;
import com.norverio.air.ui.view.ISharePlantListMainView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SharePlantListActivity extends BaseActivity implements ISharePlantListMainView {

    private SharePlantListPresenter plantListPresenter;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;

    @BindView(R.id.shareplant_list)
    FrameLayout shareplantList;

    @BindView(R.id.tv_nodata_message)
    TextView tvNodataMessage;

    private UIHelper uiHelper;
    private PlantListMainAdapter plantListAdapter;
    /**
     * One-based page counter shared by refresh, load-more, delete and the callbacks; while it is
     * 1, a response replaces the list instead of extending it.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter on every update; it is cleared for page 1 and appended to
     * for later pages.
     */
    private List<PlantBean> plantList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_share_plant_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(getString(R.string.air_my_sharelist));
        plantListAdapter = new PlantListMainAdapter(recyclerView);
        plantListAdapter.setShare(true);
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // Attached here for the first load; the callbacks remove it when a page fails or comes
        // back empty and re-attach it after a page with data.
        recyclerView.addOnScrollListener(onScrollListener);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.air_shape_proxy_user_swipe_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(plantListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initNoDataView();
        uiHelper = UIHelper.attachToActivity(this);
        plantListPresenter = new SharePlantListPresenter(this);

        // Runs after the presenter and uiHelper are created, because the request uses the
        // presenter and requestStart uses uiHelper.
        getPlantsList();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success callback replace the whole list rather
                // than append to it.
                pageIndex = 1;
                getPlantsList();
            }
        });
    }

    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // While a refresh is reloading page 1, the page counter is left alone so the refresh
            // response is still treated as page 1.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageIndex++;
            // mHandler comes from the base class; the request runs after a 100 ms delay.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantsList();
                }
            }, 100);
        }
    };
    private void getPlantsList() {
        // The page number is sent as a string with a fixed second argument of "10"; for example,
        // pageIndex 3 sends "3" and "10".
        plantListPresenter.getSharePlants(pageIndex + "", "10");
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds a single red delete item on the right side, so it has menu position 0, which
            // is what mMenuItemClickListener checks.
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(getResources().getColor(R.color.color_red_text))
                    .setText(R.string.air_inverter_tv_delete)
                    .setWidth(width)
                    .setTextColor(getResources().getColor(R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting, so the row snaps back even when the click does
            // nothing.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            AppLog.d("onItemClick,position:" + adapterPosition);
            AppLog.d("onItemClick,menuPosition:" + menuPosition);
            // Only the first right-side item deletes the plant; the presenter then reports through
            // delectPlantSuccess, which reloads the list.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                PlantBean plant = plantListAdapter.getItem(adapterPosition);
                plantListPresenter.deleteSharePlant(plant);
            }
        }
    };

    private void initNoDataView() {
        tvNodataMessage.setText(R.string.air_chart_tv_no_data);
    }

    private void toggleRecycleViewVisibility(boolean hasData) {
        tvNodataMessage.setVisibility(hasData ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestStart() {
        // During pull-to-refresh the swipe spinner is already visible, so the progress dialog is
        // shown only for other requests.
        if(!swipeRefreshLayout.isRefreshing()) {
            uiHelper.showProgress();
        }
    }

    @Override
    public void requestError(String message) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // A failed first page empties the list and shows the no-data message; a failed later page
        // keeps the items already loaded.
        if (pageIndex == 1) {
            plantList.clear();
            plantListAdapter.setData(plantList);
            toggleRecycleViewVisibility(false);
        }
        // Detaching the listener stops further load-more calls until a later successful page
        // re-attaches it.
        recyclerView.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void getPlantListSuccess(SharePlantListBean listBean) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty page ends paging: page 1 shows the no-data view and a later page shows a
        // "no more" toast.
        if (listBean == null || listBean.getData() == null || listBean.getData().isEmpty()) {
            recyclerView.removeOnScrollListener(onScrollListener);
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
            } else {
                Utils.toast(R.string.air_no_more);
            }
            return;
        }
        toggleRecycleViewVisibility(true);
        // Page 1 replaces the list and later pages extend it; for example, two pages of ten rows
        // leave 20 items in plantList.
        if (pageIndex == 1) {
            plantList.clear();
            plantList.addAll(listBean.getData());
            plantListAdapter.setData(plantList);
        } else {
            plantList.addAll(listBean.getData());
            plantListAdapter.setData(plantList);
        }
        // Removing before adding keeps the listener from being registered twice when it is still
        // attached.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void delectPlantSuccess() {
        Utils.toast(R.string.air_success);
        uiHelper.hideProgress();
        // Reloading from page 1 makes the list reflect the removed plant and discards the pages
        // loaded so far.
        pageIndex = 1;
        getPlantsList();
    }
}
