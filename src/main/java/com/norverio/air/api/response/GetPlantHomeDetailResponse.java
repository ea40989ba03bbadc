/*
 * Models the reply for a plant's home detail as Gson reads it: an error_code and error_msg pair
 * plus one DataBean under "data" with the plant's address, creation date, currency, energy totals
 * by day, month, year and lifetime, current and system power, running state, type and a list of
 * serial strings. The numeric figures are primitives, so a key absent from the JSON leaves them at
 * 0 or 0.0 rather than null, and callers can't tell a missing value from a real zero. Text fields
 * and snList stay null when absent.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlantHomeDetailResponse {

    /**
     * Null when the reply has no "data" key, so callers should check it before reading any figure.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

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

    /**
     * Static nested class, so Gson and other code can create it without an enclosing response
     * instance.
     */
    public static class DataBean {
        @SerializedName("address")
        private String address;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("currency")
        private String currency;
        /**
         * Stored as a double; Gson also accepts a quoted number here, so "12.5" and 12.5 both give
         * 12.5, while non-numeric text makes the parse fail.
         */
        @SerializedName("income")
        private double income;
        @SerializedName("monthElectricity")
        private double monthElectricity;
        @SerializedName("nowPower")
        private double nowPower;
        @SerializedName("plantCover")
        private String plantCover;
        /**
         * Held as an int, so a whole-number JSON value such as 1 or 1.0 parses, but a fractional
         * one such as 1.5 makes Gson fail the whole parse.
         */
        @SerializedName("runningState")
        private int runningState;
        @SerializedName("systemPower")
        private double systemPower;
        @SerializedName("todayElectricity")
        private double todayElectricity;
        @SerializedName("totalElectricity")
        private double totalElectricity;
        /**
         * Kept as a double, so a fractional value such as 12.7 is stored as sent rather than
         * rejected as it would be by an int field.
         */
        @SerializedName("totalPlantTreeNum")
        private double totalPlantTreeNum;
        @SerializedName("totalReduceCo2")
        private double totalReduceCo2;
        @SerializedName("type")
        private int type;
        @SerializedName("yearElectricity")
        private double yearElectricity;
        /**
         * Each entry is one string from the JSON array; an empty array gives an empty list, and a
         * missing key leaves the field null.
         */
        @SerializedName("snList")
        private List<String> snList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRunningState() {
            return runningState;
        }

        public void setRunningState(int runningState) {
            this.runningState = runningState;
        }

        public double getSystemPower() {
            return systemPower;
        }

        public void setSystemPower(double systemPower) {
            this.systemPower = systemPower;
        }

        public double getNowPower() {
            return nowPower;
        }

        public void setNowPower(double nowPower) {
            this.nowPower = nowPower;
        }

        public double getTodayElectricity() {
            return todayElectricity;
        }

        public void setTodayElectricity(double todayElectricity) {
            this.todayElectricity = todayElectricity;
        }

        public double getMonthElectricity() {
            return monthElectricity;
        }

        public void setMonthElectricity(double monthElectricity) {
            this.monthElectricity = monthElectricity;
        }

        public double getYearElectricity() {
            return yearElectricity;
        }

        public void setYearElectricity(double yearElectricity) {
            this.yearElectricity = yearElectricity;
        }

        public double getTotalElectricity() {
            return totalElectricity;
        }

        public void setTotalElectricity(double totalElectricity) {
            this.totalElectricity = totalElectricity;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getTotalPlantTreeNum() {
            return totalPlantTreeNum;
        }

        public void setTotalPlantTreeNum(double totalPlantTreeNum) {
            this.totalPlantTreeNum = totalPlantTreeNum;
        }

        public double getTotalReduceCo2() {
            return totalReduceCo2;
        }

        public void setTotalReduceCo2(double totalReduceCo2) {
            this.totalReduceCo2 = totalReduceCo2;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPlantCover() {
            return plantCover;
        }

        public void setPlantCover(String plantCover) {
            this.plantCover = plantCover;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it are seen by every
         * holder of this bean.
         */
        public List<String> getSnList() {
            return snList;
        }

        public void setSnList(List<String> snList) {
            this.snList = snList;
        }
    }
}
