/*
 * Shows the user's messages as a paged list loaded through HomeMessegePresenter, which reports
 * back through the IMessageView callbacks. initData requests page 1. Pull-to-refresh resets
 * pageIndex to 1 and requests again, and the endless-scroll listener raises pageIndex and requests
 * the next page until totalPage is passed. The load-more listener is added only after a non-empty
 * page arrives and removed after an empty one, so scrolling cannot request more before the first
 * results or after the data ends.
 */
package com.norverio.air.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.norverio.air.ui.adapter.HomeMessageAdapter;
import com.norverio.air.ui.presenter.HomeMessegePresenter;
import com.norverio.air.ui.view.IMessageView;
import com.norverio.air.utils.Utils;

public class HomeMessageActivity extends BaseActivity implements IMessageView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_no_news)
    LinearLayout llNoNews;

    private HomeMessageAdapter homeMessageAdapter;
    private HomeMessegePresenter homeMessegePresenter;
    /**
     * Page last requested; 1 means the response replaces the adapter rows, and higher values
     * append.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful response; it stays 0 until then.
     */
    private int totalPage;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_home_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.air_my_message);

        homeMessegePresenter = new HomeMessegePresenter(this);
        initData();
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        homeMessageAdapter = new HomeMessageAdapter(this, recyclerView);
        recyclerView.setAdapter(homeMessageAdapter);
        // Only page 1 is requested here; the scroll listener is added later in
        // getNoticeListSuccess.
        homeMessegePresenter.getNoticeList(pageIndex);
    }

    @Override
    public void setListeners() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageIndex = 1;
                homeMessegePresenter.getNoticeList(pageIndex);
            }
        });
    }

    @OnClick(R.id.iv_action_1)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Ignored while a refresh is running, so a page-1 reload and a later page are not
            // requested together.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageIndex++;
            // Example: with totalPage 3 and pageIndex 3, the next call makes it 4, which is more
            // than 3, so a no-more toast shows and no request is sent.
            if (pageIndex > totalPage) {
                Utils.toast(R.string.air_no_more);
            } else {
                // The request runs 100 ms later through mHandler rather than inside the scroll
                // callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeMessegePresenter.getNoticeList(pageIndex);
                    }
                }, 100L);
            }


        }
    };


    @Override
    public void getNoticeListStarted() {
        // The refresh spinner also serves as the loading indicator, and onLoadMore checks it to
        // skip overlapping requests.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getNoticeListFailed() {
        // A failed first page hides the list. A failed later page keeps the shown rows and steps
        // back, so the next scroll requests that page again.
        swipeRefreshLayout.setRefreshing(false);

        if (pageIndex > 1) {
            pageIndex--;
        } else {
            toggleRecycleViewVisibility(false);
        }
        Utils.toast(R.string.air_data_error);
    }

    @Override
    public void getNoticeListSuccess(GetNoticeListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        // A null response, null data or an empty list all take the empty branch.
        if (response != null && null != response.getData() && !response.getData().isEmpty()) {
            toggleRecycleViewVisibility(true);
            if (pageIndex == 1) {
                homeMessageAdapter.setData(response.getData());
            } else {
                homeMessageAdapter.addAll(response.getData());
            }
            totalPage = response.getTotalPage();
            // Removing before adding keeps a single registration, so onLoadMore does not run twice
            // per scroll; it also turns load-more on after the first page.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty first page shows the no-news layout, while an empty later page keeps the
            // rows. In both cases load-more stays off until the next non-empty page.
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
            }
            Utils.toast(R.string.air_no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    /**
     * Shows either the list or the no-news layout, never both.
     */
    private void toggleRecycleViewVisibility(boolean visible) {
        llNoNews.setVisibility(visible ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
