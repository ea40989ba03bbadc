package com.norverio.air.api.response;

/**
 * The pop-up activity shown on the main screen.
 */
public class GetWindowsActivityResponse {

    private String errorCode;
    private String errorMsg;
    private int windowRule;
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
