/*
 * Account settings screen: it shows the signed-in user's email, nickname status and a masked phone
 * number taken from AuthManager, and routes taps on its rows to the password, email and nickname
 * edit screens or to a phone-binding dialog. Labels are filled once in initViews and refreshed by
 * updateUIStatus on every onResume and whenever the phone dialog is dismissed, so edits made on
 * other screens appear on return. Every edit row is blocked with a toast while Utils.isDemo() is
 * true. It also throttles the app-version request to one per two seconds and starts a download
 * when the storage permission request succeeds.
 */
package com.norverio.air.ui.activity;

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

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.BindPhoneDialogFragment;

public class SettingActivity extends BaseActivity {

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
    LinearLayout layout_reset_pwd;

    @BindView(R.id.layout_set_email)
    LinearLayout layout_set_email;

    @BindView(R.id.layout_reset_phone)
    LinearLayout layout_reset_phone;
    /**
     * 昵称状态
     */
    @BindView(R.id.tv_nick_name_status)
    TextView tvNickNameStatus;


    /**
     * Created on the first phone-row tap and reused on later taps, so the dismiss listener that
     * refreshes the labels is attached only once.
     */
    private BindPhoneDialogFragment RectifyPhoneDialogFragment;
    /**
     * Static, so the two-second throttle in performGetVertion is shared by every instance of this
     * screen; it starts at 0, so the first call always goes through.
     */
    private static long time;
    Unbinder unbinder;


    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_user_edit_new;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mIvAction1.setImageResource(R.drawable.air_ic_exit);
        mTvTitle.setText(R.string.air_setting);
        // The email is shown only when getIfEmail() is "1"; any other value shows the not-bound
        // text, and the literal-first equals keeps a null flag from throwing.
        tv_email.setText("1".equals(AuthManager.getInstance().getUser().getIfEmail())?AuthManager.getInstance().getUser().getEmail():getString(R.string.air_user_phone_number_not_bind));
        // An empty status means the nickname is set (flag "1"); any other value shows the not-set
        // text.
        tvNickNameStatus.setText("1".equals(AuthManager.getInstance().getUser().getIfName())?"":getString(R.string.air_not_set));

    }


    @Override
    public void onResume() {
        super.onResume();
        // The user is re-read here because the edit screens opened from onClick can change it
        // while this screen is paused.
        updateUIStatus();
    }

    private void updateUIStatus() {
        String email = AuthManager.getInstance().getUser().getEmail();


        // Here the email's own emptiness decides, not the getIfEmail flag used in initViews, and
        // this result replaces the one set there.
        tv_email.setText(TextUtils.isEmpty(email)?getString(R.string.air_user_phone_number_not_bind):email);
        tvNickNameStatus.setText(AuthManager.getInstance().getUser().getIfName().equals("1")? "":getString(R.string.air_not_set));

        //phone number
        String phone = AuthManager.getInstance().getUser().getPhone();

        if (phone != null && phone.length() > 0) {
            String smallphone = "";
            if (phone.length() >= 8) {
                // Replaces the 4 characters before the last 4 with asterisks. For an 11-digit
                // number, substring(0, 3) keeps the first 3 digits, then "****", then substring(7,
                // 11) gives the last 4; at exactly 8 characters only "****" and the last 4 remain.
                smallphone = phone.substring(0, phone.length() - 8) + "****" + phone.substring(phone.length() - 4, phone.length());
            } else {
                // Below 8 characters phone.length() - 8 would be a negative substring index, so
                // the whole number is hidden instead.
                smallphone = "****";
            }
            tv_phone.setText(smallphone);
        } else {
            tv_phone.setText(getResources().getString(R.string.air_user_phone_number_not_bind));
        }

    }

    /**
     * Each edit branch checks demo mode first and returns after the toast, so nothing opens in
     * demo mode; the exit icon skips this check.
     */
    @OnClick({R.id.iv_action_1, R.id.layout_reset_pwd, R.id.layout_reset_nickname, R.id.layout_set_email, R.id.layout_reset_phone})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_reset_pwd) {
            if (Utils.isDemo()) {
                Utils.toast(R.string.air_do_not_edit);
                return;
            }
            startActivity(new Intent(this, UserEditPassWordActivity.class));
        }else if (id == R.id.layout_set_email){
            if (Utils.isDemo()) {
                Utils.toast(R.string.air_do_not_edit);
                return;
            }
            UserEditEmailActivity.launch(this);
        }else if (id == R.id.layout_reset_nickname){
            if (Utils.isDemo()) {
                Utils.toast(R.string.air_do_not_edit);
                return;
            }
            UserEditNickNameActivity.launch(this);
        }else if (id == R.id.layout_reset_phone){
            if (Utils.isDemo()) {
                Utils.toast(R.string.air_do_not_edit);
                return;
            }
            // A fresh transaction is begun on every tap and passed to show with a fixed tag.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (RectifyPhoneDialogFragment == null) {
                RectifyPhoneDialogFragment = new BindPhoneDialogFragment();
                RectifyPhoneDialogFragment.setOnDismissListener(new BindPhoneDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Refreshes the labels so a newly bound phone number appears as soon as
                        // the dialog closes.
                        updateUIStatus();
                    }
                });
            }
            RectifyPhoneDialogFragment.show(fragmentTransaction, "RectifyPhoneDialogFragment");
        } else if (id == R.id.iv_action_1) {
            finish();
        }
    }



    /**
     * Sends the version request at most once per two seconds: calls at 0 ms and 1500 ms send one
     * request, and a further call at 2500 ms sends another. time is updated only when a request
     * goes out.
     */
    private void performGetVertion() {
        if (System.currentTimeMillis() - time > 1000 * 2) {
            GlobalDataManager.getInstance().getAppVersion(this, 1);
            time = System.currentTimeMillis();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10004://存储权限申请
                // The download starts only when the result array has at least two entries and the
                // first is granted; any other result, including a one-entry array, shows the
                // permission toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                    return;
                }
                Utils.toast(R.string.air_permission_white_read);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, SettingActivity.class);
        context.startActivity(i);
    }



    /**
     * Returns true after showing the demo toast when Utils.isDemo() is true, and false otherwise;
     * this is the same check that onClick repeats inline.
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.air_do_not_edit);
            return true;
        }
        return false;
    }



}
