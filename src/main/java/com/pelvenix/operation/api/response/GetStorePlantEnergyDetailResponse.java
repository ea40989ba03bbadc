/*
 * Carries an error code, a message and one data object of plant energy totals as doubles:
 * self-consumption rate and energy, generated, used, sold and bought energy, plus tree and CO2
 * figures.
 */
package com.pelvenix.operation.api.response;

public class GetStorePlantEnergyDetailResponse {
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

    public static class DataBean {
        /**
         * selfConsumedRate comes ready-made; this class does not work it out from
         * selfConsumedEnergy and pvElec, so a caller that needs both takes each from its own
         * getter.
         */
        private double selfConsumedRate;
        private double selfConsumedEnergy;
        private double pvElec;
        private double useElec;
        private double sellElec;
        private double buyElec;
        /**
         * plantTreeNum is a double like the energy values, so it can carry a fraction, and any
         * unset field reads 0.0.
         */
        private double plantTreeNum;
        private double reduceCo2;

        public double getSelfConsumedRate() {
            return selfConsumedRate;
        }

        public double getSelfConsumedEnergy() {
            return selfConsumedEnergy;
        }

        public double getPvElec() {
            return pvElec;
        }

        public double getUseElec() {
            return useElec;
        }

        public double getSellElec() {
            return sellElec;
        }

        public double getBuyElec() {
            return buyElec;
        }

        public double getPlantTreeNum() {
            return plantTreeNum;
        }

        public double getReduceCo2() {
            return reduceCo2;
        }
    }
}
