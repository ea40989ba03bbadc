/*
 * Fetches one notice by id off the main thread and reports start, success or failure to the detail
 * view. getNoticeInfo wraps the synchronous service call in Observable.fromCallable and runs it on
 * the io scheduler. The answer is delivered on the main thread, and the subscription is registered
 * with the base class so onDestroy can cancel it. RxJava unsubscribes a subscriber after onError
 * or onCompleted, so once a fetch ends the guard lets a new one start.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetNoticeInfoResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IDetailMessageView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one notice.
 */
public class HomeMessegeDetailPresenter extends IPresenter<IDetailMessageView> {

    private final IOperationService operationService;

    private Subscription noticeInfoSubscription;

    public HomeMessegeDetailPresenter(IDetailMessageView view) {
        super(view);
        operationService = new IOperationServiceImpl();
    }

    public void getNoticeInfo(final String noticeId) {
        // While a fetch is still subscribed, the call returns at once and the view gets no started
        // callback.
        if (noticeInfoSubscription != null && !noticeInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getNoticeInfoStarted();
        noticeInfoSubscription = Observable.fromCallable(new Callable<GetNoticeInfoResponse>() {
            @Override
            public GetNoticeInfoResponse call() throws Exception {
                return operationService.getNoticeInfo(noticeId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNoticeInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getNoticeInfoFailed();
                    }

                    @Override
                    public void onNext(GetNoticeInfoResponse response) {
                        // Success needs error code "0" and non-empty data. For example, code "0"
                        // with empty data goes to getNoticeInfoFailed without a toast, because the
                        // toast only fires for a code other than "0".
                        if (response != null && "0".equals(response.getErrorCode())
                                && response.getData() != null && !response.getData().isEmpty()) {
                            iView.getNoticeInfoSuccess(response);
                        } else {
                            if (response != null && !"0".equals(response.getErrorCode())) {
                                ToastUtils.showShort(response.getErrorMsg());
                            }
                            iView.getNoticeInfoFailed();
                        }
                    }
                });
        addSubscription(noticeInfoSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unSubscribe does nothing for a null or already-ended subscription, as before any fetch.
        unSubscribe(noticeInfoSubscription);
    }
}
