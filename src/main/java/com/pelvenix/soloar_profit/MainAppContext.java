/*
 * At process start, the application stores itself in a static field, then initializes both app
 * modules, ConnectionSDK with the base URL, and the crash handler, in that order. getInstance
 * returns null until onCreate has run. Each configuration change runs GlobalDataManager's init
 * again.
 */
package com.pelvenix.soloar_profit;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.utils.AppLog;
import com.norverio.air.AppContextC;
import com.norverio.connection.common.base.ConnectionSDK;

public class MainAppContext extends Application {

    private static Application mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.d("MainAppContext onCreate");
        mContext = this;
        AppContextB.getMy().init(this);
        AppContextC.getMy().init(this);
        ConnectionSDK.getInstance().init(this);
        ConnectionSDK.getInstance().initUserData(ApiConstants.getBaseUrl(), "oem4SolarProfit");
        initUM();
        CrashHandler.getInstance().init(getApplicationContext(), this);
    }

    private void initUM() {
    }

    public static Application getInstance() {
        return mContext;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        System.exit(0);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install must run here, before onCreate, so that classes in secondary dex files
        // are loadable by the init calls that follow.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GlobalDataManager.getInstance().init();
    }
}
