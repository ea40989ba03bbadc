/*
 * Fetches one page of operation records for either a company or a launch user and reports it to
 * the view. Each kind follows the same path. A guard drops the call while that kind's request is
 * still open, and the view is told the load started. The request then runs on the io scheduler,
 * and the response is delivered on the Android main thread, where error code "0" selects the
 * success callback. The two subscriptions are kept in fields instead of being passed to
 * addSubscription, so onDestroy cancels them itself.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.response.GetCompanyOpRecordResponse;
import com.pelvenix.operation.api.response.GetlaunchUserOpRecordResponse;
import com.pelvenix.operation.api.JsonApiOperationService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IServiceProviderRecordsView;
import com.pelvenix.operation.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads paged operation records for a company or a launch user. Each kind has its own
 * subscription, so one kind does not block the other.
 */
public class ServiceProviderRecordsPresenter extends IPresenter<IServiceProviderRecordsView> {

    /**
     * Non-null and not unsubscribed while a company page is loading; a finished request leaves it
     * unsubscribed, which reopens the guard.
     */
    private Subscription getCompanyOpRecordSubscription;
    private Subscription launchUserOpRecordSubscription;

    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    public ServiceProviderRecordsPresenter(IServiceProviderRecordsView iServiceProviderRecordsView) {
        super(iServiceProviderRecordsView);
    }

    /**
     * companyUserId and pageNo are captured by the Callable below, so they must stay effectively
     * final; a null pageNo is sent as the text "null" by String.valueOf.
     */
    public void getCompanyOpRecord(String companyUserId,Integer pageNo){
        // While a page is loading, requests for any other page are dropped, not queued. The caller
        // must ask again after a callback arrives.
        if(getCompanyOpRecordSubscription != null && !getCompanyOpRecordSubscription.isUnsubscribed())
            return;

        iView.getCompanyOpRecordStarted();

        getCompanyOpRecordSubscription =  Observable.fromCallable(new Callable<GetCompanyOpRecordResponse>() {

            @Override
            public GetCompanyOpRecordResponse call() throws Exception {
                // The request runs here, on the io thread chosen by subscribeOn, and its result
                // reaches the callbacks on the main thread through observeOn.
                return ModuleRequests.execute(api().getCompanyOpRecord(ModuleRequests.passKey(), ModuleRequests.token(), companyUserId, String.valueOf(pageNo)));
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

                        // Transport failures pass an empty message. Server rejections pass
                        // getError_msg().
                        iView.getCompanyOpRecordFailed("");
                    }

                    @Override
                    public void onNext(GetCompanyOpRecordResponse response) {

                        // The error code is compared as a string, so "0" succeeds and anything
                        // else, including "00", goes to the failure callback with the server's
                        // message.
                        if(response.getError_code().equals("0")){

                            iView.getCompanyOpRecordSuccess(response);
                        }else {
                            iView.getCompanyOpRecordFailed(response.getError_msg());
                        }
                    }
                });
    }

    /**
     * Same rules as getCompanyOpRecord: one request at a time, and later calls are dropped until
     * it finishes.
     */
    public  void launchUserOpRecord(String launchUserId,Integer pageNo){

        // The subscriber is unsubscribed after onError or onCompleted, so this guard blocks only
        // while the request is still in flight.
        if(launchUserOpRecordSubscription != null && !launchUserOpRecordSubscription.isUnsubscribed())
            return;

        iView.launchUserOpRecordStarted();

        launchUserOpRecordSubscription =  Observable.fromCallable(new Callable<GetlaunchUserOpRecordResponse>() {

            @Override
            public GetlaunchUserOpRecordResponse call() throws Exception {
                return ModuleRequests.execute(api().launchUserOpRecord(ModuleRequests.passKey(), ModuleRequests.token(), launchUserId, String.valueOf(pageNo)));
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

                        // Empty text marks a transport failure, as in getCompanyOpRecord; the
                        // error itself is only logged.
                        iView.launchUserOpRecordFailed("");
                    }

                    @Override
                    public void onNext(GetlaunchUserOpRecordResponse response) {

                        if(response.getError_code().equals("0")){

                            iView.launchUserOpRecordSuccess(response);
                        }else {
                            iView.launchUserOpRecordFailed(response.getError_msg());
                        }
                    }
                });

    }

    /**
     * Runs the base teardown, then cancels both record requests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Either field may still be null here if its request was never made.
        unSubscribe(getCompanyOpRecordSubscription);
        unSubscribe(launchUserOpRecordSubscription);
    }
}
