/*
 * Each operation calls the JSON API service with passKey and token from ModuleRequests and handles
 * the reply on the main thread. Listing and SN checking are guarded by their own subscription
 * fields, so a repeat call while one is running is ignored; reading bound SNs, adding and deleting
 * are not guarded. deleteInverter removes from the plant uid remembered by getInverterList, so a
 * list must be requested before a delete. Refusals are shown as toasts and, for add and delete,
 * also passed to the view as IllegalStateException.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.ui.view.IInverterListView;
import com.pelvenix.operation.ui.viewmodel.InverterViewModel;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The inverters of one plant: the list page by page, the SNs already bound, checking a new SN,
 * adding it and deleting one.
 */
public class InverterListPresenter extends IPresenter<IInverterListView> {

    /**
     * Non-null and not unsubscribed while its request runs; RxJava unsubscribes it after the reply
     * and completion, or an error, which reopens the guard.
     */
    private Subscription checkDeviceSnSubscription;
    private Subscription inverterListSubscription;
    /**
     * The plant whose list was asked for last; deleteInverter removes from that plant.
     */
    private String plantUid;

    public InverterListPresenter(IInverterListView view) {
        super(view);
    }

    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * Builds the exception message for add and delete: the server's message, or "request refused"
     * when that message is empty, so the view's exception does not carry an empty text.
     */
    private static String failure(JsonObject body) {
        String msg = ModuleRequests.message(body);
        return msg.isEmpty() ? "request refused" : msg;
    }

    public void getInverterList(int pageNo, String plantUid) {
        // Returns before plantUid is stored, so a call dropped by this guard does not change the
        // plant that later deletes use: asking for plant B while plant A's list is loading keeps
        // A.
        if (inverterListSubscription != null && !inverterListSubscription.isUnsubscribed()) {
            return;
        }
        this.plantUid = plantUid;
        iView.getInvertersStarted();
        inverterListSubscription = api().getInverterList(ModuleRequests.passKey(), ModuleRequests.token(), plantUid,
                String.valueOf(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<InverterViewModel>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getInvertersFailed(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<InverterViewModel>> response) {
                        // Here error_code is numeric, unlike the string "0" checks of the other
                        // presenters; a success with null data becomes an empty list, so the view
                        // never gets null.
                        if (response != null && response.getError_code() == 0) {
                            iView.getInvertersSuccess(response.getData() == null
                                    ? new ArrayList<InverterViewModel>() : response.getData());
                        } else {
                            String msg = response == null ? null : response.getError_msg();
                            // A null reply gives an IllegalStateException with a null message.
                            iView.getInvertersFailed(new IllegalStateException(msg));
                        }
                    }
                });
        addSubscription(inverterListSubscription);
    }

    /**
     * The SNs already bound to the plant, so that adding one of them again can be confirmed.
     */
    public void getPlantDeviceSns(String plantUid) {
        // This request is not tracked by a field, so overlapping calls each deliver a reply.
        addSubscription(api().getPlantDeviceSns(ModuleRequests.passKey(), ModuleRequests.token(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<String>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.showGetError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response != null && response.getError_code() == 0) {
                            // The view gets its own copy of the list, or an empty list when data
                            // is null; a refusal is only toasted, and a null reply produces no
                            // callback.
                            iView.getPlantDeviceSnSuccess(response.getData() == null
                                    ? new ArrayList<String>() : new ArrayList<String>(response.getData()));
                        } else if (response != null) {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }
                }));
    }

    public void checkDeviceSn(String deviceSn) {
        if (checkDeviceSnSubscription != null && !checkDeviceSnSubscription.isUnsubscribed()) {
            return;
        }
        // showGetStarted opens the shared loading indicator; showGetFinish closes it before either
        // outcome is handled.
        iView.showGetStarted();
        checkDeviceSnSubscription = api().checkDeviceSn(ModuleRequests.token(), ModuleRequests.passKey(), deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CheckInverterDeviceSnBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.showGetFinish();
                        iView.showGetError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckInverterDeviceSnBean> response) {
                        iView.showGetFinish();
                        // Only a success that carries data reaches the view; a "0" reply without
                        // data closes the indicator and does nothing more.
                        if (response != null && response.getError_code() == 0 && response.getData() != null) {
                            iView.getDeviceOrPlantTypeInfo(response.getData());
                        } else if (response != null) {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }
                });
        addSubscription(checkDeviceSnSubscription);
    }

    /**
     * Sends the new inverter's details for plantUid, which the caller gives rather than the stored
     * field; there is no overlap guard, so a second tap sends a second request.
     */
    public void addInverterToPlant(String deviceSn, String plantUid, String power, String name, String address,
                                   String province, String longitude, String latitude) {
        iView.addInverterStarted();
        addSubscription(api().addInverterToPlant(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn, plantUid,
                power, name, address, province, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.addInverterFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.addInverterSuccess();
                        } else {
                            // The toast shows the server's message as given, possibly empty, while
                            // the exception uses failure's fallback.
                            ToastUtils.showShort(ModuleRequests.message(body));
                            iView.addInverterFailed(new IllegalStateException(failure(body)));
                        }
                    }
                }));
    }

    /**
     * Uses the plantUid stored by the last getInverterList call; the row's model is kept final so
     * the success callback can hand the same object back to the view.
     */
    public void deleteInverter(final InverterViewModel inverterViewModel) {
        iView.deleteInverterStarted();
        addSubscription(api().deleteInverter(ModuleRequests.passKey(), ModuleRequests.token(), plantUid,
                inverterViewModel.getInverter().getDeviceSN())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.deleteInverterFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.deleteInverterSuccess(inverterViewModel);
                        } else {
                            ToastUtils.showShort(ModuleRequests.message(body));
                            iView.deleteInverterFailed(new IllegalStateException(failure(body)));
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base onDestroy has already released these as part of the composite; unSubscribe
        // skips any that are already released.
        super.onDestroy();
        unSubscribe(checkDeviceSnSubscription);
        unSubscribe(inverterListSubscription);
    }
}
