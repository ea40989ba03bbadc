/*
 * initView reads the plant, sets up the list and requests page 1. Pull-to-refresh and the scroll
 * listener then request pages through the same loadPage. loadPage makes one request on an io
 * thread and handles the answer on the main thread: page 1 replaces the list and later pages
 * append to it. swipeRefreshLayout is assigned in initView and used by setListener and loadPage,
 * so both need initView to have run first.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.air.model.PlantEvent;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.adapter.PlantEventListAdapter;
import com.pelvenix.operation.ui.viewmodel.PlantEventViewModel;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Event tab of a plant's detail screen: the events of the plant given by the host's "PLANT" extra,
 * under the plant's header row, a page at a time, the next page appended on scrolling. A row shows
 * the event's solution. Pull-to-refresh reloads page 1.
 */
public class PlantEventAlarmFragment extends BaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View viewNoData;
    private PlantEventListAdapter eventListAdapter;
    private Plant_java plant;
    /**
     * Last page shown. It starts at 1 and is reset to 1 whenever page 1 is shown. It only advances
     * when a later page returns at least one event, so an empty page is asked for again on the
     * next scroll.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_event_alarm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Null when the extra is missing, in which case loadPage stops without a request.
        plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");
        swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        viewNoData = mRootView.findViewById(R.id.view_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        eventListAdapter = new PlantEventListAdapter(recyclerView, plant);
        recyclerView.setAdapter(eventListAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        loadPage(1);
    }

    @Override
    public void setListener() {
        super.setListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
    }

    /**
     * Created with the fragment, so it already exists when initView adds it. Because loadPage
     * turns the refresh indicator on for every page, the isRefreshing check also blocks a second
     * next-page request while one is pending.
     */
    private final EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            loadPage(pageNo + 1);
        }
    };

    private void loadPage(final int page) {
        User user = AuthManager.getInstance().getUser();
        // Without a signed-in user or a plant, the indicator is turned off, nothing is requested
        // and the list stays as it was.
        if (user == null || plant == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        JsonHttpClient.getInstence().getJsonApiService()
                .getPlantEvents(user.getUserUid(), user.getToken(), plant.getPlantuid(), page, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<List<PlantEvent>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure, only page 1 clears the list, which shows the empty view. A
                        // failed later page keeps what is shown and leaves pageNo unchanged, so
                        // the next scroll asks for the same page.
                        if (page == 1) {
                            showEvents(new ArrayList<PlantEventViewModel>());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<PlantEvent>> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        List<PlantEventViewModel> events = new ArrayList<>();
                        // A non-zero error_code or missing data is treated like an empty page.
                        if (response != null && response.getError_code() == 0 && response.getData() != null) {
                            for (PlantEvent event : response.getData()) {
                                events.add(new PlantEventViewModel(event));
                            }
                        }
                        if (page == 1) {
                            pageNo = 1;
                            showEvents(events);
                        } else if (events.isEmpty()) {
                            Utils.toast(R.string.no_more);
                        } else {
                            pageNo = page;
                            eventListAdapter.addAll(events);
                        }
                    }
                });
    }

    /** The adapter's row 0 is the plant's header, so the events follow a placeholder for it. */
    private void showEvents(List<PlantEventViewModel> events) {
        // The placeholder is inserted into the caller's list, so that list must be mutable and
        // must not be reused afterwards.
        events.add(0, null);
        eventListAdapter.setData(events);
        // With no events the size is exactly 1, the header alone, and that is the case that shows
        // viewNoData.
        viewNoData.setVisibility(events.size() == 1 ? View.VISIBLE : View.GONE);
    }
}
