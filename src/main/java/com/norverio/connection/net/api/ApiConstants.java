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
        return cloud("https://solarprofit-appapi.vendor.example/vendorAppApi/api/");
    }

    /** The URL as written, or its path under the root that the system property solarprofit.cloud names (a server on this machine). */
    static String cloud(String url) {
        String root = System.getProperty("solarprofit.cloud");
        return root == null ? url : root + java.net.URI.create(url).getPath();
    }
}
