package com.norverio.air.api.response;

/**
 * Details of an order's owner.
 */
public class GetlaunchUserDetailResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
