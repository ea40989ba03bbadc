package com.norverio.air.api.response;

/**
 * Operation records of an order's owner.
 */
public class GetlaunchUserOpRecordResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
