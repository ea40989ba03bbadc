package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class TotalEnergyViewModel {
    private List<String> xTextArray;
    private List<Float> yValueArray;
    private List<Integer> colorArray;
    private String sum;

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
