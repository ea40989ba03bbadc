/*
 * Chooses where to go from the account type saved in the Global preferences. Types 1 and 2 start a
 * login with the stored username and password through that side's LoginPresenter. Any other value,
 * or any exception during setup, opens the chooser after 500 ms. One set of callbacks serves both
 * ILoginView interfaces and branches on userType. Failure or a 15 s timeout opens the chooser, and
 * all delayed work goes through one Handler that onDestroy clears.
 */
package com.pelvenix.soloar_profit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.presenter.LoginPresenter;
import com.pelvenix.operation.ui.view.ILoginView;
import com.pelvenix.operation.utils.Utils;
import com.norverio.air.utils.AppLog;

/**
 * 进入此界面后根据上次登录的端自动登录，成功后进入对应端的主界面
 */
public class MainWelComeActivity extends AppCompatActivity implements ILoginView , com.norverio.air.ui.view.ILoginView {

    TextView tv_app_version;
    SharedPreferences sharedPreferences;
    /**
     * Preference key. A missing entry reads as 0, which leads to the chooser.
     */
    String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    // 1: B端, 2: C端
    private int userType;
    private LoginPresenter loginPresenterB;
    private com.norverio.air.ui.presenter.LoginPresenter loginPresenterC;
    private GlobalSharedPreference mGlobalSharedPreferenceB;
    private com.norverio.air.sp.GlobalSharedPreference mGlobalSharedPreferenceC;
     /**
      * Created while the activity is constructed on the main thread, so the runnables it posts run
      * on the main thread.
      */
     private Handler handler = new Handler();

    /**
     * 登录超时后进入端选择界面
     */
    private Runnable loginOvertime = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(MainWelComeActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    public void loginStarted() {

    }

    @Override
    public void loginSuccess() {

        // userType is fixed in onCreate. Any value other than 1 or 2 falls back to the chooser
        // after 500 ms.
        if (userType == 1) {
            startActivity(new Intent(this, com.pelvenix.operation.ui.activity.MainActivity.class));
            finish();
        } else if (userType == 2) {
            startActivity(new Intent(this, com.norverio.air.ui.activity.MainActivity.class));
            finish();
        } else {
            startNormalLogin();
        }

    }

    @Override
    public void loginFailed(String errMsg) {
        // A failure reported by either side's presenter ends in the chooser. The pending timeout
        // is removed when onDestroy runs.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.solarprofit_activity_wel_come);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            ActivityManager.getInstance().setAppState(2);
            com.norverio.air.manager.ActivityManager.getInstance().setAppState(2);
            tv_app_version = findViewById(R.id.tv_app_version);
            tv_app_version.setText(String.format("V%s", Utils.getPackageVersionName()));

            GlobalDataManager.getInstance().init();
            // The application's onCreate runs before any activity is created, so
            // MainAppContext.getInstance() is already set here.
            sharedPreferences = MainAppContext.getInstance().getSharedPreferences(Constants.Global, MODE_PRIVATE);
            userType = sharedPreferences.getInt(ACCOUNT_TYPE, 0);
            AppLog.d("登录端：" + userType);
            if (userType == 1) {
                // The timeout is posted before the login starts, so the chooser still opens if no
                // callback ever arrives.
                ThirdLoginField();
                loginPresenterB = new LoginPresenter(this);
                mGlobalSharedPreferenceB = new GlobalSharedPreference();
                loginPresenterB.login(mGlobalSharedPreferenceB.getUsername(), mGlobalSharedPreferenceB.getPassword());
            } else if (userType == 2) {
                ThirdLoginField();
                loginPresenterC = new com.norverio.air.ui.presenter.LoginPresenter(this);
                mGlobalSharedPreferenceC = new com.norverio.air.sp.GlobalSharedPreference();
                loginPresenterC.login(mGlobalSharedPreferenceC.getUsername(), mGlobalSharedPreferenceC.getPassword());
            } else {
                startNormalLogin();
            }
        } catch (Exception e) {
            // Any setup exception, such as a view that is not found, is logged here and still
            // leads to the chooser.
            AppLog.e(e.toString());
            startNormalLogin();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Keeps the 15 s timeout and the 500 ms chooser runnable from opening the chooser after
        // this activity has been destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * 正常登录 未登录过 或者登录过其他端
     */
    private void startNormalLogin() {

        // Posted on the shared handler rather than run at once, so onDestroy can cancel it if the
        // screen goes away within 500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                startActivity(new Intent(MainWelComeActivity.this, MainActivity.class));
                finish();
            }
        }, 500);
    }

    /**
     * 自动登录15秒内未成功时进入端选择界面
     */
    private void ThirdLoginField() {

        // loginOvertime is cancelled only by the removeCallbacksAndMessages call in onDestroy.
        handler.postDelayed(loginOvertime, 15000);
    }


    /**
     * Starts this screen from the caller's context, without extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainWelComeActivity.class);
        context.startActivity(intent);
    }
}
