/*
 * Collects the registration form, checks it on the device and hands a valid form to
 * RegisterUserPresenter. The presenter reports back through the RegisterUserView callbacks. The
 * country comes from CountrySelectActivity through startActivityForResult and is kept in
 * countryCode, while the agreement link opens WebViewActivity. registerUserStart shows progress,
 * after which the success callback closes the screen or the failure callback hides progress and
 * shows a message. The presenter is created in initViews and released in onDestroy.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.RegisterUserResponse;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.ui.presenter.RegisterUserPresenter;
import com.norverio.air.ui.view.RegisterUserView;
import com.norverio.air.utils.RegexValidateUtil;
import com.norverio.air.utils.Utils;

/**
 * Account registration, opened from the login screen: user name, e-mail, country, password twice
 * and the accepted user agreement. On success the screen closes and login is shown again.
 */
public class RegisterUserActivity extends BaseActivity implements RegisterUserView {

    /**
     * Request code that identifies the country picker's answer in onActivityResult.
     */
    private static final int REQUEST_COUNTRY = 12;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;
    @BindView(R.id.ll_select_country)
    LinearLayout llSelectCountry;
    @BindView(R.id.ll_regist_country)
    LinearLayout llRegistCountry;
    @BindView(R.id.et_register_email)
    EditText etRegisterEmail;
    @BindView(R.id.ll_regist_email)
    LinearLayout llRegistEmail;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.et_re_register_pwd)
    EditText etReRegisterPwd;
    @BindView(R.id.checkbox_regist)
    AppCompatCheckBox checkboxRegist;
    @BindView(R.id.tv_regist_agreement)
    TextView tvRegistAgreement;
    @BindView(R.id.tv_regist_commit)
    TextView tvRegistCommit;
    @BindView(R.id.et_register_username)
    EditText etRegisterUsername;

    private RegisterUserPresenter registerUserPresenter;
    /**
     * Code of the country chosen in CountrySelectActivity; empty until one is chosen.
     */
    private String countryCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_register_user;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction3.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.air_register);
        registerUserPresenter = new RegisterUserPresenter(this);
    }

    /**
     * One handler serves the four tappable views, told apart by their ids.
     */
    @OnClick({R.id.iv_action_1, R.id.ll_regist_country, R.id.tv_regist_agreement, R.id.tv_regist_commit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.ll_regist_country) {
            // The picker lists the stored countries; with none loaded the tap does nothing.
            if (GlobalDataManager.getInstance().getCountryStoreList().isEmpty()) {
                return;
            }
            // The chosen country comes back in onActivityResult under REQUEST_COUNTRY.
            startActivityForResult(new Intent(this, CountrySelectActivity.class), REQUEST_COUNTRY);
        } else if (id == R.id.tv_regist_agreement) {
            // The page address is the API base address plus a query naming the current language
            // and a fixed project name.
            String url = ApiConstants.getBaseUrl() + "agreement/platformUseAgreement?lang="
                    + Utils.getLanguageEnv() + "&appProjectName=" + "oem4SolarProfit";
            // The link's own text becomes the title of the web page screen.
            WebViewActivity.launch(this, url, tvRegistAgreement.getText().toString());
        } else if (id == R.id.tv_regist_commit) {
            commit();
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a single toast, so the user sees
     * one message, about the earliest problem.
     */
    private void commit() {
        // User name and e-mail are trimmed, but the passwords are taken as typed, so spaces count
        // toward their length and must match exactly.
        String username = etRegisterUsername.getText().toString().trim();
        String email = etRegisterEmail.getText().toString().trim();
        String password = etRegisterPwd.getText().toString();
        String rePassword = etReRegisterPwd.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Utils.toast(R.string.air_register_message_enter_username);
            return;
        }
        if (TextUtils.isEmpty(email)) {
            Utils.toast(R.string.air_op_input_email);
            return;
        }
        if (!RegexValidateUtil.checkEmail(email)) {
            Utils.toast(R.string.air_register_message_enter_email_format_error);
            return;
        }
        // Empty until a country is picked. TextUtils.isEmpty also treats a null code from the
        // picker as no country chosen.
        if (TextUtils.isEmpty(countryCode)) {
            Utils.toast(R.string.air_register_message_select_country);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.air_please_enter_password);
            return;
        }
        // Accepts 6 to 20 characters inclusive. For example, "abc12" (5) and any 21-character
        // password are rejected, while "abc123" passes.
        if (password.length() < 6 || password.length() > 20) {
            Utils.toast(R.string.air_register_message_enter_password_length);
            return;
        }
        if (!password.equals(rePassword)) {
            Utils.toast(R.string.air_register_message_enter_password_not_same);
            return;
        }
        // The agreement box is checked last, so an unchecked box is reported only once every field
        // is valid.
        if (!checkboxRegist.isChecked()) {
            Utils.toast(R.string.air_register_message_agree_agreement);
            return;
        }
        // Reached only when every check has passed. The presenter then drives the callbacks below.
        registerUserPresenter.registerUser(username, email, countryCode, password);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer to another request code, leaves the earlier country and
        // its label unchanged.
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            // Null if the extra is absent, which commit then treats as no country chosen.
            countryCode = extras.getString("countryCode");
            tvSelectCountry.setText(extras.getString("countryName"));
        }
    }

    @Override
    public void registerUserStart() {
        // Progress stays up until one of the two result callbacks hides it.
        showProgress();
    }

    @Override
    public void registerUserSuccess(RegisterUserResponse response) {
        hideProgress();
        Utils.toast(R.string.air_register_success);
        finish();
    }

    @Override
    public void register4cField(String msg) {
        hideProgress();
        // An empty or null message from the presenter falls back to the generic failure text.
        if (TextUtils.isEmpty(msg)) {
            Utils.toast(R.string.air_register_failed);
        } else {
            Utils.toast(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter created in initViews release what it holds once the screen is gone.
        registerUserPresenter.onDestroy();
    }
}
