/*
 * Shows one notice, identified by the Notice_Id and NoticeKind strings taken from the launching
 * intent or from saved state. initViews reads those strings and sets the toolbar, then initData
 * configures the rl_see_next row for the kind and asks the presenter for the notice. The presenter
 * reports back through getNoticeInfoStarted, Failed and Success, which toggle the progress
 * overlay, the refresh spinner and the data or empty panels. The first entry of the last
 * successful response is kept and later drives seeDetails, and swipe-to-refresh requests the same
 * notice again.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetNoticeInfoResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.ui.presenter.HomeMessegeDetailPresenter;
import com.norverio.air.ui.view.IDetailMessageView;
import com.norverio.air.utils.Utils;

public class HomeMessageDetailActivity extends BaseActivity implements IDetailMessageView {
    @BindView(3937)
    ImageView ivAction1;
    @BindView(5487)
    TextView tvTitle;
    @BindView(5260)
    TextView tvMsgTitle;
    @BindView(5259)
    TextView tv_msg_time;
    @BindView(5088)
    TextView tvContent;
    @BindView(5529)
    TextView tvViewDetails;
    @BindView(5414)
    TextView tvStatus;
    @BindView(4645)
    RelativeLayout rlSeeNext;

    @BindView(4775)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(4001)
    ImageView iv_next;
    @BindView(4309)
    LinearLayout ll_no_news;
    @BindView(4213)
    LinearLayout ll_data;

    /**
     * This field and noticeKind are written to the saved-state bundle under the same keys as the
     * intent extras, so one set of key strings serves both sources.
     */
    private String noticeId;
    private String noticeKind;
    private HomeMessegeDetailPresenter homeMessegeDetailPresenter;
    private UIHelper uiHelper;
    /**
     * Holds the first item of the last successful response. It stays null until a load succeeds,
     * so seeDetails only shows an error toast before that.
     */
    private GetNoticeInfoResponse.DataBean dataBean;
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_home_message_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On a first launch the values come from the intent extras. After recreation they come
        // from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            noticeId = getIntent().getStringExtra("Notice_Id");
            noticeKind = getIntent().getStringExtra("NoticeKind");
        } else {
            noticeId = savedInstanceState.getString("Notice_Id");
            noticeKind = savedInstanceState.getString("NoticeKind");
        }
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.air_details);
        initData();
    }

    private void initData() {
        // Kinds "0", "3" and "4" show the arrow and enable the row, and "3" and "4" also replace
        // the status text with the view-details label. Kinds "1" and "2", any other value, and
        // null all hide and disable the row.
        if ("0".equals(noticeKind)) {//告警
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
        } else if ("1".equals(noticeKind)) {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        } else if ("2".equals(noticeKind)) {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        } else if ("3".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
            tvStatus.setText(R.string.air_view_details);
        } else if ("4".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
            tvStatus.setText(R.string.air_view_details);
        } else {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        }
        // The helper and presenter are created here, before the first request, because the
        // presenter's callbacks and the refresh listener both use them.
        uiHelper = UIHelper.attachToActivity(this);
        homeMessegeDetailPresenter = new HomeMessegeDetailPresenter(this);
        homeMessegeDetailPresenter.getNoticeInfo(noticeId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Notice_Id", noticeId);
        outState.putString("NoticeKind", noticeKind);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("Notice_Id", noticeId);
        outState.putString("NoticeKind", noticeKind);
    }

    @Override
    public void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A missing id skips the request and goes straight to the failed state, which
                // stops the spinner and shows the empty panel.
                if (noticeId == null) {
                    getNoticeInfoFailed();
                    return;
                }
                homeMessegeDetailPresenter.getNoticeInfo(noticeId);
            }
        });
    }

    @OnClick({3937, 4645})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.rl_see_next) {
            seeDetails();
        }
    }

    /**
     * This routes on the kind carried by the loaded data, not on the intent's noticeKind. For kind
     * "0" it opens AlarmDetailActivity with the alarm id and finishes this screen.
     */
    private void seeDetails() {
        if (dataBean != null) {
            if ("0".equals(dataBean.getNoticeKind())) {//告警
                Intent intent = new Intent(this, AlarmDetailActivity.class);
                intent.putExtra("Alarm_ID", dataBean.getAlarmId());
                startActivity(intent);
                finish();
            } else if ("3".equals(dataBean.getNoticeKind())) {
            } else if ("4".equals(dataBean.getNoticeKind())) {

            }
        } else {
            Utils.toast(R.string.air_data_error);
        }
    }

    @Override
    public void getNoticeInfoStarted() {
        uiHelper.showDarkProgress();
    }

    /**
     * This is also called directly from the refresh listener and from getNoticeInfoSuccess when
     * parsing fails, so it must stay safe to call without a request in flight.
     */
    @Override
    public void getNoticeInfoFailed() {
        uiHelper.hideDarkProgress();
        swipeRefreshLayout.setRefreshing(false);
        ll_no_news.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);
    }

    @Override
    public void getNoticeInfoSuccess(GetNoticeInfoResponse response) {
        // Any exception here, such as null data or an empty list making get(0) throw, falls back
        // to the failed state. For example, an empty data list shows the empty panel instead of
        // crashing.
        try {
            uiHelper.hideDarkProgress();
            swipeRefreshLayout.setRefreshing(false);
            ll_no_news.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            dataBean = response.getData().get(0);
            tvMsgTitle.setText(dataBean.getTitle());
            tv_msg_time.setText(dataBean.getCreateDate());
            tvContent.setText(dataBean.getContent());
        } catch (Exception e) {
            getNoticeInfoFailed();
        }
        // This block runs even after the fallback above. If dataBean or its status is null, the
        // switch on the String throws a NullPointerException, which is caught and printed.
        // Statuses "1" to "7" each map to a string, and any other value leaves the text as
        // initData set it.
        try {
            status = dataBean.getStatus();
            switch (status) {
                case "1":
                    tvStatus.setText(R.string.air_success);
                    break;
                case "2":
                    tvStatus.setText(R.string.air_failed);
                    break;
                case "3":
                    tvStatus.setText(R.string.air_effective);
                    break;
                case "4":
                    tvStatus.setText(R.string.air_pending);
                    break;
                case "5":
                    tvStatus.setText(R.string.air_handling);
                    break;
                case "6":
                    tvStatus.setText(R.string.air_alarm_contact_us);
                    break;
                case "7":
                    tvStatus.setText(R.string.air_alarm_title_close);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
