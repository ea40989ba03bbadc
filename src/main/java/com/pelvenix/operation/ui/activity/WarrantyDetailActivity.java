/*
 * Shows the warranty details of one device, identified by the "deviceSn" intent extra. The screen
 * closes at once if that extra is missing or empty. WarrantyDetailPresenter fetches the details on
 * start and on each pull-to-refresh, and it reports back through the three getDeviceWarranty
 * callbacks, which stop the spinner and store the result. A ListView with an inner adapter always
 * shows twelve fixed label and value rows. Each value is read from the stored WarrantyDetail, so
 * every row reads "N/A" until the first successful response arrives.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.model.WarrantyDetail;
import com.pelvenix.operation.ui.presenter.WarrantyDetailPresenter;
import com.pelvenix.operation.ui.view.IWarrantyDetailView;
import com.pelvenix.operation.utils.Utils;

public class WarrantyDetailActivity extends BaseActivity implements IWarrantyDetailView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_warranty_detail)
    ListView lvWarrantyDetail;

    private WarrantyDetailPresenter warrantyDetailPresenter;

    /**
     * Latest successful response, read by every getView call. It stays null until a non-null
     * result arrives.
     */
    private WarrantyDetail wrrantyDetail;
    /**
     * Serial from the launching intent, reused unchanged for every fetch and refresh.
     */
    private String deviceSn;

    private WarrantyDetailAdapter warrantyDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warranty_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        deviceSn = getIntent().getStringExtra("deviceSn");
        // finish() does not return from this method, so the remaining setup and the first query
        // are skipped by returning here.
        if (deviceSn == null || deviceSn.isEmpty()) {
            Utils.toast("data error");
            finish();
            return;
        }
        tvTitle.setText(R.string.warranty_device_detail);
        ivAction1.setImageResource(R.drawable.ic_back);
        // The adapter is attached before the first query, so getDeviceWarrantySuccess can notify
        // it.
        warrantyDetailAdapter = new WarrantyDetailAdapter();
        lvWarrantyDetail.setAdapter(warrantyDetailAdapter);
        initData();
    }

    private void initData() {
        warrantyDetailPresenter = new WarrantyDetailPresenter(this);
        warrantyDetailPresenter.getDeviceWarranty(deviceSn);
    }

    @Override
    public void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                warrantyDetailPresenter.getDeviceWarranty(deviceSn);
            }
        });
    }

    @OnClick({R.id.iv_action_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    @Override
    public void getDeviceWarrantyStarted() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getDeviceWarrantyFailed() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getDeviceWarrantySuccess(WarrantyDetail arg) {
        swipeRefreshLayout.setRefreshing(false);
        // A null result is handled as a failure, and any earlier detail stays on screen.
        if (arg == null) {
            getDeviceWarrantyFailed();
            Utils.toast("data error");
            return;
        }
        this.wrrantyDetail = arg;
        // Redraws all twelve rows from the new detail.
        warrantyDetailAdapter.notifyDataSetChanged();
    }

    private class WarrantyDetailAdapter extends BaseAdapter {

        /**
         * Fixed row count matching the twelve cases, 0 to 11, in getView.
         */
        @Override
        public int getCount() {
            return 12;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, as the item.
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder = null;
            // A new row inflates the layout and caches its two TextViews in a ViewHolder tag. A
            // recycled row reuses that holder and skips findViewById.
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(WarrantyDetailActivity.this).inflate(R.layout.view_item_warranty_detail, null);
                mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                mHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            // The position alone picks the label resource and the getter used for the value.
            switch (position) {
                case 0:
                    mHolder.tv_name.setText(R.string.warranty_device_type);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getDeviceType() : "N/A");
                    break;
                case 1:
                    mHolder.tv_name.setText(R.string.warranty_device_sn);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getDeviceSN() : "N/A");
                    break;
                case 2:
                    mHolder.tv_name.setText(R.string.warranty_plant_name);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getPlantName() : "N/A");
                    break;
                case 3:
                    mHolder.tv_name.setText(R.string.warranty_purchase_date);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getPurchaseDate() : "N/A");
                    break;
                case 4:
                    mHolder.tv_name.setText(R.string.warranty_delivery_date);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getDeliveryDate() : "N/A");
                    break;
                case 5:
                    mHolder.tv_name.setText(R.string.warranty_standard_warranty);
                    // The month unit is added only when the value is not the literal "N/A". For
                    // example, "24" shows as "24" followed by the month string, while "N/A" shows
                    // unchanged.
                    mHolder.tv_content.setText(wrrantyDetail != null && !"N/A".equals(wrrantyDetail.getStandardWarranty()) ? wrrantyDetail.getStandardWarranty() + getString(R.string.month) : "N/A");
                    break;
                case 6:
                    mHolder.tv_name.setText(R.string.warranty_warranty_begin);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getWarrantyBegin() : "N/A");
                    break;
                case 7:
                    mHolder.tv_name.setText(R.string.warranty_warranty_end);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getWarrantyEnd() : "N/A");
                    break;
                case 8:
                    mHolder.tv_name.setText(R.string.warranty_extended_warranty);
                    // Follows the same rule as standard warranty: the month unit is appended
                    // unless the value is "N/A".
                    mHolder.tv_content.setText(wrrantyDetail != null && !"N/A".equals(wrrantyDetail.getExtendedWarranty()) ? wrrantyDetail.getExtendedWarranty() + getString(R.string.month) : "N/A");
                    break;
                case 9:
                    mHolder.tv_name.setText(R.string.warranty_extended_begin);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getExtendedBegin() : "N/A");
                    break;
                case 10:
                    mHolder.tv_name.setText(R.string.warranty_extended_end);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getExtendedEnd() : "N/A");
                    break;
                case 11:
                    mHolder.tv_name.setText(R.string.warranty_remark);
                    mHolder.tv_content.setText(wrrantyDetail != null ? wrrantyDetail.getRemark() : "N/A");
                    break;
                // Not reached while getCount returns 12. Such a row would keep whatever text its
                // recycled view already had.
                default:
                    break;
            }
            return convertView;
        }
        /**
         * Holds the two TextViews of a row so recycled rows need no new lookups.
         */
        class ViewHolder {
            TextView tv_name;
            TextView tv_content;
        }
    }
}
