/*
 * Runs two separate requests, a notice by id and an operation order by number, each guarded by its
 * own subscription field. A repeat call is ignored while that request runs, while the other
 * request may run alongside it. Replies arrive on the main thread; a server refusal shows its
 * error_msg as a toast and then the failure callback, which carries no detail. onDestroy releases
 * both requests.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.response.GetNoticeInfoResponse;
import com.pelvenix.operation.api.response.OpOrderResponse;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IDetailMessageView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one notice, and the operation order it points to.
 */
public class HomeMessegeDetailPresenter extends IPresenter<IDetailMessageView> {

    /**
     * Non-null and not unsubscribed means that request is in flight; RxJava unsubscribes it after
     * a terminal event, which reopens the guard.
     */
    private Subscription noticeInfoSubscription;
    private Subscription orderSubscription;

    public HomeMessegeDetailPresenter(IDetailMessageView view) {
        super(view);
    }

    public void getNoticeInfo(final String noticeId) {
        if (noticeInfoSubscription != null && !noticeInfoSubscription.isUnsubscribed()) {
            return;
        }
        iView.getNoticeInfoStarted();
        // fromCallable runs the callable only when subscribed, so subscribeOn(io) puts the
        // ModuleRequests.execute call on an io thread, and any exception it throws is delivered to
        // onError instead of escaping.
        noticeInfoSubscription = Observable.fromCallable(new Callable<GetNoticeInfoResponse>() {
            @Override
            public GetNoticeInfoResponse call() throws Exception {
                return ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getNoticeInfo(ModuleRequests.passKey(), ModuleRequests.token(), noticeId));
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
                        // Success also needs non-empty data: error_code "0" with null or empty
                        // data fails without a toast, because the toast below is shown only when
                        // error_code is not "0".
                        if (response != null && "0".equals(response.getError_code())
                                && response.getData() != null && !response.getData().isEmpty()) {
                            iView.getNoticeInfoSuccess(response);
                        } else {
                            if (response != null && !"0".equals(response.getError_code())) {
                                ToastUtils.showShort(response.getError_msg());
                            }
                            iView.getNoticeInfoFailed();
                        }
                    }
                });
        addSubscription(noticeInfoSubscription);
    }

    /**
     * The operation order a notice points to.
     */
    public void getOrderByNo(String orderNo) {
        if (orderSubscription != null && !orderSubscription.isUnsubscribed()) {
            return;
        }
        iView.getOrderByNoStarted();
        orderSubscription = JsonHttpClient.getInstence().getJsonApiOPOrderService()
                .getOrderByNo(ModuleRequests.token(), ModuleRequests.passKey(), ModuleRequests.passKey(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpOrderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getOrderByNoFailed();
                    }

                    @Override
                    public void onNext(OpOrderResponse response) {
                        // Success needs error_code "0" and a non-null order; a "0" reply without
                        // an order fails with no toast.
                        if (response != null && "0".equals(response.getError_code()) && response.getOpOrder() != null) {
                            iView.getOrderByNoSuccess(response);
                        } else {
                            if (response != null && !"0".equals(response.getError_code())) {
                                ToastUtils.showShort(response.getError_msg());
                            }
                            iView.getOrderByNoFailed();
                        }
                    }
                });
        addSubscription(orderSubscription);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy releases every added request; unSubscribe then skips any already
        // released.
        super.onDestroy();
        unSubscribe(noticeInfoSubscription);
        unSubscribe(orderSubscription);
    }
}
