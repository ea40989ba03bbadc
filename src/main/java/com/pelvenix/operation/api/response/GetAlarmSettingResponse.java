/*
 * Carries an error code, a message and a nested set of four app alarm settings, all read through
 * plain getters.
 */
package com.pelvenix.operation.api.response;

public class GetAlarmSettingResponse {
    private String error_code;
    private String error_msg;
    /**
     * The payload sits in a field named bean, not data as in the sibling replies.
     */
    private BeanBean bean;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public BeanBean getBean() {
        return bean;
    }

    /**
     * All four settings are Strings rather than booleans or numbers, so callers compare text;
     * appImpoart keeps its spelling as it stands.
     */
    public static class BeanBean {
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
