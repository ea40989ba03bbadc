/*
 * Holds process-wide app state: a lazily created singleton whose init(Application) stores the
 * Application, records screen size and locale flags, builds a background thread pool and
 * configures image loading and toasts. Other code reads most of this state directly from public
 * static fields once init has run. init must come first: until then getInstance returns null and
 * runInBackground has no executor to submit to.
 */
package com.pelvenix.operation;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.ToastBlackStyle;
import com.pelvenix.operation.utils.Utils;
import com.norverio.air.utils.imageutil.imageloader.GlideImageLoader;
import com.hjq.toast.ToastUtils;
import com.imnjh.imagepicker.PickerConfig;
import com.imnjh.imagepicker.SImagePicker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AppContextB {

    private static Application mContext;
    public static int W; // 屏幕宽度
    public static int H; // 屏幕高度
    public static boolean hasCameraPromission;
    public static boolean hasRecordPromission;
    public static boolean hasStoragePromission;
    public static boolean isLoginOut;
    public static String language;
    public static double currLatitude;
    public static double currLongitude;
    public static String filePath;
    public static String deviceToken = "";
    private ExecutorService backgroundExecutor;
    private Handler backgroundHandler;
    private static AppContextB appContext;

    /**
     * Creates the single instance on the first call. The class lock makes concurrent first calls
     * get the same object, and every call takes that lock.
     */
    public static AppContextB getMy() {
        synchronized (AppContextB.class) {
            if (appContext == null) {
                appContext = new AppContextB();
            }
            return appContext;
        }
    }

    public static Application getInstance() {
        return mContext;
    }

    public void init(Application context) {
        // Although it is reached through the instance, this writes the static field, which
        // getInstance then returns.
        this.mContext = context;
        Log.d("AppContextB", "==>>onCreate11122:  "+System.currentTimeMillis()/1000);
        AppLog.isPrint=false;
        getScreen(mContext);
        // The handler is bound to the main looper, so runnables posted through getHandler run on
        // the UI thread rather than on the executor.
        backgroundHandler = new Handler(Looper.getMainLooper());
        // Both branches call cleanService after setting ApiConstants.isChina; only the flag value
        // differs between them.
        if (Utils.isChineseEnv()) {
            ApiConstants.isChina = true;
            JsonHttpClient.getInstence().cleanService();
        } else {
            ApiConstants.isChina = false;
            JsonHttpClient.getInstence().cleanService();
        }
        language = Utils.isZh(mContext) ? "zh" : "en";

        // A cached pool creates threads on demand and reuses idle ones. The factory marks each
        // thread as a daemon, so it does not block JVM exit, and gives it minimum priority. The
        // counter starts at 0, so threads are named "Background executor service #0", "#1", and so
        // on.
        backgroundExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            private AtomicInteger atomicInteger = new AtomicInteger();

            @Override
            public Thread newThread(final Runnable runnable) {
                Thread thread = new Thread(runnable, "Background executor service #" + atomicInteger.getAndIncrement());
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.setDaemon(true);
                return thread;
            }
        });
        // HIGH raises Glide's memory cache and bitmap pool limits above the default for this
        // process.
        Glide.get(mContext).setMemoryCategory(MemoryCategory.HIGH);
        SImagePicker.init(new PickerConfig.Builder().setAppContext(context)
                .setImageLoader(new GlideImageLoader())
                .setToolbaseColor(mContext.getResources().getColor(R.color.colorPrimary))
                .build());
        ToastUtils.init(context);
        ToastUtils.initStyle(new ToastBlackStyle());

    }

    /**
     * Dimensions are in pixels for the display's orientation at the time of the call. W and H keep
     * those values until this method is called again.
     */
    public void getScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        H = dm.heightPixels;
        W = dm.widthPixels;
    }

    public Handler getHandler() {
        return backgroundHandler;
    }

    /**
     * This throws NullPointerException if init has not run. The Future returned by submit is not
     * kept, so an exception thrown by the runnable stays in that Future and does not reach the
     * thread's uncaught-exception handler.
     */
    public void runInBackground(final Runnable runnable) {
        backgroundExecutor.submit(runnable);
    }
}
