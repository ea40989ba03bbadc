/*
 * Lists maintenance records page by page. initView sets up a vertical RecyclerView with
 * OpRecordsAdapter and the endless-scroll listener, then requests page 1, using the company
 * endpoint when ServiceProviderActivity.mode is 1 and the launch-user endpoint otherwise, both
 * keyed by the static companyId. Both success callbacks feed setData, which replaces the list on
 * page 1 and appends on later pages; both failure callbacks feed noData. pageIndex and totalPage
 * form the shared paging state read by the scroll listener.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetCompanyOpRecordResponse;
import com.pelvenix.operation.api.response.GetlaunchUserOpRecordResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.model.OpRecord;
import com.pelvenix.operation.ui.activity.ServiceProviderActivity;
import com.pelvenix.operation.ui.adapter.OpRecordsAdapter;
import com.pelvenix.operation.ui.presenter.ServiceProviderRecordsPresenter;
import com.pelvenix.operation.ui.view.IServiceProviderRecordsView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

import java.util.List;

/**
 *  维护记录
 */
public class ServiceProviderRecordsFragment extends BaseFragment implements IServiceProviderRecordsView {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nodata_message)
    TextView tv_nodata_message;
    private OpRecordsAdapter opRecordsAdapter;
    /**
     * Page numbers start at 1; this class only ever increments pageIndex, never resets it.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until the first success, so a load-more before any reply computes page 2 > 0 and
     * stops with the no-more toast.
     */
    private int totalPage = 0;
    private ServiceProviderRecordsPresenter recordsPresenter;
    private UIHelper uiHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_op_records;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        opRecordsAdapter = new OpRecordsAdapter(recyclerView);
        recyclerView.setAdapter(opRecordsAdapter);
        recyclerView.addOnScrollListener(onScrollListener);

        uiHelper = UIHelper.attachToActivity(getActivity());
        recordsPresenter = new ServiceProviderRecordsPresenter(this);
        // Any mode other than 1 falls through to the launch-user records endpoint.
        if(ServiceProviderActivity.mode == 1)
            recordsPresenter.getCompanyOpRecord(ServiceProviderActivity.companyId, pageIndex);
        else
            recordsPresenter.launchUserOpRecord(ServiceProviderActivity.companyId, pageIndex);
    }

    /**
     * Example with totalPage 3: scrolling to the end raises pageIndex to 2, then 3, and loads
     * each; the next scroll makes it 4 > 3, which only toasts no-more, and later scrolls keep
     * counting upward.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            pageIndex++;
            if (pageIndex > totalPage) {
                Utils.toast(R.string.no_more);
                return;
            }
            // The runnable reads the pageIndex field when it runs 100 ms later, not when it was
            // posted.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(ServiceProviderActivity.mode == 1)
                        recordsPresenter.getCompanyOpRecord(ServiceProviderActivity.companyId, pageIndex);
                    else
                        recordsPresenter.launchUserOpRecord(ServiceProviderActivity.companyId, pageIndex);
                }
            }, 100);
        }
    };

    @Override
    public void getCompanyOpRecordStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getCompanyOpRecordFailed(String error) {
        noData(error);
    }

    /**
     * error must not be null, since isEmpty is called on it. On the first page the no-data
     * message is shown; an empty error shows no toast.
     */
    private void noData(String error){
        uiHelper.hideDarkProgress();
        // Limiting the no-data view to page 1 keeps records from earlier pages visible when a
        // later page fails.
        if (pageIndex == 1) {
            tv_nodata_message.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_nodata_message.setText(R.string.no_maintenance_records_are_available);
        }
        if(!error.isEmpty()){
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void getCompanyOpRecordSuccess(GetCompanyOpRecordResponse response) {
        // totalPage is assigned after setData, so setData's branches depend only on pageIndex.
        setData(response.getData());
        totalPage = response.getTotalPage();
    }

    /**
     * An empty or null list detaches the scroll listener, so no further pages are requested, and
     * shows the no-data message only on page 1. A non-empty list shows the list and replaces or
     * appends by page. Removing the listener before adding it again keeps a single registration,
     * even after an earlier empty page detached it.
     */
    private void setData(List<OpRecord> list){
        uiHelper.hideDarkProgress();
        if (list == null || list.isEmpty()) {
            if (pageIndex == 1) {
                tv_nodata_message.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                tv_nodata_message.setText(R.string.no_maintenance_records_are_available);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            tv_nodata_message.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (pageIndex == 1) {
                opRecordsAdapter.setData(list);
            } else {
                opRecordsAdapter.addAll(list);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void launchUserOpRecordStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void launchUserOpRecordSuccess(GetlaunchUserOpRecordResponse response) {
        setData(response.getData());
        totalPage = response.getTotalPage();
    }

    @Override
    public void launchUserOpRecordFailed(String error) {
        noData(error);
    }
}
