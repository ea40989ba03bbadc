/*
 * Turns Java lists of numbers into hellocharts column chart data and pushes it onto a
 * ColumnChartView. Each generate method calls initChart first. It then builds one Column per x
 * position from SubcolumnValue entries, colouring them by cycling through the caller's colour
 * list, and tracks the largest value. It adds a labelled bottom X axis, a left Y axis and
 * unlabelled top and right axes, then fixes both the maximum and current viewport from that
 * largest value and invalidates the view. multiDataForStackColumn also parses day strings so that
 * missing positions become zero-height columns, and relies on inputDefaultData to pad after the
 * last entry.
 */
package com.norverio.air.helper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Holds no fields, so every call rebuilds the chart's data, axes and viewport from its arguments
 * alone.
 */
public class ColumnChartHelper {

    /**
     * 初始化图表的交互设置
     *
     * @param chart chart
     */
    public static void initChart(ColumnChartView chart) {
        // Turned off so the viewport that each generate method sets by hand after
        // setColumnChartData is not replaced by one the library computes from the data.
        chart.setViewportCalculationEnabled(false);
        chart.setZoomEnabled(true);//设置是否支持缩放，默认为true
        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);;//设置当拉动ColumnChartView时，将其限制在x轴或y轴。默认情况下无约束。
        chart.setInteractive(true);//设置是否拥有交互功能，默认是true。如果为true，那么touch事件将会被处理。
        chart.setValueSelectionEnabled(true);//设置是否拥有可选择值功能，默认是false。如果设置为true，那么用户可以通过点击ColumnChartView来选择值或者通过点击列来选择整列。
        chart.setMaxZoom(20);//设置最大缩放因子，默认20（例如：20x）。
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);//设置是否可以包含ColumnChartView的垂直或水平滑动，默认是false水平垂直
    }

    /**
     * Returns a fresh five-colour list on each call, so a caller can change it without affecting
     * later calls; with five colours, column index 7 reuses colour 2.
     */
    public static List<Integer> getDefaultMonthChartColorArray(){
        List<Integer> defaultMonthChartColorList = new ArrayList<>();
        defaultMonthChartColorList.add(Color.parseColor("#68C1B6"));
        defaultMonthChartColorList.add(Color.parseColor("#FF7D6D"));
        defaultMonthChartColorList.add(Color.parseColor("#7B95BB"));
        defaultMonthChartColorList.add(Color.parseColor("#9CD855"));
        defaultMonthChartColorList.add(Color.parseColor("#F3BE1B"));
        return defaultMonthChartColorList;
    }

    /**
     * Six-colour palette, built anew per call like the default one.
     */
    public static List<Integer> getComporeMonthChartColorArray(){
        List<Integer> defaultMonthChartColorList = new ArrayList<>();
        defaultMonthChartColorList.add(Color.parseColor("#63B4D5"));
        defaultMonthChartColorList.add(Color.parseColor("#FDD000"));
        defaultMonthChartColorList.add(Color.parseColor("#9CD855"));
        defaultMonthChartColorList.add(Color.parseColor("#FF7D6D"));
        defaultMonthChartColorList.add(Color.parseColor("#639BED"));
        defaultMonthChartColorList.add(Color.parseColor("#D98DEF"));
        return defaultMonthChartColorList;
    }

    /**
     * 设置显示的数据
     *
     * @param chart 图表
     * @param yearList x轴数据
     * @param lunYList y轴数据
     * @param chartColorList 颜色数组
     */
    public static void generateData(ColumnChartView chart, List<String> yearList, List<Float> lunYList, List<Integer> chartColorList) {
        // Interaction settings, including the disabled viewport calculation, must be in place
        // before the data and viewport are set below.
        initChart(chart);
        // One column per value; yearList only supplies labels, so its length does not change how
        // many columns are drawn.
        int numColumns = lunYList.size();//列数量
        // Starts at 0, so negative values never raise the maximum and an all-negative list leaves
        // it at 0.
        float maxYzhou = 0;
        // Each column holds a single subcolumn.
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<>();
            if (lunYList.get(i) > maxYzhou){
                maxYzhou = lunYList.get(i);
            }
            // Colour index wraps with the modulo, e.g. index 6 with five colours picks colour 1;
            // an empty colour list makes the modulo throw ArithmeticException.
            values.add(new SubcolumnValue(lunYList.get(i), chartColorList.get(i % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
            Column column = new Column(values);//创建一个具有指定的列对象值。
            column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
            column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
            columns.add(column);
        }

        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();    //x轴坐标上的值
        for (int i = 0; i < yearList.size(); i++) {
            // The axis value sits at x = i, the same x as the column built from index i, so label
            // i lines up under column i.
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(yearList.get(i));
            axisXValues.add(axisValue);
        }
        axisX.setValues(axisXValues);//x轴坐标上的数据
        // Sizes the X label area as if each label had one character.
        axisX.setMaxLabelChars(1);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);

        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);


        // Width comes from the digits of the integer part of the maximum, e.g. 1234.7 gives "1234"
        // and 4 characters.
        axisY.setMaxLabelChars(String.valueOf((int)maxYzhou).length());//y轴坐标上的值  int同类型自动转换float为获取长度

        data.setAxisXBottom(axisX);//X 轴在底部。
        data.setAxisYLeft(axisY);//Y 轴在左边。
        // The top and right axes carry lines and a separation line but no name, so they frame the
        // plot without labels.
        data.setAxisXTop(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//X 轴在顶部。
        data.setAxisYRight(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//Y 轴在右边。
        chart.setColumnChartData(data);//设置数据
        // Copies the library's maximum viewport only as a starting object; all four bounds are
        // overwritten below.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;//设置最底部的Y坐标值
        // Adds headroom of twice the maximum divided by the column count, e.g. max 60 over 4
        // columns gives 60 + 30 = 90; an empty list divides 0 by 0 in float and yields NaN.
        v.top = maxYzhou+maxYzhou/lunYList.size()*2;//设置最上面的Y坐标值
        // Left of x = 0 and right of the last column index there is empty space, so the first and
        // last columns are not cut at the edges.
        v.left = -1.5f;//设置最左边的X坐标值
        v.right = lunYList.size()+0.5f;//设置最右的X坐标值
        // Both viewports get the same bounds, so the chart opens fully zoomed out at exactly the
        // range computed above.
        chart.setMaximumViewport(v);//设置viewport大小
        chart.setCurrentViewport(v);//当前坐标点的大小设置
        chart.invalidate();//刷新界面
    }

    /**
     * Each outer entry becomes one column and its inner values become side-by-side subcolumns.
     */
    public static void generateMultiData(ColumnChartView chart, List<String> yearList, List<List<Float>> lunYList, List<Integer> chartColorList) {
        initChart(chart);
        int numColumns = lunYList.size();//列数量
        float maxYzhou = 0;
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            List<Float> dataArray = lunYList.get(i);
            values = new ArrayList<>();
            for (int j=0;j<dataArray.size();j++){
                if (dataArray.get(j)>maxYzhou){
                    maxYzhou = dataArray.get(j);
                }

                // Colour follows the subcolumn position j, not the column, so the nth bar of every
                // column gets the same colour.
                values.add(new SubcolumnValue(dataArray.get(j), chartColorList.get(j % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
            }
            Column column = new Column(values);//创建一个具有指定的列对象值。
            column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
            column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
            columns.add(column);
        }

        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();    //x轴坐标上的值
        for (int i = 0; i < yearList.size(); i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(yearList.get(i));
            axisXValues.add(axisValue);
        }
        axisX.setValues(axisXValues);//x轴坐标上的数据
        axisX.setMaxLabelChars(1);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);

        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);


        axisY.setMaxLabelChars(String.valueOf((int)maxYzhou).length());//y轴坐标上的值  int同类型自动转换float为获取长度

        data.setAxisXBottom(axisX);//X 轴在底部。
        data.setAxisYLeft(axisY);//Y 轴在左边。
        data.setAxisXTop(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//X 轴在顶部。
        data.setAxisYRight(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//Y 轴在右边。
        chart.setColumnChartData(data);//设置数据
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;//设置最底部的Y坐标值
        // Headroom divides by the number of columns (outer entries), e.g. max 40 over 2 columns
        // gives 40 + 40 = 80.
        v.top = maxYzhou+maxYzhou/lunYList.size()*2;//设置最上面的Y坐标值
        v.left = -1.5f;//设置最左边的X坐标值
        // The right edge follows the label count, while the column count follows the outer list.
        v.right = yearList.size()+0.5f;//设置最右的X坐标值
        chart.setMaximumViewport(v);//设置viewport大小
        chart.setCurrentViewport(v);//当前坐标点的大小设置
        chart.invalidate();//刷新界面
    }

    /**
     * Reads the input transposed: yearList fixes the columns, and each inner list is one series
     * giving element i to column i.
     */
    public static void generateMultiDataForStore(ColumnChartView chart, List<String> yearList, List<List<Float>> lunYList, List<Integer> chartColorList) {
        initChart(chart);
        int numColumns = yearList.size();//列数量
        float maxYzhou = 0;
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<>();
            // Every inner list must hold at least yearList.size() values, or get(i) throws
            // IndexOutOfBoundsException.
            for (int j=0;j<lunYList.size();j++){
                List<Float> dataArray = lunYList.get(j);
                if (dataArray.get(i)>maxYzhou){
                    maxYzhou = dataArray.get(i);
                }

                // Colour follows the series index j, so one series keeps one colour across all
                // columns.
                values.add(new SubcolumnValue(dataArray.get(i), chartColorList.get(j % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
            }
            Column column = new Column(values);//创建一个具有指定的列对象值。
            column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
            column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
            columns.add(column);
        }

        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();    //x轴坐标上的值
        for (int i = 0; i < yearList.size(); i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(yearList.get(i));
            axisXValues.add(axisValue);
        }
        axisX.setValues(axisXValues);//x轴坐标上的数据
        axisX.setMaxLabelChars(1);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);

        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);


        axisY.setMaxLabelChars(String.valueOf((int)maxYzhou).length());//y轴坐标上的值  int同类型自动转换float为获取长度

        data.setAxisXBottom(axisX);//X 轴在底部。
        data.setAxisYLeft(axisY);//Y 轴在左边。
        data.setAxisXTop(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//X 轴在顶部。
        data.setAxisYRight(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//Y 轴在右边。
        chart.setColumnChartData(data);//设置数据
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;//设置最底部的Y坐标值
        // Headroom divides by the number of series rather than columns, e.g. max 50 with 2 series
        // gives 50 + 50 = 100.
        v.top = maxYzhou+maxYzhou/lunYList.size()*2;//设置最上面的Y坐标值
        v.left = -1.5f;//设置最左边的X坐标值
        v.right = yearList.size()+0.5f;//设置最右的X坐标值
        chart.setMaximumViewport(v);//设置viewport大小
        chart.setCurrentViewport(v);//当前坐标点的大小设置
        chart.invalidate();//刷新界面
    }

    /**
     * Builds one single-bar column per value, like generateData, but the right viewport edge is
     * taken from the label list.
     */
    public static void generateMultiYearDataForStore(ColumnChartView chart, List<String> yearList, List<Float> lunYList, List<Integer> chartColorList) {
        initChart(chart);
        int numColumns = lunYList.size();//列数量
        float maxYzhou = 0;
        // Each column holds a single subcolumn.
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<>();
            if (lunYList.get(i) > maxYzhou){
                maxYzhou = lunYList.get(i);
            }
            // Each column gets the next palette colour in turn, wrapping after the last.
            values.add(new SubcolumnValue(lunYList.get(i), chartColorList.get(i % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
            Column column = new Column(values);//创建一个具有指定的列对象值。
            column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
            column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
            columns.add(column);
        }

        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();    //x轴坐标上的值
        for (int i = 0; i < yearList.size(); i++) {
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(yearList.get(i));
            axisXValues.add(axisValue);
        }
        axisX.setValues(axisXValues);//x轴坐标上的数据
        axisX.setMaxLabelChars(1);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);

        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);


        axisY.setMaxLabelChars(String.valueOf((int)maxYzhou).length());//y轴坐标上的值  int同类型自动转换float为获取长度

        data.setAxisXBottom(axisX);//X 轴在底部。
        data.setAxisYLeft(axisY);//Y 轴在左边。
        data.setAxisXTop(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//X 轴在顶部。
        data.setAxisYRight(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//Y 轴在右边。
        chart.setColumnChartData(data);//设置数据
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;//设置最底部的Y坐标值
        // Headroom is twice the maximum divided by the value count, as in generateData.
        v.top = maxYzhou+maxYzhou/lunYList.size()*2;//设置最上面的Y坐标值
        v.left = -1.5f;//设置最左边的X坐标值
        // Unlike generateData, the right edge follows yearList, so a label list longer than the
        // values leaves empty slots on the right.
        v.right = yearList.size()+0.5f;//设置最右的X坐标值
        chart.setMaximumViewport(v);//设置viewport大小
        chart.setCurrentViewport(v);//当前坐标点的大小设置
        chart.invalidate();//刷新界面
    }

    /**
     * 设置显示的数据
     *
     * @param chart 图表
     * @param xData x轴数据
     * @param chartColorList 颜色数组
     */
    public static void multiDataForStackColumn(ColumnChartView chart, List<String> xData, List<List<String>> yData, List<Integer> chartColorList, int monthOrYearDays, boolean isHasAxesX) {
        // Columns are indexed by 1-based day position, not by xData index, so the number of
        // columns can exceed xData.size().
        initChart(chart);
        int numColumns = xData.size();//列数量
        float maxYzhou = 0;
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        // Next 1-based position still without a column; every position below it already has one,
        // real or zero-filled.
        int num = 1;
        for (int i = 0; i < numColumns; ++i) {
            String day = xData.get(i);
            int indexRh = day.indexOf("-");
            int dayIndex;
            // A dash at index 0 does not count, so only text after a later dash is parsed, e.g.
            // "ab-12" gives 12.
            if (indexRh > 0){//如果有"-",去掉"-"以前,提取数字
                dayIndex = Integer.parseInt(xData.get(i).substring(indexRh+1,xData.get(i).length()));
            }else {
                // Short strings are parsed whole, e.g. "9" gives 9; longer strings without a dash
                // map to the last position, monthOrYearDays.
                if (xData.get(i).length()<=2){//小于等于2位数的
                    dayIndex = Integer.parseInt(xData.get(i).substring(0,xData.get(i).length()));
                }else{
                    dayIndex = monthOrYearDays;//年当月的天数
                }
            }

            // 补齐缺失的日期，填充值为0的列
            int tem = num;
            for (;tem<dayIndex;){
                values = new ArrayList<>();
                // Zero columns keep one subcolumn per series, so they have the same structure and
                // colours as real columns.
                for (int w=0;w<yData.size();w++){
                    float lunYzhou = 0;
                    values.add(new SubcolumnValue(lunYzhou, chartColorList.get(w % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
                }
                Column column = new Column(values);//创建一个具有指定的列对象值。
                column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
                column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
                columns.add(column);
                tem++;
            }

            values = new ArrayList<>();
            float sumYzhou = 0;
            for (int w=0;w<yData.size();w++){
                // When stacked, the column height is the sum of absolute series values, e.g. 3 and
                // -2 give 5, and that sum competes for the Y maximum.
                if (isHasAxesX){//堆叠时累加各子列的绝对值
                    sumYzhou += Math.abs(Float.parseFloat(yData.get(w).get(i)));
                }else{
                    // Not stacked, each single value competes for the maximum on its own; sumYzhou
                    // ends as the last value, which has already been compared.
                    sumYzhou = Float.parseFloat(yData.get(w).get(i));
                    if (sumYzhou > maxYzhou){
                        maxYzhou = sumYzhou;
                    }
                }
                // Values are parsed again from the strings, so a non-numeric entry throws
                // NumberFormatException.
                float lunYzhou = Float.parseFloat(yData.get(w).get(i));
                values.add(new SubcolumnValue(lunYzhou, chartColorList.get(w % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
            }
            if (sumYzhou > maxYzhou){
                maxYzhou = sumYzhou;//Y轴最大值
            }
            // Moves past the real column; if a position repeats or goes backwards, no filler is
            // added and num still rises by one, e.g. num 4 with day 3 leaves num 5.
            tem++;
            num = tem;
            Column column = new Column(values);//创建一个具有指定的列对象值。
            column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
            column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
            columns.add(column);


            // Does nothing except on the last xData index, where it pads the remaining positions
            // with empty columns.
            inputDefaultData(xData,yData,chartColorList,monthOrYearDays,columns,i);

        }

        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(true).setName(" ");
        List<AxisValue> axisXValues = new ArrayList<>();    //x轴坐标上的值
        // A negative monthOrYearDays selects one label per xData entry; otherwise labels 1 to
        // monthOrYearDays sit at x 0 to monthOrYearDays - 1, matching the padded column positions.
        if (monthOrYearDays<0){//月
            for (int i = 0; i < xData.size(); i++) {
                AxisValue axisValue = new AxisValue(i);
                axisValue.setLabel(""+xData.get(i));
                axisXValues.add(axisValue);
            }
        }else{//年当月天数
            for (int d=0;d<monthOrYearDays;d++){
                AxisValue axisValue = new AxisValue(d);
                axisValue.setLabel(""+(d+1));
                axisXValues.add(axisValue);
            }
        }

        axisX.setValues(axisXValues);//x轴坐标上的数据
        axisX.setMaxLabelChars(1);
        axisX.setTextSize(8);
        axisX.setTextColor(Color.BLACK);

        Axis axisY = new Axis().setHasLines(true).setName(" ");
        axisY.setTextSize(8);
        axisY.setTextColor(Color.BLACK);

        // Label width uses the integer digits of the tracked maximum, which is the stacked sum
        // when stacking.
        axisY.setMaxLabelChars(String.valueOf((int)maxYzhou).length());//y轴坐标上的值  int同类型自动转换float为获取长度

        data.setAxisXBottom(axisX);//X 轴在底部。
        data.setAxisYLeft(axisY);//Y 轴在左边。
        data.setAxisXTop(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//X 轴在顶部。
        data.setAxisYRight(new Axis().setHasSeparationLine(true).setHasLines(true).setValues(null).setName(""));//Y 轴在右边。
        // The stacking flag is the same one that chose summing above, so the Y range matches how
        // the bars are drawn.
        data.setStacked(isHasAxesX);
        chart.setColumnChartData(data);//设置数据
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;//设置最底部的Y坐标值
        // Headroom here is the maximum divided by the number of series, e.g. 100 with 4 series
        // gives a top of 125.
        v.top = maxYzhou+maxYzhou/yData.size();//设置最上面的Y坐标值
        v.left = -1.5f;//设置最左边的X坐标值
        // The right edge follows whichever set of labels was built above, leaving half a unit
        // after the last one.
        if (monthOrYearDays<0){//月
            v.right = xData.size()+0.5f;//设置最右的X坐标值
        }else{
            v.right = monthOrYearDays+0.5f;//设置最右的X坐标值
        }

        chart.setMaximumViewport(v);//设置viewport大小
        chart.setCurrentViewport(v);//当前坐标点的大小设置
        chart.invalidate();//刷新界面
    }

    /**
     * Appends trailing zero columns after the last real entry, so the chart reaches
     * monthOrYearDays positions.
     */
    private static void inputDefaultData(List<String> xData, List<List<String>> yData, List<Integer> chartColorList, int monthOrYearDays, List<Column> columns, int i) {
        // Runs only for the final index, so padding happens once, after all real and gap columns
        // exist.
        if (i == xData.size()-1){//默认当月天数或12个月
            int indexRh = xData.get(xData.size()-1).indexOf("-");
            int dayIndexDefault;
            // Parses the last entry with the same rules as the main loop; when it has more than
            // two characters and no dash, the value is monthOrYearDays and nothing is added.
            if (indexRh > 0){
                dayIndexDefault = Integer.parseInt(xData.get(xData.size()-1).substring(indexRh+1,xData.get(xData.size()-1).length()));
            }else {
                if (xData.get(i).length()<=2){//小于等于2位数的
                    dayIndexDefault = Integer.parseInt(xData.get(xData.size()-1).substring(0,xData.get(xData.size()-1).length()));
                }else{
                    dayIndexDefault = monthOrYearDays;
                }
            }
            // Adds monthOrYearDays - dayIndexDefault columns, e.g. last day 28 with 31 days adds
            // 3; a negative monthOrYearDays adds none.
            for (int j=dayIndexDefault;j<monthOrYearDays;j++){
                List<SubcolumnValue> values = new ArrayList<>();
                // Each padding column repeats the per-series colour order of the real columns,
                // with all values at zero.
                for (int w=0;w<yData.size();w++){
                    float lunYzhou = 0;
                    values.add(new SubcolumnValue(lunYzhou, chartColorList.get(w % chartColorList.size())));//（float value, @ColorInt int color）将指定数据和颜色应用于ColumnValue。
                }
                Column column = new Column(values);//创建一个具有指定的列对象值。
                column.setHasLabelsOnlyForSelected(true);//如果为true，在柱状上只显示点击选中样式的，其他不显示。如果为false，默认情况下，label绘制在所有列上（如果有的话）。
                column.setFormatter(new SimpleColumnChartValueFormatter(2));//设置label值的格式。查看详情，SimpleColumnChartValueFormatter
                columns.add(column);
            }
        }
    }

}
