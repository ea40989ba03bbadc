/*
 * Form for binding a personal bank account: the holder's real name is fetched from the server, the
 * account number is resolved to a bank name, and the reserved phone number is confirmed with an
 * SMS code. AddPersonalAccountPresenter performs the requests and reports back through paired
 * Start, Failed and Success callbacks implemented here. Binding runs as a chain: bind() validates
 * the form and requests a bank-card real-name check, and only a success carrying a bank name and
 * type leads to savePrivateAccount, whose success dialog switches AddAccountActivity to page 0.
 * The presenter is created only in showData, and progress is shown through the static uiHelper of
 * AddAccountActivity whenever it is non-null.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetBankCardRealNameResponse;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.ui.activity.AddAccountActivity;
import com.pelvenix.operation.ui.presenter.AddPersonalAccountPresenter;
import com.pelvenix.operation.ui.view.AddPersonalAccountView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.AddAccountAlertDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;

public class AddPersonalAccountFragment extends BaseFragment implements AddPersonalAccountView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.iv_bank_num_tips)
    ImageView ivBankNumTips;
    @BindView(R.id.et_ver_code)
    EditText etVerCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Created lazily in showData; listeners and clicks that reach it before showData has run would
     * find it null.
     */
    private AddPersonalAccountPresenter addPersonalAccountPresenter;

    /**
     * These fields snapshot the form in bind() so that savePrivateAccount, called later from
     * bankCardRealNameSuccess, sends the values that were validated even if the fields change
     * while the check runs.
     */
    private String name;
    private String bankAccount;
    private String bankPhone;
    private String smsCode;
    private String bankCardName;

    /**
     * Reset in showData and right after it is read in getPersonRealNameInfSuccess, so each tap on
     * the tips icon redirects only one response.
     */
    private boolean tipsClick = false;

    private SMSCountDownTimer timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_personal_account;
    }

    /**
     * Clears every input and the tips flag, then requests the real name, which
     * getPersonRealNameInfSuccess writes into tvName; any exception here is caught and only
     * printed.
     */
    public void showData() {
        try {
            tvName.setText("");
            etBankNum.setText("");
            etBankAccount.setText("");
            etVerCode.setText("");
            tvBankCardName.setText("");
            tipsClick = false;
            if (addPersonalAccountPresenter == null) {
                addPersonalAccountPresenter = new AddPersonalAccountPresenter(this);
            }
            addPersonalAccountPresenter.getPersonRealNameInf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        // Tapping the phone field prompts for the account number if it is empty, does nothing if a
        // bank name is already shown, and otherwise checks the account, so the bank name is
        // resolved before the phone number is typed.
        etBankNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etBankAccount.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.please_enter_bank_account);
                } else if (!TextUtils.isEmpty(tvBankCardName.getText().toString().trim())) {

                } else {
                    addPersonalAccountPresenter.checkBankCrad(etBankAccount.getText().toString().trim());
                }
            }
        });

        // Leaving the account field rechecks the account only while the fragment is not hidden, so
        // a hidden fragment sends no request.
        etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d("onFocusChange", "hasFocus=" + b);
                if (!b && !isHidden()) {
                    addPersonalAccountPresenter.checkBankCrad(etBankAccount.getText().toString().trim());
                }
            }
        });
    }

    @OnClick({R.id.iv_tips, R.id.iv_bank_num_tips, R.id.tv_bind, R.id.tv_send_code, R.id.ll_bank_name})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_tips) {
            // Makes the next getPersonRealNameInfSuccess open the tips dialog instead of filling
            // the name.
            tipsClick = true;
            addPersonalAccountPresenter.getPersonRealNameInf();
        } else if (id == R.id.ll_bank_name) {
            // Tapping the bank-name row rechecks the trimmed account text even when it is empty.
            addPersonalAccountPresenter.checkBankCrad(etBankAccount.getText().toString().trim());
        } else if (id == R.id.iv_bank_num_tips) {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(R.string.the_bank_reserved_the_mobile_phone_number);
        } else if (id == R.id.tv_bind) {
            bind();
        } else if (id == R.id.tv_send_code) {
            send();
        }
    }

    private void send() {
        bankPhone = etBankNum.getText().toString().trim();
        if (TextUtils.isEmpty(bankPhone)) {
            ToastUtils.showShort(R.string.regist_phone);
            return;
        }
        addPersonalAccountPresenter.sendSMSCode(bankPhone, "op4b");
        // The countdown starts as soon as the request is sent, whatever its outcome; 60000 ms in
        // 1000 ms steps disables the button and counts the label down from about 60s.
        timeCount = new SMSCountDownTimer(60000, 1000, tvSendCode);// 构造CountDownTimer对象
        timeCount.start();
    }

    private void checkBank() {
        name = tvName.getText().toString().trim();
        bankAccount = etBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.not_real_name);
            return;
        }
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.showShort(R.string.please_enter_bank_account);
            return;
        }
        addPersonalAccountPresenter.checkBankCrad(bankAccount);
    }

    /**
     * Checks run in a fixed order: name, account, bank name, phone, SMS code. A missing bank name
     * triggers a card check instead of an error message, so the user has to tap bind again once
     * the name has arrived.
     */
    private void bind() {
        name = tvName.getText().toString().trim();
        bankAccount = etBankAccount.getText().toString().trim();
        bankPhone = etBankNum.getText().toString().trim();
        smsCode = etVerCode.getText().toString().trim();
        bankCardName = tvBankCardName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.not_real_name);
            return;
        }
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.showShort(R.string.please_enter_bank_account);
            return;
        }
        if (TextUtils.isEmpty(bankCardName)) {
            addPersonalAccountPresenter.checkBankCrad(bankAccount);
            return;
        }
        if (TextUtils.isEmpty(bankPhone)) {
            ToastUtils.showShort(R.string.regist_phone);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort(R.string.user_edit_tv_input_code);
            return;
        }
