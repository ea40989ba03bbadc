/*
 * Logs the user out by calling the operation service off the main thread and reporting the result
 * to the logout view. Only one logout request runs at a time, and onDestroy cancels a pending one.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.ILoginOutView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends IPresenter<ILoginOutView> {

    private Subscription loginOutSubscription;
    private IOperationService iOperationService;

    public SettingPresenter(ILoginOutView iLoginOutView) {
        super(iLoginOutView);
        iOperationService = new IOperationServiceImpl();
    }

    public void loginOut(){

        // A still-active subscription means a logout is already running, so the call is ignored.
        if(loginOutSubscription != null && !loginOutSubscription.isUnsubscribed())
            return;

        iView.loginOutStarted();

        loginOutSubscription =  Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return iOperationService.loginOut();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The failure callback takes no message; the error is only written to the
                        // log.
                        iView.loginOutFailed();
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The service's Boolean is passed on as is, so a false result arrives as
                        // loginOutSuccess(false) rather than as a failure.
                        iView.loginOutSuccess(isSuccess);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(loginOutSubscription);
    }
}
