package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetPlantInfoResponse;

/**
 * Plant info callbacks; the failure takes a Throwable, null when the server refused.
 */
public interface IPlantControlView extends IView {
    void getPlantInfoStarted();
    void getPlantInfoSuccess(GetPlantInfoResponse.DataBean data);
    void getPlantInfoFailed(Throwable e);
}
