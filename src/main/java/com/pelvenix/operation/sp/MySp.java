/*
 * Static helpers over a private SharedPreferences file named "info", reached through the
 * application context singleton. Three string values live under the keys "apkName", "timeMillis"
 * and "partyTimeMillis". Each getter takes the default to return when its key has never been
 * stored.
 */
package com.pelvenix.operation.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvenix.operation.AppContextB;

public class MySp {

    /**
     * The "info" file is looked up on every call rather than cached in a field.
     */
    private static SharedPreferences getSp() {
        return AppContextB.getInstance().getSharedPreferences("info", Context.MODE_PRIVATE);
    }


    /**
     * 存储获取到的更新包名
     *
     * @param apkName 包名
     */
    public static void putApkInfoString(String apkName) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after this already sees the new value.
        getSp().edit().putString("apkName", apkName).apply();
    }

    /**
     * 获取安装包名
     *
     * @param apkName 默认值
     */
    public static String getApkInfoString(String apkName) {
        return getSp().getString("apkName", apkName);
    }


    /**
     * 存储获取到的时间
     *
     * @param timeStr 时间
     */
    public static void putTimeStr(String timeStr) {
        getSp().edit().putString("timeMillis", timeStr).apply();
    }

    /**
     * 获取时间
     *
     * @param timeStr 默认值
     */
    public static String getTimeStr(String timeStr) {
        // The key is named for milliseconds, but the value is stored and returned as a String, and
        // any parsing is left to the caller.
        return getSp().getString("timeMillis", timeStr);
    }



    /**
     * 存储获取到的时间
     *
     * @param timeStr 时间
     */
    public static void putPartyTimeStr(String timeStr) {
        getSp().edit().putString("partyTimeMillis", timeStr).apply();
    }

    /**
     * 获取时间
     *
     * @param timeStr 默认值
     */
    public static String getPartyTimeStr(String timeStr) {
        return getSp().getString("partyTimeMillis", timeStr);
    }




}
