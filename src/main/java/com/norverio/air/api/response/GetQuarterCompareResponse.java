/*
 * Holds a quarter comparison reply in the "Respone_"-keyed form: an int error code, a message and
 * one data bean with an item id, a sequence string, an integer sum, a value string and two nested
 * lists, Keys and Values, read as untyped JSON. Gson's default reading of Object elements turns
 * JSON numbers into Double and strings into String, so a Keys row such as [1, "Q1"] arrives as
 * [1.0, "Q1"] and callers must cast each element.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetQuarterCompareResponse {

    @SerializedName("Respone_data")
    private ResponeDataBean ResponeData;
    /**
     * An int here, unlike the String codes in the other responses; Gson reads both 0 and "0" into
     * it, and a missing key leaves 0.
     */
    @SerializedName("Respone_error_code")
    private int ResponeErrorCode;
    @SerializedName("Respone_error_msg")
    private String ResponeErrorMsg;

    public ResponeDataBean getResponeData() {
        return ResponeData;
    }

    public void setResponeData(ResponeDataBean responeData) {
        ResponeData = responeData;
    }

    public int getResponeErrorCode() {
        return ResponeErrorCode;
    }

    public void setResponeErrorCode(int responeErrorCode) {
        ResponeErrorCode = responeErrorCode;
    }

    public String getResponeErrorMsg() {
        return ResponeErrorMsg;
    }

    public void setResponeErrorMsg(String responeErrorMsg) {
        ResponeErrorMsg = responeErrorMsg;
    }

    public static class ResponeDataBean {
        @SerializedName("ItemId")
        private String ItemId;
        @SerializedName("SEQ")
        private String SEQ;
        @SerializedName("SUM")
        private int SUM;
        @SerializedName("ValueStr")
        private String ValueStr;
        /**
         * Each inner list is one row; Keys and Values are separate lists, so any pairing between
         * them by index is up to the caller.
         */
        @SerializedName("Keys")
        private List<List<Object>> Keys;
        @SerializedName("Values")
        private List<List<Object>> Values;

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public String getSEQ() {
            return SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public int getSUM() {
            return SUM;
        }

        public void setSUM(int SUM) {
            this.SUM = SUM;
        }

        public String getValueStr() {
            return ValueStr;
        }

        public void setValueStr(String valueStr) {
            ValueStr = valueStr;
        }

        public List<List<Object>> getKeys() {
            return Keys;
        }

        public void setKeys(List<List<Object>> keys) {
            Keys = keys;
        }

        public List<List<Object>> getValues() {
            return Values;
        }

        public void setValues(List<List<Object>> values) {
            Values = values;
        }
    }
}
