package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.pelvenix.operation.api.response.GetStorePlantEnergyDetailResponse;

/**
 * Callbacks of the storage or coupling plant page: the plant's figures, the power flow of a
 * device, and the energy figures of the day, month, year and all years.
 */
public interface PlantAcOrStoreDetailView extends IView {

    void getDeviceEnergyViewInfoStart();

    void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean data);

    void getDeviceEnergyViewInfoFailed(String message);

    void getPlantHomeDetailStart();

    void getPlantHomeDetailSuccess(GetPlantHomeDetailResponse.DataBean dataBean);

    void getPlantHomeDetailFailed(String message);

    void getStorePlantEnergyDetailDayStart();

    void getStorePlantEnergyDetailDaySuccess(GetStorePlantEnergyDetailResponse.DataBean data);

    void getStorePlantEnergyDetailDayFailed(String message);

    void getStorePlantEnergyDetailMonthStart();

    void getStorePlantEnergyDetailMonthSuccess(GetStorePlantEnergyDetailResponse.DataBean data);

    void getStorePlantEnergyDetailMonthFailed(String message);

    void getStorePlantEnergyDetailYearStart();

    void getStorePlantEnergyDetailYearSuccess(GetStorePlantEnergyDetailResponse.DataBean data);

    void getStorePlantEnergyDetailYearFailed(String message);

    void getStorePlantEnergyDetailTotalStart();

    void getStorePlantEnergyDetailTotalSuccess(GetStorePlantEnergyDetailResponse.DataBean data);

    void getStorePlantEnergyDetailTotalFailed(String message);
}
