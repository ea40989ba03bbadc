/*
 * Reply whose code and message keys carry a Respone_ prefix, unlike the error_code replies
 * elsewhere.
 */
package com.pelvenix.operation.api.response;

public class CodeResponse {
    private String Respone_error_code;
    private String Respone_error_msg;

    public String getRespone_error_code() {
        return Respone_error_code;
    }

    public String getRespone_error_msg() {
        return Respone_error_msg;
    }
}
