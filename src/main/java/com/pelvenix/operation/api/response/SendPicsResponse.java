/*
 * Reply whose keys Respone_data and Respone_error_msg map by annotation onto an int result and a
 * message; it has no error_code field.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;

public class SendPicsResponse {
    @SerializedName("Respone_data")
    private int responeData;
    @SerializedName("Respone_error_msg")
    private String responeErrorMsg;

    public int getResponeData() {
        return responeData;
    }

    public String getResponeErrorMsg() {
        return responeErrorMsg;
    }
}
