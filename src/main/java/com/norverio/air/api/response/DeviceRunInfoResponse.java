/*
 * Holds a reply's error_code and error_msg with one DeviceRunInfo snapshot of a device's running
 * values. The snapshot covers power and energy figures, the pV1, pV2 and pV3 groups, and the
 * rGrid, sGrid and tGrid groups. Every value is a String, so any arithmetic or charting needs
 * parsing by the caller. Only nowPower has a setter; the rest are filled only by reflection-based
 * deserialization.
 */
package com.norverio.air.api.response;

/**
 * Running values of a device.
 */
public class DeviceRunInfoResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null when the reply carries no snapshot; getDeviceRunInfo hands it back unchanged.
     */
    private DeviceRunInfo deviceRunInfo;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DeviceRunInfo getDeviceRunInfo() {
        return deviceRunInfo;
    }

    public static class DeviceRunInfo {

        /**
         * The only field with a setter, so code can overwrite the shown power value without
         * touching the other readings.
         */
        private String nowPower;
        private String todayPVEnergy;
        private String totalPVEnergy;
        /**
         * Kept as text in whatever format the reply supplies; nothing here parses or checks it.
         */
        private String updateDateStr;
        /**
         * The pV1, pV2 and pV3 groups share one layout: Volt, Curr, then StrCurr1 through
         * StrCurr4. Adding a group means repeating all six fields and their getters.
         */
        private String pV1Volt;
        private String pV1Curr;
        private String pV1StrCurr1;
        private String pV1StrCurr2;
        private String pV1StrCurr3;
        private String pV1StrCurr4;
        private String pV2Volt;
        private String pV2Curr;
        private String pV2StrCurr1;
        private String pV2StrCurr2;
        private String pV2StrCurr3;
        private String pV2StrCurr4;
        private String pV3Volt;
        private String pV3Curr;
        private String pV3StrCurr1;
        private String pV3StrCurr2;
        private String pV3StrCurr3;
        private String pV3StrCurr4;
        /**
         * The rGrid, sGrid and tGrid groups each hold Volt, Curr and Freq, in that order.
         */
        private String rGridVolt;
        private String rGridCurr;
        private String rGridFreq;
        private String sGridVolt;
        private String sGridCurr;
        private String sGridFreq;
        private String tGridVolt;
        private String tGridCurr;
        private String tGridFreq;

        public String getNowPower() {
            return nowPower;
        }

        public void setNowPower(String nowPower) {
            this.nowPower = nowPower;
        }

        public String getTodayPVEnergy() {
            return todayPVEnergy;
        }

        public String getTotalPVEnergy() {
            return totalPVEnergy;
        }

        public String getUpdateDateStr() {
            return updateDateStr;
        }

        /**
         * Getter names keep the field's lower-case first letter, as in getpV1Volt. Under JavaBeans
         * introspection getPV1Volt would expose a property named PV1Volt instead, so renaming
         * changes what bean-based tools see.
         */
        public String getpV1Volt() {
            return pV1Volt;
        }

        public String getpV1Curr() {
            return pV1Curr;
        }

        public String getpV1StrCurr1() {
            return pV1StrCurr1;
        }

        public String getpV1StrCurr2() {
            return pV1StrCurr2;
        }

        public String getpV1StrCurr3() {
            return pV1StrCurr3;
        }

        public String getpV1StrCurr4() {
            return pV1StrCurr4;
        }

        public String getpV2Volt() {
            return pV2Volt;
        }

        public String getpV2Curr() {
            return pV2Curr;
        }

        public String getpV2StrCurr1() {
            return pV2StrCurr1;
        }

        public String getpV2StrCurr2() {
            return pV2StrCurr2;
        }

        public String getpV2StrCurr3() {
            return pV2StrCurr3;
        }

        public String getpV2StrCurr4() {
            return pV2StrCurr4;
        }

        public String getpV3Volt() {
            return pV3Volt;
        }

        public String getpV3Curr() {
            return pV3Curr;
        }

        public String getpV3StrCurr1() {
            return pV3StrCurr1;
        }

        public String getpV3StrCurr2() {
            return pV3StrCurr2;
        }

        public String getpV3StrCurr3() {
            return pV3StrCurr3;
        }

        public String getpV3StrCurr4() {
            return pV3StrCurr4;
        }

        /**
         * Same naming rule as the pV getters: getrGridVolt maps back to the property rGridVolt.
         */
        public String getrGridVolt() {
            return rGridVolt;
        }

        public String getrGridCurr() {
            return rGridCurr;
        }

        public String getrGridFreq() {
            return rGridFreq;
        }

        public String getsGridVolt() {
            return sGridVolt;
        }

        public String getsGridCurr() {
            return sGridCurr;
        }

        public String getsGridFreq() {
            return sGridFreq;
        }

        public String gettGridVolt() {
            return tGridVolt;
        }

        public String gettGridCurr() {
            return tGridCurr;
        }

        public String gettGridFreq() {
            return tGridFreq;
        }

    }
}
