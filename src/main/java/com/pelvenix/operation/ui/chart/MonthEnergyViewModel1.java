package com.pelvenix.operation.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Energy of each day of a month: one value of yValueArray per label of xTextArray.
 */
public class MonthEnergyViewModel1 {
    private List<String> xTextArray = new ArrayList<>();
    private List<Float> yValueArray = new ArrayList<>();
    private List<Integer> colorArray = new ArrayList<>();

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
}
