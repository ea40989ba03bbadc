package com.norverio.air.api.response;

/**
 * Alarm counts of the home page.
 */
public class GetIndexAlarmNumResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
