/*
 * Lets a user reset a password by either a phone SMS code or an email code, then submit a new
 * password. initViews picks the mode from the Chinese-environment check and simulates a tap on the
 * matching tab, so onClick sets both retrieveType and the visible rows through selectType. Every
 * tap goes through onClick: it opens the country picker with request code 12, sends a code and
 * starts a 60-second countdown for that channel, toggles password visibility, or validates the
 * fields and hands them to SmsLoginPresenter. The presenter's callbacks show and hide the dark
 * progress overlay; on success the screen shows a toast and closes. onDestroy cancels both
 * countdowns.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.ui.presenter.SmsLoginPresenter;
import com.pelvenix.operation.ui.view.ILoginBySmsView;
import com.pelvenix.operation.utils.GetCodeUtils;
import com.pelvenix.operation.utils.RegexValidateUtil;
import com.pelvenix.operation.utils.SMSCountDownTimer;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;

public class RetrievePasswordActivity extends BaseActivity implements ILoginBySmsView {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_retrieve_by_sms)
    TextView tv_retrieve_by_sms;
    @BindView(R.id.tv_retrieve_by_email)
    TextView tv_retrieve_by_email;
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.et_retrieve_phone)
    EditText et_retrieve_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_retrieve_email)
    EditText et_retrieve_email;
    @BindView(R.id.et_email_code)
    EditText et_email_code;
    @BindView(R.id.et_retrieve_pwd)
    EditText et_retrieve_pwd;
    @BindView(R.id.et_comfirm_pwd)
    EditText et_comfirm_pwd;
    @BindView(R.id.tv_retrieve_commit)
    TextView tv_retrieve_commit;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.iv_pass_comfirm)
    ImageView iv_pass_comfirm;
    @BindView(R.id.btn_send_sms_code)
    Button btn_send_sms_code;
    @BindView(R.id.btn_send_email_code)
    Button btn_send_email_code;

    @BindView(R.id.ll_retrieve_country)
    LinearLayout ll_retrieve_country;
    @BindView(R.id.ll_retrieve_phone)
    LinearLayout ll_retrieve_phone;
    @BindView(R.id.ll_retrieve_verificate_sms)
    LinearLayout ll_retrieve_verificate_sms;
    @BindView(R.id.ll_retrieve_email)
    LinearLayout ll_retrieve_email;
    @BindView(R.id.ll_retrieve_verificate_email)
    LinearLayout ll_retrieve_verificate_email;
    @BindView(R.id.ll_get_password_type)
    LinearLayout ll_get_password_type;



    /**
     * Not read anywhere in this class.
     */
    private String userUid;
    /**
     * Set to CN in a Chinese environment or from the picker result; the BYPhone commit branch
     * refuses to continue while it is empty.
     */
    private String countryCode_;
    /**
     * Holds the dial code without '+' after a send-SMS tap, e.g. "+86" becomes "86"; the picker
     * result does not update it.
     */
    private String phoneCode_;

    private SmsLoginPresenter smsLoginPresenter;
    private UIHelper uiHelper;
    /**
     * One timer per channel, so counting down on the SMS button does not block the email button
     * and the reverse.
     */
    private SMSCountDownTimer smsCountDownTimer;
    private SMSCountDownTimer emailCountDownTimer;
    private final String BYPhone = "mobile";
    private final String BYEmail = "email";
    /**
     * Starts as BYEmail but is always overwritten in initViews; the string is passed to
     * opRetrievePwd as the retrieval type.
     */
    private String retrieveType = BYEmail;
    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Shows the phone rows first; the performClick further down switches to email rows when
        // needed.
        selectType(true);
        // Both the presenter and uiHelper must exist before the performClick below, since any
        // later commit or callback uses them.
        smsLoginPresenter = new SmsLoginPresenter(this);
        uiHelper = UIHelper.attachToActivity(this);
        et_retrieve_phone.setFocusable(true);
        et_retrieve_phone.setFocusableInTouchMode(true);
        // The keyboard opens for the phone field even when the email mode is chosen a few lines
        // later.
        ViewUtils.showKeyBoard(et_retrieve_phone);
        if(Utils.isChineseEnv()){
            if (Utils.isChineseEnv()) {
                countryCode_ = "CN";
                phoneCode_ = "86";
                tv_select_country.setText(R.string.china);
                et_phone_code.setText("+" + phoneCode_);
            }
        }

        // performClick runs onClick at once, so tab colours, row visibility and retrieveType are
        // set together. Outside a Chinese environment the tab row is hidden, which leaves email as
        // the only mode.
        if(Utils.isChineseEnv()){
            retrieveType = BYPhone;
            tv_retrieve_by_sms.performClick();
            ll_get_password_type.setVisibility(View.VISIBLE);
        }else{
            retrieveType = BYEmail;
            tv_retrieve_by_email.performClick();
            ll_get_password_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();

    }
    /**
     * Shows either the three phone rows or the two email rows and hides the other group, so
     * exactly one group is visible at a time.
     */
    private void selectType(boolean isSMS) {
        if (isSMS) {
            ll_retrieve_country.setVisibility(View.VISIBLE);
            ll_retrieve_phone.setVisibility(View.VISIBLE);
            ll_retrieve_verificate_sms.setVisibility(View.VISIBLE);
            ll_retrieve_email.setVisibility(View.GONE);
            ll_retrieve_verificate_email.setVisibility(View.GONE);
        } else {
            ll_retrieve_country.setVisibility(View.GONE);
            ll_retrieve_phone.setVisibility(View.GONE);
            ll_retrieve_verificate_sms.setVisibility(View.GONE);
            ll_retrieve_email.setVisibility(View.VISIBLE);
            ll_retrieve_verificate_email.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 matches the startActivityForResult call in onClick. The picker's extras
        // carry countryName, phoneCode and countryCode.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String countryName_ = bundle.getString("countryName");
            String phoneCode = bundle.getString("phoneCode");
            countryCode_ = bundle.getString("countryCode");
            tv_select_country.setText(countryName_);
            et_phone_code.setText("+" + phoneCode);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_retrieve_by_sms, R.id.tv_retrieve_by_email, R.id.tv_select_country,
            R.id.ll_select_country, R.id.btn_send_sms_code, R.id.btn_send_email_code, R.id.iv_pass, R.id.iv_pass_comfirm
            ,R.id.tv_retrieve_commit})
    public void onClick(View view) {
        // Click handler for ten views; it branches on the clicked view's id.
        int i = view.getId();
        if (i == R.id.tv_back) {
            finish();
        } else if (i == R.id.tv_retrieve_by_sms) {
            retrieveType = BYPhone;
            selectType(true);
            tv_retrieve_by_sms.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            tv_retrieve_by_email.setTextColor(ContextCompat.getColor(this, R.color.regist_test_content));
            tv_retrieve_by_sms.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_btn_red_bottom));
            tv_retrieve_by_email.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_btn_gray_bottom));
        } else if (i == R.id.tv_retrieve_by_email) {
            retrieveType = BYEmail;
            selectType(false);
            tv_retrieve_by_sms.setTextColor(ContextCompat.getColor(this, R.color.regist_test_content));
            tv_retrieve_by_email.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            tv_retrieve_by_sms.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_btn_gray_bottom));
            tv_retrieve_by_email.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_btn_red_bottom));
        } else if (i == R.id.tv_select_country || i == R.id.ll_select_country) {
            // With no stored countries the picker is not opened and nothing is shown to the user.
            if(GlobalDataManager.getInstance().getCountryStoreList().isEmpty()){
                return;
            }
            Intent getCountryIntent = new Intent(RetrievePasswordActivity.this, CountrySelectActivity.class);
            startActivityForResult(getCountryIntent, 12);
        } else if (i == R.id.btn_send_sms_code) {
            phoneCode_ = et_phone_code.getText().toString();
            String opPhoneNum = et_retrieve_phone.getText().toString();
            // Checks for emptiness before removing '+', then removes every '+' so only digits go
            // to the code request.
            if (TextUtils.isEmpty(phoneCode_)) {
                Utils.toast(R.string.op_regist_input_phonecode);
                return;
            }
             phoneCode_=phoneCode_.replaceAll("\\+","");
            if (TextUtils.isEmpty(opPhoneNum)) {
                Utils.toast(R.string.register_message_enter_phone);
                return;
            }

            // "forget" marks the code as being for a password reset. The countdown starts right
            // after this call and does not check its result.
            GetCodeUtils.getSmsCode(phoneCode_, opPhoneNum,"forget");
            // Cancelling the old timer stops two timers from rewriting the same button label after
            // a resend.
            if (smsCountDownTimer != null) {
                smsCountDownTimer.cancel();
            }
            // Runs 60000 ms with 1000 ms ticks, i.e. 60 updates to btn_send_sms_code; the label
            // string is the button's text for when the countdown ends.
            smsCountDownTimer = new SMSCountDownTimer(60000L, 1000L, btn_send_sms_code, mContext.getResources().getString(R.string.register_get_code));
            smsCountDownTimer.start();
        } else if (i == R.id.btn_send_email_code) {
            String resetEmail = et_retrieve_email.getText().toString();
            if (TextUtils.isEmpty(resetEmail)) {
                Utils.toast(R.string.register_message_enter_email);
                return;
            }
            // An empty address is caught first so that the user gets a separate message for a
            // missing address and for a bad format.
            if (!RegexValidateUtil.checkEmail(resetEmail)) {
                Utils.toast(R.string.register_message_enter_email_format_error);
                return;
            }
            GetCodeUtils.getEmailCode(resetEmail, this,"forget");
            if (emailCountDownTimer != null) {
                emailCountDownTimer.cancel();
            }
            // Same 60-second, one-second-tick countdown as the SMS branch, bound to the email
            // button.
            emailCountDownTimer = new SMSCountDownTimer(60000L, 1000L, btn_send_email_code, mContext.getResources().getString(R.string.register_get_code));
            emailCountDownTimer.start();
        } else if (i == R.id.iv_pass) {
            // 129 = hidden password text, 144 = visible password text
            if (et_retrieve_pwd.getInputType() != 129) {
                iv_pass.setImageResource(R.drawable.retrieve_password_hidden);
                et_retrieve_pwd.setInputType(129);
                // Puts the cursor back at the end of the text after the input type changes.
                et_retrieve_pwd.setSelection(et_retrieve_pwd.getText().length());
            } else {
                iv_pass.setImageResource(R.drawable.retrieve_password_display);
                et_retrieve_pwd.setInputType(144);
                et_retrieve_pwd.setSelection(et_retrieve_pwd.getText().length());
            }
        } else if (i == R.id.iv_pass_comfirm) {
            // Unlike iv_pass, this branch tests for the visible type, so from any type other than
            // 144 the first tap makes the confirm field visible.
            if (et_comfirm_pwd.getInputType() != 144) {
                iv_pass_comfirm.setImageResource(R.drawable.retrieve_password_display);
                et_comfirm_pwd.setInputType(144);
                et_comfirm_pwd.setSelection(et_comfirm_pwd.getText().length());
            } else {
                iv_pass_comfirm.setImageResource(R.drawable.retrieve_password_hidden);
                et_comfirm_pwd.setInputType(129);
                et_comfirm_pwd.setSelection(et_comfirm_pwd.getText().length());
            }
        } else if (i == R.id.tv_retrieve_commit) {
            // Both modes' fields are always read; values from the inactive mode still go to the
            // presenter unchanged.
            String phoneCode = et_phone_code.getText().toString();
            String phoneNum = et_retrieve_phone.getText().toString();
            String phoneSmsCode = et_sms_code.getText().toString();
            String emailNum = et_retrieve_email.getText().toString();
            String emailCode = et_email_code.getText().toString();
            String password = et_retrieve_pwd.getText().toString();
            // Checks run in order, and the first empty or invalid field shows a toast and returns
            // without calling the presenter.
            if(retrieveType.equals(BYPhone)){
                // countryCode_ comes from the picker result, or is CN by default in a Chinese
                // environment. Without a country, commit stops here.
                if (TextUtils.isEmpty(countryCode_)) {
                    Utils.toast(R.string.grid_param_tips);
                    return;
                }
                if (TextUtils.isEmpty(phoneCode)) {
                    Utils.toast(R.string.op_regist_input_phonecode);
                    return;
                }
                 phoneCode=phoneCode.replaceAll("\\+","");
                if (TextUtils.isEmpty(phoneNum)) {
                    Utils.toast(R.string.register_message_enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(phoneSmsCode)) {
                    Utils.toast(R.string.register_message_enter_phoneCode);
                    return;
                }
            }else if(retrieveType.equals(BYEmail)){
                if (TextUtils.isEmpty(emailNum)) {
                    Utils.toast(R.string.op_input_email);
                    return;
                }
                if (!RegexValidateUtil.checkEmail(emailNum)) {
                    Utils.toast(R.string.register_message_enter_email_format_error);
                    return;
                }
                // The email-code text is only checked for emptiness here; its length and format
                // are not checked.
                if (TextUtils.isEmpty(emailCode)) {
                    Utils.toast(R.string.register_message_enter_emailCode);
                    return;
                }
            }
            if (TextUtils.isEmpty(password)) {
                Utils.toast(R.string.register_message_enter_password);
                return;
            }
            // Bounds are inclusive: 5 characters fail, 6 and 20 pass, 21 fail.
            if(password.length() < 6 || password.length() > 20){
                Utils.toast(R.string.register_message_enter_password_length);
                return;
            }
            // Exact, case-sensitive match against the confirm field; the confirm field's own
            // length is never checked separately.
            if (!password.equals(et_comfirm_pwd.getText().toString())) {
                Utils.toast(R.string.register_message_enter_password_not_same);
                return;
            }
            // Progress is shown only when the presenter calls smsLoginStarted; this line does not
            // show it.
            smsLoginPresenter.opRetrievePwd(retrieveType, phoneNum, phoneSmsCode, emailNum, emailCode, password);
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling stops the timers from updating buttons after the screen is gone; nulling
        // keeps a second pass from cancelling again.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        if (emailCountDownTimer != null) {
            emailCountDownTimer.cancel();
            emailCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void smsLoginSuccess() {

    }

    @Override
    public void smsLoginFailed(String error) {

    }

    @Override
    public void smsLoginStarted() {
        // Shows the dark progress overlay; it stays up until the success or failure callback below
        // hides it.
        uiHelper.showDarkProgress();
    }

    @Override
    public void opRetrievePwd(String error) {
        // Success path: hides the overlay, reports success and closes the screen.
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.modify_success);
        finish();
    }
    @Override
    public void opRetrievePwdField() {
        // Failure only hides the overlay; the screen and its inputs stay so the user can try
        // again.
        uiHelper.hideDarkProgress();

    }
}
