/*
 * Declares module chart-data callbacks: the failure hook receives a message string, and the
 * success hook receives the response's DataBean.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetModuleChartDataResponse;

public interface IModuleChartDataView extends IView {
    void getModuleChartDataStart();
    void getModuleChartDataFailed(String msg);
    void getModuleChartDataSuccess(GetModuleChartDataResponse.DataBean dataBean);
}
