package com.norverio.air.helper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Fills hellocharts line charts: one series, or several series with their own colours. Point i
 * of a series sits at x = i and takes label i of the x list.
 */
public class LineChartHelper {

    /**
     * Colour of the battery SOC line, drawn apart from the power lines.
     */
    private static final int SOC_COLOR = Color.parseColor("#9E9E9E");

    public static void generateData(LineChartView chart, List<String> xList, List<Float> yList, int color) {
        List<List<Float>> lines = new ArrayList<>();
        lines.add(yList);
        List<Integer> colors = new ArrayList<>();
        colors.add(color);
        draw(chart, xList, lines, colors, null);
    }

    public static void generateMultiDataForStore(LineChartView chart, List<String> xList, List<List<Float>> yLists, List<Integer> colors) {
        draw(chart, xList, yLists, colors, null);
    }

    /**
     * socList is an extra line (the battery state of charge) in a colour of its own.
     */
    public static void generateMultiDataForStore(LineChartView chart, List<String> xList, List<List<Float>> yLists, List<Float> socList, List<Integer> colors) {
        draw(chart, xList, yLists, colors, socList);
    }

    private static Line makeLine(List<Float> values, int color) {
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            Float v = values.get(i);
            points.add(new PointValue(i, v == null ? 0f : v));
        }
        Line line = new Line(points);
        line.setColor(color);
        // hellocharts selects only points that are drawn, so each point is drawn small to answer a touch
        line.setHasPoints(true);
        line.setPointRadius(2);
        line.setStrokeWidth(1);
        line.setCubic(false);
        return line;
    }

    private static void draw(LineChartView chart, List<String> xList, List<List<Float>> yLists, List<Integer> colors, List<Float> socList) {
        List<Line> lines = new ArrayList<>();
        float max = 0;
        float min = 0;
        int count = 0;
        for (int i = 0; yLists != null && i < yLists.size(); i++) {
            List<Float> values = yLists.get(i);
            int color = colors == null || colors.isEmpty() ? Color.BLUE : colors.get(i % colors.size());
            lines.add(makeLine(values, color));
            for (int j = 0; values != null && j < values.size(); j++) {
                float v = values.get(j) == null ? 0f : values.get(j);
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
            count = Math.max(count, values == null ? 0 : values.size());
        }
        if (socList != null) {
            lines.add(makeLine(socList, SOC_COLOR));
            for (Float v : socList) {
                max = Math.max(max, v == null ? 0f : v);
            }
            count = Math.max(count, socList.size());
        }

        LineChartData data = new LineChartData(lines);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();
        for (int i = 0; xList != null && i < xList.size(); i++) {
            axisXValues.add(new AxisValue(i).setLabel(xList.get(i)));
        }
        axisX.setValues(axisXValues);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);
        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);
        axisY.setMaxLabelChars(String.valueOf((int) max).length() + 1);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        chart.setLineChartData(data);

        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = min;
        v.top = max == min ? min + 1 : max + (max - min) / 10;
        v.left = 0;
        v.right = Math.max(count - 1, xList == null ? 0 : xList.size() - 1);
        if (v.right <= 0) {
            v.right = 1;
        }
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
        chart.invalidate();
    }
}
