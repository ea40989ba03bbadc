/*
 * Fetches one device's running information for cloud control and reports it to the view. The view
 * is told of the start, then gets either the data or a failure on the main thread; the
 * subscription joins the set BasePresenterImpl keeps, which unsubcrible releases.
 */
package com.pelvenix.operation.api.imp;

import com.pelvenix.operation.api.Impview.ImpCloudControl;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.DeviceRunInfoResponse;
import com.pelvenix.operation.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cloud control requests of one device. A refusal shows the server's message and reaches the view
 * as a failure.
 */
public class CloudControlImp extends BasePresenterImpl {

    private final ImpCloudControl impCloudControl;

    public CloudControlImp(ImpCloudControl impCloudControl) {
        this.impCloudControl = impCloudControl;
    }

    public void getDeviceRunInfo(String passKey, String token, String deviceSn) {
        impCloudControl.cloudControlInfoStart();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getDeviceRunInfo(passKey, token, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceRunInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impCloudControl.getDeviceRunInfoField(e);
                    }

                    @Override
                    public void onNext(DeviceRunInfoResponse response) {
                        // Only an error code of exactly "0" counts as success; "1", a missing code
                        // or a null answer all take the failure branch.
                        if (response != null && "0".equals(response.getError_code())) {
                            impCloudControl.getDeviceRunInfo(response.getData());
                        } else {
                            // The server's message shows only as a toast; the failure passed to
                            // the view carries a fixed text, not that message.
                            if (response != null && response.getError_msg() != null) {
                                Utils.toast(response.getError_msg());
                            }
                            impCloudControl.getDeviceRunInfoField(new IllegalStateException("getDeviceRunInfo"));
                        }
                    }
                });
        // addSubscription ignores null and starts a new set if an earlier unsubcrible emptied it,
        // so this presenter can still send requests after being released.
        addSubscription(subscription);
    }
}
