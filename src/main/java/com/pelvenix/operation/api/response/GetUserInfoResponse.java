/*
 * Holds a server reply: an error code and message beside a nested DataBean with an integer audit
 * status and a wallet string, exposed only through getters.
 */
package com.pelvenix.operation.api.response;

public class GetUserInfoResponse {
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
        private int auditStatus;
        private String wallet;

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getWallet() {
            return wallet;
        }
    }
}
