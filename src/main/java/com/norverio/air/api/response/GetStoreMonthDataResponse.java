/*
 * Holds a month chart reply as Gson reads it: a list of ChartMonthData rows under "data", one
 * Totail summary under "total", and an error code and message under the "Respone_"-prefixed keys.
 * Rows keep every figure as a String while the summary holds floats, so callers parse row values
 * before arithmetic but can use the totals directly.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetStoreMonthDataResponse {
    /**
     * Gson builds an ArrayList in the JSON array's order; an empty array gives an empty list and a
     * missing key leaves null, so check both before reading rows.
     */
    @SerializedName("data")
    ArrayList<ChartMonthData> chartMonthDataArrayList;
    @SerializedName("total")
    Totail totail;
    @SerializedName("Respone_error_code")
    String error_code;
    @SerializedName("Respone_error_msg")
    String error_msg;

    public ArrayList<ChartMonthData> getChartMonthDataArrayList() {
        return chartMonthDataArrayList;
    }

    public void setChartMonthDataArrayList(ArrayList<ChartMonthData> chartMonthDataArrayList) {
        this.chartMonthDataArrayList = chartMonthDataArrayList;
    }

    public Totail getTotail() {
        return totail;
    }

    public void setTotail(Totail totail) {
        this.totail = totail;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Inner class holding the month totals; floats keep about seven significant digits, so
     * 123456.78 sent by the server is stored as 123456.78125.
     */
    public class Totail{
        @SerializedName("EPVMonth")
        float EPVMonth;
        @SerializedName("EMonth")
        float EMonth;
        @SerializedName("SelfConsump")
        float SelfConsump;
        @SerializedName("Feedin")
        float Feedin;

        public float getFeedin() {
            return Feedin;
        }

        public void setFeedin(float feedin) {
            Feedin = feedin;
        }

        public float getEMonth() {
            return EMonth;
        }

        public void setEMonth(float EMonth) {
            this.EMonth = EMonth;
        }

        public float getEPVMonth() {
            return EPVMonth;
        }

        public void setEPVMonth(float EPVMonth) {
            this.EPVMonth = EPVMonth;
        }

        public float getSelfConsump() {
            return SelfConsump;
        }

        public void setSelfConsump(float selfConsump) {
            SelfConsump = selfConsump;
        }
    }

    /**
     * One row of the month series; each figure stays the text Gson read, so a number 4.2 in the
     * JSON becomes "4.2" and an absent key becomes null.
     */
    public class ChartMonthData {
        @SerializedName("dateTime")
        String dateTime;
        /**
         * These keys match the summary's SelfConsump and Feedin, but here they are per-row strings
         * while the summary's are floats.
         */
        @SerializedName("SelfConsump")
        String SelfConsump;
        @SerializedName("Feedin")
        String Feedin;
        @SerializedName("EToday")
        String EToday;
        @SerializedName("EPVToday")
        String EPVToday;

        public String getFeedin() {
            return Feedin;
        }

        public void setFeedin(String feedin) {
            Feedin = feedin;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getEPVToday() {
            return EPVToday;
        }

        public void setEPVToday(String EPVToday) {
            this.EPVToday = EPVToday;
        }

        public String getSelfConsump() {
            return SelfConsump;
        }

        public void setSelfConsump(String selfConsump) {
            SelfConsump = selfConsump;
        }

        public String getEToday() {
            return EToday;
        }

        public void setEToday(String EToday) {
            this.EToday = EToday;
        }
    }
}
