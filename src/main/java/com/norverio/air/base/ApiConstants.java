package com.norverio.air.base;

public class ApiConstants {
    static final String BASE_URL_INCHINA = "http://cn-api.example/appApi/api/";//国内域名
    static final String BASE_URL_OUTOFCHINA = "http://intl-api.example/appApi/api/";//国外域名
    public static final String BasePayUrl = "http://pay-api.example:8091/zoneApi/api/";//支付请求地址

    public static boolean isChina;
    public static String getBaseUrl(){
        return "https://app-api.example/appApi/api/";
    }
}
