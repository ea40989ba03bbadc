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

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getWindowRule() {
        return windowRule;
    }

    public void setWindowRule(int windowRule) {
        this.windowRule = windowRule;
    }

    public String getPicturesLinking() {
        return picturesLinking;
    }

    public void setPicturesLinking(String picturesLinking) {
        this.picturesLinking = picturesLinking;
    }
}
