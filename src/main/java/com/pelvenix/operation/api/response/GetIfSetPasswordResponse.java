/*
 * Carries an error code, a message and an int setting at the top level; an unset setting reads 0.
 */
package com.pelvenix.operation.api.response;

public class GetIfSetPasswordResponse {
    private String error_code;
    private String error_msg;
    private int setting;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getSetting() {
        return setting;
    }
}
