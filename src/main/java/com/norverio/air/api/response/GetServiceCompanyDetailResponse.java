package com.norverio.air.api.response;

/**
 * Details of a service company.
 */
public class GetServiceCompanyDetailResponse {

    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
