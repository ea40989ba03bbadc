/*
 * Holds the reply's error code and message, which Gson maps from error_code and error_msg. It also
 * holds a BeanBean with four app-level setting values kept as strings.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The alarm push settings of the user.
 */
public class GetAlarmSettingResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Null when the reply has no bean; with no setter, only deserialization can fill it.
     */
    private BeanBean bean;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public BeanBean getBean() {
        return bean;
    }

    public static class BeanBean {

        /**
         * Each value stays a String with no conversion, so callers decide how to interpret it.
         */
        private String appIsOpen;
        private String appUrgent;
        private String appImpoart;
        private String appOrdinary;

        public String getAppIsOpen() {
            return appIsOpen;
        }

        public String getAppUrgent() {
            return appUrgent;
        }

        public String getAppImpoart() {
            return appImpoart;
        }

        public String getAppOrdinary() {
            return appOrdinary;
        }

    }
}
