package com.norverio.air.api.bean;

import com.norverio.air.helper.ColumnChartHelper;

import java.util.List;

/**
 * Several curves of a plant over a day or period: labels, one value list per curve, and the overview figures.
 */
public class ChartMutilDataBean {

    private String error_code;
    private String error_msg;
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

    /**
     * The colours of the curves, one per series in turn (the server sends none).
     */
    public List<Integer> getColorArray() {
        return ColumnChartHelper.getDefaultMonthChartColorArray();
    }

    public static class DataBean {

        private List<String> xAxis;
        private List<List<Float>> yAxis;
        private List<String> overview;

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

        public List<String> getOverview() {
            return overview;
        }

    }
}
