package com.pelvenix.operation.helper;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Column charts of the operations side: the owners' side ColumnChartHelper, plus the comparison
 * chart whose series may be shorter than the x axis.
 */
public class ColumnChartHelper extends com.norverio.air.helper.ColumnChartHelper {

    /**
     * Like generateMultiDataForStore, but a series with fewer values than x labels (a period not
     * over yet) is drawn with 0 for the missing ones, and a null series as all 0.
     */
    public static void generateMultiDataForStore1(ColumnChartView chart, List<String> xList, List<List<Float>> yLists, List<Integer> chartColorList) {
        List<List<Float>> padded = new ArrayList<>();
        if (yLists != null) {
            for (List<Float> series : yLists) {
                List<Float> values = new ArrayList<>();
                for (int i = 0; i < xList.size(); i++) {
                    Float value = series != null && i < series.size() ? series.get(i) : null;
                    values.add(value == null ? 0f : value);
                }
                padded.add(values);
            }
        }
        generateMultiDataForStore(chart, xList, padded, chartColorList);
    }
}
