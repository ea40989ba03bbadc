/*
 * Mutable holder for one chart legend entry: a tag text, a colour kept as an int and a result
 * text, each with a plain getter and setter that store values without checks.
 */
package com.norverio.air.model;

/**
 * One legend row under a chart: tag, colour and result.
 */
public class ChartInfo {

    private String chartTag;
    /**
     * Plain int with no range check; it reads 0 until setChartColor is called.
     */
    private int chartColor;
    private String chartResult;

    public String getChartTag() {
        return chartTag;
    }

    public void setChartTag(String chartTag) {
        this.chartTag = chartTag;
    }

    public int getChartColor() {
        return chartColor;
    }

    public void setChartColor(int chartColor) {
        this.chartColor = chartColor;
    }

    public String getChartResult() {
        return chartResult;
    }

    public void setChartResult(String chartResult) {
        this.chartResult = chartResult;
    }
}
