package com.norverio.air.api.response;

/**
 * Operation records of a service company.
 */
public class GetCompanyOpRecordResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
