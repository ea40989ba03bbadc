/*
 * Sends three calls through ModuleRequests.send, each with an Answer whose onNext checks for
 * error_code "0" and whose failed method sets what a refusal does. Each subscription is kept for
 * onDestroy, and none of the calls guards against overlap. The base-info call drives a loading
 * indicator through showGetStarted and showGetFinish. The run-info call has its own start, success
 * and failure callbacks, while the data-tab call reports only success.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.ui.view.IInverterGridDetailView;
import com.pelvenix.operation.utils.ToastUtils;

/**
 * An inverter's detail page: its base information and its latest run figures.
 */
public class InverterGridDetailPresenter extends IPresenter<IInverterGridDetailView> {

    public InverterGridDetailPresenter(IInverterGridDetailView view) {
        super(view);
    }

    /**
     * showGetFinish is called before either the reply or the error is handled, so the indicator
     * closes in both cases. A null reply closes it and does nothing else, and a refusal shows
     * error_msg as a toast.
     */
    public void getInverterBaseInfo(String deviceSn) {
        iView.showGetStarted();
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiCloudControlService()
                        .getInverterBaseInfo(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn),
                new ModuleRequests.Answer<InverterBaseInfoResponse>() {
                    @Override
                    public void onNext(InverterBaseInfoResponse response) {
                        iView.showGetFinish();
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getDeviceBaseInfo(response.getData());
                        } else if (response != null) {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.showGetFinish();
                        iView.showGetError(e);
                    }

                    @Override
                    void failed(String msg) {
                    }
                }));
    }

    /**
     * The run figures (power, energy, PV strings, grid) of the inverter.
     */
    public void getDeviceRunInfoV2Store(String deviceSn) {
        iView.getDeviceRunInfoV2StoreStart();
        // Calls the grid run-info endpoint of the JSON API service, and its reply goes to the
        // store-named view callbacks.
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiService()
                        .getDeviceRunInfoV2Grid(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn),
                new ModuleRequests.Answer<DeviceRunInfoV2GridResponse>() {
                    @Override
                    public void onNext(DeviceRunInfoV2GridResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getDeviceRunInfoV2StoreSuccess(response.getData());
                        } else {
                            // A refusal or a null reply goes through failed, so the view gets
                            // error_msg or, for null, an empty string.
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getDeviceRunInfoV2StoreFailed(msg);
                    }
                }));
    }

    /**
     * The storage figures (the two differences, sold and fed-in energy) of the device-data tab.
     */
    public void getDeviceRunInfoV2StoreData(String deviceSn) {
        // No start callback is sent, and only a success with non-null data reaches the view;
        // refusals and empty data produce no view callback.
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiService()
                        .getDeviceRunInfoV2Store(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn),
                new ModuleRequests.Answer<DeviceRunInfoV2StoreResponse>() {
                    @Override
                    public void onNext(DeviceRunInfoV2StoreResponse response) {
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getDeviceRunInfoV2StoreDataSuccess(response.getData());
                        }
                    }

                    @Override
                    void failed(String msg) {
                    }
                }));
    }
}
