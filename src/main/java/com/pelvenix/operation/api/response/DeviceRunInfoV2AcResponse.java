/*
 * Reply whose data holds four double values, unlike the string-valued run replies.
 */
package com.pelvenix.operation.api.response;

public class DeviceRunInfoV2AcResponse {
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
         * Primitive doubles default to 0.0, so a key missing from the reply reads the same as a
         * real zero, and the getters never return null.
         */
        private double diff1;
        private double diff2;
        private double sellEnergy;
        private double feedinEnergy;

        public double getDiff1() {
            return diff1;
        }

        public double getDiff2() {
            return diff2;
        }

        public double getSellEnergy() {
            return sellEnergy;
        }

        public double getFeedinEnergy() {
            return feedinEnergy;
        }
    }
}
