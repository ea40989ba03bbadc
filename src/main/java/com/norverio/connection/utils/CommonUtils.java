package com.norverio.connection.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.norverio.connection.common.base.ConnectionSDK;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * General helpers of the connection SDK: dates, language, network state and number formatting.
 */
public class CommonUtils {
    private static long lastClickTime;

    /**
     * Language sent with every cloud request, e.g. "zh" or "en".
     */
    public static String getLanguageEnv() {
        Locale locale = Locale.getDefault();
        return "zh".equals(locale.getLanguage()) ? "zh" : "en";
    }

    public static String getNowDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getPackageVersionName() {
        try {
            Context context = ConnectionSDK.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Forgets the last click, so the next click counts as the first.
     */
    public static void resetClickTime() {
        lastClickTime = 0;
    }

    /**
     * A null or empty value shows as "--".
     */
    public static String checkEmpty(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * Rounds half up to a whole number, e.g. 5500.4 gives "5500".
     */
    public static String set0Rounded(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
