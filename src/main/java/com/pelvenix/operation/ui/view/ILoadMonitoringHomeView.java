/*
 * Callbacks of fetching the energy preview; failure gets a message and success gets the response's
 * data bean.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetEnergyPreviewInfoResponse;

public interface ILoadMonitoringHomeView extends IView {
    void getEnergyPreviewInfoStarted();
    void getEnergyPreviewInfoFailed(String msg);
    void getEnergyPreviewInfoSuccess(GetEnergyPreviewInfoResponse.DataBean dataBean);


}
