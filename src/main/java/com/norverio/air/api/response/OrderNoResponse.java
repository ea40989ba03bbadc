/*
 * Reads only the string error code and message returned after an order change; Gson ignores any
 * other keys.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of an order change.
 */
public class OrderNoResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
