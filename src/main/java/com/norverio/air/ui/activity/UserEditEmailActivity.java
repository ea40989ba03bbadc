/*
 * Lets the signed-in user replace the account email after proving ownership with a code sent to
 * the new address. The send-code button requests a code through GetCodeUtils with the "modify"
 * purpose and starts a 60-second countdown on itself. Save first verifies the typed code through
 * CheckMessagePresenterImp. Only when checkEmailCodeResult reports code "0" does it ask
 * UserEditPresenter to change the email, and success then updates the cached user and closes the
 * screen. The save branch writes new_email and emailCode, and the asynchronous callbacks read them
 * afterwards, so save must run before either callback.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.Impview.ImpCheckMessage;
import com.norverio.air.api.imp.CheckMessagePresenterImp;
import com.norverio.air.api.response.CodeResponse;
import com.norverio.air.api.response.EmailResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.expcetion.EditUserException;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.presenter.UserEditPresenter;
import com.norverio.air.ui.view.IUserEditView;
import com.norverio.air.utils.GetCodeUtils;
import com.norverio.air.utils.RegexValidateUtil;
import com.norverio.air.utils.SMSCountDownTimer;
import com.norverio.air.utils.Utils;

public class UserEditEmailActivity extends BaseActivity implements IUserEditView,ImpCheckMessage {

    /**
     * Performs the actual email change once the code check passes; results come back through the
     * editUserEmail callbacks.
     */
    private   UserEditPresenter userEditPresenter;
    private UIHelper uiHelper;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_email)
    TextView et_old_email;
    @BindView(R.id.et_new_email)
    EditText et_new_email;
    @BindView(R.id.et_message_email)
    EditText et_message_email;
    @BindView(R.id.tv_send_email_code)
    TextView tv_send_email_code;
    /**
     * Verifies the emailed code; built with this activity as both context and result callback.
     */
    private CheckMessagePresenterImp checkMessagePresenterImp;
    /**
     * Held so onDestroy can cancel a running countdown; each send-code tap replaces it.
     */
    private SMSCountDownTimer smsCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_user_edit_content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.air_ic_exit);
        tvTitle.setText(getString(R.string.air_user_edit_tv_email));
        uiHelper = UIHelper.attachToActivity(this);
        userEditPresenter = new UserEditPresenter(this);
        checkMessagePresenterImp=new CheckMessagePresenterImp(this,this);
        // An ifEmail flag of "0" hides the old-email row; any other value shows the user's current
        // email there.
        if ("0".equals(AuthManager.getInstance().getUser().getIfEmail())){
            et_old_email.setVisibility(View.GONE);
        }else{
            et_old_email.setText(AuthManager.getInstance().getUser().getEmail());
        }
    }

    @OnClick({R.id.iv_action_1, R.id.tv_send_email_code, R.id.btn_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.tv_send_email_code) {
            // A local that shadows the field, so requesting a code never changes the new_email
            // that save and the callbacks use.
            String new_email = et_new_email.getText().toString();
            if (TextUtils.isEmpty(new_email)) {
                Utils.toast(R.string.air_register_message_enter_email);
                return;
            }
            GetCodeUtils.getEmailCode(new_email,UserEditEmailActivity.this,"modify");//发送验证码
            // Runs 60000 ms in 1000 ms ticks, which is 60 updates on tv_send_email_code; the last
            // argument is the label handed to the timer.
            smsCountDownTimer = new SMSCountDownTimer(60000,1000,tv_send_email_code, getString(R.string.air_register_get_code));
            smsCountDownTimer.start();
        } else if (id == R.id.btn_save) {
            new_email = et_new_email.getText().toString().replace(" ","");
            // An empty address and a badly formed one share the same format-error toast.
            if (TextUtils.isEmpty(new_email)|| !RegexValidateUtil.checkEmail(new_email)) {
                Utils.toast(R.string.air_register_message_enter_email_format_error);
                return;
            }
            emailCode = et_message_email.getText().toString();
            if (TextUtils.isEmpty(emailCode)) {
                Utils.toast(R.string.air_register_message_enter_verification);
                return;
            }
            // The result arrives later in checkEmailCodeResult or checkEmailCodeField; the email
            // itself is not changed yet.
            checkMessagePresenterImp.checkEmailCode(new_email,emailCode);

        }
    }
    @Override
    public void onDestroy() {
        // Cancels the countdown so it stops ticking against views of a destroyed activity.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Written by the save branch and read by checkEmailCodeResult when it forwards the code to the
     * email change.
     */
    private String emailCode;
    /**
     * Written by the save branch and read by both checkEmailCodeResult and editUserEmailSuccess.
     */
    String new_email;
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserEditEmailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Generic edit callbacks from IUserEditView; this screen's email change reports through
     * editUserEmailSuccess and editUserEmailFailed.
     */
    @Override
    public void editUserStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void editUserSuccess() {
        uiHelper.hideProgress();
    }

    @Override
    public void editUserFailed(Throwable e) {
        uiHelper.hideProgress();
    }

    @Override
    public void editUserEmailSuccess() {
        uiHelper.hideProgress();
        // Updates the in-memory user held by AuthManager so screens that read it show the new
        // address.
        AuthManager.getInstance().getUser().setEmail(new_email);
        Utils.toast(R.string.air_success);
        finish();
    }

    @Override
    public void editUserEmailFailed(Throwable e) {
        uiHelper.hideProgress();
        // A refusal (EditUserException) was already shown with the server's message.
        if (!(e instanceof EditUserException)) {
            Utils.toast(R.string.air_failed);
        }
    }

    /**
     * Nickname callbacks exist only to satisfy IUserEditView; this screen never starts a nickname
     * update.
     */
    @Override
    public void updateNickNameSuccess() {

    }

    @Override
    public void updateNickNameFailed(String errorMsg) {

    }

    @Override
    public void updateNickNameError(Throwable e) {

    }

    @Override
    public void startCheckMessage() {
        uiHelper.showProgress();
    }

    /**
     * SMS-code callbacks come from ImpCheckMessage; this screen checks only email codes.
     */
    @Override
    public void checkSMSCodeResult(CodeResponse codeResponse) {

    }

    @Override
    public void checkSMSCodeField(Throwable e) {

    }

    @Override
    public void checkEmailCodeResult(EmailResponse emailResponse) {
        // "0" means the code was accepted; the progress stays up because editUserEmail continues
        // the same operation.
        if (emailResponse.getRespone_error_code().equals("0")){
            userEditPresenter.editUserEmail(AuthManager.getInstance().getUser().getToken(),
                    AuthManager.getInstance().getUser().getUserId(),
                    new_email,
                    emailCode);
        }else {
            uiHelper.hideProgress();
            // Shows the message the server sent for the rejected code.
            Utils.toast(emailResponse.getRespone_error_msg());
        }
    }

    @Override
    public void checkEmailCodeField(Throwable e) {
        // A failure of the check request itself gets a generic failure toast.
        uiHelper.hideProgress();
        Utils.toast(R.string.air_failed);
    }
}
