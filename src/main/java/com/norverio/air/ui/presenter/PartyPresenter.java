/*
 * Fetches the pop-up activity and the floating activity of the main screen through two independent
 * requests. Each is a synchronous service call run on the io scheduler, with its result delivered
 * on the main thread. Each request has its own subscription field and guard. The two can be in
 * flight together, while a repeat of the same request is ignored until it ends. Failures reach the
 * view only as a failed callback, with no message or toast.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IPartyView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the pop-up and the floating activity shown on the main screen.
 */
public class PartyPresenter extends IPresenter<IPartyView> {

    private final IOperationService operationService;

    /**
     * Each field guards only its own request, so neither blocks the other.
     */
    private Subscription windowsSubscription;
    private Subscription floatingSubscription;

    public PartyPresenter(IPartyView view) {
        super(view);
        operationService = new IOperationServiceImpl();
    }

    public void getWindowsActivity() {
        // A call made while the pop-up request is still subscribed returns without telling the
        // view it started.
        if (windowsSubscription != null && !windowsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getWindowsActivityStarted();
        windowsSubscription = Observable.fromCallable(new Callable<GetWindowsActivityResponse>() {
            @Override
            public GetWindowsActivityResponse call() throws Exception {
                return operationService.getWindowsActivity();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetWindowsActivityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getWindowsActivityFailed();
                    }

                    @Override
                    public void onNext(GetWindowsActivityResponse response) {
                        // The pop-up answer needs only code "0". Its data is not checked, so a "0"
                        // answer without data is still passed on as a success.
                        if (response != null && "0".equals(response.getErrorCode())) {
                            iView.getWindowsActivitySuccess(response);
                        } else {
                            iView.getWindowsActivityFailed();
                        }
                    }
                });
        addSubscription(windowsSubscription);
    }

    public void getFloatingActivity() {
        // Same guard as the pop-up request, held in its own field.
        if (floatingSubscription != null && !floatingSubscription.isUnsubscribed()) {
            return;
        }
        iView.getFloatingActivityStarted();
        floatingSubscription = Observable.fromCallable(new Callable<GetFloatingActivityResponse>() {
            @Override
            public GetFloatingActivityResponse call() throws Exception {
                return operationService.getFloatingActivity();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFloatingActivityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getFloatingActivityFailed();
                    }

                    @Override
                    public void onNext(GetFloatingActivityResponse response) {
                        // The floating answer also needs non-null data. For example, code "0" with
                        // null data goes to getFloatingActivityFailed.
                        if (response != null && "0".equals(response.getErrorCode()) && response.getData() != null) {
                            iView.getFloatingActivitySuccess(response);
                        } else {
                            iView.getFloatingActivityFailed();
                        }
                    }
                });
        addSubscription(floatingSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are unsubscribed separately, and unSubscribe skips any that are null or
        // already ended.
        unSubscribe(windowsSubscription);
        unSubscribe(floatingSubscription);
    }
}
