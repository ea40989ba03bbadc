/*
 * Shows a paged, searchable list of warranty devices and lets the user tick devices for a recharge
 * action. Queries go through WarrantyPresenter with a device number and a 1-based page, and they
 * are sent on start, pull-to-refresh, search, scan result and scroll-to-end. The presenter reports
 * back through getWarrantyStarted, getWarrantyFailed and getWarrantySuccess, which drive the
 * refresh spinner, pageIndex, the adapter and mDeviceAllList. Item ticks from the adapter and the
 * select-all box both rebuild mCheckedList and the chosen-count label, and the flag field and
 * listener detaching keep the two from triggering each other.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.model.WarrantyListData;
import com.pelvenix.operation.ui.adapter.WarrantyAdapter;
import com.pelvenix.operation.ui.presenter.WarrantyPresenter;
import com.pelvenix.operation.ui.view.IWarrantyView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WarrantyActivity extends BaseActivity implements IWarrantyView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.btn_action_2)
    Button btnAction2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_warranty_scan)
    ImageView ivWarrantyScan;
    @BindView(R.id.et_device_number)
    EditText etDeviceNumber;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_nodata_message)
    TextView tv_nodata_message;
    @BindView(R.id.cb_choose_all)
    AppCompatCheckBox mCbChooseAll;
    @BindView(R.id.tv_choose_number)
    TextView tv_choose_number;
    @BindView(R.id.ll_bootom_pay)
    LinearLayout ll_bottom_pay;

    private WarrantyPresenter warrantyPresenter;

    /**
     * Page number of the next or latest request, starting at 1. Load-more raises it,
     * getWarrantyFailed lowers it again, and every new search or refresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Page count from the latest successful response. It stays 0 until the first success, so an
     * earlier load-more is answered with "no more".
     */
    private int totalPage;
    private WarrantyAdapter homeMessageAdapter;

    /**
     * Number of ticked items, recomputed from scratch by setClick.
     */
    private int count=0;
    /**
     * False only while setClick runs from an item tick, so the select-all listener ignores any
     * checked change fired during that time.
     */
    private boolean flag=true;
    /**
     * 存放所有已加载的设备列表
     */
    List<WarrantyListData.ListBean> mDeviceAllList = new ArrayList<>();
    /**
     * 存放被勾选的设备列表
     */
    List<WarrantyListData.ListBean> mCheckedList = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, WarrantyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warranty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.warranty_titile);
        ivAction1.setImageResource(R.drawable.ic_back);
        initData();
        tv_choose_number.setText(getString(R.string.my_network_card_choose_count, "0"));

        warrantyPresenter = new WarrantyPresenter(this);
        warrantyPresenter.getWarrantyList("", pageIndex);
    }

    @Override
    public void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The search field is cleared as well, so the refresh and later load-more pages
                // all query with an empty device number.
                pageIndex = 1;
                etDeviceNumber.setText("");
                warrantyPresenter.getWarrantyList("", pageIndex);
            }
        });
        mCbChooseAll.setOnCheckedChangeListener(mCbChooseAllListener);
    }
    /**
     * Rebuilds mCheckedList and count from each item's checked state. Select-all shows ticked only
     * when at least one item is ticked and the ticked count equals the number of items with a
     * leftTime of 0 or more. For example,
     * leftTime "12", "" and "30" with the first and third ticked gives eligible 2 and count 2, so
     * the box is ticked.
     */
    private void setClick() {
        count = 0;
        mCheckedList.clear();
        int deviceAllListCount = 0;
        for (int i = 0; i < mDeviceAllList.size(); i++) {
            boolean isChecked = mDeviceAllList.get(i).isChecked();
            String leftTime = mDeviceAllList.get(i).getLeftTime();
            // An empty leftTime becomes -1, so that item is not counted as eligible for
            // select-all.
            int time = TextUtils.isEmpty(leftTime) ? -1 : Integer.valueOf(leftTime);
            if (time >= 0) {
                deviceAllListCount++;
            }
            if (isChecked) {
                count++;
                mCheckedList.add(mDeviceAllList.get(i));
            }
        }
        // The listener is removed for this update so that setting the box does not run the bulk
        // tick or untick in mCbChooseAllListener.
        mCbChooseAll.setOnCheckedChangeListener(null);
        mCbChooseAll.setChecked(count > 0 && deviceAllListCount == count);
        mCbChooseAll.setOnCheckedChangeListener(mCbChooseAllListener);
        tv_choose_number.setText(getString(R.string.my_network_card_choose_count, "" + count));
        // Only a warning is shown; the selection above 50 is kept as it is.
        if (count > 50) {
            Utils.toast(getString(R.string.select_max_50));
        }
    }
    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        homeMessageAdapter = new WarrantyAdapter(this, recyclerView);
        // Each item tick or untick makes setClick recount from every item's checked state, with
        // flag lowered around the call.
        homeMessageAdapter.setOnItemCheckedChangeListener(new WarrantyAdapter.OnItemCheckedChangeListener() {
            @Override
            public void onItemCheckedChangeListener(WarrantyListData.ListBean itemBean, boolean isChecked) {
                flag = false;
                setClick();
                flag = true;
            }
        });
        recyclerView.setAdapter(homeMessageAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @OnClick({R.id.iv_action_1, R.id.iv_warranty_scan, R.id.iv_search, R.id.bnt_recharge, R.id.btn_action_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            // Request code 1 is the one onActivityResult checks before reading the scanned number.
            case R.id.iv_warranty_scan:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_search:
                String deviceNumber = etDeviceNumber.getText().toString().trim();
                // Page 1 is requested with the typed number, so getWarrantySuccess replaces the
                // list instead of appending to it.
                pageIndex = 1;
                warrantyPresenter.getWarrantyList(deviceNumber, 1);
                break;
            case R.id.bnt_recharge:
                // Only checks that at least one device is ticked; nothing more happens here when
                // the check passes.
                if (mCheckedList.isEmpty()||mCheckedList.size()==0){
                    Utils.toast(getString(R.string.select_warranty_device));
                    return;
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text comes back in the "result" extra. It fills the search field, the caret
        // moves to its end, and page 1 is queried with the trimmed text.
        if (1 == requestCode && RESULT_OK == resultCode && data != null) {
            etDeviceNumber.setText(data.getStringExtra("result"));
            etDeviceNumber.setSelection(etDeviceNumber.getText().toString().length());
            pageIndex = 1;
            warrantyPresenter.getWarrantyList(etDeviceNumber.getText().toString().trim(), pageIndex);
        }
    }

    /**
     * Recyclerview下滑
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // While a refresh is running, the page counter is left alone and no request is sent.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // The page is raised before the check. For example, with totalPage 3 and pageIndex 3,
            // it becomes 4, which is over 3, so only the "no more" toast appears.
            pageIndex++;
            if (pageIndex > totalPage) {
                Utils.toast(R.string.no_more);
                return;
            }
            // The request goes out after 100 ms and reads the search field at that moment, so
            // later pages use the same filter.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String deviceNumber = etDeviceNumber.getText().toString().trim();
                    warrantyPresenter.getWarrantyList(deviceNumber, pageIndex);
                }
            }, 100);
        }
    };

    CompoundButton.OnCheckedChangeListener mCbChooseAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (flag){
                // Ticking selects only items with a non-empty leftTime of 0 or more and sets the
                // label from mCheckedList's size. Unticking clears every item and the list.
                // Neither branch updates the count field, which is left to setClick.
                if (isChecked) {
                    mCheckedList.clear();
                    for(int i=0; i<mDeviceAllList.size(); i++) {
                        String leftTime = mDeviceAllList.get(i).getLeftTime();
                        if (!TextUtils.isEmpty(leftTime) && Integer.valueOf(leftTime) >= 0) {
                            mDeviceAllList.get(i).setChecked(true);
                            mCheckedList.add(mDeviceAllList.get(i));
                        }
                    }
                    homeMessageAdapter.notifyDataSetChanged();
                    tv_choose_number.setText(getString(R.string.my_network_card_choose_count, "" + mCheckedList.size()));
                } else {
                    for (int i = 0; i < mDeviceAllList.size(); i++) {
                        mDeviceAllList.get(i).setChecked(false);
                    }
                    homeMessageAdapter.notifyDataSetChanged();
                    tv_choose_number.setText(getString(R.string.my_network_card_choose_count, "0"));
                    mCheckedList.clear();
                }
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.hiddenKeyBoard(this);
    }

    @Override
    public void getWarrantyStarted() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getWarrantyFailed() {
        swipeRefreshLayout.setRefreshing(false);
        // Undoes the load-more increment, so the next scroll to the end retries the same page. A
        // failed page 1 keeps 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getWarrantySuccess(WarrantyListData arg) {
        swipeRefreshLayout.setRefreshing(false);
        // On an empty or null result, the list is cleared only for page 1, the scroll listener is
        // removed so no further load-more fires, and setClick recounts over what remains.
        if (arg == null||arg.getList().isEmpty()) {
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
                mDeviceAllList.clear();
            }
            Utils.toast(R.string.no_more);
            recyclerView.removeOnScrollListener(onScrollListener);
            setClick();
            return;
        }
        toggleRecycleViewVisibility(true);
        // Page 1 replaces the adapter data, and later pages append. mDeviceAllList is kept in step
        // so that setClick and select-all see every loaded item.
        if (pageIndex == 1) {
            mDeviceAllList.clear();
            homeMessageAdapter.setData(arg.getList());
        } else {
            homeMessageAdapter.addAll(arg.getList());
        }
        mDeviceAllList.addAll(arg.getList());
        totalPage = arg.getTotalPage();

        // Removing before adding leaves exactly one registration, and it also restores load-more
        // after an empty page removed it.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        setClick();
    }

    private void toggleRecycleViewVisibility(boolean isWarrantyList) {
        // Exactly one of the no-data message and the list is visible at a time.
        tv_nodata_message.setVisibility(isWarrantyList?View.GONE: View.VISIBLE);
        recyclerView.setVisibility(isWarrantyList?View.VISIBLE: View.GONE);
    }
}
