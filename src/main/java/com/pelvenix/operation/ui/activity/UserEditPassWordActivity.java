/*
 * Changes the signed-in user's password. The confirm handler checks the three fields in a fixed
 * order and stops at the first failure with a toast. Once every check passes, it hands both
 * passwords plus the current user's alias and email to UserEditPresenter. The presenter reports
 * back through the IUserEditView callbacks, which show or hide a progress overlay. On success the
 * stored password in GlobalSharedPreference is cleared and the screen closes; the email and
 * nickname callbacks do nothing here.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.presenter.UserEditPresenter;
import com.pelvenix.operation.ui.view.IUserEditView;
import com.pelvenix.operation.utils.Utils;

public class UserEditPassWordActivity extends BaseActivity implements IUserEditView {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_pass)
    EditText etOldPass;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.et_new_confirm_pass)
    EditText etNewConfirmPass;
    @BindView(R.id.bnt_confirm)
    Button bntConfirm;
    private   UserEditPresenter userEditPresenter;
    private UIHelper uiHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.air_password);
        etOldPass.setBackground(null);
        etNewPass.setBackground(null);
        etNewConfirmPass.setBackground(null);
        uiHelper = UIHelper.attachToActivity(this);
        // The presenter gets this activity as its view, so its results arrive in the editUser
        // callbacks below.
        userEditPresenter = new UserEditPresenter(this);
    }

    @OnClick({R.id.iv_action_1, R.id.bnt_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.bnt_confirm) {
            // Input is trimmed, so whitespace-only input counts as empty and surrounding spaces
            // never become part of a password.
            String oldPass = etOldPass.getText().toString().trim();
            String newPass = etNewPass.getText().toString().trim();
            String confirmPass = etNewConfirmPass.getText().toString().trim();
            if (TextUtils.isEmpty(oldPass)) {
                Utils.toast(R.string.air_user_edit_toast_no_old_pwd);
                return;
            }

            if (TextUtils.isEmpty(newPass)) {
                Utils.toast(R.string.air_new_password);
                return;
            }
            // The trimmed new password must be 6 to 20 characters long, inclusive: 5 characters
            // are rejected and 20 are accepted.
            if (newPass.length()<6 || newPass.length() >20 ){
                Utils.toast(R.string.air_register_message_enter_password_length);
                return;
            }

            // The format check runs only after the length check has passed.
            if (!com.norverio.air.utils.Utils.checkAccountPassword(newPass)) {
                Utils.toast(getString(R.string.air_user_new_password_toast));
                return;
            }

            // The confirmation must match the new password exactly, case included, after trimming.
            if (!confirmPass.equals(newPass)) {
                Utils.toast(R.string.air_user_edit_toast_pwd_twice_error);
                return;
            }
            // Alias and email are taken from the current user and sent unchanged along with the
            // passwords.
            userEditPresenter.editUserInfo(oldPass,
                    newPass,
                    AuthManager.getInstance().getUser().getAlias(),
                    AuthManager.getInstance().getUser().getEmail());
        }
    }

    @Override
    public void editUserStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void editUserSuccess() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_success);
        // The saved password is overwritten with an empty string once the change succeeds.
        new GlobalSharedPreference().setPassword("");
        finish();
    }

    @Override
    public void editUserFailed(Throwable e) {
        uiHelper.hideDarkProgress();
        // Every failure shows the same toast; the error itself is not shown.
        Utils.toast(R.string.air_failed);
    }

    @Override
    public void editUserEmailSuccess() {

    }

    @Override
    public void editUserEmailFailed(Throwable e) {

    }

    @Override
    public void updateNickNameSuccess() {

    }

    @Override
    public void updateNickNameFailed(String errorMsg) {

    }

    @Override
    public void updateNickNameError(Throwable e) {

    }
}
