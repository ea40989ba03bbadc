/*
 * Holds the reply's error code and message, read from error_code and error_msg, and a DataBean of
 * chart data. DataBean holds xAxis labels, yAxis as a list of numeric series, and a SelfUseData
 * block of six energy totals kept as strings.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chart of a load-monitoring module, with self-use figures.
 */
public class GetModuleChartDataResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> xAxis;
        /**
         * Each inner list holds one series of Float values; a JSON null inside it becomes a null
         * Float, which throws NullPointerException if unboxed to float.
         */
        private List<List<Float>> yAxis;
        private SelfUseData selfUseData;

        /**
         * Gson binds the xAxis field directly, so this accessor's name has no effect on which JSON
         * key fills it.
         */
        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<List<Float>> getYAxis() {
            return yAxis;
        }

        public void setYAxis(List<List<Float>> yAxis) {
            this.yAxis = yAxis;
        }

        public SelfUseData getSelfUseData() {
            return selfUseData;
        }

    }

    /**
     * Declared at the top level of the response rather than inside DataBean, so it is referenced
     * as GetModuleChartDataResponse.SelfUseData.
     */
    public static class SelfUseData {

        private String pvElec;
        private String pvSelfConsumedElec;
        private String sellElec;
        private String useElec;
        private String buyElec;
        private String loadSelfConsumedElec;

        public String getPvElec() {
            return pvElec;
        }

        public String getPvSelfConsumedElec() {
            return pvSelfConsumedElec;
        }

        public String getSellElec() {
            return sellElec;
        }

        public String getUseElec() {
            return useElec;
        }

        public String getBuyElec() {
            return buyElec;
        }

        public String getLoadSelfConsumedElec() {
            return loadSelfConsumedElec;
        }

    }
}
