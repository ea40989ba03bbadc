/*
 * Fetches one plant's details on a background thread and passes the first plant of the response to
 * the view on the main thread. A call made while a fetch is running is dropped, and onDestroy
 * cancels it.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.PlantInfoResponse;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantInfoView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantInfoPresenter extends IPresenter<IPlantInfoView> {
    private IPlantService plantService;
    private Subscription getPlantSubscription;

    public PlantInfoPresenter(IPlantInfoView view){
        super(view);
        plantService = new PlantServiceImpl();
    }

    public void getPlantInfo(final String plantId) {
        // A fetch still running makes this call return without notifying the view, so only one
        // request is in flight.
        if(getPlantSubscription != null && !getPlantSubscription.isUnsubscribed())
        {
            return;
        }

        iView.getPlantInfoStart();

        getPlantSubscription = Observable.fromCallable(new Callable<PlantInfoResponse>() {
            @Override
            public PlantInfoResponse call() throws Exception {
                return plantService.getPlant(plantId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlantInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantInfoFailed(e);
                    }

                    @Override
                    public void onNext(PlantInfoResponse response) {
                        // Success needs code "0", non-null data and a non-empty plant list, and
                        // then only the first plant is delivered. If any check fails, the view
                        // gets getPlantInfoFailed(null) and the response's error message is
                        // toasted, even when the code is "0" but the list is empty.
                        if(response.getRespone_error_code().equals("0") && response.getData()!=null  && response.getData().getPlant()!=null && !response.getData().getPlant().isEmpty())
                        {
                            iView.getPlantInfoSuccess(response.getData().getPlant().get(0));
                        }else {
                            iView.getPlantInfoFailed(null);
                            ToastUtils.showShort(response.getRespone_error_msg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unSubscribe(getPlantSubscription);
    }
}
