/*
 * Sends three device requests and routes the answers to one of two views: a device-or-plant lookup
 * for ImpGetDeviceInfo, and device information plus a power and location edit for ImpInverterInfo.
 * Each constructor sets only its own view and leaves the other null, so a presenter serves only
 * the methods of the view it was built with. Every answer arrives on the main thread, and error
 * codes in raw JSON bodies are read through the text helper.
 */
package com.pelvenix.operation.api.imp;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.api.Impview.ImpGetDeviceInfo;
import com.pelvenix.operation.api.Impview.ImpInverterInfo;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetInvInfoResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Device information requests: what a scanned key names (alarm detail screen), and an inverter's
 * information and power edit (inverter list).
 */
public class DeviceInfoPresentImp extends BasePresenterImpl {

    private ImpGetDeviceInfo impGetDeviceInfo;
    private ImpInverterInfo impInverterInfo;

    public DeviceInfoPresentImp(ImpGetDeviceInfo impGetDeviceInfo) {
        this.impGetDeviceInfo = impGetDeviceInfo;
    }

    public DeviceInfoPresentImp(Context context, ImpInverterInfo impInverterInfo) {
        this.impInverterInfo = impInverterInfo;
    }

    /**
     * Returns a member of body as a string, or null when body is null, the member is absent or it
     * is JSON null. A numeric 0 reads back as "0", so comparing with "0" works for number and
     * string codes alike.
     */
    private static String text(JsonObject body, String name) {
        JsonElement e = body == null ? null : body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Asks whether key is a device or a plant; type says what kind of key it is.
     */
    public void getDeviceOrPlantTypeInfo(String key, String type) {
        // Needs the ImpGetDeviceInfo constructor; the view hears of the start before the request
        // is built.
        impGetDeviceInfo.getDeviceStart();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getDeviceOrPlantTypeInfo(key, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impGetDeviceInfo.getDeviceOrPlantTypeInfoField(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // A refusal goes to error(), which gets no cause, while network and
                        // parsing failures go to getDeviceOrPlantTypeInfoField, so the view tells
                        // the two apart by callback. On success the whole body is passed on, not a
                        // decoded part.
                        if ("0".equals(text(body, "error_code"))) {
                            impGetDeviceInfo.getDeviceOrPlantTypeInfo(body);
                        } else {
                            String msg = text(body, "error_msg");
                            if (msg != null) {
                                Utils.toast(msg);
                            }
                            impGetDeviceInfo.error();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void getDeviceInfo(String passKey, String plantUid, String deviceSn) {
        // Needs the ImpInverterInfo constructor.
        impInverterInfo.getDeviceInfoStart();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiService()
                .getDeviceInfo(passKey, plantUid, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetInvInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impInverterInfo.getDeviceInfoFailed(e);
                    }

                    @Override
                    public void onNext(GetInvInfoResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            impInverterInfo.getDeviceInfoSucess(response.getData());
                        } else {
                            // No toast here: the failure carries the server's error_msg, which may
                            // be null, or the text getDeviceInfo when the answer itself is null.
                            impInverterInfo.getDeviceInfoFailed(new IllegalStateException(
                                    response == null ? "getDeviceInfo" : response.getError_msg()));
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Saves an inverter's power and address; the result reaches the inverter list.
     */
    public void editPower(String plantId, String deviceSn, String power, String address, String street,
                          String latitude, String longitude) {
        // Uses the signed-in user's uid and token instead of caller-given keys; getUser's result
        // is used without a null check, so a user must be signed in. Unlike the other two
        // requests, no start callback runs first.
        User user = AuthManager.getInstance().getUser();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiService()
                .editDevicePower(user.getUserUid(), user.getToken(), plantId, deviceSn, power, address, street,
                        latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impInverterInfo.EditPowerFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Success is reported as the constant true; on refusal the exception's
                        // message is the server's error_msg, or null if the body lacked it.
                        if ("0".equals(text(body, "error_code"))) {
                            impInverterInfo.getEditPowerSucess(true);
                        } else {
                            impInverterInfo.EditPowerFailed(new IllegalStateException(text(body, "error_msg")));
                        }
                    }
                });
        addSubscription(subscription);
    }
}
