package com.pelvenix.operation.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Energy of each month of a year: one value of yValueArray per label of xTextArray.
 */
public class YearEnergyViewModel1 {
    private List<String> xTextArray = new ArrayList<>();
    private List<Float> yValueArray = new ArrayList<>();
    private List<Integer> colorArray = new ArrayList<>();
    /** The total of the period, as shown under the chart. */
    private String sum = "";

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public void setxTextArray(List<String> xTextArray) {
        this.xTextArray = xTextArray;
    }

    public List<Float> getyValueArray() {
        return yValueArray;
    }

    public void setyValueArray(List<Float> yValueArray) {
        this.yValueArray = yValueArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public void setColorArray(List<Integer> colorArray) {
        this.colorArray = colorArray;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
