/*
 * Holds two lists, axis labels and float values; nothing here checks that they have the same
 * length.
 */
package com.pelvenix.operation.model;

import java.util.List;

/**
 * Energy of each year.
 */
public class TotalEnergy {
    private List<String> xAxis;
    private List<Float> yAxis;

    public List<String> getXAxis() {
        return xAxis;
    }

    public List<Float> getYAxis() {
        return yAxis;
    }
}
