package com.pelvenix.operation.model;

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

    public List<Float> getYAxis() {
        return yAxis;
    }
}
