/*
 * Carries an error code, a message and one data object with the device's live energy figures as
 * doubles: powers, battery state and flow directions. Each getter only returns its field, so any
 * unset value reads 0.0.
 */
package com.pelvenix.operation.api.response;

public class GetDeviceEnergyViewInfoResponse {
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
         * solarPower and pvPower are separate values; this class links them in no way and derives
         * neither from the other.
         */
        private double solarPower;
        private double pvPower;
        private double batteryPower;
        /**
         * batEnergyPercent and batCapcity, spelled as they stand, come as given, and nothing here
         * computes one from the other.
         */
        private double batEnergyPercent;
        private double batCapcity;
        private double totalLoadPower;
        private double gridPower;
        /**
         * The five direction values are doubles like the power figures, and this class gives their
         * values no meaning, so callers must match whatever the server sends.
         */
        private double pvDirection;
        private double gridDirection;
        private double loadDirection;
        private double batteryDirection;
        private double inputOutputDirection;

        public double getSolarPower() {
            return solarPower;
        }

        public double getPvPower() {
            return pvPower;
        }

        public double getBatteryPower() {
            return batteryPower;
        }

        public double getBatEnergyPercent() {
            return batEnergyPercent;
        }

        public double getBatCapcity() {
            return batCapcity;
        }

        public double getTotalLoadPower() {
            return totalLoadPower;
        }

        public double getGridPower() {
            return gridPower;
        }

        public double getPvDirection() {
            return pvDirection;
        }

        public double getGridDirection() {
            return gridDirection;
        }

        public double getLoadDirection() {
            return loadDirection;
        }

        public double getBatteryDirection() {
            return batteryDirection;
        }

        public double getInputOutputDirection() {
            return inputOutputDirection;
        }
    }
}
