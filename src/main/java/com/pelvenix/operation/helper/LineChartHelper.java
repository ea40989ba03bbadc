package com.pelvenix.operation.helper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Line charts of the operations side: the owners' side LineChartHelper, plus the colours of the
 * day energy and efficiency lines.
 */
public class LineChartHelper extends com.norverio.air.helper.LineChartHelper {

    /**
     * One colour per line, cycled by index; each call returns a new list.
     */
    public static List<Integer> getDefaultEnergyDayChartColorArray() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#3FB3F4"));
        colors.add(Color.parseColor("#FF9F40"));
        colors.add(Color.parseColor("#68C1B6"));
        colors.add(Color.parseColor("#FF7D6D"));
        colors.add(Color.parseColor("#9C7BE4"));
        return colors;
    }
}
