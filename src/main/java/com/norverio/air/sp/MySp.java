/*
 * Static helpers store three strings in the private "info" preference file: an apk name, a time
 * and a party time. Each getter returns the caller's default when no value is stored. Each setter
 * writes with apply(), which updates memory at once and writes to disk in the background.
 */
package com.norverio.air.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.norverio.air.AppContextC;

public class MySp {

    private static SharedPreferences getSp() {
        // The file is looked up on every call; Android returns the same cached instance per name
        // within a process.
        return AppContextC.getInstance().getSharedPreferences("info", Context.MODE_PRIVATE);
    }


    public static void putApkInfoString(String apkName) {
        getSp().edit().putString("apkName", apkName).apply();
    }

    public static String getApkInfoString(final String apkNameOrigin) {
        return getSp().getString("apkName", apkNameOrigin);
    }

    public static void putTimeStr(String timeMillis) {
        getSp().edit().putString("timeMillis", timeMillis).apply();
    }

    public static String getTimeStr(final String timeMillisOrigin) {
        return getSp().getString("timeMillis", timeMillisOrigin);
    }

    public static void putPartyTimeStr(String partyTimeMillis) {
        getSp().edit().putString("partyTimeMillis", partyTimeMillis).apply();
    }

    public static String getPartyTimeStr(final String partyTimeMillisOrigin) {
        return getSp().getString("partyTimeMillis", partyTimeMillisOrigin);
    }
}
