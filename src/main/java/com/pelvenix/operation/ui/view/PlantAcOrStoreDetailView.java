package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.pelvenix.operation.api.response.GetStorePlantEnergyDetailResponse;

/**
 * Callbacks of the storage or coupling plant page: the plant's figures, the power flow of a
 * device, and the energy figures of the chosen period.
 */
public interface PlantAcOrStoreDetailView extends IView {

    void getDeviceEnergyViewInfoStart();

    void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean data);

    void getDeviceEnergyViewInfoFailed(String message);

    void getPlantHomeDetailStart();

    void getPlantHomeDetailSuccess(GetPlantHomeDetailResponse.DataBean dataBean);

    void getPlantHomeDetailFailed(String message);

    void getStorePlantEnergyDetailStart();
    void getStorePlantEnergyDetailSuccess(GetStorePlantEnergyDetailResponse.DataBean data);
    void getStorePlantEnergyDetailFailed(String message);
}
