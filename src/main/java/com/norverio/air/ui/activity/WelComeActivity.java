/*
 * Splash screen that decides where the user goes next. onCreate shows the app version, reads the
 * stored account type from the Global preferences and arms a 15-second timeout that opens
 * LoginActivity. If an account type is stored, it logs in again through LoginPresenter with the
 * saved username and password, and the presenter reports back through loginSuccess (which opens
 * MainActivity) or loginFailed (which opens LoginActivity). Otherwise, or if any step throws,
 * LoginActivity opens after 500 ms. All delayed work runs on one Handler, which onDestroy empties.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.manager.ActivityManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.presenter.LoginPresenter;
import com.norverio.air.ui.view.ILoginView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;

public class WelComeActivity extends AppCompatActivity implements ILoginView {
    private boolean isLogined;  //登录标志
    String loginType = "";
    String LOGINBYNORMAL= "3";
    String ACCOUNT_TYPE= "ACCOUNT_TYPE";
    private LoginPresenter loginPresenter;
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;
    private GlobalSharedPreference mGlobalSharedPreference;
    SharedPreferences sharedPreferences;
    private Handler handler = new Handler();
    /**
     * Posted by ThirdLoginField; if neither login callback has finished the activity within 15
     * seconds, this sends the user to the login screen.
     */
    private Runnable loginOvertime = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(WelComeActivity.this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
                    ActivityManager.getInstance().setAppState(2);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.air_activity_wel_come);
            ButterKnife.bind(this);
            tv_app_version.setText(String.format("V%s", Utils.getPackageVersionName()));
            GlobalDataManager.getInstance().init();
            mGlobalSharedPreference= new GlobalSharedPreference(); loginPresenter=new LoginPresenter(this);
            sharedPreferences = AppContextC.getInstance().getSharedPreferences("Global", Context.MODE_PRIVATE);
            isLogined = sharedPreferences.getBoolean("isLogined", false);
            // An empty string, the default when no account type was saved, means no automatic
            // login is tried.
            loginType = sharedPreferences.getString(ACCOUNT_TYPE, "");

            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            // Armed before the branch so that the timeout also covers the presenter login.
            ThirdLoginField();
            if (!TextUtils.isEmpty(loginType)) {
                //转普通登录
                loginType = LOGINBYNORMAL;
                loginPresenter.login(mGlobalSharedPreference.getUsername(),mGlobalSharedPreference.getPassword());
              
            } else {
                startNormalLogin();
            }
        }catch (Exception e){
            // Any failure during setup falls back to the login screen after the 500 ms delay; if
            // the timeout was already armed, it also stays pending until onDestroy clears it.
            AppLog.e(e.toString());
            startNormalLogin();
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the 15-second timeout and any delayed start so neither can open the login screen
        // after this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Posts a fresh Runnable, so only onDestroy's removeCallbacksAndMessages(null) can cancel it.
     */
    private void startNormalLogin() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WelComeActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, 500);
    }
    private void ThirdLoginField() {
        // 15秒没有登录则跳转到登录页
        handler.postDelayed(loginOvertime, 15000);
    }
    @Override
    public void loginStarted() {

    }

    @Override
    public void loginSuccess() {
        // finish() leads to onDestroy, which cancels the still pending 15-second timeout.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFailed(String errorMsg) {
        // Any login failure, whatever the message, sends the user to the manual login screen.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public static void launch(Context context) {

        Intent intent = new Intent(context, WelComeActivity.class);
        context.startActivity(intent);
    }
}
