package com.pelvenix.operation.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Energy of the chosen years: one value of yValueArray per label of xTextArray, the chosen years
 * and their sum, and every year that can be chosen.
 */
public class YearComparisonViewModel {
    private List<String> xTextArray = new ArrayList<>();
    private List<Float> yValueArray = new ArrayList<>();
    private List<Integer> colorArray = new ArrayList<>();
    private List<String> chooseYearList = new ArrayList<>();
    /** Every year that can be compared. */
    private List<String> allYearList = new ArrayList<>();
    private double sum;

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

    public List<String> getChooseYearList() {
        return chooseYearList;
    }

    public void setChooseYearList(List<String> chooseYearList) {
        this.chooseYearList = chooseYearList;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public List<String> getAllYearList() {
        return allYearList;
    }

    public void setAllYearList(List<String> allYearList) {
        this.allYearList = allYearList;
    }
}
