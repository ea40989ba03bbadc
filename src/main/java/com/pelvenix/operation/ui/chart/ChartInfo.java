package com.pelvenix.operation.ui.chart;

/**
 * One cell of a chart's result grid: a colour swatch, a tag (series or year name) and the result
 * text shown for it.
 */
public class ChartInfo {
    private int chartColor;
    private String chartTag;
    private String chartResult;

    public int getChartColor() {
        return chartColor;
    }

    public void setChartColor(int chartColor) {
        this.chartColor = chartColor;
    }

    public String getChartTag() {
        return chartTag;
    }

    public void setChartTag(String chartTag) {
        this.chartTag = chartTag;
    }

    public String getChartResult() {
        return chartResult;
    }

    public void setChartResult(String chartResult) {
        this.chartResult = chartResult;
    }
}
