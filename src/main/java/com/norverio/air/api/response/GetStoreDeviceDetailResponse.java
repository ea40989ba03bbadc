/*
 * Describes one stored device's detail reply as Gson reads it: the error_code and error_msg pair
 * and a DataBean under "data" with the device type, serial and module serial strings, a date-time
 * string, an int status and five energy figures. The energy values are primitive doubles that
 * default to 0.0 when their key is missing, while the strings default to null.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

public class GetStoreDeviceDetailResponse {

    /**
     * Null when the JSON has no "data" key; check it before calling getData().getSn() or any other
     * bean getter.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Static nested so Gson can build it on its own; every field is bound by its annotation, so
     * Java names may change but the quoted keys must match the JSON exactly, case included.
     */
    public static class DataBean {
        @SerializedName("consumeEnergy")
        private double consumeEnergy;
        /**
         * Kept as the raw string; no parsing to a date happens here, so its format is whatever the
         * server sent.
         */
        @SerializedName("dateTimeStr")
        private String dateTimeStr;
        @SerializedName("deviceType")
        private String deviceType;
        @SerializedName("feedInEnergy")
        private double feedInEnergy;
        @SerializedName("invAbsEnergy")
        private double invAbsEnergy;
        @SerializedName("moduleSn")
        private String moduleSn;
        @SerializedName("pvEnergy")
        private double pvEnergy;
        @SerializedName("sellEnergy")
        private double sellEnergy;
        @SerializedName("sn")
        private String sn;
        /**
         * An int code; a fractional JSON value makes Gson fail the parse, and an absent key reads
         * as 0, which callers can't tell from a sent 0.
         */
        @SerializedName("status")
        private int status;

        public double getConsumeEnergy() {
            return consumeEnergy;
        }

        public void setConsumeEnergy(double consumeEnergy) {
            this.consumeEnergy = consumeEnergy;
        }

        public String getDateTimeStr() {
            return dateTimeStr;
        }

        public void setDateTimeStr(String dateTimeStr) {
            this.dateTimeStr = dateTimeStr;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public double getFeedInEnergy() {
            return feedInEnergy;
        }

        public void setFeedInEnergy(double feedInEnergy) {
            this.feedInEnergy = feedInEnergy;
        }

        public double getInvAbsEnergy() {
            return invAbsEnergy;
        }

        public void setInvAbsEnergy(double invAbsEnergy) {
            this.invAbsEnergy = invAbsEnergy;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public double getPvEnergy() {
            return pvEnergy;
        }

        public void setPvEnergy(double pvEnergy) {
            this.pvEnergy = pvEnergy;
        }

        public double getSellEnergy() {
            return sellEnergy;
        }

        public void setSellEnergy(double sellEnergy) {
            this.sellEnergy = sellEnergy;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
