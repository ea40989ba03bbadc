package com.norverio.air.api.response;

/**
 * Plant counts of the home page.
 */
public class GetIndexPlantNumResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
