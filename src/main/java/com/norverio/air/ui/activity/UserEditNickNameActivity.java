/*
 * Lets the user change their display nickname and, when the account allows it, also shows the
 * login name. initViews prefills the nickname from the AuthManager user. On "next step" the
 * trimmed text must be 2 to 60 characters with no emoji, and then UserEditPresenter.updateNickName
 * sends it with the user id and token. Results come back through the updateNickName callbacks. On
 * success the cached user's name is set to the alias that was sent, and the screen closes.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.presenter.UserEditPresenter;
import com.norverio.air.ui.view.IUserEditView;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;

/**
 * 用户编辑个人昵称
 */

public class UserEditNickNameActivity extends BaseActivity implements IUserEditView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_user_nick_name)
    EditText tvUserNickName;
    @BindView(R.id.iv_user_nick_name_cancel)
    ImageView ivUserNickNameCancel;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Row hidden by the layout by default and made visible only for accounts whose ifName flag is
     * "1".
     */
    @BindView(R.id.activity_tr_user_edit_username)
    TableRow activityTrUserEditUsername;
    private UIHelper uiHelper;
    private UserEditPresenter userEditPresenter;
    /**
     * Holds this activity as the context for the error dialog shown in updateNickNameFailed.
     */
    private Activity activity;


    @Override
    public int getLayoutId() {
        return R.layout.air_activity_user_edit_nick_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in initViews; the next-step branch of onClick depends on it
        // existing.
        userEditPresenter = new UserEditPresenter(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.air_ic_exit);
        activity= this;
        uiHelper = UIHelper.attachToActivity(this);
        tvTitle.setText(R.string.air_user_set_nickname);
        // With no signed-in user the form stays empty and the login-name row keeps its layout
        // visibility.
        if (AuthManager.getInstance().getUser()!=null){
            // Only "1" shows the login name; equals is called on the flag, so the flag must be
            // non-null here.
            if (AuthManager.getInstance().getUser().getIfName().equals("1")){
                activityTrUserEditUsername.setVisibility(View.VISIBLE);
                tvUserName.setText(AuthManager.getInstance().getUser().getLoginName());
            }
            tvUserNickName.setText(AuthManager.getInstance().getUser().getName());
        }
    }

    @OnClick({R.id.btn_next_step, R.id.iv_action_1, R.id.iv_user_nick_name_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next_step) {
           // Stored in the field so updateNickNameSuccess can write the same value into the cached
           // user.
           alias = tvUserNickName.getText().toString().trim();
            // Bounds are inclusive on length(): "a" is rejected, "ab" passes and 61 characters are
            // rejected.
            if (alias.length()<2 || alias.length() >60){
                ToastUtils.showShort(R.string.air_user_edit_nickname_input_length_toast);
                return;
            }

            // Emoji are rejected only after the length check passes, so a one-character emoji gets
            // the length toast.
            if (Utils.hasEmoji(alias)){
                ToastUtils.showShort(R.string.air_user_edit_nickname_deny_emoji_toast);
                return;
            }
            // Progress appears via editUserStarted, and the outcome arrives in
            // updateNickNameSuccess, updateNickNameFailed or updateNickNameError.
            userEditPresenter.updateNickName(AuthManager.getInstance().getUser().getUserId(),
                    AuthManager.getInstance().getUser().getToken(),alias);

        } else if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_user_nick_name_cancel) {
            // The clear icon only empties the input and sends nothing.
            tvUserNickName.setText("");
        }
    }
    /**
     * Last nickname submitted; it is read after the asynchronous update succeeds.
     */
    String alias;
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserEditNickNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void editUserStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void editUserSuccess() {

    }

    @Override
    public void editUserFailed(Throwable e) {

    }

    @Override
    public void editUserEmailSuccess() {

    }

    @Override
    public void editUserEmailFailed(Throwable e) {

    }

    @Override
    public void updateNickNameSuccess() {
        uiHelper.hideProgress();
        // Updates the in-memory user so other screens reading AuthManager show the new nickname.
        AuthManager.getInstance().getUser().setName(alias);
        Utils.toast(R.string.air_success);
        finish();
    }

    @Override
    public void updateNickNameFailed(String errorMsg) {
        uiHelper.hideProgress();
        // With an empty message the spinner is hidden silently, without showing a dialog.
        if (TextUtils.isEmpty(errorMsg)){
            return;
        }
        // Shows the server's reason in a dialog with a single acknowledge button.
        CommonAlertDialog.newInstance().showDialog(activity,errorMsg,
                getResources().getString(R.string.air_i_known));
    }

    @Override
    public void updateNickNameError(Throwable e) {
        // Request errors only hide the progress and show no message.
        uiHelper.hideProgress();
    }
}
