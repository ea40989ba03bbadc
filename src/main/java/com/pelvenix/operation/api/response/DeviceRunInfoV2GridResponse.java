/*
 * Reply with a device's grid-side run values in data. Compared with DeviceRunInfoResponse, it
 * keeps the StrCurr values, the Volt and Curr of the three PV groups and the r, s and t grid Volt,
 * Curr and Freq. It has no grid power, output or battery fields, and it adds updateTime and
 * runStatus. Its field names start with a capital letter, as in PV1Volt and RGridVolt, so a mapper
 * that goes by field name looks for different keys than in the older reply, and the getters are
 * getPV1Volt rather than getpV1Volt.
 */
package com.pelvenix.operation.api.response;

public class DeviceRunInfoV2GridResponse {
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
     * Twenty-nine fields: each PV group has Volt, Curr and four StrCurr values, giving 3 × 6 = 18,
     * followed by 3 × 3 = 9 grid values, updateTime and runStatus. Each group is kept together
     * here, whereas the older reply lists all StrCurr values first.
     */
    public static class DataBean {
        private String PV1Volt;
        private String PV1Curr;
        private String PV1StrCurr1;
        private String PV1StrCurr2;
        private String PV1StrCurr3;
        private String PV1StrCurr4;
        private String PV2Volt;
        private String PV2Curr;
        private String PV2StrCurr1;
        private String PV2StrCurr2;
        private String PV2StrCurr3;
        private String PV2StrCurr4;
        private String PV3Volt;
        private String PV3Curr;
        private String PV3StrCurr1;
        private String PV3StrCurr2;
        private String PV3StrCurr3;
        private String PV3StrCurr4;
        private String RGridVolt;
        private String RGridCurr;
        private String RGridFreq;
        private String SGridVolt;
        private String SGridCurr;
        private String SGridFreq;
        private String TGridVolt;
        private String TGridCurr;
        private String TGridFreq;
        /**
         * updateTime is text like the measured values, and nothing here parses it.
         */
        private String updateTime;
        /**
         * runStatus is an int, so a reply without it reads as 0 and cannot be told apart from an
         * explicit 0; every other field stays null when absent.
         */
        private int runStatus;

        /**
         * The getters return the raw strings, null included, with no conversion.
         */
        public String getPV1Volt() {
            return PV1Volt;
        }

        public String getPV1Curr() {
            return PV1Curr;
        }

        public String getPV1StrCurr1() {
            return PV1StrCurr1;
        }

        public String getPV1StrCurr2() {
            return PV1StrCurr2;
        }

        public String getPV1StrCurr3() {
            return PV1StrCurr3;
        }

        public String getPV1StrCurr4() {
            return PV1StrCurr4;
        }

        public String getPV2Volt() {
            return PV2Volt;
        }

        public String getPV2Curr() {
            return PV2Curr;
        }

        public String getPV2StrCurr1() {
            return PV2StrCurr1;
        }

        public String getPV2StrCurr2() {
            return PV2StrCurr2;
        }

        public String getPV2StrCurr3() {
            return PV2StrCurr3;
        }

        public String getPV2StrCurr4() {
            return PV2StrCurr4;
        }

        public String getPV3Volt() {
            return PV3Volt;
        }

        public String getPV3Curr() {
            return PV3Curr;
        }

        public String getPV3StrCurr1() {
            return PV3StrCurr1;
        }

        public String getPV3StrCurr2() {
            return PV3StrCurr2;
        }

        public String getPV3StrCurr3() {
            return PV3StrCurr3;
        }

        public String getPV3StrCurr4() {
            return PV3StrCurr4;
        }

        public String getRGridVolt() {
            return RGridVolt;
        }

        public String getRGridCurr() {
            return RGridCurr;
        }

        public String getRGridFreq() {
            return RGridFreq;
        }

        public String getSGridVolt() {
            return SGridVolt;
        }

        public String getSGridCurr() {
            return SGridCurr;
        }

        public String getSGridFreq() {
            return SGridFreq;
        }

        public String getTGridVolt() {
            return TGridVolt;
        }

        public String getTGridCurr() {
            return TGridCurr;
        }

        public String getTGridFreq() {
            return TGridFreq;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getRunStatus() {
            return runStatus;
        }
    }
}
