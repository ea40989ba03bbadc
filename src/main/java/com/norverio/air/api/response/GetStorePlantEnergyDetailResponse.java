/*
 * Carries a storage plant's energy figures for one period: the string error envelope plus a
 * DataBean of eight doubles, exposed only through getters. No units are stated here. Each number
 * is taken from the server as is.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Energy figures of a storage plant for one period.
 */
public class GetStorePlantEnergyDetailResponse {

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every figure is a primitive double, so any key that is missing reads as 0.0.
         */
        private double buyElec;
        /**
         * Even the tree count is a double, so it may hold a fraction.
         */
        private double plantTreeNum;
        private double pvElec;
        private double reduceCo2;
        private double selfConsumedEnergy;
        /**
         * Taken as sent; nothing here derives it from selfConsumedEnergy and pvElec or checks that
         * it agrees with them.
         */
        private double selfConsumedRate;
        private double sellElec;
        private double useElec;

        public double getBuyElec() {
            return buyElec;
        }

        public double getPlantTreeNum() {
            return plantTreeNum;
        }

        public double getPvElec() {
            return pvElec;
        }

        public double getReduceCo2() {
            return reduceCo2;
        }

        public double getSelfConsumedEnergy() {
            return selfConsumedEnergy;
        }

        public double getSelfConsumedRate() {
            return selfConsumedRate;
        }

        public double getSellElec() {
            return sellElec;
        }

        public double getUseElec() {
            return useElec;
        }

    }
}
