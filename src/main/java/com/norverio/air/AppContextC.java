/*
 * Holds app-wide state: a lazily created AppContextC singleton, the Application given to init, the
 * screen size, and several public static flags and values. init must run before getInstance,
 * getHandler or runInBackground are used, because it stores the Application and creates the
 * Handler and the executor those methods return or use. init also sets up Glide's memory category,
 * the image picker (loading through Fresco) and the toast library. runInBackground passes work to
 * a cached pool of low-priority daemon threads.
 */
package com.norverio.air;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.hjq.toast.ToastUtils;
import com.imnjh.imagepicker.PickerConfig;
import com.imnjh.imagepicker.SImagePicker;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastBlackStyle;
import com.norverio.air.utils.imageutil.imageloader.FrescoImageLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AppContextC {

    public static boolean hasCameraPromission;
    public static boolean hasStoragePromission;

    public static double currLatitude;
    public static double currLongitude;

    public static boolean isLoginOut;//是否退出登录

    public static String deviceToken = "";

    private static Application mContext;

    private static AppContextC appContext;

    public static String language;

    public static String filePath;

    //背景线程
    private Handler backgroundHandler;
    private ExecutorService backgroundExecutor;

    public static int W;
    public static int H;

    /**
     * Taking the class lock means two threads calling this at the same time cannot each build
     * their own instance; a later call returns the same object.
     */
    public static AppContextC getMy() {
        synchronized (AppContextC.class) {
            if (appContext == null) {
                appContext = new AppContextC();
            }
        }
        return appContext;
    }

    public static Application getInstance() {
        return mContext;
    }

    /**
     * Until this runs, getInstance returns null and runInBackground throws a NullPointerException,
     * since backgroundExecutor is still unset.
     */
    public void init(Application app) {
        Log.d("AppContextC", "==>>onCreate11122:  " + (System.currentTimeMillis() / 1000));
        mContext = app;
        AppLog.isPrint = false;

        getScreen(app);

        // The handler is bound to the main looper, so Runnables posted through getHandler run on
        // the UI thread, not on the executor's threads.
        backgroundHandler = new Handler(Looper.getMainLooper());

        // 定制化的域名切换，是否使用好几个地址url
        ApiConstants.isChina = false;

        JsonHttpClient.getInstence().cleanService();

        language = "en";

        //background thread
        backgroundExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            // Gives each new thread its own name suffix: the first is "#0", the next "#1", and so
            // on.
            private AtomicInteger atomicInteger = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "Background executor service #" + atomicInteger.getAndIncrement());
                thread.setPriority(Thread.MIN_PRIORITY);
                // Daemon threads do not keep the JVM alive, and minimum priority makes this work
                // yield to UI work.
                thread.setDaemon(true);
                return thread;
            }
        });

        Glide.get(mContext).setMemoryCategory(MemoryCategory.HIGH);

        SImagePicker.init(
                new PickerConfig.Builder()
                        .setAppContext(app)
                        .setImageLoader(new FrescoImageLoader())
                        .setToolbaseColor(app.getResources().getColor(R.color.colorPrimary))
                        .build()
        );

        ToastUtils.init(app);
        ToastUtils.initStyle(new ToastBlackStyle());
    }

    /**
     * W and H are set only here, so they keep the size and orientation from the last call until
     * this method is called again.
     */
    public void getScreen(Context context) {
        /*手机分辨率*/
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        H = dm.heightPixels;
        W = dm.widthPixels;
    }


    public Handler getHandler() {
        return backgroundHandler;
    }

    /**
     * submit returns a Future that is dropped here, so an exception thrown by the runnable stays
     * inside that Future and is not logged or rethrown.
     */
    public void runInBackground(final Runnable runnable) {
        backgroundExecutor.submit(runnable);
    }
}