//validate bank account
        addPersonalAccountPresenter.bankCardRealName(bankAccount, name, bankPhone);

    }

    @Override
    public void sendSMSCodeStart() {

    }

    @Override
    public void sendSMSCodeFail(String msg) {
        // Each failure callback shows the server message when there is one and a fixed fallback
        // string otherwise.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.get_sms_code_failed);
        }
    }

    @Override
    public void sendSMSCodeSuccess() {

    }

    @Override
    public void checkBankCradStart() {

    }

    @Override
    public void checkBankCradFailed(String msg) {
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.bank_num_check_failed);
        }
        // Clearing the bank name makes the next bind() check the card again instead of continuing
        // with a stale name.
        tvBankCardName.setText("");
    }

    @Override
    public void checkBankCradSuccess(String result) {
        // A null or empty result is handled as a failure with an empty message, which shows the
        // default text and clears the bank name.
        if (result == null || TextUtils.isEmpty(result)) {
            checkBankCradFailed("");
        } else {
            tvBankCardName.setText(result);
        }
    }

    @Override
    public void getPersonRealNameInfStart() {
    }

    @Override
    public void getPersonRealNameInfFailed(String msg) {
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.check_real_name_failed);
        }
    }

    @Override
    public void getPersonRealNameInfSuccess(GetPersonRealNameInfResponse.DataBean dataBean) {
        // A null body is reported as a failure with the default message; otherwise the tips flag
        // decides between the masked-info dialog and filling tvName.
        if (dataBean == null) {
            getPersonRealNameInfFailed("");
        } else {
            if (tipsClick) {
                tipsClick = false;
                showTips(dataBean);
            } else {
                tvName.setText(dataBean.getRealName());

            }
        }
    }

    @Override
    public void bankCardRealNameStart() {
        // Progress goes through the static uiHelper of AddAccountActivity and is skipped when that
        // field is null.
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.showDarkProgress();
        }
    }

    @Override
    public void bankCardRealNameFailed(String msg) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.bind_account_failed);
        }
    }

    @Override
    public void bankCardRealNameSuccess(GetBankCardRealNameResponse.DataBean dataBean) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }
        // The check counts as passed only when the body, bank name and bank type are all non-null;
        // the save then sends the snapshot taken in bind(), including the SMS code.
        if (dataBean == null || dataBean.getBankName() == null || dataBean.getBankType() == null) {
            bankCardRealNameFailed("");
        } else {
            addPersonalAccountPresenter.savePrivateAccount(name, bankAccount, bankCardName, bankPhone, smsCode);
        }
    }

    @Override
    public void savePrivateAccountStart() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.showDarkProgress();
        }
    }

    @Override
    public void savePrivateAccountFailed(String msg) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }
        // A server message is shown in a dialog that needs acknowledging; with no message a short
        // toast appears instead.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            new GoodAlertDialog(getActivity()).builder().setTitle(R.string.failed).setMsg(msg)
                    .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
        } else {
            ToastUtils.showShort(R.string.bind_account_failed);
        }
    }

    @Override
    public void savePrivateAccountSuccess() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }


        // Acknowledging casts the host to AddAccountActivity and switches it to page 0, so this
        // fragment must be hosted by that activity.
        new GoodAlertDialog(getActivity()).builder().setTitle(R.string.success).setMsg(R.string.save_account_success)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AddAccountActivity) getActivity()).changePage(0);
                    }
                }).show();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled so that no tick tries to update the send-code label after the
        // view is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroyView();
    }

    public void hide() {

    }

    //启动倒计时
    private class SMSCountDownTimer extends CountDownTimer {
        /**
         * v is the send-code label; both callbacks cast it to TextView.
         */
        View v;

        public SMSCountDownTimer(long millisInFuture, long countDownInterval, View v) {
            super(millisInFuture, countDownInterval);
            this.v = v;
        }

        /**
         * Restores the send-code text, makes the label clickable again and restores its red
         * selector background; mContext comes from BaseFragment.
         */
        @Override
        public void onFinish() {// 计时结束
            ((TextView) v).setText(mContext.getResources().getString(R.string.regist_send_code));
            v.setClickable(true);
            v.setBackgroundResource(R.drawable.bg_red_button_selector);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            // Each tick keeps the label disabled and shows the whole seconds left, e.g. 42500 ms
            // left gives "42s".
            v.setClickable(false);// 防止重复点击
            v.setBackgroundResource(R.color.color_red_shallow);
            ((TextView) v).setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Shows the real name and ID number masked through Utils.hideName and Utils.hideInfo, with a
     * single acknowledge button that only dismisses.
     */
    private void showTips(GetPersonRealNameInfResponse.DataBean dataBean) {
        new AddAccountAlertDialog(getActivity()).builder()
                .setTitle(R.string.account_name).setNameContent(Utils.hideName(dataBean.getRealName()))
                .setCardNum(Utils.hideInfo(dataBean.getIdCard())).setMsg(R.string.real_name_personnel_notice)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }
}
