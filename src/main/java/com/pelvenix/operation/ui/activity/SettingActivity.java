/*
 * Settings screen for the signed-in account. It shows the bound email and a masked phone number,
 * and sends each settings row to its editing screen, the phone-binding dialog, the version check
 * or the logout flow. Clicks arrive in onClick through the ButterKnife bindings, and rows that
 * edit account data only show a toast when Utils.isDemo() is set. updateUIStatus rebuilds the
 * shown values on every onResume and whenever the phone dialog closes. Logout is confirmed in a
 * dialog, passed to SettingPresenter, and finished in the ILoginOutView callbacks.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.ui.presenter.SettingPresenter;
import com.pelvenix.operation.ui.view.ILoginOutView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.BindPhoneDialogFragment;
import com.pelvenix.operation.widget.GoodAlertDialog;

public class SettingActivity extends BaseActivity implements ILoginOutView {
    Unbinder unbinder;
    @BindView(R.id.iv_action_1)
    ImageView mIvAction1;
    @BindView(R.id.iv_action_2)
    ImageView mIvAction2;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_subTitle)
    TextView mTvSubTitle;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.layout_reset_pwd)
    LinearLayout layout_reset_pwd;//修改密码

    @BindView(R.id.layout_set_email)
    LinearLayout layout_set_email;//修改绑定邮箱

    @BindView(R.id.layout_chechk_update)
    LinearLayout layout_chechk_update;//检查最新版本
    @BindView(R.id.layout_about)
    LinearLayout layout_about;//关于
    @BindView(R.id.layout_exit)
    LinearLayout layout_exit;//退出登录
    @BindView(R.id.layout_reset_phone)
    LinearLayout layout_reset_phone;//修改手机号

    /**
     * Time in milliseconds of the last version check that was let through. It is static, so the
     * 2000 ms throttle in performGetVertion is shared by every instance of this activity and
     * outlives a recreated one. Its starting value of 0 lets the first check always pass.
     */
    private static long time = 0;

    /**
     * Created on the first phone-row click and then reused, so its dismiss listener is set only
     * once.
     */
    private BindPhoneDialogFragment RectifyPhoneDialogFragment;//修改绑定的手机号

    private SettingPresenter settingPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_edit_new;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.drawable.bg_color_b);     //设置窗口背景资源

        mIvAction1.setImageResource(R.drawable.ic_exit);
        mTvTitle.setText(R.string.setting);

        // This value is set again, with a fallback for an empty email, by updateUIStatus in
        // onResume.
        tv_email.setText(AuthManager.getInstance().getUser().getEmail());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUIStatus();
    }

    /**
     * Rebuilds the email and phone labels from the current AuthManager user. A null or empty email
     * shows the user_phone_number_not_bind string instead.
     */
    private void updateUIStatus() {
        String email = AuthManager.getInstance().getUser().getEmail();
        tv_email.setText((TextUtils.isEmpty(email)) ? getString(R.string.user_phone_number_not_bind) : email);
        String phone = AuthManager.getInstance().getUser().getPhone();
        // For 8 or more characters, the phone keeps everything before the last 8, then four
        // asterisks, then the last 4, so four characters are hidden. Example: "12345678901" (11
        // chars) becomes "123" + "****" + "8901" = "123****8901". An 8-character number keeps only
        // its last 4 after the asterisks, and anything shorter becomes just "****".
        if (phone != null && phone.length() > 0) {
            if (phone.length() >= 8) {
                phone = phone.substring(0, phone.length() - 8) + "****" + phone.substring(phone.length() - 4, phone.length());
            } else {
                phone = "****";
            }
            tv_phone.setText(phone);
        } else {
            tv_phone.setText(getResources().getString(R.string.user_phone_number_not_bind));
        }
    }

    @OnClick({R.id.iv_action_1, R.id.layout_reset_pwd, R.id.layout_reset_nickname, R.id.layout_set_email,
            R.id.layout_about, R.id.layout_chechk_update, R.id.layout_exit, R.id.layout_reset_phone, R.id.layout_alarm_push})
    public void onClick(View view) {
        // In demo mode, the password, email, nickname, phone and alarm-push rows stop after a
        // do_not_edit toast. The version check, about page, back icon and logout row work in every
        // mode.
        switch (view.getId()) {
            case R.id.layout_reset_pwd:
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    break;
                }
                startActivity(new Intent(this, UserEditPassWordActivity.class));
                break;
            case R.id.layout_set_email:
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    break;
                }
                UserEditEmailActivity.launch(this);
                break;
            case R.id.layout_reset_nickname:
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    break;
                }
                UserEditNickNameActivity.launch(this);
                break;

            case R.id.layout_chechk_update:
                performGetVertion();
                break;

            case R.id.layout_about:
                AboutActivity.launch(this);
                break;

            case R.id.layout_alarm_push:
                if (demoCheck()) break;
                startActivity(new Intent(this, AlarmPushActivity.class));
                break;

            case R.id.layout_reset_phone: {
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    break;
                }
                // The same fragment is shown each time under a fixed tag. When it closes, the
                // listener calls updateUIStatus so a newly bound phone shows at once.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (RectifyPhoneDialogFragment == null) {
                    RectifyPhoneDialogFragment = new BindPhoneDialogFragment();
                    RectifyPhoneDialogFragment.setOnDismissListener(new BindPhoneDialogFragment.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            updateUIStatus();
                        }
                    });
                }
                RectifyPhoneDialogFragment.show(ft, "RectifyPhoneDialogFragment");
            }
            break;
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.layout_exit:
                // Logout needs confirmation. Tapping outside the dialog does not close it, and
                // cancel does nothing else. The outcome arrives later in loginOutSuccess or
                // loginOutFailed.
                new GoodAlertDialog(mContext).builder()
                        .setTitle(R.string.warm_prompt)
                        .setMsg(R.string.exit_current_account)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton(R.string.confirm, v -> {
                            if (settingPresenter == null) {
                                settingPresenter = new SettingPresenter(this);
                            }
                            settingPresenter.loginOut();

                        })
                        .setNegativeButton(R.string.cancel, v -> {
                        }).show();
                break;
        }
    }

    /**
     * Allows one update check per 2000 ms. Clicks at t=5000 and t=6500 give one request, since
     * 6500 - 5000 is not over 2000, while a click at t=7100 gives another.
     */
    private void performGetVertion() {
        long curTime = System.currentTimeMillis();
        if (curTime - time > 2000) {
            GlobalDataManager.getInstance().getAppVersion(this, 1);//直接点击设置项更新检测
            time = System.currentTimeMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 10004 starts GlobalDataManager's download only when grantResults holds more
        // than one entry and the first is granted. Anything else shows the permission_white_read
        // toast, and other codes go to the superclass.
        switch (requestCode) {
            case 10004:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();//授权后立即下载
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;


        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void loginOutStarted() {

    }

    @Override
    public void loginOutFailed() {
        Utils.toast(R.string.logout_failed);
    }

    @Override
    public void loginOutSuccess(Boolean success) {
        // A false result is handled as a failure. On success, AppContextB is marked as logged out
        // and MainActivity.currPosition and the login type are both reset to 0 before leaving.
        if (success) {
            AppContextB.isLoginOut = true;
            MainActivity.currPosition = 0;
            Utils.setLoginType(0);
            loginOut();
        } else {
            loginOutFailed();
        }
    }

    /**
     * The login screen is started before AuthManager clears the session and the activities tracked
     * by ActivityManager are finished, then this one.
     */
    private void loginOut() {
        startActivity(new Intent(this, LoginActivity.class));
        AuthManager.getInstance().logout();
        ActivityManager.getInstance().finishAllActivity();
        finish();
    }


    /**
     * 检测当前操作项是否为不可编辑项，是则直接返回
     *
     * @return true不可编辑，false可编辑
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.do_not_edit);
            return true;
        }
        return false;
    }
}
