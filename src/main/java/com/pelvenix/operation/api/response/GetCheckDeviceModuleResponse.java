/*
 * Carries only an error code and a message; SerializedName maps the JSON keys error_code and
 * error_msg onto camel-case fields.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;

public class GetCheckDeviceModuleResponse {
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
