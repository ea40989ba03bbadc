package com.norverio.air.base;

public class ApiConstants {
    static final String BASE_URL_INCHINA = "http://cn-api.example/appApi/api/";//国内域名
    static final String BASE_URL_OUTOFCHINA = "http://intl-api.example/appApi/api/";//国外域名
    public static final String BasePayUrl = cloud("https://pay-api.example:8091/zoneApi/api/");//支付请求地址

    public static boolean isChina;
    public static String getBaseUrl(){
        return cloud("https://app-api.example/appApi/api/");
    }

    /** The URL as written, or its path under the root that the system property solarprofit.cloud names (a server on this machine). */
    static String cloud(String url) {
        String root = System.getProperty("solarprofit.cloud");
        return root == null ? url : root + java.net.URI.create(url).getPath();
    }
}
