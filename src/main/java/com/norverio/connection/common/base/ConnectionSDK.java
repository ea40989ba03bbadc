package com.norverio.connection.common.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norverio.connection.common.bean.User;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the device-connection SDK. The host application calls init(Application) once
 * from its onCreate and initUserData(baseUrl, appProjectName) before opening any SDK screen; the
 * application context held here is what net.api.JsonHttpClient reads when it is first loaded.
 */
public class ConnectionSDK {
    private static ConnectionSDK instance;
    private static Context appContext;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    private ConnectionSDK() {
    }

    public static synchronized ConnectionSDK getInstance() {
        if (instance == null) {
            instance = new ConnectionSDK();
        }
        return instance;
    }

    public void init(Application application) {
        appContext = application.getApplicationContext();
    }

    /**
     * Sets the cloud base URL and project name that every cloud request of the SDK uses.
     */
    public void initUserData(String baseUrl, String appProjectName) {
        User user = AuthManager.getInstance().getUser();
        user.setBaseUrl(baseUrl);
        user.setAppProjectName(appProjectName);
    }

    /**
     * Null until init has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Main-thread handler shared by the SDK screens.
     */
    public Handler getHandler() {
        return handler;
    }

    public void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }
}
