package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class TotalEnergyViewModel {
    private List<String> xTextArray;
    private List<Float> yValueArray;
    private List<Integer> colorArray;

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public List<Float> getyValueArray() {
        return yValueArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }
    public TotalEnergyViewModel(List<String> xTextArray, List<Float> yValueArray, List<Integer> colorArray) {
        this.xTextArray = xTextArray;
        this.yValueArray = yValueArray;
        this.colorArray = colorArray;
    }
}
