package com.pelvenix.operation.base;

public class ApiConstants {

    //国内
    static final String BASE_URL_INCHINA        = "http://operation-api.example/appApi/api/";
    static final String BASE_URL_OUTOFCHINA        = "http://overseas-api.example/appApi/api/";

    public static final String BasePayUrl = cloud("https://pay-api.example:8094/zoneApi-push/api/");
    public static String getBaseUrl() {
        return cloud("https://app-api.example/appApi/api/");
    }

    public static boolean isChina =true;


    /** The URL as written, or its path under the root that the system property solarprofit.cloud names (a server on this machine). */
    static String cloud(String url) {
        String root = System.getProperty("solarprofit.cloud");
        return root == null ? url : root + java.net.URI.create(url).getPath();
    }
}
