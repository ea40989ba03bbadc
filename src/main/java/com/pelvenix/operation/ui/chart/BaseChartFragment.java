package com.pelvenix.operation.ui.chart;

import com.pelvenix.operation.base.BaseFragment;

/**
 * A chart page of a plant's chart screen. The host hands it its data with setData and extra
 * display info with setTag, before or after the view is built.
 */
public abstract class BaseChartFragment<T> extends BaseFragment {

    public T chartData;

    /**
     * The method's own T shadows the class's T, so any type is accepted.
     */
    abstract <T> void setTag(T tag);

    /** The multi-device pages return their data; the others have none to give. */
    public ChartMutilDataBean getChartData() {
        return null;
    }

    void setData(T data) {
        this.chartData = data;
    }
}
