/*
 * Shows one notice fetched by id and lets the user open the item the notice points to. The id and
 * kind arrive as intent extras and are kept across recreation through the saved-state bundle. The
 * kind decides up front whether the see-next row is shown and clickable, and then the presenter is
 * asked for the notice. The presenter reports back through the IDetailMessageView callbacks, whose
 * started, failed and success methods toggle the dark progress overlay, the swipe spinner and the
 * data or empty panel. Tapping the row uses the loaded notice to open an alarm detail or, for
 * order notices, to look the order up before closing.
 */
package com.pelvenix.operation.ui.activity;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetNoticeInfoResponse;
import com.pelvenix.operation.api.response.OpOrderResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.presenter.HomeMessegeDetailPresenter;
import com.pelvenix.operation.ui.view.IDetailMessageView;
import com.pelvenix.operation.utils.Utils;

public class HomeMessageDetailActivity extends BaseActivity implements IDetailMessageView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;

    @BindView(R.id.tv_msg_time)
    TextView tv_msg_time;

    @BindView(R.id.tv_content)
    TextView tvContent;


    @BindView(R.id.tv_view_details)
    TextView tvViewDetails;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.rl_see_next)
    RelativeLayout rlSeeNext;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_next)
    ImageView iv_next;

    @BindView(R.id.ll_no_news)
    LinearLayout ll_no_news;

    @BindView(R.id.ll_data)
    LinearLayout ll_data;

    private UIHelper uiHelper;

    private HomeMessegeDetailPresenter homeMessegeDetailPresenter;

    /**
     * Notice from the last successful load. It stays null until then, and seeDetails relies on it
     * to choose where to go.
     */
    private GetNoticeInfoResponse.DataBean dataBean;

    /**
     * Read in initViews from intent extras on a fresh start or from the saved bundle after
     * recreation; either may be null if the extra was absent.
     */
    private String noticeId;
    private String noticeKind;
    /**
     * Status code of the loaded notice, mapped to a label in getNoticeInfoSuccess.
     */
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_message_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // A null bundle means a fresh start, so the values come from the launching intent;
        // otherwise onSaveInstanceState stored them under the same two keys.
        if (savedInstanceState == null) {
            noticeId = getIntent().getStringExtra("Notice_Id");
            noticeKind = getIntent().getStringExtra("NoticeKind");
        } else {
            noticeId = savedInstanceState.getString("Notice_Id");
            noticeKind = savedInstanceState.getString("NoticeKind");
        }

        ivAction1.setImageResource(R.drawable.ic_back);

        tvTitle.setText(R.string.home_message_details);

        initData();
    }

    /**
     * Configures the see-next row from the notice kind, then creates the helper and presenter and
     * starts the first load. Kinds "0", "3" and "4" show the arrow and enable the row, and "3" and
     * "4" also label it as view details. Every other kind, including a null one, hides and
     * disables the row.
     */
    private void initData() {
        if ("0".equals(noticeKind)) {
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
            tvStatus.setText(R.string.view_details);
        } else if ("4".equals(noticeKind)) {
            iv_next.setVisibility(View.VISIBLE);
            rlSeeNext.setEnabled(true);
            tvStatus.setText(R.string.view_details);
        } else {
            rlSeeNext.setVisibility(View.GONE);
            rlSeeNext.setEnabled(false);
        }

        // uiHelper is assigned before the load request so the progress callbacks have a helper to
        // call.
        uiHelper = UIHelper.attachToActivity(this);
        homeMessegeDetailPresenter = new HomeMessegeDetailPresenter(this);

        homeMessegeDetailPresenter.getNoticeInfo(noticeId);
    }

    /**
     * Stores the id and kind under the keys initViews reads, so a recreated screen reloads the
     * same notice.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("Notice_Id", noticeId);
        outState.putString("NoticeKind", noticeKind);
    }

    /**
     * Writes the same keys as the one-argument overload, so restoring does not depend on which
     * variant the framework invokes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        outState.putString("Notice_Id", noticeId);
        outState.putString("NoticeKind", noticeKind);
    }

    @Override
    public void setListeners() {
        // Pull-to-refresh reloads the same notice. With no id there is nothing to request, so it
        // goes straight to the failed state, which also stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (noticeId == null) {
                    getNoticeInfoFailed();
                    return;
                }
                homeMessegeDetailPresenter.getNoticeInfo(noticeId);
            }
        });
    }

    /**
     * The back icon closes the screen, and the see-next row runs seeDetails while initData has
     * left it enabled.
     */
    @OnClick({R.id.iv_action_1, R.id.rl_see_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.rl_see_next:
                seeDetails();
                break;
        }
    }

    /**
     * 查看详情
     */
    private void seeDetails() {
        // Branches on the kind of the loaded notice, not the kind passed in the intent. Kind "0"
        // opens the alarm detail with its alarm id and closes this screen. Kind "3" fetches the
        // order when an order number is present and otherwise just closes. With no notice loaded
        // yet, the user gets a data-error toast.
        if (dataBean != null) {
            if ("0".equals(dataBean.getNoticeKind())) {
                Intent intent = new Intent(this, AlarmDetailActivity.class);
                intent.putExtra("Alarm_ID", dataBean.getAlarmId());
                startActivity(intent);
                finish();
            } else if ("3".equals(dataBean.getNoticeKind())) {
                if (dataBean != null && dataBean.getOrderNo() != null && !dataBean.getOrderNo().isEmpty()) {
                    // The result comes back through getOrderByNoSuccess or getOrderByNoFailed.
                    homeMessegeDetailPresenter.getOrderByNo(dataBean.getOrderNo());
                } else {
                    gotoMyOp();
                }
            } else if("4".equals(dataBean.getNoticeKind())){
            }
        } else {
            Utils.toast(R.string.data_error);
        }
    }


    //我的运维列表
    private void gotoMyOp() {
        finish();
    }


    @Override
    public void getNoticeInfoStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getNoticeInfoFailed() {
        // Stops both progress indicators and swaps the content panel for the empty-state panel.
        uiHelper.hideDarkProgress();
        swipeRefreshLayout.setRefreshing(false);
        ll_no_news.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);
    }

    @Override
    public void getNoticeInfoSuccess(GetNoticeInfoResponse response) {

        // All display work sits in one try, so a missing or empty data list falls through to the
        // failed state. For example, an empty list makes get(0) throw and the screen shows the
        // empty panel.
        try {
            uiHelper.hideDarkProgress();
            swipeRefreshLayout.setRefreshing(false);
            ll_no_news.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);

            // Only the first entry of the response list is shown.
            dataBean = response.getData().get(0);

            tvMsgTitle.setText(dataBean.getTitle());
            tv_msg_time.setText(dataBean.getCreateDate());
            tvContent.setText(dataBean.getContent());
        } catch (Exception e) {
            getNoticeInfoFailed();
        }

        // Runs even when the block above failed. A null dataBean or null status throws here and is
        // only logged, which leaves the label as initData set it. Codes "1" to "7" each get their
        // own label, and any other code leaves the label unchanged.
        try {
            status = dataBean.getStatus();
            switch (status){
                case "1":
                    tvStatus.setText(R.string.success);
                    break;

                case "2":
                    tvStatus.setText(R.string.failed);
                    break;
                case "3":
                    tvStatus.setText(R.string.has_to_take_effect);
                    break;
                case "4":
                    tvStatus.setText(R.string.pending_treatment);
                    break;
                case "5":
                    tvStatus.setText(R.string.alarm_takeing);
                    break;
                case "6":
                    tvStatus.setText(R.string.alarm_contact_us);
                    break;
                case "7":
                    tvStatus.setText(R.string.alarm_title_close);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the overlay and then closes the screen on every path, including when reading the order
     * or the current user throws.
     */
    @Override
    public void getOrderByNoSuccess(OpOrderResponse response) {
        uiHelper.hideDarkProgress();
        try {
            if (response.getOpOrder().getLaunchUserId().equals(AuthManager.getInstance().getUser().getUserUid())){
                finish();
            }else {
                finish();
            }
        } catch (Exception e) {
            gotoMyOp();
        }
    }

    @Override
    public void getOrderByNoStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getOrderByNoFailed() {
        // Only hides the overlay, so the screen stays open and the user can tap the row again.
        uiHelper.hideDarkProgress();
    }
}
