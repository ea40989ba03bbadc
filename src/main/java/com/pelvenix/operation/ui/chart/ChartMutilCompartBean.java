/*
 * Holds a multi-year comparison payload made of x labels, nested value series and year labels.
 * data starts as an empty DataBean and every list starts empty, so readers get empty lists, not
 * null, unless a setter is given null.
 */
package com.pelvenix.operation.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Month or quarter comparison of several years: one series of yAxis per entry of compareYears.
 */
public class ChartMutilCompartBean {
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> xAxis = new ArrayList<>();
        /**
         * The outer list pairs by index with compareYears, and each inner list is one year's
         * series.
         */
        private List<List<Float>> yAxis = new ArrayList<>();
        private List<String> compareYears = new ArrayList<>();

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

        public List<String> getCompareYears() {
            return compareYears;
        }

        public void setCompareYears(List<String> compareYears) {
            this.compareYears = compareYears;
        }
    }
}
