/*
 * Holds a reply's error_code and error_msg as strings; linkDevices holds a single CloudLinkDevice
 * object, not a collection.
 */
package com.norverio.air.api.response;

/**
 * The cloud-connected device of a plant.
 */
public class CloudLinkDeviceResponse {

    private String error_code;
    private String error_msg;
    private CloudLinkDevice linkDevices;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public CloudLinkDevice getLinkDevices() {
        return linkDevices;
    }

    public static class CloudLinkDevice {

        private String deviceSn;
        private String type;
        /**
         * An int with no setter; while unset it holds Java's int default of 0, which getIsNewAPI
         * returns exactly as it would an explicit 0.
         */
        private int isNewAPI;

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsNewAPI() {
            return isNewAPI;
        }

    }
}
