/*
 * Shows the signed-in user's wallet balance and actions, and gates withdrawal and pay-password
 * changes on the user's real-name audit status. The balance label and visibility rules read the
 * user cached in AuthManager. On each resume the label is redrawn from that cache, and a
 * UserInfoPresenter fetch refreshes it. The isClick flag marks a fetch that the withdrawal button
 * started, so only that fetch reports failure or opens the next screen; other fetches only update
 * the cache. The pay-password path asks the presenter whether a password exists, with a progress
 * overlay shown from its start callback until its result.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetIfSetPasswordResponse;
import com.pelvenix.operation.api.response.GetUserInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.presenter.UserInfoPresenter;
import com.pelvenix.operation.ui.view.UserInfoView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

//我的钱包
public class WalletActivity extends BaseActivity implements UserInfoView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action_2)
    TextView tvAction2;

    @BindView(R.id.tv_wallet_num)
    TextView tv_wallet_num;

    @BindView(R.id.tv_op_money)
    TextView tv_op_money;

    @BindView(R.id.layout_maintenance_margin)
    LinearLayout layout_maintenance_margin;

    @BindView(R.id.layout_withdrawal)
    LinearLayout layout_withdrawal;

    @BindView(R.id.modify_pay_password)
    LinearLayout modify_pay_password;

    private UIHelper uiHelper;
    private UserInfoPresenter userInfoPresenter;

    /**
     * True only from a withdrawal click until that fetch's result; onResume and both result
     * callbacks reset it.
     */
    private boolean isClick = false;



    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_wallet);

        ivAction1.setImageResource(R.drawable.ic_back);

        tvAction2.setText(R.string.detail);
        tvAction2.setVisibility(View.VISIBLE);
        uiHelper = UIHelper.attachToActivity(this);

        // The balance comes from the cached user, rounded and placed into the wallet_rmb format
        // string.
        tv_wallet_num.setText(String.format(getString(R.string.wallet_rmb), Utils.setRounded(AuthManager.getInstance().getUser().getWallet())));

        // Only a value of 0 hides the maintenance margin row; any other value shows it.
        if (AuthManager.getInstance().getUser().getIfCanOrder() == 0) {
            layout_maintenance_margin.setVisibility(View.GONE);
        } else {
            layout_maintenance_margin.setVisibility(View.VISIBLE);
        }

        //只有独立合作伙伴和小运维公司才能提现
        String userType=AuthManager.getInstance().getUser().getUserTypeEN();
        // This is a substring match, so any type string that contains either token enables
        // withdrawal and the pay-password row.
        if(userType.contains("PartnerOffice")||userType.contains("IndependentPartner")){

            layout_withdrawal.setVisibility(View.VISIBLE);
            modify_pay_password.setVisibility(View.VISIBLE);
        }else{

            layout_withdrawal.setVisibility(View.GONE);
            modify_pay_password.setVisibility(View.GONE);
        }

        // onResume calls userInfoPresenter without a check, so the presenter must be created here
        // before the first resume.
        initData();
    }

    private void initData() {
        // The null check keeps a single presenter even if initData runs again.
        if (userInfoPresenter == null) {
            userInfoPresenter = new UserInfoPresenter(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws right away from the cache, so the label is filled before the network result
        // arrives.
        tv_wallet_num.setText(String.format(getString(R.string.wallet_rmb), Utils.setRounded(AuthManager.getInstance().getUser().getWallet())));

        // Resetting the flag makes this resume fetch a silent refresh, so a stale withdrawal click
        // cannot trigger navigation when its result lands.
        isClick = false;
        userInfoPresenter.getUserInfo();
    }

    @OnClick({R.id.iv_action_1, R.id.tv_action_2, R.id.layout_top_up, R.id.layout_withdrawal,R.id.layout_maintenance_margin,R.id.layout_invoice,R.id.modify_pay_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.tv_action_2:
                startActivity(new Intent(this, WalletDetailActivity.class));
                break;
            case R.id.layout_top_up:
                ToastUtils.showShort(R.string.comingsoon);
                break;
            // Navigation happens in getUserInfoSuccess, after fresh audit data arrives, not here.
            case R.id.layout_withdrawal:
                //检查实名认证后进入提现页面
                isClick = true;
                userInfoPresenter.getUserInfo();
                break;
            case R.id.layout_maintenance_margin:
                //维护保证金

                break;
            case R.id.layout_invoice:
                //发票申请
                ToastUtils.showShort(R.string.comingsoon);
                break;
            // Decides from the cached audit status, which setData last updated, not from a fresh
            // fetch.
            case R.id.modify_pay_password:
                //修改提现密码
                if(AuthManager.getInstance().getUser().getAuditStatus() == 2){
                    //实名认证成功了走这边
                    userInfoPresenter.getIfSetPassword();
                }else{
                    //实名认证失败了
                    ToastUtils.showShort(R.string.not_real_name);
                }

                break;
        }
    }

    @Override
    public void getUserInfoStart() {

    }

    @Override
    public void getUserInfoFail(String msg) {
        // Failures of background refreshes stay silent; only a user-started check shows a toast.
        if (isClick) {
            isClick = false;
            ToastUtils.showShort(R.string.check_real_name_failed);
        }
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoResponse.DataBean data) {
        // A null payload counts as a failure, routed through getUserInfoFail with an empty
        // message.
        if (data != null) {
            if (isClick) {
                // Cleared before routing so a later refresh cannot open a screen a second time.
                isClick = false;
                setData(data);
                // Status 1 gives a toast, status 2 opens the account screen, and any other value
                // opens AuditActivity, in a Chinese environment only. For example, identity 1
                // passes 1, and identity 3 passes 2.
                if (data.getAuditStatus() == 1) {
                    //正在审核
                    ToastUtils.showShort(R.string.trying_to_review_it_please_wait_patiently);
                } else if (data.getAuditStatus() == 2) {
                    //审核成功
                    startActivity(new Intent(this, WalletAccountActivity.class));
                } else {
                    //未审核或审核失败
                    if (Utils.isChineseEnv()) {
                        //进入审核页面
                        AuditActivity.launch(this, AuthManager.getInstance().getUser().getUserIdentify() == 1 ? 1 : 2);
                    }
                }
            } else {
                // Silent refresh: updates the cache and the label, with no navigation.
                setData(data);
            }


        } else {
            getUserInfoFail("");
        }

    }


    //设置或者修改提现密码
    @Override
    public void getIfSetPasswordStart() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getIfSetPasswordFail(String msg) {
        uiHelper.hideDarkProgress();
        // A null or empty message becomes an empty-string toast.
        ToastUtils.showShort(TextUtils.isEmpty(msg)?"":msg);

    }

    @Override
    public void getIfSetPasswordSuccess(GetIfSetPasswordResponse response) {

        uiHelper.hideDarkProgress();
        //0-未设置过，1-已设置过
        if(1 == response.getSetting()){
            //修改密码
            WalletPasswordModifyActivity.launchOfAsk(this);

        }else if(0 == response.getSetting()){
            //首次设置
            WalletPasswordModifyActivity.launchOfFirst(this);

        }
    }

    /**
     * Writes the fresh wallet and audit status into the cached user, then redraws the label from
     * that cache. Any exception is printed, so the update can stop partway.
     */
    private void setData(GetUserInfoResponse.DataBean data) {
        try {
            AuthManager.getInstance().getUser().setWallet(data.getWallet());
            AuthManager.getInstance().getUser().setAuditStatus(data.getAuditStatus());
            tv_wallet_num.setText(
                    String.format(getString(R.string.wallet_rmb),
                            Utils.setRounded(AuthManager.getInstance().getUser().getWallet())
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
