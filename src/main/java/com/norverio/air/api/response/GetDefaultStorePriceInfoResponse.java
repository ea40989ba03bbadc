/*
 * Holds the reply's error code and message, mapped by @SerializedName from error_code and
 * error_msg, and one DataBean of price settings. DataBean carries a currency name, sell, peak,
 * valley and average prices, and start and end times for the peak and valley periods, all as
 * strings. Every field except sellPrice has a setter, so code can change the loaded values in
 * place. sellPrice can only come from deserialization.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Default electricity prices of a storage plant.
 */
public class GetDefaultStorePriceInfoResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Null when the reply has no data; setData replaces the whole object.
     */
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String currencyName;
        /**
         * Has no setter, unlike the other fields, so it keeps whatever the reply supplied.
         */
        private String sellPrice;
        /**
         * Prices stay text, so a value like "0.5" needs Double.parseDouble or similar before any
         * arithmetic.
         */
        private String peakPrice;
        private String valleyPrice;
        private String averagePrice;
        /**
         * Times are strings in whatever format the reply uses; nothing here checks that a start
         * comes before its end.
         */
        private String peakStartTime;
        private String peakEndTime;
        private String valleyStartTime;
        private String valleyEndTime;

        public String getCurrencyName() {
            return currencyName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getPeakPrice() {
            return peakPrice;
        }

        public void setPeakPrice(String peakPrice) {
            this.peakPrice = peakPrice;
        }

        public String getValleyPrice() {
            return valleyPrice;
        }

        public void setValleyPrice(String valleyPrice) {
            this.valleyPrice = valleyPrice;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getPeakStartTime() {
            return peakStartTime;
        }

        public void setPeakStartTime(String peakStartTime) {
            this.peakStartTime = peakStartTime;
        }

        public String getPeakEndTime() {
            return peakEndTime;
        }

        public void setPeakEndTime(String peakEndTime) {
            this.peakEndTime = peakEndTime;
        }

        public String getValleyStartTime() {
            return valleyStartTime;
        }

        public void setValleyStartTime(String valleyStartTime) {
            this.valleyStartTime = valleyStartTime;
        }

        public String getValleyEndTime() {
            return valleyEndTime;
        }

        public void setValleyEndTime(String valleyEndTime) {
            this.valleyEndTime = valleyEndTime;
        }

    }
}
