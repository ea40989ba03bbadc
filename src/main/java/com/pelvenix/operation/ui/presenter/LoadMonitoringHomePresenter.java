/*
 * Fetches one module's energy preview for a plant from the storage API and reports it to the view
 * through started, success and failed callbacks. getEnergyPreviewInfo keeps the running request in
 * previewSubscription. It hands the earlier request to unSubscribe before starting a new one, and
 * registers the new one with addSubscription. onDestroy hands the last request to unSubscribe
 * again.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetEnergyPreviewInfoResponse;
import com.pelvenix.operation.ui.view.ILoadMonitoringHomeView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the power flow of a load-monitoring module.
 */
public class LoadMonitoringHomePresenter extends IPresenter<ILoadMonitoringHomeView> {

    /**
     * Holds only the latest preview request; null until the first call.
     */
    private Subscription previewSubscription;

    public LoadMonitoringHomePresenter(ILoadMonitoringHomeView view) {
        super(view);
    }

    public void getEnergyPreviewInfo(String plantUid, String moduleSn) {
        unSubscribe(previewSubscription);
        iView.getEnergyPreviewInfoStarted();
        previewSubscription = JsonHttpClient.getInstence().getJsonStorageApiService()
                .getEnergyPreviewInfo(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetEnergyPreviewInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null on.
                        iView.getEnergyPreviewInfoFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetEnergyPreviewInfoResponse response) {
                        // Success needs all three of these: a response, error code "0" and
                        // non-null data. Otherwise the server's message, which may be null, goes
                        // to the failed callback, and "" goes there when there is no response at
                        // all.
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getEnergyPreviewInfoSuccess(response.getData());
                        } else {
                            iView.getEnergyPreviewInfoFailed(response == null ? "" : response.getError_msg());
                        }
                    }
                });
        addSubscription(previewSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(previewSubscription);
    }
}
