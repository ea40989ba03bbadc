/*
 * Holds a reply's error_code and error_msg as strings and a ResponeDataBean payload, which
 * declares no fields, so the object carries no values.
 */
package com.norverio.air.api.response;

/**
 * Real-time data of an inverter.
 */
public class GetInverterDataResponse {

    private String error_code;
    private String error_msg;
    private ResponeDataBean responeData;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResponeDataBean getResponeData() {
        return responeData;
    }

    public static class ResponeDataBean {


    }
}
