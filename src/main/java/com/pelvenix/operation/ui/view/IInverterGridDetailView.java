/*
 * Declares the callbacks of an inverter detail screen, added to AbstractView's loading and error
 * ones. The two run-info success callbacks share one Start and one Failed: one takes the grid
 * bean, the other the store bean.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;

/**
 * Callbacks of an inverter's base information and of its run information.
 */
public interface IInverterGridDetailView extends AbstractView {

    void getDeviceBaseInfo(InverterBaseInfoResponse.DataBean baseInfo);

    void getDeviceRunInfoV2StoreStart();

    void getDeviceRunInfoV2StoreSuccess(DeviceRunInfoV2GridResponse.DataBean runInfo);

    void getDeviceRunInfoV2StoreFailed(String errorMsg);

    void getDeviceRunInfoV2StoreDataSuccess(DeviceRunInfoV2StoreResponse.DataBean storeData);
}
