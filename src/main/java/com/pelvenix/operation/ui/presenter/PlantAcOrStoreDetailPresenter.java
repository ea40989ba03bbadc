/*
 * Loads three kinds of figures from the storage API: a device's energy view, the plant's home
 * detail, and the plant's energy detail for one period. Each public method hands its earlier
 * request to unSubscribe and signals the start. It then passes the new request with a Result to
 * run, which subscribes on the IO scheduler, delivers on the main thread and registers the
 * subscription. Each kind has its own field, so a request of one kind never cancels another, and
 * onDestroy hands all three to unSubscribe.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonApiChartService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.pelvenix.operation.api.response.GetStorePlantEnergyDetailResponse;
import com.pelvenix.operation.ui.view.PlantAcOrStoreDetailView;
import com.pelvenix.operation.utils.L;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the figures of a storage or coupling plant and the power flow of one of its devices.
 */
public class PlantAcOrStoreDetailPresenter extends IPresenter<PlantAcOrStoreDetailView> {

    private Subscription energyViewSubscription;
    private Subscription homeDetailSubscription;
    private Subscription energyDetailSubscription;

    public PlantAcOrStoreDetailPresenter(PlantAcOrStoreDetailView view) {
        super(view);
    }

    /**
     * All three requests use the storage service from the shared client.
     */
    private static JsonApiChartService api() {
        return JsonHttpClient.getInstence().getJsonStorageApiService();
    }

    /**
     * Receives the outcome of one request on the main thread. success gets the raw response, which
     * may still be a refusal; failed gets a message.
     */
    private interface Result<T> {
        void success(T response);

        void failed(String message);
    }

    /**
     * Returns the subscription so the caller can keep it in its own field. It is also registered
     * with addSubscription before returning.
     */
    private <T> Subscription run(Observable<T> request, final Result<T> result) {
        Subscription subscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Transport errors are logged and reported as their message, which is the
                        // text "null" when there is none.
                        result.failed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(T response) {
                        result.success(response);
                    }
                });
        addSubscription(subscription);
        return subscription;
    }

    public void getDeviceEnergyViewInfo(String sn) {
        unSubscribe(energyViewSubscription);
        iView.getDeviceEnergyViewInfoStart();
        energyViewSubscription = run(api().getDeviceEnergyViewInfo(ModuleRequests.passKey(), ModuleRequests.token(), sn),
                new Result<GetDeviceEnergyViewInfoResponse>() {
                    @Override
                    public void success(GetDeviceEnergyViewInfoResponse response) {
                        // A refusal is routed through this Result's own failed. The view then gets
                        // a single failure callback whether the request failed in transport or was
                        // refused.
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getDeviceEnergyViewInfoSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    public void failed(String message) {
                        iView.getDeviceEnergyViewInfoFailed(message);
                    }
                });
    }

    public void getPlantHomeDetail(String plantUid) {
        unSubscribe(homeDetailSubscription);
        iView.getPlantHomeDetailStart();
        homeDetailSubscription = run(api().getPlantHomeDetail(ModuleRequests.passKey(), ModuleRequests.token(), plantUid),
                new Result<GetPlantHomeDetailResponse>() {
                    @Override
                    public void success(GetPlantHomeDetailResponse response) {
                        // This response type uses getErrorCode and getErrorMsg instead of the
                        // underscored accessors of the other two, but the rule is the same: code
                        // "0" and non-null data.
                        if (response != null && "0".equals(response.getErrorCode()) && response.getData() != null) {
                            iView.getPlantHomeDetailSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getErrorMsg());
                        }
                    }

                    @Override
                    public void failed(String message) {
                        iView.getPlantHomeDetailFailed(message);
                    }
                });
    }

    /**
     * The plant's energy figures of one period; type is the tab's number (1 day, 2 month, 3 year,
     * 4 total). A new request replaces the one still running.
     */
    public void getStorePlantEnergyDetail(String plantUid, String type) {
        unSubscribe(energyDetailSubscription);
        iView.getStorePlantEnergyDetailStart();
        energyDetailSubscription = run(api().getStorePlantEnergyDetail(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, type),
                new Result<GetStorePlantEnergyDetailResponse>() {
                    @Override
                    public void success(GetStorePlantEnergyDetailResponse response) {
                        // Same check as the device request; the period type is sent exactly as
                        // given.
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getStorePlantEnergyDetailSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    public void failed(String message) {
                        iView.getStorePlantEnergyDetailFailed(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field may still be null here if its request was never made.
        unSubscribe(energyViewSubscription);
        unSubscribe(homeDetailSubscription);
        unSubscribe(energyDetailSubscription);
    }
}
