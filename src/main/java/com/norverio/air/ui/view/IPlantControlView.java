package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetPlantInfoResponse;

/**
 * Plant info and plant deletion callbacks; both failure paths take a Throwable.
 */
public interface IPlantControlView extends IView {
    void getPlantInfoStarted();
    void getPlantInfoSuccess(GetPlantInfoResponse.DataBean data);
    void getPlantInfoFailed(Throwable e);
    void deletePlantStarted();
    void deletePlantSuccess();
    void deletePlantFailed(Throwable e);
}
