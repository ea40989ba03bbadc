/*
 * Maps a live power reading reply from Gson: the error_code and error_msg pair plus a DataBean
 * under "data" with battery current, charge percent and power, grid, PV, solar and total load
 * power, int direction codes for battery, grid, load, PV and input/output, an int type and two
 * long time values. Every DataBean field is primitive, so any key missing from the JSON silently
 * reads as 0 or 0.0 and the bean never holds null.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

public class GetStoreDeviceRealTimePowerResponse {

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
     * Power magnitudes and int direction codes arrive as separate keys, for example batteryPower
     * with batteryDirection and gridPower with gridDirection; nothing here combines them, so what
     * a direction code means is left to callers.
     */
    public static class DataBean {
        @SerializedName("batCurr")
        private double batCurr;
        /**
         * A double, so a value such as 87.5 keeps its fraction; no range is checked here.
         */
        @SerializedName("batEnergyPercent")
        private double batEnergyPercent;
        /**
         * Direction codes are ints, so a JSON value like 1.0 is accepted but 1.5 fails the parse,
         * and a missing key gives 0.
         */
        @SerializedName("batteryDirection")
        private int batteryDirection;
        @SerializedName("batteryPower")
        private double batteryPower;
        /**
         * A long rather than an int, so large numbers such as 1700000000000 fit without overflow,
         * where an int field would fail to parse them.
         */
        @SerializedName("dataTime")
        private long dataTime;
        @SerializedName("gridDirection")
        private int gridDirection;
        @SerializedName("gridPower")
        private double gridPower;
        @SerializedName("inputOutputDirection")
        private int inputOutputDirection;
        @SerializedName("loadDirection")
        private int loadDirection;
        @SerializedName("pvDirection")
        private int pvDirection;
        @SerializedName("pvPower")
        private double pvPower;
        @SerializedName("solarPower")
        private double solarPower;
        @SerializedName("totalLoadPower")
        private double totalLoadPower;
        /**
         * An int code stored as sent; no value range is enforced.
         */
        @SerializedName("type")
        private int type;
        /**
         * Also a long; it is read separately from dataTime, and nothing here relates or orders the
         * two.
         */
        @SerializedName("updateDate")
        private long updateDate;

        public double getBatCurr() {
            return batCurr;
        }

        public void setBatCurr(double batCurr) {
            this.batCurr = batCurr;
        }

        public double getBatEnergyPercent() {
            return batEnergyPercent;
        }

        public void setBatEnergyPercent(double batEnergyPercent) {
            this.batEnergyPercent = batEnergyPercent;
        }

        public int getBatteryDirection() {
            return batteryDirection;
        }

        public void setBatteryDirection(int batteryDirection) {
            this.batteryDirection = batteryDirection;
        }

        public double getBatteryPower() {
            return batteryPower;
        }

        public void setBatteryPower(double batteryPower) {
            this.batteryPower = batteryPower;
        }

        public long getDataTime() {
            return dataTime;
        }

        public void setDataTime(long dataTime) {
            this.dataTime = dataTime;
        }

        public int getGridDirection() {
            return gridDirection;
        }

        public void setGridDirection(int gridDirection) {
            this.gridDirection = gridDirection;
        }

        public double getGridPower() {
            return gridPower;
        }

        public void setGridPower(double gridPower) {
            this.gridPower = gridPower;
        }

        public int getInputOutputDirection() {
            return inputOutputDirection;
        }

        public void setInputOutputDirection(int inputOutputDirection) {
            this.inputOutputDirection = inputOutputDirection;
        }

        public int getLoadDirection() {
            return loadDirection;
        }

        public void setLoadDirection(int loadDirection) {
            this.loadDirection = loadDirection;
        }

        public int getPvDirection() {
            return pvDirection;
        }

        public void setPvDirection(int pvDirection) {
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
