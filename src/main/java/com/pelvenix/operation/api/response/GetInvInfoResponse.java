/*
 * Carries an error code, a message and one InverterInfo object with a device serial, a power value
 * and location text.
 */
package com.pelvenix.operation.api.response;

public class GetInvInfoResponse {
    private String error_code;
    private String error_msg;
    private InverterInfo data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public InverterInfo getData() {
        return data;
    }

    public static class InverterInfo {
        private String deviceSn;
        /**
         * power, latitude and longitude are all Strings, so any numeric use must parse them first;
         * for example, latitude "22.5" must become 22.5 before any math.
         */
        private String power;
        private String street;
        private String address;
        private String latitude;
        private String longitude;

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getPower() {
            return power;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
