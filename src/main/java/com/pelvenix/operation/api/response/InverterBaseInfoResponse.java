/*
 * Reply describing one inverter: an error code and message plus a DataBean with identity strings
 * (type, serial, firmware, alias), location (address, owner, latitude, longitude), energy and
 * power figures, a run status and an update time. Only getters are offered, so a decoded record is
 * not changed through this class.
 */
package com.pelvenix.operation.api.response;

import java.io.Serializable;

public class InverterBaseInfoResponse {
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

    /**
     * Serializable lets the whole record be written with Java serialization; every field is a
     * String or a primitive, so nothing extra is needed for that.
     */
    public static class DataBean implements Serializable {
        private String deviceType;
        private String kitSN;
        private String muduleVersion;
        private String displayfw;
        private String mastermcufw;
        private String aliases;
        private String address;
        private String owner;
        /**
         * The coordinate, energy, power and status fields are primitives: a key missing from the
         * reply leaves 0 or 0.0, which looks the same as a real zero.
         */
        private double latitude;
        private double longitude;
        private double todayPVEnergy;
        private double totalPVEnergy;
        private double nowPower;
        private int runStatus;
        /**
         * Kept as the string the server sent; no date parsing happens here.
         */
        private String updateTime;

        public String getDeviceType() {
            return deviceType;
        }

        public String getKitSN() {
            return kitSN;
        }

        public String getMuduleVersion() {
            return muduleVersion;
        }

        public String getDisplayfw() {
            return displayfw;
        }

        public String getMastermcufw() {
            return mastermcufw;
        }

        public String getAliases() {
            return aliases;
        }

        public String getAddress() {
            return address;
        }

        public String getOwner() {
            return owner;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getTodayPVEnergy() {
            return todayPVEnergy;
        }

        public double getTotalPVEnergy() {
            return totalPVEnergy;
        }

        public double getNowPower() {
            return nowPower;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
