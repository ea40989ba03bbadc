/*
 * Abstract base for chart fragments holding one typed chartData value; setData stores it, and
 * getChartData returns null here.
 */
package com.norverio.air.ui.fragment;

import com.norverio.air.api.bean.ChartMutilDataBean;

public abstract class BaseChartFragment<T> extends BaseFragment {

    public T chartData;

    abstract <T> void setTag(T tag);

    public ChartMutilDataBean getChartData() {
        return null;
    }

    void setData(T data) {
        this.chartData = data;
    }

}
