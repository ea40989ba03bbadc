/*
 * Holds the reply's error code and message, read from error_code and error_msg, and one DataBean.
 * DataBean has four power readings as doubles and three direction codes as ints. All DataBean
 * fields have setters, so the object can be built or adjusted in code as well as by Gson.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Power flow of a load-monitoring module.
 */
public class GetEnergyPreviewInfoResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Null if the reply has no data object; setData replaces it whole.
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
         * Missing keys leave these at 0.0, which code cannot tell apart from a real zero reading.
         */
        private double solarPower;
        private double pvPower;
        private double totalLoadPower;
        private double gridPower;
        /**
         * Directions are ints here, so Gson rejects a fractional JSON value such as 1.5 for them,
         * while the matching doubles in GetDeviceEnergyViewInfoResponse accept it.
         */
        private int pvDirection;
        private int loadDirection;
        private int gridDirection;

        public double getSolarPower() {
            return solarPower;
        }

        public void setSolarPower(double solarPower) {
            this.solarPower = solarPower;
        }

        public double getPvPower() {
            return pvPower;
        }

        public void setPvPower(double pvPower) {
            this.pvPower = pvPower;
        }

        public double getTotalLoadPower() {
            return totalLoadPower;
        }

        public void setTotalLoadPower(double totalLoadPower) {
            this.totalLoadPower = totalLoadPower;
        }

        public double getGridPower() {
            return gridPower;
        }

        public void setGridPower(double gridPower) {
            this.gridPower = gridPower;
        }

        public int getPvDirection() {
            return pvDirection;
        }

        public void setPvDirection(int pvDirection) {
            this.pvDirection = pvDirection;
        }

        public int getLoadDirection() {
            return loadDirection;
        }

        public void setLoadDirection(int loadDirection) {
            this.loadDirection = loadDirection;
        }

        public int getGridDirection() {
            return gridDirection;
        }

        public void setGridDirection(int gridDirection) {
            this.gridDirection = gridDirection;
        }

    }
}
