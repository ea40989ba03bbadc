package com.pelvenix.operation.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data of several devices: the axes in data, one series colour each and the devices'
 * serial numbers for the legend.
 */
public class ChartMutilDataBean {
    private DataBean data = new DataBean();
    private List<Integer> colorArray = new ArrayList<>();
    private List<String> snlist = new ArrayList<>();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public void setColorArray(List<Integer> colorArray) {
        this.colorArray = colorArray;
    }

    public List<String> getSnlist() {
        return snlist;
    }

    public void setSnlist(List<String> snlist) {
        this.snlist = snlist;
    }

    public static class DataBean {
        private List<String> xAxis = new ArrayList<>();
        /** One series per device, each with one value per x label. */
        private List<List<Float>> yAxis = new ArrayList<>();
        private List<String> overview = new ArrayList<>();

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

        public void setOverview(List<String> overview) {
            this.overview = overview;
        }
    }
}
