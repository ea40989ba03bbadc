/*
 * Holds the reply's error code and message, read from error_code and error_msg, and one DataBean
 * of numeric readings. Unlike the string-based responses, DataBean stores powers, directions and
 * percentages as doubles and its two timestamps as longs. A key missing from the JSON therefore
 * leaves 0 rather than null. Every field except batCapcity has a setter, so code can adjust a
 * reading after parsing.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Power flow of a storage device.
 */
public class GetDeviceEnergyViewInfoResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Null when the reply has no data object, even though DataBean's own primitive fields can
     * never be null.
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

        /**
         * The only field without a setter, so it holds just what the reply sent.
         */
        private double batCapcity;
        private double batEnergyPercent;
        /**
         * Direction values are doubles here but ints in GetEnergyPreviewInfoResponse, so code
         * shared between the two must convert.
         */
        private double batteryDirection;
        /**
         * Gson accepts a JSON number such as 1.5 or an integer like 2 for these double fields; a
         * non-numeric string makes parsing fail.
         */
        private double batteryPower;
        private double gridDirection;
        private double gridPower;
        private double inputOutputDirection;
        private double loadDirection;
        private double pvDirection;
        private double pvPower;
        private double solarPower;
        private double totalLoadPower;
        /**
         * Both times are longs, so values beyond 2147483647 fit without overflow; nothing here
         * fixes their unit.
         */
        private long dataTime;
        private long updateDate;

        public double getBatCapcity() {
            return batCapcity;
        }

        public double getBatEnergyPercent() {
            return batEnergyPercent;
        }

        public void setBatEnergyPercent(double batEnergyPercent) {
            this.batEnergyPercent = batEnergyPercent;
        }

        public double getBatteryDirection() {
            return batteryDirection;
        }

        public void setBatteryDirection(double batteryDirection) {
            this.batteryDirection = batteryDirection;
        }

        public double getBatteryPower() {
            return batteryPower;
        }

        public void setBatteryPower(double batteryPower) {
            this.batteryPower = batteryPower;
        }

        public double getGridDirection() {
            return gridDirection;
        }

        public void setGridDirection(double gridDirection) {
            this.gridDirection = gridDirection;
        }

        public double getGridPower() {
            return gridPower;
        }

        public void setGridPower(double gridPower) {
            this.gridPower = gridPower;
        }

        public double getInputOutputDirection() {
            return inputOutputDirection;
        }

        public void setInputOutputDirection(double inputOutputDirection) {
            this.inputOutputDirection = inputOutputDirection;
        }

        public double getLoadDirection() {
            return loadDirection;
        }

        public void setLoadDirection(double loadDirection) {
            this.loadDirection = loadDirection;
        }

        public double getPvDirection() {
            return pvDirection;
        }

        public void setPvDirection(double pvDirection) {
            this.pvDirection = pvDirection;
        }

        public double getPvPower() {
            return pvPower;
        }

        public void setPvPower(double pvPower) {
            this.pvPower = pvPower;
        }

        public double getSolarPower() {
            return solarPower;
        }

        public void setSolarPower(double solarPower) {
            this.solarPower = solarPower;
        }

        public double getTotalLoadPower() {
            return totalLoadPower;
        }

        public void setTotalLoadPower(double totalLoadPower) {
            this.totalLoadPower = totalLoadPower;
        }

        /**
         * Returns 0, the long default, when the reply left dataTime out.
         */
        public long getDataTime() {
            return dataTime;
        }

        public void setDataTime(long dataTime) {
            this.dataTime = dataTime;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

    }
}
