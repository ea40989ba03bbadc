/*
 * Runs a password-reset screen where the user proves ownership either by phone with an SMS code or
 * by email with an emailed code, then sets a new password. The mode is held in retrieveType, which
 * starts as email, and selectType swaps which input rows are visible. Every click goes to onClick,
 * which dispatches on the view id. Sending a code checks the input, asks GetCodeUtils to send it
 * and starts a 60-second timer on the button. Submitting checks the fields and hands them to
 * SmsLoginPresenter, whose result arrives through the ILoginBySmsView callbacks at the end.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.ui.presenter.SmsLoginPresenter;
import com.norverio.air.ui.view.ILoginBySmsView;
import com.norverio.air.utils.GetCodeUtils;
import com.norverio.air.utils.RegexValidateUtil;
import com.norverio.air.utils.SMSCountDownTimer;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

public class RetrievePasswordActivity extends BaseActivity implements ILoginBySmsView {

    /**
     * These two strings are the only values retrieveType takes, and retrieveType is passed
     * unchanged to the presenter.
     */
    private final String BYPhone = "mobile";
    private final String BYEmail = "email";

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.ll_retrieve_country)
    LinearLayout ll_retrieve_country;
    @BindView(R.id.ll_retrieve_phone)
    LinearLayout ll_retrieve_phone;
    @BindView(R.id.ll_retrieve_email)
    LinearLayout ll_retrieve_email;
    @BindView(R.id.ll_retrieve_verificate_sms)
    LinearLayout ll_retrieve_verificate_sms;
    @BindView(R.id.ll_retrieve_verificate_email)
    LinearLayout ll_retrieve_verificate_email;

    @BindView(R.id.tv_retrieve_by_sms)
    TextView tv_retrieve_by_sms;
    @BindView(R.id.tv_retrieve_by_email)
    TextView tv_retrieve_by_email;

    @BindView(R.id.et_retrieve_email)
    EditText et_retrieve_email;
    @BindView(R.id.et_email_code)
    EditText et_email_code;

    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_retrieve_phone)
    EditText et_retrieve_phone;
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;

    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.iv_pass_comfirm)
    ImageView iv_pass_comfirm;

    @BindView(R.id.et_retrieve_pwd)
    EditText et_retrieve_pwd;
    @BindView(R.id.et_comfirm_pwd)
    EditText et_comfirm_pwd;
    @BindView(R.id.tv_retrieve_commit)
    TextView tv_retrieve_commit;

    @BindView(R.id.btn_send_sms_code)
    Button btn_send_sms_code;
    @BindView(R.id.btn_send_email_code)
    Button btn_send_email_code;


    /**
     * Created in initViews with this activity as its view, so presenter results land in the
     * callback methods below.
     */
    private SmsLoginPresenter smsLoginPresenter;
    private UIHelper uiHelper;

    private String userUid;
    private String retrieveType;

    /**
     * Selected country code and dialing code. Both stay null unless preset for a Chinese locale;
     * the country picker sets only countryCode_, and phoneCode_ is re-read from the code field
     * each time an SMS code is sent.
     */
    private String countryCode_;
    private String phoneCode_;

    /**
     * Kept so onDestroy can cancel them; each send replaces the reference with a new timer.
     */
    private SMSCountDownTimer smsCountDownTimer;
    private SMSCountDownTimer emailCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_retrieve_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Email is the default mode, matching selectType(false), which shows the email rows and
        // hides the phone ones.
        retrieveType = BYEmail;
        selectType(false);
        // The presenter and progress helper must exist before any click or callback can use them.
        smsLoginPresenter = new SmsLoginPresenter(this);
        uiHelper = UIHelper.attachToActivity(this);
        //设置焦点，弹出软件盘
        et_retrieve_phone.setFocusable(true);
        et_retrieve_phone.setFocusableInTouchMode(true);
        ViewUtils.showKeyBoard(et_retrieve_phone);

        // In a Chinese locale the country and dialing code are preset to China and +86, so phone
        // mode needs no country pick there.
        if (Utils.isChineseEnv()) {
            countryCode_ = "CN";
            phoneCode_ = "86";
            tv_select_country.setText(R.string.air_china);
            et_phone_code.setText("+" + phoneCode_);
        }

    }


    @Override
    public void setListeners() {
        super.setListeners();

    }

    /**
     * Shows one of two groups: the country, phone and SMS-code rows for true, or the email and
     * email-code rows for false. Only visibility changes here; onClick sets the tab colors.
     */
    private void selectType(boolean isByPhone) {
        if (isByPhone) {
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
        // 12 is the request code used when onClick opens CountrySelectActivity. The picker returns
        // the country name, dialing code and country code as extras, so a dialing code of "86" is
        // shown as "+86".
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String countryName = extras.getString("countryName");
            String phoneCode = extras.getString("phoneCode");
            countryCode_ = extras.getString("countryCode");
            tv_select_country.setText(countryName);
            et_phone_code.setText("+" + phoneCode);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_retrieve_by_sms, R.id.tv_retrieve_by_email, R.id.tv_select_country,
            R.id.ll_select_country, R.id.btn_send_sms_code, R.id.btn_send_email_code,
            R.id.iv_pass, R.id.iv_pass_comfirm, R.id.tv_retrieve_commit})
    public void onClick(View view) {
        // One handler serves every id in the annotation; each branch acts or shows a toast and
        // returns early when input is missing.
        int i = view.getId();
        if (i == R.id.tv_back) {
            finish();
        } else if (i == R.id.tv_retrieve_by_sms) {
            // Switching tabs also restyles both tab labels, so the chosen one is red with the red
            // bottom background.
            retrieveType = BYPhone;
            selectType(true);
            tv_retrieve_by_sms.setTextColor(ContextCompat.getColor(this, R.color.color_red_text));
            tv_retrieve_by_email.setTextColor(ContextCompat.getColor(this, R.color.regist_test_content));
            tv_retrieve_by_sms.setBackground(ContextCompat.getDrawable(this, R.drawable.air_shape_bg_btn_red_bottom));
            tv_retrieve_by_email.setBackground(ContextCompat.getDrawable(this, R.drawable.air_shape_bg_btn_gray_bottom));

        } else if (i == R.id.tv_retrieve_by_email) {
            retrieveType = BYEmail;
            selectType(false);
            tv_retrieve_by_sms.setTextColor(ContextCompat.getColor(this, R.color.regist_test_content));
            tv_retrieve_by_email.setTextColor(ContextCompat.getColor(this, R.color.color_red_text));
            tv_retrieve_by_sms.setBackground(ContextCompat.getDrawable(this, R.drawable.air_shape_bg_btn_gray_bottom));
            tv_retrieve_by_email.setBackground(ContextCompat.getDrawable(this,  R.drawable.air_shape_bg_btn_red_bottom));
        } else if (i == R.id.tv_select_country || i == R.id.ll_select_country) {
            // With no loaded country list the picker is not opened, and the tap does nothing.
            if (GlobalDataManager.getInstance().getCountryStoreList().isEmpty()) {
                return;
            }
            Intent it = new Intent(this, CountrySelectActivity.class);
            startActivityForResult(it, 12);
        } else if (i == R.id.btn_send_sms_code) {
            // The code is read from the field, so a manually edited code is used; the plus is
            // stripped after the empty check, turning "+86" into "86".
            phoneCode_ = et_phone_code.getText().toString();
            String phoneNumber = et_retrieve_phone.getText().toString();

            if (TextUtils.isEmpty(phoneCode_)) {
                Utils.toast(R.string.air_op_regist_input_phonecode);
                return;
            }
            phoneCode_  = phoneCode_.replaceAll("\\+", "");
            if (TextUtils.isEmpty(phoneNumber)) {
                Utils.toast(R.string.air_register_message_enter_phone);
                return;
            }
            GetCodeUtils.getSmsCode(phoneCode_, phoneNumber, "forget");
            // The timer gets 60000 ms in 1000 ms steps along with the send button and the get-code
            // label, and starts only after the request is issued.
            smsCountDownTimer = new SMSCountDownTimer(60000, 1000, btn_send_sms_code, mContext.getResources().getString(R.string.air_register_get_code));
            smsCountDownTimer.start();

        } else if (i == R.id.btn_send_email_code) {
            String email = et_retrieve_email.getText().toString();
            if (TextUtils.isEmpty(email)) {
                Utils.toast(R.string.air_register_message_enter_email);
                return;
            }
            if (!RegexValidateUtil.checkEmail(email)) {
                Utils.toast(R.string.air_register_message_enter_email_format_error);
                return;
            }
            GetCodeUtils.getEmailCode(email, this, "forget");
            emailCountDownTimer = new SMSCountDownTimer(60000, 1000, btn_send_email_code, mContext.getResources().getString(R.string.air_register_get_code));
            emailCountDownTimer.start();
        } else if (i == R.id.iv_pass) {
            // If the new-password field is in any type other than hidden text-password, it
            // switches to hidden; otherwise it switches to visible. The icon changes to match, and
            // the caret is moved to the end of the text after the type change.
            if (et_retrieve_pwd.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                iv_pass.setImageResource(R.drawable.air_retrieve_password_hidden);
                //让密码隐藏
                et_retrieve_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_retrieve_pwd.setSelection(et_retrieve_pwd.getText().length());

            } else {
                iv_pass.setImageResource(R.drawable.air_retrieve_password_display);
                //让密码可见
                et_retrieve_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                et_retrieve_pwd.setSelection(et_retrieve_pwd.getText().length());

            }
        } else if (i == R.id.iv_pass_comfirm) {
            // This check tests for the visible variant instead: any other type becomes visible,
            // and only the visible state goes back to hidden.
            if (et_comfirm_pwd.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                iv_pass_comfirm.setImageResource(R.drawable.air_retrieve_password_display);
                //let the password show
                et_comfirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                et_comfirm_pwd.setSelection(et_comfirm_pwd.getText().length());
            } else {
                iv_pass_comfirm.setImageResource(R.drawable.air_retrieve_password_hidden);
                //让密码隐藏
                et_comfirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                et_comfirm_pwd.setSelection(et_comfirm_pwd.getText().length());
            }
        } else if (i == R.id.tv_retrieve_commit) {
            // Every field is read first, whatever the mode; the number, both codes, the email and
            // the password all go to the presenter along with retrieveType.
            String phoneCode = et_phone_code.getText().toString();
            String phoneNumber = et_retrieve_phone.getText().toString();
            String phoneCode_Sms = et_sms_code.getText().toString();
            String email = et_retrieve_email.getText().toString();
            String emailCode = et_email_code.getText().toString();
            String newPassword = et_retrieve_pwd.getText().toString();
            // Phone mode needs a country, a dialing code, a number and an SMS code; email mode
            // needs a well-formed email and an email code. Each check stops at the first bad field
            // with its own toast.
            if (retrieveType.equals(BYPhone)) {
                //检查国家是否为空
                if (TextUtils.isEmpty(countryCode_)) {
                    Utils.toast(R.string.air_grid_param_tips);
                    return;
                }
                //检查手机区号
                if (TextUtils.isEmpty(phoneCode)) {
                    Utils.toast(R.string.air_op_regist_input_phonecode);
                    return;
                }
                phoneCode.replaceAll("\\+", "");
                //检查手机号是否为空
                if (TextUtils.isEmpty(phoneNumber)) {
                    Utils.toast(R.string.air_register_message_enter_phone);
                    return;
                }
                //检查短信验证码是否为空
                if (TextUtils.isEmpty(phoneCode_Sms)) {
                    Utils.toast(R.string.air_register_message_enter_phoneCode);
                    return;
                }
            } else if (retrieveType.equals(BYEmail)) {
                //检查邮箱是否为空
                if (TextUtils.isEmpty(email)) {
                    Utils.toast(R.string.air_op_input_email);
                    return;
                }
                //检查邮箱的格式是否正确
                if (!RegexValidateUtil.checkEmail(email)) {
                    Utils.toast(R.string.air_register_message_enter_email_format_error);
                    return;
                }
                //检查邮箱的验证码是否为空
                if (TextUtils.isEmpty(emailCode)) {
                    Utils.toast(R.string.air_register_message_enter_emailCode);
                    return;
                }
            }
            //检查密码是否为空
            if (TextUtils.isEmpty(newPassword)) {
                Utils.toast(R.string.air_please_enter_password);
                return;
            }
            //检查密码的长度
            if (newPassword.length() < 6 || newPassword.length() > 20) {
                Utils.toast(R.string.air_register_message_enter_password_length);
                return;
            }
            //检查 2 次输入的密码是否一致
            if (!newPassword.equals(et_comfirm_pwd.getText().toString())){
                Utils.toast(R.string.air_register_message_enter_password_not_same);
                return;
            }

            // The outcome arrives later through opRetrievePwd or opRetrievePwdField, and both hide
            // the progress overlay.
            smsLoginPresenter.opRetrievePwd(retrieveType,phoneNumber,phoneCode_Sms,email,emailCode,newPassword);
        }
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled and dropped before super.onDestroy, so they stop updating the send
        // buttons once the screen is gone.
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
    public void smsLoginStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void smsLoginSuccess() {

    }

    @Override
    public void smsLoginFailed(String errorCode) {

    }

    /**
     * On success the overlay is hidden, a generic success toast is shown and the screen closes.
     */
    @Override
    public void opRetrievePwd(String msg) {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_success);
        finish();
    }

    @Override
    public void opRetrievePwdField() {
        // On failure only the overlay is hidden; the screen stays open with its input intact for
        // another try.
        uiHelper.hideDarkProgress();
    }
}
