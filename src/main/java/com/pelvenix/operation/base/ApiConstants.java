package com.pelvenix.operation.base;

public class ApiConstants {

    //国内
    static final String BASE_URL_INCHINA        = "http://operation-api.example/appApi/api/";
    static final String BASE_URL_OUTOFCHINA        = "http://overseas-api.example/appApi/api/";

    public static final String BasePayUrl = "http://pay-api.example:8094/zoneApi-push/api/";
    public static String getBaseUrl() {
        return "https://app-api.example/appApi/api/";
    }

    public static boolean isChina =true;


}
