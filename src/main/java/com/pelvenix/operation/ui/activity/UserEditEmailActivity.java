/*
 * Changes the signed-in user's email address in two server steps. Pressing send-code requests a
 * code for the typed address and starts a countdown on the send-code label. Pressing save
 * validates the address and code, then asks CheckMessagePresenterImp to verify the code; only a
 * result with error code "0" leads on to UserEditPresenter.editUserEmail. On success the cached
 * user from AuthManager gets the new address and the screen closes. The new_email and emailCode
 * fields link the save click to the later callbacks, and progress is shown and hidden across both
 * steps.
 */
package com.pelvenix.operation.ui.activity;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpCheckMessage;
import com.pelvenix.operation.api.imp.CheckMessagePresenterImp;
import com.pelvenix.operation.api.response.CodeResponse;
import com.pelvenix.operation.api.response.EmailResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.presenter.UserEditPresenter;
import com.pelvenix.operation.ui.view.IUserEditView;
import com.pelvenix.operation.utils.GetCodeUtils;
import com.pelvenix.operation.utils.RegexValidateUtil;
import com.pelvenix.operation.utils.SMSCountDownTimer;
import com.pelvenix.operation.utils.Utils;

public class UserEditEmailActivity extends BaseActivity implements IUserEditView, ImpCheckMessage {

    @BindView(R.id.et_new_email)
    EditText et_new_email;
    @BindView(R.id.et_message_email)
    EditText et_message_email;
    @BindView(R.id.et_old_email)
    TextView et_old_email;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_email_code)
    TextView tv_send_email_code;
    /**
     * Set on save and sent again with the edit request after the code check passes.
     */
    private String emailCode;
    private UIHelper uiHelper;
    /**
     * Set on save and read both by the edit request and by editUserEmailSuccess, so it must not
     * change between the click and the callbacks.
     */
    String new_email;
    private UserEditPresenter userEditPresenter;
    private CheckMessagePresenterImp checkMessagePresenterImp;
    /**
     * At most one countdown is kept; a new send-code press cancels the old one before starting
     * another.
     */
    private SMSCountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit_content;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_exit);
        tvTitle.setText(getString(R.string.user_edit_tv_email));
        uiHelper = UIHelper.attachToActivity(this);
        userEditPresenter = new UserEditPresenter(this);
        checkMessagePresenterImp = new CheckMessagePresenterImp(this,this);
        // A flag value of "0" hides the current-address row; any other value shows the cached
        // address there.
        if("0".equals(AuthManager.getInstance().getUser().getIfEmail())){
            et_old_email.setVisibility(View.GONE);
        }else {
            et_old_email.setText(AuthManager.getInstance().getUser().getEmail());
        }
    }

    @OnClick({R.id.iv_action_1, R.id.tv_send_email_code,R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.tv_send_email_code:
                String email = et_new_email.getText().toString();
                // Only emptiness is checked before requesting a code; the format check runs on
                // save.
                if(TextUtils.isEmpty(email)){
                    Utils.toast(R.string.register_message_enter_email);
                    return;
                }
                GetCodeUtils.getEmailCode(email,this,"modify");
                // The old countdown is cancelled so two timers do not both update the same label.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new SMSCountDownTimer(60000, 1000, tv_send_email_code,getString(R.string.register_get_code));
                timer.start();
                break;
            case R.id.btn_save:
                new_email = et_new_email.getText().toString().replace(" ", "");
                // Both conditions must hold to continue; an empty or badly formed address shows
                // the format-error toast and stops.
                if(!TextUtils.isEmpty(new_email) && RegexValidateUtil.checkEmail(new_email)){
                }else{
                    Utils.toast(R.string.register_message_enter_email_format_error);
                    return;
                }
                // The code is taken as typed, without trimming.
                emailCode = et_message_email.getText().toString();
                if(TextUtils.isEmpty(emailCode)){
                    Utils.toast(R.string.register_message_enter_verification);
                    return;
                }
                // This starts the first server step; the address change itself is sent only from
                // checkEmailCodeResult.
                checkMessagePresenterImp.checkEmailCode(new_email,emailCode);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before destruction so it no longer updates the label of a
        // destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, UserEditEmailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void editUserStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void editUserSuccess() {
        // Only the progress indicator is cleared; the email flow reports its own outcome through
        // editUserEmailSuccess.
        uiHelper.hideProgress();

    }

    @Override
    public void editUserFailed(Throwable e) {
        uiHelper.hideProgress();
    }

    @Override
    public void editUserEmailSuccess() {
        uiHelper.hideProgress();
        // The cached user is updated so later reads from AuthManager see the new address without
        // another request.
        AuthManager.getInstance().getUser().setEmail(new_email);
        Utils.toast(R.string.user_edit_toast_edit_success);
        finish();
    }

    @Override
    public void editUserEmailFailed(Throwable e) {
        uiHelper.hideProgress();
        // A refusal (IllegalStateException) with the server's message was already shown.
        if (!(e instanceof IllegalStateException) || TextUtils.isEmpty(e.getMessage())) {
            Utils.toast(R.string.failed);
        }
    }

    @Override
    public void updateNickNameError(Throwable e) {

    }

    @Override
    public void updateNickNameFailed(String ResponseErrorMsg) {

    }

    @Override
    public void updateNickNameSuccess() {

    }

    @Override
    public void startCheckMessage() {
        // Shown when the code check begins and hidden by checkEmailCodeResult on refusal or by
        // checkEmailCodeField.
        uiHelper.showProgress();
    }

    @Override
    public void checkSMSCodeResult(CodeResponse codeResponse) {

    }

    @Override
    public void checkSMSCodeField(Throwable e) {
    }

    @Override
    public void checkEmailCodeResult(EmailResponse emailResponse) {
        // Error code "0" passes the check and sends the edit with the stored address and code;
        // progress stays on until the edit result arrives.
        if(emailResponse.getRespone_error_code().equals("0")){
            userEditPresenter.editUserEmail(AuthManager.getInstance().getUser().getToken(), AuthManager.getInstance().getUser().getUserId(), new_email,emailCode);
        }else{
            uiHelper.hideProgress();
            // Any other code ends the flow here and shows the server's message as a toast.
            Utils.toast(emailResponse.getRespone_error_msg());
        }
    }

    @Override
    public void checkEmailCodeField(Throwable e) {

        // The check request itself failed, so a generic failure toast is shown and the edit is
        // never sent.
        uiHelper.hideProgress();
        Utils.toast(R.string.failed);
    }
}
