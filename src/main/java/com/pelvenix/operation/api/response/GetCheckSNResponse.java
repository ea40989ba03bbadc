/*
 * Carries an error code and a message mapped by SerializedName, plus deviceSn and moduleSn at the
 * top level.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;

public class GetCheckSNResponse {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * deviceSn and moduleSn have no annotation, so Gson matches them by their own field names.
     */
    private String deviceSn;
    private String moduleSn;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getModuleSn() {
        return moduleSn;
    }
}
