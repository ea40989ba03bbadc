/*
 * Shows the logged-in user's wallet. initViews sets up the title bar once. onResume fills the user
 * type, the rounded balance and the margin row from AuthManager's cached user each time the screen
 * returns. onClick routes taps to the details screen, the account chooser, a tip dialog or a
 * coming-soon toast. Every shown value comes from the cached User, and no request is made here.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.GoodAlertDialog;

/**
 * Withdrawal screen of the wallet: the balance and the user's type, the account to pay into (chosen
 * in AddAccountActivity) and the amount. The details link opens the wallet's details.
 */
public class WalletAccountActivity extends BaseActivity {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.iv_round)
    ImageView ivRound;
    @BindView(R.id.tv_op_type)
    TextView tvOpType;
    @BindView(R.id.tv_view_details)
    TextView tvViewDetails;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.rl_op_paid)
    RelativeLayout rlOpPaid;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.rl_choose_account)
    RelativeLayout rlChooseAccount;
    @BindView(R.id.et_money)
    EditText etMoney;
    /**
     * tvNotice also supplies the text of the tip dialog opened from tv_tips.
     */
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.view_do_wihdraw)
    LinearLayout viewDoWihdraw;
    @BindView(R.id.ll_bg_view)
    LinearLayout ll_bg_view;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.my_wallet);
        // INVISIBLE rather than GONE keeps the two icons' space in the title bar, so the views
        // around them do not shift.
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every return, since the account screen or a refresh may have changed it.
        User user = AuthManager.getInstance().getUser();
        // With no cached user the views keep whatever they last showed, or their layout defaults
        // on the first display.
        if (user == null) {
            return;
        }
        tvUserType.setText(user.getUserTypeEN());
        // The balance goes through Utils.setRounded and is placed into the wallet_rmb format
        // string, which supplies the text around the number.
        tvMoneyCount.setText(String.format(getString(R.string.wallet_rmb), Utils.setRounded(user.getWallet())));
        // Only users who can take orders hold a maintenance margin.
        rlOpPaid.setVisibility(user.getIfCanOrder() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each of these six ids has a branch below; an id added here without a matching branch would
     * do nothing.
     */
    @OnClick({R.id.iv_action_1, R.id.tv_view_details, R.id.tv_refund, R.id.rl_choose_account, R.id.tv_tips,
            R.id.tv_refund_money})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.tv_view_details) {
            startActivity(new Intent(this, WalletDetailActivity.class));
        } else if (id == R.id.rl_choose_account) {
            startActivity(new Intent(this, AddAccountActivity.class));
        } else if (id == R.id.tv_tips) {
            // The dialog body is whatever tvNotice shows at that moment, so the tip and the
            // on-screen notice carry the same text. The button is given no listener.
            new GoodAlertDialog(this).builder()
                    .setTitle(R.string.warm_prompt)
                    .setMsg(tvNotice.getText().toString())
                    .setPositiveButton(R.string.i_known, null)
                    .show();
        } else if (id == R.id.tv_refund || id == R.id.tv_refund_money) {
            // Both refund entries share this branch and only show a toast.
            ToastUtils.showShort(R.string.comingsoon);
        }
    }
}
