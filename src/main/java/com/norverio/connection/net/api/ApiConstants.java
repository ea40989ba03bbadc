package com.norverio.connection.net.api;

import com.norverio.connection.utils.AppLog;

public class ApiConstants {

    static final String BASE_URL_INCHINA = "https://operationapi4b.vendor.example/vendorAppApi/api/";
    static final String BASE_URL_OUTOFCHINA = "https://fopapp.vendor.example/vendorAppApi/api/";

    public static boolean isChina = true;

    static {
        // Runs once when the class is first loaded, so touching any member switches AppLog
        // printing off.
        AppLog.isPrint = false;
    }

    public static String getBaseUrl() {
        return "https://solarprofit-appapi.vendor.example/vendorAppApi/api/";
    }
}
