/*
 * Carries the pop-up settings for the main screen: a rule number and a picture link, next to the
 * string error envelope.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The pop-up activity shown on the main screen.
 */
public class GetWindowsActivityResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * An int that is 0 when absent; its values are not interpreted in this class.
     */
    private int windowRule;
    /**
     * Held as raw text and not checked as a link here.
     */
    private String picturesLinking;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getWindowRule() {
        return windowRule;
    }

    public String getPicturesLinking() {
        return picturesLinking;
    }
}
