package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class QuarterComparisonViewModel {
    private List<List<Float>> yArray;
    private List<Integer> colorArray;
    private List<String> columnArray;

    public List<List<Float>> getyArray() {
        return yArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public List<String> getColumnArray() {
        return columnArray;
    }
    public QuarterComparisonViewModel(List<List<Float>> yArray, List<Integer> colorArray, List<String> columnArray) {
        this.yArray = yArray;
        this.colorArray = colorArray;
        this.columnArray = columnArray;
    }
}
