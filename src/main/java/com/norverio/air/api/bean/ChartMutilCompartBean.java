/*
 * Parsed chart answer for a year comparison: an error code and message beside a data block with
 * axis labels (xAxis), the compared years and the nested value lists (yAxis). Only the data block
 * and its two axes can be replaced; the error fields and compareYears have getters only.
 */
package com.norverio.air.api.bean;

import java.util.List;

/**
 * Month or quarter values of the compared years, one series per year.
 */
public class ChartMutilCompartBean {

    private String error_code;
    private String error_msg;
    /**
     * Starts as an empty DataBean, so getData is non-null unless setData(null) is called; its
     * lists stay null until filled.
     */
    private DataBean data = new DataBean();

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> compareYears;
        private List<String> xAxis;
        private List<List<Float>> yAxis;

        public List<String> getCompareYears() {
            return compareYears;
        }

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

    }
}
