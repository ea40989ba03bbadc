/*
 * Carries an error code, a message and chart data: text labels in xAxis, series of Float values in
 * yAxis, and a SelfUseDataBean of energy totals. Callers read the axes and the totals separately
 * through their getters.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetModuleChartDataResponse {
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
         * yAxis is a list of lists, so each inner List<Float> is one series of values; boxed
         * Floats can be null, unlike primitive floats.
         */
        private List<String> xAxis;
        private List<List<Float>> yAxis;
        private SelfUseDataBean selfUseData;

        /**
         * The getter is spelled getXAxis for the field named xAxis, so code that looks up
         * accessors by name must use this capitalisation.
         */
        public List<String> getXAxis() {
            return xAxis;
        }

        public List<List<Float>> getYAxis() {
            return yAxis;
        }

        public SelfUseDataBean getSelfUseData() {
            return selfUseData;
        }

        public static class SelfUseDataBean {
            /**
             * All six energy totals are Strings, unlike the Float chart points, so any sums must
             * parse them first.
             */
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
}
