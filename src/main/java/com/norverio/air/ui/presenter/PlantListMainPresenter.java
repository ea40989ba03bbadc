/*
 * Loads one page of the plant list through the operation service on a background thread and
 * reports the outcome to an IPlantListMainView on the Android main thread. getPlantListMain first
 * tells the view a load has started. It then runs the service call on RxJava's io scheduler and
 * maps the response's error code to the view's success or failure callback. The single
 * subscription field both blocks overlapping loads and is released in onDestroy.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IPlantListMainView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantListMainPresenter extends IPresenter<IPlantListMainView> {

    private IOperationService plantService = new IOperationServiceImpl();
    private Subscription getPlantsSubscription;


    public PlantListMainPresenter(IPlantListMainView o) {
        super(o);
    }

    public void getPlantListMain(int pageNo,int pageSize) {
        // While a request is still in flight this call returns at once, so a second page request
        // is dropped rather than queued. Once the subscriber finishes, RxJava marks it
        // unsubscribed and the next call goes through.
        if (getPlantsSubscription != null && !getPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantListMainStarted();
        getPlantsSubscription = Observable.fromCallable(new Callable<GetForeignPlantListResponse>() {
            @Override
            public GetForeignPlantListResponse call() throws Exception {
                return plantService.getPlantListMain(pageNo,pageSize);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetForeignPlantListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // An exception from the service is logged and reported with an empty
                        // message.
                        iView.getPlantListMainFailed("");
                    }

                    @Override
                    public void onNext(GetForeignPlantListResponse response) {
                        // Only error code "0" counts as success; any other code, for example "1",
                        // sends the server's error message to the view.
                        if(response.getErrorCode().equals("0")){
                            iView.getPlantListMainSuccess(response);
                        }else{
                            iView.getPlantListMainFailed(response.getErrorMsg());
                        }

                    }
                });

    }




    @Override
    public void onDestroy() {
        unSubscribe(getPlantsSubscription);
    }
}
