package com.norverio.air.api.response;

/**
 * Answer of an order change.
 */
public class OrderNoResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
