/*
 * Carries an error code, a message and one data object with a bank card's bankName and bankType.
 */
package com.pelvenix.operation.api.response;

public class GetBankCardRealNameResponse {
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

    /**
     * Both fields are Strings and return null when unset.
     */
    public static class DataBean {
        private String bankName;
        private String bankType;

        public String getBankName() {
            return bankName;
        }

        public String getBankType() {
            return bankType;
        }
    }
}
