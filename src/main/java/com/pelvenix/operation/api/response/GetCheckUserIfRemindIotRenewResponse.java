/*
 * Carries an error code, a message and one data object with an int status, an int isAllowedClose
 * flag and a url.
 */
package com.pelvenix.operation.api.response;

public class GetCheckUserIfRemindIotRenewResponse {
    private String error_code;
    private String error_msg;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status and isAllowedClose are ints, not booleans, so callers compare numbers; both read
         * 0 when unset.
         */
        private int status;
        private int isAllowedClose;
        private String url;

        public int getStatus() {
            return status;
        }

        public int getIsAllowedClose() {
            return isAllowedClose;
        }

        public String getUrl() {
            return url;
        }
    }
}
