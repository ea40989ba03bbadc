/*
 * Shows a paged list of visitor shares for a plant, with pull-to-refresh, scroll-to-load-more and
 * swipe-to-delete. Each request goes through AuthorizationListPresenter with the plant id, page
 * number and page size, and the presenter answers through the IAuthorizationListView callbacks
 * below. currPageNO, loadingMore and mProxyUserList are shared by those callbacks, the list
 * listeners and the adapter. Refresh, a successful delete and an AddVisitorActivity event on the
 * EventBus all do the same reset: back to page 1, clear the rows, re-enable load-more, then
 * request again. Each later page is appended to the rows.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.VisitorListBean;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.presenter.AuthorizationListPresenter;
import com.pelvenix.operation.ui.view.IAuthorizationListView;
import com.pelvenix.operation.utils.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The paging rule is that page N is only ever requested after pages 1 to N-1 are already in
 * mProxyUserList, because each success appends to the list.
 */
public class AuthorizationListActivity extends BaseActivity implements IAuthorizationListView {

    @BindView(R.id.iv_list_action_1)
    ImageView ivListAction1;
    @BindView(R.id.iv_list_action_add)
    ImageView ivListActionAdd;
    @BindView(R.id.tv_user_list_title)
    TextView tvUserListTitle;
    @BindView(R.id.layout_list_action_bar)
    RelativeLayout layoutListActionBar;
    @BindView(R.id.swipeRefreshRecycler)
    SwipeRecyclerView swipeRefreshRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.add_user)
    Button addUser;
    @BindView(R.id.layout_add_visitor)
    LinearLayout layoutAddVisitor;
    private Plant_java plant;
    /**
     * The page number is 1-based and is sent as a string. Load-more increments it, a failed
     * load-more decrements it, and every reset sets it back to 1.
     */
    private int currPageNO = 1;
    /**
     * This flag is true only while a load-more request is pending. It lets requestError roll back
     * the page number for a failed load-more but not for a failed first page.
     */
    private boolean loadingMore;
    /**
     * This count is both the page size sent to the server and the threshold used to detect the
     * last page.
     */
    private int everyPageNum = 6;// 每页显示的访客数
    /**
     * These are the rows backing SwipeAdapter, accumulated across pages. The list must be cleared
     * before page 1 is requested again, or the rows would be duplicated.
     */
    private List<VisitorListBean.DataBean> mProxyUserList = new ArrayList<>();
    private AuthorizationListPresenter presenter;
    /**
     * This holds the row position of the last delete tap. It is set after the delete request is
     * issued.
     */
    private int delectVisitorPosition;
    private UIHelper uiHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initSwipeRecyclerView();
        // The plant comes from the "plant" extra and may be null. In that case every request sends
        // an empty plant id, and AddVisitorActivity gets no plant.
        this.plant = (Plant_java) getIntent().getSerializableExtra("plant");
        uiHelper = new UIHelper(this);
        presenter = new AuthorizationListPresenter(this);
        // This loads the first page. The list is still empty here, so the result is simply
        // appended.
        presenter.visitorList(plant != null ? plant.getPlantuid() : "" , "" + currPageNO, "" + everyPageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assigns the @BindView fields and click handlers through
        // AuthorizationListActivity_ViewBinding.
        ButterKnife.bind(this);
        // The registration lets addVisitor receive events. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_list_action_1, R.id.iv_list_action_add, R.id.add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_list_action_1:
                finish();
                break;
            case R.id.iv_list_action_add:
            case R.id.add_user:
                // Both the toolbar add icon and the empty-state button open AddVisitorActivity.
                Intent intent = new Intent(this, AddVisitorActivity.class);
                if (plant != null) {
                    intent.putExtra("plant", plant);
                }
                startActivity(intent);
                break;
        }
    }

    private SwipeAdapter mAdapter;

    /**
     * This wires the list's layout, divider, delete menu, load-more and refresh listeners. The
     * listeners call the presenter, which initViews only creates after this method returns, so
     * they must not fire before then.
     */
    private void initSwipeRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new SwipeAdapter();
        // The second argument true keeps load-more enabled. Elsewhere, false is passed together
        // with the "no more" toast to stop further paging.
        swipeRefreshRecycler.loadMoreFinish(false, true);

        swipeRefreshRecycler.setLayoutManager(linearLayoutManager);
        swipeRefreshRecycler.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_proxy_user_swipe_divider));

        swipeRefreshRecycler.addItemDecoration(decoration);
        swipeRefreshRecycler.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRefreshRecycler.setOnItemMenuClickListener(mMenuItemClickListener);
        swipeRefreshRecycler.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number advances before the request. If the request fails, requestError
                // moves it back; for example, a failed page 3 returns to 2, so the next scroll
                // retries page 3.
                currPageNO++;
                loadingMore = true;
                presenter.visitorList(plant != null ? plant.getPlantuid() : "", "" + currPageNO, "" + everyPageNum);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared and the adapter notified before page 1 is requested.
                // Without this, the fresh first page would be appended after the stale rows.
                currPageNO = 1;
                mProxyUserList.clear();
                mAdapter.notifyDataSetChanged();
                swipeRefreshRecycler.loadMoreFinish(false, true);
                presenter.visitorList(plant != null ? plant.getPlantuid() : "", "" + currPageNO, "" + everyPageNum);
            }
        });
        swipeRefreshRecycler.setAdapter(mAdapter);

    }

    /**
     * Menu creator.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // This builds a single full-height delete item on the right side only, with a fixed
            // width from resources. No left menu is created.
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setText(R.string.inverter_tv_delete)
                    .setWidth(width)
                    .setTextColor(getResources().getColor(R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);

        }
    };
    /**
     * Item click listener.
     */
    OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition();
            // Direction -1 is the right-hand menu, the only one built above, and position 0 is its
            // single delete item.
            if (direction == -1 && menuPosition == 0) {
                // The row is not removed locally. The server delete uses the row's shareId, and
                // delectVisitorSuccess later reloads the whole list.
                presenter.deletePlantVisitor(mProxyUserList.get(adapterPosition).getShareId());
                delectVisitorPosition = adapterPosition;
            }

        }
    };

    @Override
    public void requestStart() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void requestError(String string) {
        uiHelper.hideDarkProgress();
        ToastUtils.showShort(string);
        // Only a failed load-more past page 1 rolls the page back. A failed first page or refresh
        // leaves it at 1.
        if (loadingMore && currPageNO > 1) {
            currPageNO--;
        }
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestFinish() {
        uiHelper.hideDarkProgress();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles a non-empty page by showing the list and appending the rows. A later page with fewer
     * than everyPageNum rows is the last one: with 6 per page, page 3 returning 4 rows stops
     * load-more and shows "no more". An empty first page shows the add-visitor placeholder and
     * hides the toolbar add icon. An empty later page shows a toast and stops load-more.
     */
    @Override
    public void getVisitorListSuccess(VisitorListBean visitorListBean) {
        // The flag is cleared on success, so a later unrelated error does not roll back a page
        // that actually loaded.
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        if (visitorListBean != null && visitorListBean.getData().size() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            layoutAddVisitor.setVisibility(View.GONE);
            ivListActionAdd.setVisibility(View.VISIBLE);
            if (currPageNO != 1) {
                if (visitorListBean.getData().size() < everyPageNum) {
                    swipeRefreshRecycler.loadMoreFinish(false, false);
                    ToastUtils.showShort(R.string.no_more);
                } else {
                    swipeRefreshRecycler.loadMoreFinish(false, true);
                }
            } else {
                swipeRefreshRecycler.loadMoreFinish(false, true);
            }
            // The rows are appended, never replaced. A first page lands in a list that was empty
            // at startup or cleared by the reset paths.
            mProxyUserList.addAll(visitorListBean.getData());
            mAdapter.notifyDataSetChanged();

        } else {
            if (currPageNO == 1) {
                swipeRefreshLayout.setVisibility(View.GONE);
                layoutAddVisitor.setVisibility(View.VISIBLE);
                ivListActionAdd.setVisibility(View.INVISIBLE);
            } else {
                swipeRefreshRecycler.loadMoreFinish(false, false);
                ToastUtils.showShort(R.string.no_more);
            }
        }
    }

    @Override
    public void delectVisitorSuccess() {
        // After a delete the list is rebuilt from page 1 rather than patched, so the pages held
        // locally match what the server now returns.
        currPageNO = 1;
        mProxyUserList.clear();
        mAdapter.notifyDataSetChanged();
        swipeRefreshRecycler.loadMoreFinish(false, true);
        presenter.visitorList(plant != null ? plant.getPlantuid() : "", "" + currPageNO, "" + everyPageNum);
    }

    /**
     * This runs on the main thread whenever an AddVisitorActivity instance is posted on the
     * default bus. It performs the same reset-and-reload as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addVisitor(AddVisitorActivity addVisitorActivity) {
        currPageNO = 1;
        mProxyUserList.clear();
        mAdapter.notifyDataSetChanged();
        swipeRefreshRecycler.loadMoreFinish(false, true);
        presenter.visitorList(plant != null ? plant.getPlantuid() : "", "" + currPageNO, "" + everyPageNum);
    }

    /**
     * The adapter reads mProxyUserList directly and keeps no copy. Every change to that list must
     * be followed by a notify call.
     */
    private class SwipeAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(AuthorizationListActivity.this).inflate(R.layout.view_item_visitor_list, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Any exception while binding is caught and ignored. A row that fails part-way keeps
            // whatever the recycled holder showed before for the fields not yet set.
            try {
                VisitorListBean.DataBean visitor = mProxyUserList.get(position);
                holder.tvName.setText(visitor.getTargetUserName());
                holder.tvTime.setText(visitor.getShareDateStr());
                holder.tvPlantName.setText(visitor.getPlantName());
                holder.tvPermission.setText(visitor.getSharePermissionName());
                // Glide loads the avatar from the row's head value. It shows the default photo
                // drawable if loading fails.
                Glide.with(mContext).load(visitor.getTargetUserHead()).error(R.drawable.proxy_user_photo_my)
                        .into(holder.headImag);
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return mProxyUserList.size();
        }
    }

    /**
     * The holder looks up the five row views once per inflated item, so binding avoids repeated
     * findViewById calls.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView headImag;
        TextView tvName;
        TextView tvTime;
        TextView tvPermission;
        TextView tvPlantName;

        public Holder(View itemView) {
            super(itemView);
            headImag = (ImageView) itemView.findViewById(R.id.iv_proxy_user_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_userName);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time_content);
            tvPermission = (TextView) itemView.findViewById(R.id.tv_permission);
            tvPlantName = (TextView) itemView.findViewById(R.id.tv_plant_name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregistration matches the register call in onCreate. It stops events from reaching
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
