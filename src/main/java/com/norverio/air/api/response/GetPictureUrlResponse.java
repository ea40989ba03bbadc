/*
 * Carries the reply to a picture-URL request as read by Gson: the "Respone_"-prefixed keys hold an
 * error code, an error message and a data string, and each setter returns this so calls chain, as
 * in new GetPictureUrlResponse().setData(s).setRespone_error_code("0").
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

public class GetPictureUrlResponse {
   @SerializedName("Respone_error_code")
    String Respone_error_code;
    @SerializedName("Respone_data")
    String data;
    @SerializedName("Respone_error_msg")
    String Respone_error_msg;

    public String getData() {
        return data;
    }

    public GetPictureUrlResponse setData(String data) {
        this.data = data;
        return this;
    }

    public String getRespone_error_code() {
        return Respone_error_code;
    }

    public GetPictureUrlResponse setRespone_error_code(String respone_error_code) {
        Respone_error_code = respone_error_code;
        return this;
    }

    public String getRespone_error_msg() {
        return Respone_error_msg;
    }

    public GetPictureUrlResponse setRespone_error_msg(String respone_error_msg) {
        Respone_error_msg = respone_error_msg;
        return this;
    }
}
