/*
 * Carries an error code, a message and one data object with four power readings as Strings and
 * three direction values as ints.
 */
package com.pelvenix.operation.api.response;

public class GetEnergyPreviewInfoResponse {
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
         * The powers are Strings here, unlike the doubles in the device energy view reply, so any
         * arithmetic must parse them first, and an unset value stays null rather than 0.
         */
        private String solarPower;
        private String pvPower;
        private String totalLoadPower;
        private String gridPower;
        /**
         * The directions are ints that read 0 when unset, and this class gives their values no
         * meaning.
         */
        private int pvDirection;
        private int loadDirection;
        private int gridDirection;

        public String getSolarPower() {
            return solarPower;
        }

        public String getPvPower() {
            return pvPower;
        }

        public String getTotalLoadPower() {
            return totalLoadPower;
        }

        public String getGridPower() {
            return gridPower;
        }

        public int getPvDirection() {
            return pvDirection;
        }

        public int getLoadDirection() {
            return loadDirection;
        }

        public int getGridDirection() {
            return gridDirection;
        }
    }
}
