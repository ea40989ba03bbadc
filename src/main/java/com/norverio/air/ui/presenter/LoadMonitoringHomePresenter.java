/*
 * Requests the power-flow preview of one module of a plant and passes the data or an error text to
 * the view. It sends the session uid and token taken from ModuleRequests. A new call unsubscribes
 * the running one first, so only the latest plant and module request stays subscribed. The
 * subscription is also added to the base composite for onDestroy.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.GetEnergyPreviewInfoResponse;
import com.norverio.air.ui.view.ILoadMonitoringHomeView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the power flow of a load-monitoring module.
 */
public class LoadMonitoringHomePresenter extends IPresenter<ILoadMonitoringHomeView> {

    private Subscription previewSubscription;

    public LoadMonitoringHomePresenter(ILoadMonitoringHomeView view) {
        super(view);
    }

    public void getEnergyPreviewInfo(String plantUid, String moduleSn) {
        unSubscribe(previewSubscription);
        iView.getEnergyPreviewInfoStarted();
        previewSubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .getEnergyPreviewInfo(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetEnergyPreviewInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a missing exception message into the text "null"
                        // instead of passing null to the view.
                        iView.getEnergyPreviewInfoFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetEnergyPreviewInfoResponse response) {
                        // A null answer fails with an empty message. A code other than "0", or
                        // missing data, fails with the server's error_msg.
                        if (response != null && "0".equals(response.getErrorCode()) && response.getData() != null) {
                            iView.getEnergyPreviewInfoSuccess(response.getData());
                        } else {
                            iView.getEnergyPreviewInfoFailed(response == null ? "" : response.getErrorMsg());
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
