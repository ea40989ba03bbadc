/*
 * Fetches a service company's details and a launch user's details for an IServiceProviderDesView.
 * Both methods follow the same path: return early if their own request is still pending, tell the
 * view it started, and run the blocking ModuleRequests.execute call on the io scheduler. Then, on
 * the main thread, error_code "0" counts as success and any other code as failure carrying the
 * server's error_msg. The two requests keep separate subscriptions, so one never blocks the other,
 * and onDestroy hands both to unSubscribe.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.response.GetServiceCompanyDetailResponse;
import com.pelvenix.operation.api.response.GetlaunchUserDetailResponse;
import com.pelvenix.operation.api.JsonApiOperationService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IServiceProviderDesView;
import com.pelvenix.operation.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceProviderDesPresenter extends IPresenter<IServiceProviderDesView>{

    private Subscription getServiceCompanyDetailSubscription;
    private Subscription aunchUserDetailSubscription;

    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    public ServiceProviderDesPresenter(IServiceProviderDesView iServiceProviderDesView) {
        super(iServiceProviderDesView);
    }

    public void getServiceCompanyDetail(String companyUserId){

        // The subscription reports unsubscribed once onCompleted or onError has run, so only calls
        // made while a fetch is pending are dropped, and they get no callback.
        if(getServiceCompanyDetailSubscription != null && !getServiceCompanyDetailSubscription.isUnsubscribed())
            return;

        iView.getServiceCompanyDetailStarted();

        // The callable captures companyUserId, so the value passed to this call is the one sent.
        getServiceCompanyDetailSubscription =  Observable.fromCallable(new Callable<GetServiceCompanyDetailResponse>() {

            @Override
            public GetServiceCompanyDetailResponse call() throws Exception {
                return ModuleRequests.execute(api().getServiceCompanyDetail(ModuleRequests.passKey(), ModuleRequests.token(), companyUserId));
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
                        // A thrown error reaches the view as an empty message, while a refusal
                        // below carries the server's error_msg.
                        iView.getServiceCompanyDetailFailed("");
                    }

                    @Override
                    public void onNext(GetServiceCompanyDetailResponse getServiceCompanyDetailResponse) {

                        // Compared as a string: "0" is success, and any other code, such as "1",
                        // sends error_msg to the failed callback.
                        if(getServiceCompanyDetailResponse.getError_code().equals("0")){
                            iView.getServiceCompanyDetailSuccess(getServiceCompanyDetailResponse);
                        }else {
                            iView.getServiceCompanyDetailFailed(getServiceCompanyDetailResponse.getError_msg());
                        }
                    }
                });

    }

    public void aunchUserDetail(String launchUserId){

        // Has its own field, so a pending company fetch does not block this one.
        if(aunchUserDetailSubscription != null && !aunchUserDetailSubscription.isUnsubscribed())
            return;

        iView.aunchUserDetailStarted();

        aunchUserDetailSubscription =  Observable.fromCallable(new Callable<GetlaunchUserDetailResponse>() {

            @Override
            public GetlaunchUserDetailResponse call() throws Exception {
                return ModuleRequests.execute(api().launchUserDetail(ModuleRequests.passKey(), ModuleRequests.token(), launchUserId));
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
                        // Uses the same empty-message rule as the company fetch.
                        iView.aunchUserDetailFailed("");
                    }

                    @Override
                    public void onNext(GetlaunchUserDetailResponse getServiceCompanyDetailResponse) {

                        // Uses the same success test: only error_code "0" passes the response on.
                        if(getServiceCompanyDetailResponse.getError_code().equals("0")){
                            iView.aunchUserDetailSuccess(getServiceCompanyDetailResponse);
                        }else {
                            iView.aunchUserDetailFailed(getServiceCompanyDetailResponse.getError_msg());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both fields may still be null if the matching fetch never ran.
        unSubscribe(getServiceCompanyDetailSubscription);
        unSubscribe(aunchUserDetailSubscription);
    }
}
