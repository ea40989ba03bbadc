/*
 * Copies an x label list and a y value list for a single-series chart and sums the values into a
 * rounded text total. Nothing is filled unless both lists are non-null. Otherwise the lists stay
 * empty and sum stays "0".
 */
package com.norverio.air.ui.viewmodel;

import android.graphics.Color;

import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chart data of one energy series: labels, values, the series colour and the total.
 */
public abstract class EnergyViewModel {

    private final List<String> xTextArray = new ArrayList<>();
    private final List<Float> yValueArray = new ArrayList<>();
    /**
     * An immutable singleton list, so the series always has exactly this one colour.
     */
    private final List<Integer> colorArray = Collections.singletonList(Color.parseColor("#639BED"));
    private String sum = "0";

    protected EnergyViewModel(List<String> xAxis, List<Float> yAxis) {
        if (xAxis != null && yAxis != null) {
            xTextArray.addAll(xAxis);
            double total = 0;
            for (Float value : yAxis) {
                // Null values are charted and summed as 0. For example, [1.5, null, 2.25] gives
                // [1.5, 0, 2.25] and a total of 3.75.
                float v = value == null ? 0f : value;
                yValueArray.add(v);
                total += v;
            }
            sum = Utils.setRounded(total);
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

    /**
     * The sum of the values, with two decimals.
     */
    public String getSum() {
        return sum;
    }
}
