/*
 * Daily energy of one month as xAxis labels and yAxis Float values; the setters store the given
 * lists without copying them.
 */
package com.norverio.air.model;

import java.util.List;

/**
 * Energy of each day of a month.
 */
public class MonthEnergy {

    private List<String> xAxis;
    private List<Float> yAxis;

    public List<String> getXAxis() {
        return xAxis;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public List<Float> getYAxis() {
        return yAxis;
    }

    public void setYAxis(List<Float> yAxis) {
        this.yAxis = yAxis;
    }
}
