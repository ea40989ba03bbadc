/*
 * Fetches chart data for one module of a plant from the storage API and passes it to the view.
 * Each call replaces the previous request held in chartSubscription and signals the start. Success
 * is reported only for error code "0" with data. onDestroy hands the last request to unSubscribe.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetModuleChartDataResponse;
import com.pelvenix.operation.ui.view.IModuleChartDataView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the chart of a load-monitoring module; dateType "1" to "4" picks day, month, year or
 * total, and the matching date value is used.
 */
public class ModuleChartPresenter extends IPresenter<IModuleChartDataView> {

    /**
     * Holds only the latest chart request; null before the first call.
     */
    private Subscription chartSubscription;

    public ModuleChartPresenter(IModuleChartDataView view) {
        super(view);
    }

    public void getModuleChartData(String plantUid, String moduleSn, String dateType, String day, String month, String year) {
        // A newer request replaces the one still running, so the chart shows the last choice.
        unSubscribe(chartSubscription);
        iView.getModuleChartDataStart();
        chartSubscription = JsonHttpClient.getInstence().getJsonStorageApiService()
                .getModuleChartData(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn, dateType, day, month, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetModuleChartDataResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message reaches the view as the text "null".
                        iView.getModuleChartDataFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetModuleChartDataResponse response) {
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getModuleChartDataSuccess(response.getData());
                        } else {
                            // A refusal or missing data passes the server message to the failed
                            // callback, or "" when there is no response.
                            iView.getModuleChartDataFailed(response == null ? "" : response.getError_msg());
                        }
                    }
                });
        addSubscription(chartSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(chartSubscription);
    }
}
