package com.norverio.air.api.response;

/**
 * The alarm push settings of the user.
 */
public class GetAlarmSettingResponse {

    private String errorCode;
    private String errorMsg;
    private BeanBean bean;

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

    public BeanBean getBean() {
        return bean;
    }

    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    public static class BeanBean {

        private String appIsOpen;
        private String appUrgent;
        private String appImpoart;
        private String appOrdinary;

        public String getAppIsOpen() {
            return appIsOpen;
        }

        public void setAppIsOpen(String appIsOpen) {
            this.appIsOpen = appIsOpen;
        }

        public String getAppUrgent() {
            return appUrgent;
        }

        public void setAppUrgent(String appUrgent) {
            this.appUrgent = appUrgent;
        }

        public String getAppImpoart() {
            return appImpoart;
        }

        public void setAppImpoart(String appImpoart) {
            this.appImpoart = appImpoart;
        }

        public String getAppOrdinary() {
            return appOrdinary;
        }

        public void setAppOrdinary(String appOrdinary) {
            this.appOrdinary = appOrdinary;
        }

    }
}
