/*
 * Loads detail records for a service company and for a launching user, each on the io scheduler
 * with results delivered on the Android main thread. The two requests are independent. Each has
 * its own subscription field, in-flight guard, and started, success and failure callbacks on the
 * view. onDestroy cancels both after the inherited cleanup.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetServiceCompanyDetailResponse;
import com.norverio.air.api.response.GetlaunchUserDetailResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IServiceProviderDesView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceProviderDesPresenter extends IPresenter<IServiceProviderDesView>{

    /**
     * Held while a company-detail request runs; a non-null, still-subscribed value blocks new
     * calls.
     */
    private Subscription getServiceCompanyDetailSubscription;
    private Subscription aunchUserDetailSubscription;
    /**
     * Created in the constructor and shared by both requests.
     */
    private IOperationService iOperationService;

    public ServiceProviderDesPresenter(IServiceProviderDesView iServiceProviderDesView) {
        super(iServiceProviderDesView);
        iOperationService =     new IOperationServiceImpl();
    }

    /**
     * Returns at once if a company-detail request is still active. A call with a different
     * companyUserId during that time is dropped rather than queued.
     */
    public void getServiceCompanyDetail(String companyUserId){

        if(getServiceCompanyDetailSubscription != null && !getServiceCompanyDetailSubscription.isUnsubscribed())
            return;

        iView.getServiceCompanyDetailStarted();

        getServiceCompanyDetailSubscription =  Observable.fromCallable(new Callable<GetServiceCompanyDetailResponse>() {

            @Override
            public GetServiceCompanyDetailResponse call() throws Exception {
                // Runs on an io thread, and anything it throws is routed to onError.
                return iOperationService.getServiceCompanyDetail(companyUserId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetServiceCompanyDetailResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Thrown errors give the view an empty message, while server-side failures
                        // below pass the response's error message.
                        iView.getServiceCompanyDetailFailed("");
                    }

                    @Override
                    public void onNext(GetServiceCompanyDetailResponse getServiceCompanyDetailResponse) {

                        // Error code "0" marks success, and the whole response goes to the view.
                        if(getServiceCompanyDetailResponse.getErrorCode().equals("0")){
                            iView.getServiceCompanyDetailSuccess(getServiceCompanyDetailResponse);
                        }else {
                            iView.getServiceCompanyDetailFailed(getServiceCompanyDetailResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Mirrors getServiceCompanyDetail for a launching user's details, with its own guard, so both
     * lookups can run at the same time.
     */
    public void aunchUserDetail(String launchUserId){

        if(aunchUserDetailSubscription != null && !aunchUserDetailSubscription.isUnsubscribed())
            return;

        iView.aunchUserDetailStarted();

        aunchUserDetailSubscription =  Observable.fromCallable(new Callable<GetlaunchUserDetailResponse>() {

            @Override
            public GetlaunchUserDetailResponse call() throws Exception {
                return iOperationService.aunchUserDetail(launchUserId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetlaunchUserDetailResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.aunchUserDetailFailed("");
                    }

                    @Override
                    public void onNext(GetlaunchUserDetailResponse getServiceCompanyDetailResponse) {

                        if(getServiceCompanyDetailResponse.getErrorCode().equals("0")){
                            iView.aunchUserDetailSuccess(getServiceCompanyDetailResponse);
                        }else {
                            iView.aunchUserDetailFailed(getServiceCompanyDetailResponse.getErrorMsg());
                        }
                    }
                });

    }


    /**
     * Runs the inherited cleanup first, then cancels both requests so no callback reaches a
     * destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unSubscribe(getServiceCompanyDetailSubscription);
        unSubscribe(aunchUserDetailSubscription);
    }
}
