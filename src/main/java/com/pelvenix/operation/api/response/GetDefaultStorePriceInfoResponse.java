/*
 * Carries an error code and a message mapped by SerializedName, plus a data object with a
 * sellPrice and a currencyName.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;

public class GetDefaultStorePriceInfoResponse {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The price is a bare double and the currency sits in a separate String, so showing a
         * price needs both; an unset price reads 0.0.
         */
        private double sellPrice;
        private String currencyName;

        public double getSellPrice() {
            return sellPrice;
        }

        public String getCurrencyName() {
            return currencyName;
        }
    }
}
