/*
 * Lets the signed-in user change their nickname. initViews fills the form from the user cached in
 * AuthManager and shows the login-name row when the user's name flag is "1". On the next-step
 * click the trimmed text is checked for length and emoji, stored in alias and sent through
 * UserEditPresenter.updateNickName. The presenter reports back through the IUserEditView
 * callbacks: success writes alias into the cached user and closes the screen, while a failure
 * shows the server message in a dialog when there is one.
 */
package com.pelvenix.operation.ui.activity;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.presenter.UserEditPresenter;
import com.pelvenix.operation.ui.view.IUserEditView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

public class UserEditNickNameActivity extends BaseActivity implements IUserEditView{

    /**
     * Created in onCreate right after the superclass call, before any click can reach
     * updateNickName.
     */
    private UserEditPresenter userEditPresenter;
    private Activity activity;
    private UIHelper uiHelper;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.activity_tr_user_edit_username)
    TableRow activityTrUserEditUsername;
    @BindView(R.id.tv_user_nick_name)
    EditText tvUserNickName;
    @BindView(R.id.iv_user_nick_name_cancel)
    ImageView ivUserNickNameCancel;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Holds the value that was sent, so updateNickNameSuccess stores exactly what the server
     * accepted.
     */
    String alias;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit_nick_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userEditPresenter = new UserEditPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_exit);
        activity = this;
        uiHelper = UIHelper.attachToActivity(this);
        tvTitle.setText(R.string.user_set_nickname);
        // A missing cached user leaves the form empty instead of reading its fields.
        if(AuthManager.getInstance().getUser()!=null){
            // Only a flag of "1" shows the login-name row; for any other value it keeps its layout
            // visibility.
            if(AuthManager.getInstance().getUser().getIfName().equals("1")){
                activityTrUserEditUsername.setVisibility(View.VISIBLE);
                tvUserName.setText(AuthManager.getInstance().getUser().getLoginName());
            }
            tvUserNickName.setText(AuthManager.getInstance().getUser().getName());
        }
    }

    @Override
    public void editUserStarted() {
        // Progress shown here is hidden by the three nickname result callbacks below.
        uiHelper.showProgress();
    }

    @Override
    public void editUserSuccess() {}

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
    public void updateNickNameError(Throwable e) {
        // An error only clears the progress indicator and shows no message.
        uiHelper.hideProgress();
    }

    @Override
    public void updateNickNameFailed(String ResponseErrorMsg) {
        uiHelper.hideProgress();
        // An empty or null message clears progress silently; otherwise the message is shown in a
        // dialog with an acknowledge button.
        if (TextUtils.isEmpty(ResponseErrorMsg)) {
            return;
        }
        CommonAlertDialog.newInstance().showDialog(this, ResponseErrorMsg, getResources().getString(R.string.i_known));
    }

    @Override
    public void updateNickNameSuccess() {
        uiHelper.hideProgress();
        // The cached user gets the new name so other screens reading AuthManager see it.
        AuthManager.getInstance().getUser().setName(alias);
        Utils.toast(R.string.success);
        finish();
    }




    @OnClick({R.id.btn_next_step, R.id.iv_action_1, R.id.iv_user_nick_name_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Leading and trailing whitespace is removed before the checks, so "  Al  " is
                // measured as "Al".
                alias = tvUserNickName.getText().toString().trim();
                // Lengths 2 to 60 inclusive pass: "A" (1) and a 61-character name are rejected,
                // while "Al" (2) and a 60-character name go on to the emoji check.
                if (alias.length()<2 || alias.length()>60) {
                    ToastUtils.showShort(R.string.user_edit_nickname_input_length_toast);
                    return;
                }
                if (Utils.hasEmoji(alias)) {
                    ToastUtils.showShort(R.string.user_edit_nickname_deny_emoji_toast);
                    return;
                }
                // Sent only after both checks pass, using the id and token from the cached user.
                userEditPresenter.updateNickName(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(), alias);

                break;
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_user_nick_name_cancel:
                // Clears only the input field; the cached name is unchanged until a successful
                // update.
                tvUserNickName.setText("");
                break;
            default:
                break;
        }
    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserEditNickNameActivity.class);
        context.startActivity(intent);
    }

}
