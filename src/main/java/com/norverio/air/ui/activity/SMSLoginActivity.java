/*
 * Signs a user in with a phone number and a one-time SMS code. The send-code and login clicks both
 * call checkInputContent, which copies the country code and phone inputs into fields the next step
 * uses. Sending starts a 60-second timer that keeps the send button unclickable, while login hands
 * the number and code to SmsLoginPresenter. The ILoginBySmsView callbacks then show progress,
 * toast errors or open MainActivity. The country picker returns through onActivityResult under
 * request code 8080, and the back key needs two presses within two seconds to quit the process.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.ui.presenter.SmsLoginPresenter;
import com.norverio.air.ui.view.ILoginBySmsView;
import com.norverio.air.utils.GetCodeUtils;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;

public class SMSLoginActivity extends BaseActivity implements ILoginBySmsView {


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

    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_county_name)
    TextView tvCountyName;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    @BindView(R.id.iv_accounts)
    ImageView ivAccounts;

    /**
     * Created in initViews with this activity as its only argument; login requests go through it.
     */
    private SmsLoginPresenter smsLoginPresenter;

    /**
     * countryCode and phoneNumber are refreshed from the inputs by every checkInputContent call;
     * countryCode is stored without any '+' signs.
     */
    private String countryCode;

    private String phoneNumber;

    private String smsCode;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long mExitTime;
    private UIHelper uiHelper;

    /**
     * Most recent send-code timer, kept so onDestroy can cancel it.
     */
    private SMSCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_sms_login;
    }

    /**
     * Status bar height in pixels, or -1 when the platform dimension cannot be found.
     */
    int statusBarHeight1 = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // Translucent status and navigation bars are requested only on API 19 (KITKAT) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        uiHelper = UIHelper.attachToActivity(this);
        smsLoginPresenter = new SmsLoginPresenter(this);

        etPhoneNum.requestFocus();
        // In a Chinese-language environment the country defaults to +86; elsewhere the code field
        // starts as laid out and must be filled or picked before sending or logging in.
        if (Utils.isChineseEnv()) {
            countryCode = "+86";
            tvCountyName.setText(R.string.air_china);
            etCountryCode.setText(countryCode);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_county_name, R.id.bnt_send_code, R.id.iv_accounts, R.id.btn_login, R.id.ll_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.ll_back) {
            LoginActivity.launch(this);
            finish();
        } else if (id == R.id.tv_county_name || id == R.id.iv_accounts) {
            Intent intent = new Intent(this, CountrySelectActivity.class);
            // 8080 is the request code onActivityResult checks before applying the chosen country.
            startActivityForResult(intent, 8080);
        } else if (id == R.id.bnt_send_code) {
            // checkInputContent has to run first because getSmsCode sends the countryCode and
            // phoneNumber it has just read.
            if (checkInputContent()) {
                getSmsCode();
            }
        } else if (id == R.id.btn_login) {
            // The code is read before validation, but the phone checks run first, so a missing
            // number is reported ahead of a missing code.
            smsCode = etSmsCode.getText().toString().trim();
            if (checkInputContent()) {
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort(R.string.air_register_message_enter_phoneCode);
                    return;
                }
                smsLoginPresenter.login(phoneNumber, smsCode);
            }
        }
    }


    private boolean checkInputContent() {
        countryCode = etCountryCode.getText().toString().trim();
        phoneNumber = etPhoneNum.getText().toString().trim();

        if (TextUtils.isEmpty(countryCode)) {
            Utils.toast(R.string.air_op_regist_input_phonecode);
            return false;
        }
        // Every '+' is removed, so "+86" is stored as "86".
        countryCode = countryCode.replaceAll("\\+", "");

        if (TextUtils.isEmpty(phoneNumber)) {
            Utils.toast(R.string.air_register_message_enter_phone);
            return false;
        }
        return true;

    }

    private void getSmsCode() {
        GetCodeUtils.getSmsCode(countryCode, phoneNumber, "login");
        // 60000 ms in 1000 ms steps gives roughly one tick per second for sixty seconds on the
        // send button.
        countDownTimer = new SMSCountDownTimer(60000, 1000, bntSendCode);
        countDownTimer.start();
    }


    /**
     * Drives the send button while a code request is pending: each tick keeps it unclickable and
     * shows the whole seconds left, and finishing re-enables it with the air_send_success text.
     */
    private class SMSCountDownTimer extends CountDownTimer {
        View view;

        public SMSCountDownTimer(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The view must be a TextView for the cast, which a Button is; integer division
            // truncates, so 59400 ms left shows as "59s".
            view.setClickable(false);
            ((TextView) view).setText("" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            ((TextView) view).setText(mContext.getResources().getString(R.string.air_send_success));
            view.setClickable(true);
        }
    }


    @Override
    public void smsLoginStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void smsLoginFailed(String errorMsg) {
        uiHelper.hideDarkProgress();
        // errorMsg must be non-null since equals is called on it. "10001" selects the
        // wrong-credentials message, and other errors are split by whether the network is
        // connected.
        if (errorMsg.equals("10001")) {
            Utils.toast(R.string.air_password_or_username_error);
        } else if (Utils.isNetworkConnected(AppContextC.getInstance())) {
            Utils.toast(R.string.air_login_toast_login_unknown);
        } else {
            Utils.toast(R.string.air_login_toast_login_failed);
        }
    }

    @Override
    public void smsLoginSuccess() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_login_toast_login_success);
        // finish removes this screen so that going back from MainActivity does not return to the
        // login form.
        startActivity(new Intent(SMSLoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the country picker is applied, and data is then expected
        // to carry countryName and phoneCode extras.
        if (requestCode == 8080 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            //显示国家名字和区号
            String countryName = bundle.getString("countryName");
            String phoneCode = bundle.getString("phoneCode");
            tvCountyName.setText(countryName);
            // checkInputContent strips the '+' added here again before the code is used.
            etCountryCode.setText("+" + phoneCode);
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling keeps pending ticks from updating the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * ILoginBySmsView requires this callback and the next one; this screen takes no action for
     * either.
     */
    @Override
    public void opRetrievePwd(String mailbox) {

    }

    @Override
    public void opRetrievePwdField() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press goes to exit and is consumed; auto-repeats and
        // other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A second back press within 2000 ms of the toast finishes and ends the process with
        // System.exit(0). For example, presses at 10000 and 11500 exit, while presses at 10000 and
        // 12500 show the toast again and restart the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Utils.toastShort(R.string.air_exit_app);
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

}
