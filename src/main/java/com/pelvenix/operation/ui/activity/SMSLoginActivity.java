/*
 * Drives sign-in by phone number and SMS code. The user enters a country code and number, then
 * taps send to request a code through GetCodeUtils, which also starts a 60-second countdown on the
 * send button. Tapping login hands the number and code to SmsLoginPresenter, which reports back
 * through the ILoginBySmsView callbacks; these show or hide a progress overlay and, on success,
 * open MainActivity. checkInputContent must run before either request, because it refreshes the
 * countryCode and phoneNumber fields those requests read. The back arrow and the hardware back key
 * both return to LoginActivity.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.presenter.SmsLoginPresenter;
import com.pelvenix.operation.ui.view.ILoginBySmsView;
import com.pelvenix.operation.utils.GetCodeUtils;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

/**
 * 短信登录
 */
public class SMSLoginActivity extends BaseActivity implements ILoginBySmsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_county_name)
    TextView tvCountyName;
    @BindView(R.id.iv_accounts)
    ImageView ivAccounts;
    @BindView(R.id.et_country_code)
    EditText etCountryCode;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.bnt_send_code)
    Button bntSendCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private long mExitTime;
    /**
     * countryCode and phoneNumber are set by checkInputContent from the edit texts on each send or
     * login tap. They are not kept in sync while the user types.
     */
    private String countryCode;
    private String phoneNumber;
    private String smsCode;

    private SmsLoginPresenter smsLoginPresenter;
    private UIHelper uiHelper;
    /**
     * At most one timer is live: getSmsCode cancels the old one before replacing it, and onDestroy
     * cancels and clears it.
     */
    private SMSCountDownTimer smsCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    /**
     * Stays -1 if the platform has no status_bar_height dimen; otherwise it holds that height in
     * pixels.
     */
    int statusBarHeight1 = -1;//状态栏高度

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // On API 19 and up, the window draws under translucent status and navigation bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        uiHelper = UIHelper.attachToActivity(this);

        smsLoginPresenter = new SmsLoginPresenter(this);

        etPhoneNum.requestFocus();
        //  如果中文环境把默认值改为+86
        if (Utils.isChineseEnv()) {
            countryCode = "+86";
            tvCountyName.setText(R.string.china);
            // Writing into etCountryCode matters because checkInputContent reads the code from
            // this field, not from the countryCode field. Outside the Chinese environment the
            // field starts blank and must be typed or picked.
            etCountryCode.setText(countryCode);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_county_name, R.id.bnt_send_code, R.id.iv_accounts, R.id.btn_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                gotoLoginMain();
                break;

            // Both the country name and the accounts icon open the picker. Its result comes back
            // in onActivityResult under the same request code, 8080.
            case R.id.tv_county_name:
            case R.id.iv_accounts:
                Intent intent = new Intent(this, CountrySelectActivity.class);
                startActivityForResult(intent, 8080);
                break;

            case R.id.bnt_send_code:
                // Validation refreshes countryCode and phoneNumber first, so getSmsCode sends what
                // is currently in the fields.
                if (checkInputContent()) {
                    getSmsCode();
                }
                break;

            case R.id.btn_login:

                // The code is read before validation but checked only after the country code and
                // number pass, so an empty number is reported ahead of an empty code.
                smsCode = etSmsCode.getText().toString().trim();

                if (checkInputContent()) {

                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtils.showShort(R.string.register_message_enter_phoneCode);
                        return;
                    }

                    // Only the number and code go to the presenter; the country code validated
                    // above is not passed on.
                    smsLoginPresenter.login(phoneNumber, smsCode);
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast on the first empty field, checking the country code before
     * the phone number. Example: typing " +86 " is trimmed to "+86" and stored as "86".
     */
    private boolean checkInputContent() {

        countryCode = etCountryCode.getText().toString().trim();
        phoneNumber = etPhoneNum.getText().toString().trim();

        if (TextUtils.isEmpty(countryCode)) {
            Utils.toast(R.string.op_regist_input_phonecode);
            return false;
        }

        // 如果输入了+号,去除
        countryCode = countryCode.replaceAll("\\+", "");

        if (TextUtils.isEmpty(phoneNumber)) {
            Utils.toast(R.string.register_message_enter_phone);
            return false;
        }

        return true;
    }


    /**
     * Sends the request with the purpose tag "login", then restarts the countdown for 60000 ms
     * with a tick every 1000 ms. Any running timer is cancelled first, so two timers never write
     * to the button at once.
     */
    private void getSmsCode() {
        GetCodeUtils.getSmsCode(countryCode, phoneNumber, "login");
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        smsCountDownTimer = new SMSCountDownTimer(60 * 1000, 1000, bntSendCode);
        smsCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Stops ticks from touching the button after the activity is torn down.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void smsLoginStarted() {
        uiHelper.showDarkProgress();
    }


    @Override
    public void smsLoginFailed(String message) {
        uiHelper.hideDarkProgress();
        if(message.equals("10001")){
            Utils.toast(R.string.password_or_username_error);
        }else {
            if (Utils.isNetworkConnected(AppContextB.getInstance())) {
                Utils.toast(R.string.login_toast_login_unknown);
            } else {
                Utils.toast(R.string.login_toast_login_failed);
            }
        }
    }

    @Override
    public void smsLoginSuccess() {

        uiHelper.hideDarkProgress();
        Utils.toast(R.string.login_toast_login_success);

        // Finishing here removes the login form, so pressing back from MainActivity does not
        // return to it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void opRetrievePwd(String phoneNum) {

    }

    @Override
    public void opRetrievePwdField() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves both fields
        // unchanged.
        if (requestCode == 8080 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String countryName = extras.getString("countryName");
            String phoneCode = extras.getString("phoneCode");

            tvCountyName.setText(countryName);
            etCountryCode.setText(phoneCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero limits this to the first press; repeats from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            gotoLoginMain();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * LoginActivity is opened before this screen finishes, so it replaces this screen instead of
     * leaving it on the back stack.
     */
    private void gotoLoginMain(){
        LoginActivity.launch(this);
        finish();

    }

    /**
     * Drives the countdown label on the send button. The casts need the view to be a TextView,
     * which a Button is.
     */
    private class SMSCountDownTimer extends CountDownTimer {
        View view;

        public SMSCountDownTimer(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are disabled on each tick, so the user cannot request another code until
            // onFinish re-enables them. Integer division drops the fraction: 45300 ms left shows
            // "45s".
            view.setClickable(false);
            ((TextView) view).setText(millisUntilFinished / 1000 + "s");
        }

        /**
         * Restores the send label and clickability once the 60 seconds run out.
         */
        @Override
        public void onFinish() {
            ((TextView) view).setText(mContext.getResources().getString(R.string.regist_send_code));
            view.setClickable(true);
        }
    }
}
