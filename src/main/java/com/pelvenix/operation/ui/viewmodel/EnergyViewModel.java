package com.pelvenix.operation.ui.viewmodel;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Chart data of one energy series: the labels, the values, the series colour and their sum.
 */
public abstract class EnergyViewModel {
    private final List<String> xTextArray = new ArrayList<>();
    private final List<Float> yValueArray = new ArrayList<>();
    private final List<Integer> colorArray = Collections.singletonList(Color.parseColor("#639BED"));
    private String sum = "0";

    /**
     * A missing value counts as 0. Without labels or values the chart stays empty.
     */
    protected EnergyViewModel(List<String> xAxis, List<Float> yAxis) {
        if (xAxis != null && yAxis != null) {
            xTextArray.addAll(xAxis);
            double total = 0;
            for (Float value : yAxis) {
                float v = value == null ? 0f : value;
                yValueArray.add(v);
                total += v;
            }
            sum = String.format(Locale.ENGLISH, "%.2f", total);
        }
    }

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public List<Float> getyValueArray() {
        return yValueArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public String getSum() {
        return sum;
    }
}
