/*
 * Asks the server to link one inverter to the cloud and tells the view how it went. showGetStarted
 * runs before the request and showGetFinish after it ends either way; in between, the view gets
 * the linked-device answer or a failure, all on the main thread.
 */
package com.pelvenix.operation.api.imp;

import android.content.Context;

import com.pelvenix.operation.api.EditInverterPresenter;
import com.pelvenix.operation.api.Impview.ImpInverterEdit;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Links an inverter to the cloud before its remote setting page opens.
 */
public class EditInveterPresenterImp extends BasePresenterImpl implements EditInverterPresenter {

    private final ImpInverterEdit impInverterEdit;

    public EditInveterPresenterImp(Context context, ImpInverterEdit impInverterEdit) {
        this.impInverterEdit = impInverterEdit;
    }

    @Override
    public void getCloudLinkDevice(String passKey, String token, String deviceSN) {
        impInverterEdit.showGetStarted();
        // The fourth argument is the fixed string "1" on every call.
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getCloudLinkDevice(passKey, token, deviceSN, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloudLinkDeviceResponse>() {
                    @Override
                    public void onCompleted() {
                        // A refused answer reaches getCloudLinkDeviceField in onNext before this
                        // runs, so the view sees the failure first and the finish after.
                        impInverterEdit.showGetFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the order flips: finish first, then the
                        // failure, and onCompleted does not follow.
                        impInverterEdit.showGetFinish();
                        impInverterEdit.getCloudLinkDeviceField(e);
                    }

                    @Override
                    public void onNext(CloudLinkDeviceResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            impInverterEdit.getCloudLinkDevice(response);
                        } else {
                            if (response != null && response.getError_msg() != null) {
                                Utils.toast(response.getError_msg());
                            }
                            impInverterEdit.getCloudLinkDeviceField(new IllegalStateException("getCloudLinkDevice"));
                        }
                    }
                });
        addSubscription(subscription);
    }
}
