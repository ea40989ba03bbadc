/*
 * Reply carrying an error code and message, an integer windowRule and a picturesLinking string; it
 * has no setters, so the getters are its whole interface.
 */
package com.pelvenix.operation.api.response;

public class GetWindowsActivityResponse {
    private String error_code;
    private String error_msg;
    private int windowRule;
    private String picturesLinking;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getWindowRule() {
        return windowRule;
    }

    public String getPicturesLinking() {
        return picturesLinking;
    }
}
