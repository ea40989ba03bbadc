/*
 * Reply with a device's run values in data, all held as strings, so each value arrives as sent and
 * any number parsing happens in the caller. The fields fall into five blocks: StrCurr values for
 * pV1 to pV3, the Volt and Curr of those three, the r, s and t grid sets, the r, s and t output
 * sets, and the battery values. The fields are filled only by reflection, and a key missing from
 * the reply leaves its field null.
 */
package com.pelvenix.operation.api.response;

public class DeviceRunInfoResponse {
    private String error_code;
    private String error_msg;
    private DeviceRunInfo data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DeviceRunInfo getData() {
        return data;
    }

    /**
     * Fifty fields in total: 12 StrCurr values, 6 pV Volt and Curr values, 12 grid values, 15
     * output values and 5 battery values.
     */
    public static class DeviceRunInfo {
        /**
         * Three pV groups with four StrCurr values each, in group-major order, so the position of
         * pVnStrCurrm in this block is (n-1)*4+m; for example, pV2StrCurr3 is the seventh.
         */
        private String pV1StrCurr1;
        private String pV1StrCurr2;
        private String pV1StrCurr3;
        private String pV1StrCurr4;
        private String pV2StrCurr1;
        private String pV2StrCurr2;
        private String pV2StrCurr3;
        private String pV2StrCurr4;
        private String pV3StrCurr1;
        private String pV3StrCurr2;
        private String pV3StrCurr3;
        private String pV3StrCurr4;
        /**
         * Each of pV1 to pV3 has one Volt and one Curr, kept apart from its StrCurr values above,
         * so this block holds 3 × 2 = 6 fields.
         */
        private String pV1Volt;
        private String pV1Curr;
        private String pV2Volt;
        private String pV2Curr;
        private String pV3Volt;
        private String pV3Curr;
        /**
         * Each of r, s and t has four grid values (Volt, Curr, PowerWatt and Freq), so there are
         * 12 in all.
         */
        private String rGridVolt;
        private String rGridCurr;
        private String rGridPowerWatt;
        private String rGridFreq;
        private String sGridVolt;
        private String sGridCurr;
        private String sGridPowerWatt;
        private String sGridFreq;
        private String tGridVolt;
        private String tGridCurr;
        private String tGridPowerWatt;
        private String tGridFreq;
        /**
         * The output sets have five values each, one more than the grid sets, because PowerVA sits
         * beside PowerWatt, so there are 3 × 5 = 15 fields.
         */
        private String rOutVolt;
        private String rOutCurr;
        private String rOutPowerVA;
        private String rOutPowerWatt;
        private String rOutFreq;
        private String sOutVolt;
        private String sOutCurr;
        private String sOutPowerVA;
        private String sOutPowerWatt;
        private String sOutFreq;
        private String tOutVolt;
        private String tOutCurr;
        private String tOutPowerVA;
        private String tOutPowerWatt;
        private String tOutFreq;
        /**
         * The battery block comes last with five values; unlike the blocks above, it is not split
         * by pV index or by r, s and t.
         */
        private String batType;
        private String batCapicity;
        private String batVolt;
        private String batCurr;
        private String batPower;

        /**
         * Each getter returns its field as is, null included, with no parsing or default. The
         * names keep the field's lowercase first letter after get, as in getpV1StrCurr1 and
         * gettGridVolt, so callers must use them exactly.
         */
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

        public String getpV1Volt() {
            return pV1Volt;
        }

        public String getpV1Curr() {
            return pV1Curr;
        }

        public String getpV2Volt() {
            return pV2Volt;
        }

        public String getpV2Curr() {
            return pV2Curr;
        }

        public String getpV3Volt() {
            return pV3Volt;
        }

        public String getpV3Curr() {
            return pV3Curr;
        }

        public String getrGridVolt() {
            return rGridVolt;
        }

        public String getrGridCurr() {
            return rGridCurr;
        }

        public String getrGridPowerWatt() {
            return rGridPowerWatt;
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

        public String getsGridPowerWatt() {
            return sGridPowerWatt;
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

        public String gettGridPowerWatt() {
            return tGridPowerWatt;
        }

        public String gettGridFreq() {
            return tGridFreq;
        }

        public String getrOutVolt() {
            return rOutVolt;
        }

        public String getrOutCurr() {
            return rOutCurr;
        }

        public String getrOutPowerVA() {
            return rOutPowerVA;
        }

        public String getrOutPowerWatt() {
            return rOutPowerWatt;
        }

        public String getrOutFreq() {
            return rOutFreq;
        }

        public String getsOutVolt() {
            return sOutVolt;
        }

        public String getsOutCurr() {
            return sOutCurr;
        }

        public String getsOutPowerVA() {
            return sOutPowerVA;
        }

        public String getsOutPowerWatt() {
            return sOutPowerWatt;
        }

        public String getsOutFreq() {
            return sOutFreq;
        }

        public String gettOutVolt() {
            return tOutVolt;
        }

        public String gettOutCurr() {
            return tOutCurr;
        }

        public String gettOutPowerVA() {
            return tOutPowerVA;
        }

        public String gettOutPowerWatt() {
            return tOutPowerWatt;
        }

        public String gettOutFreq() {
            return tOutFreq;
        }

        public String getBatType() {
            return batType;
        }

        public String getBatCapicity() {
            return batCapicity;
        }

        public String getBatVolt() {
            return batVolt;
        }

        public String getBatCurr() {
            return batCurr;
        }

        public String getBatPower() {
            return batPower;
        }
    }
}
