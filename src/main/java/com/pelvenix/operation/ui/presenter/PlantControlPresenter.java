/*
 * Loads a plant's info on the IO scheduler and delivers it to IPlantControlView on the main
 * thread. It also opens UpdatePlantActivity with a bean the caller passes in. Only one info
 * request runs at a time, and onDestroy unsubscribes it so no answer reaches a destroyed view.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.ui.activity.UpdatePlantActivity;
import com.pelvenix.operation.ui.view.IPlantControlView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for managing a plant: fetching its info for editing, and opening the update screen.
 */
public class PlantControlPresenter extends IPresenter<IPlantControlView> {
    private Subscription getPlantInfoSubscription;


    public PlantControlPresenter(IPlantControlView view){
        super(view);
    }

    public void getPlantInfo(String plantuid) {
        // A call made while a request is pending is ignored, and the view gets no started or
        // failed callback for it.
        if (getPlantInfoSubscription != null && !getPlantInfoSubscription.isUnsubscribed()) {
            return;
        }

        iView.getPlantInfoStarted();

        getPlantInfoSubscription = Observable.fromCallable(new Callable<GetPlantInfoResponse>() {
            @Override
            public GetPlantInfoResponse call() throws Exception {
                return ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiService()
                        .getPlantInfo(ModuleRequests.passKey(), ModuleRequests.token(), plantuid));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPlantInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantInfoFailed(e);
                    }

                    @Override
                    public void onNext(GetPlantInfoResponse response) {
                        // Here the error code is a string compared with "0". A refusal reports
                        // failure with a null exception and shows the server's message, while an
                        // HTTP error status arrives through onError instead.
                        if(response != null && "0".equals(response.getError_code()))
                        {
                            iView.getPlantInfoSuccess(response.getData());
                        }
                        else{
                            iView.getPlantInfoFailed(null);
                            if (response != null) {
                                // The toast is only shown when a body exists; a null body fails
                                // silently apart from the view callback.
                                ToastUtils.showShort(response.getError_msg());
                            }
                        }

                    }
                });
    }

    public void update(GetPlantInfoResponse.DataBean bean) {
        UpdatePlantActivity.launch(mContext, bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getPlantInfoSubscription);
    }
}
