/*
 * Callbacks of fetching a module's chart data; failure gets a message and success gets the data
 * bean.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetModuleChartDataResponse;

public interface IModuleChartDataView extends IView {
    void getModuleChartDataStart();
    void getModuleChartDataFailed(String msg);
    void getModuleChartDataSuccess(GetModuleChartDataResponse.DataBean dataBean);
}
