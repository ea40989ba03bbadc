/*
 * Power curve of one day as xAxis labels and yAxis Float values; the setters keep the caller's
 * list references, so later edits to those lists show through the getters.
 */
package com.norverio.air.model;

import java.util.List;

/**
 * Power curve of one day: times and values.
 */
public class DayEnergy {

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
