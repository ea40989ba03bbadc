/*
 * Loads paged operation records for a company and for a launching user, fetching on the io
 * scheduler and reporting on the Android main thread. Each kind of record has its own
 * subscription, guard and view callbacks, so the two lists can load at once. onDestroy cancels
 * both.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetCompanyOpRecordResponse;
import com.norverio.air.api.response.GetlaunchUserOpRecordResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IServiceProviderRecordsView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceProviderRecordsPresenter extends IPresenter<IServiceProviderRecordsView> {

    private Subscription getCompanyOpRecordSubscription;
    private IOperationService iOperationService;
    private Subscription launchUserOpRecordSubscription;

    public ServiceProviderRecordsPresenter(IServiceProviderRecordsView iServiceProviderRecordsView) {
        super(iServiceProviderRecordsView);
        iOperationService = new IOperationServiceImpl();
    }

    /**
     * Drops the call if the previous company-record request is still active. For example, calling
     * with pageNo 2 while page 1 is loading returns without fetching page 2, so page 2 has to be
     * requested again after the success or failure callback.
     */
    public void getCompanyOpRecord(String companyUserId,Integer pageNo){
        if(getCompanyOpRecordSubscription != null && !getCompanyOpRecordSubscription.isUnsubscribed())
            return;

        iView.getCompanyOpRecordStarted();

        getCompanyOpRecordSubscription =  Observable.fromCallable(new Callable<GetCompanyOpRecordResponse>() {

            @Override
            public GetCompanyOpRecordResponse call() throws Exception {
                // companyUserId and pageNo are handed to the service unchanged; any exception here
                // is delivered to onError.
                return iOperationService.getCompanyOpRecord(companyUserId,pageNo);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCompanyOpRecordResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);

                        // Thrown errors reach the view with an empty message; only server
                        // responses carry an error message.
                        iView.getCompanyOpRecordFailed("");
                    }

                    @Override
                    public void onNext(GetCompanyOpRecordResponse response) {

                        // Any error code other than "0" is a failure, and its message goes to the
                        // view.
                        if(response.getErrorCode().equals("0")){

                            iView.getCompanyOpRecordSuccess(response);
                        }else {
                            iView.getCompanyOpRecordFailed(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getCompanyOpRecord for a launching user's records, guarded independently so
     * both lists can load together.
     */
    public  void launchUserOpRecord(String launchUserId,Integer pageNo){

        if(launchUserOpRecordSubscription != null && !launchUserOpRecordSubscription.isUnsubscribed())
            return;

        iView.launchUserOpRecordStarted();

        launchUserOpRecordSubscription =  Observable.fromCallable(new Callable<GetlaunchUserOpRecordResponse>() {

            @Override
            public GetlaunchUserOpRecordResponse call() throws Exception {
                return iOperationService.launchUserOpRecord(launchUserId,pageNo);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetlaunchUserOpRecordResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);

                        iView.launchUserOpRecordFailed("");
                    }

                    @Override
                    public void onNext(GetlaunchUserOpRecordResponse response) {

                        if(response.getErrorCode().equals("0")){

                            iView.launchUserOpRecordSuccess(response);
                        }else {
                            iView.launchUserOpRecordFailed(response.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Cancels both record requests after the inherited cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unSubscribe(getCompanyOpRecordSubscription);
        unSubscribe(launchUserOpRecordSubscription);
    }
}
