/*
 * Fetches one page of notices off the main thread and reports start, success or failure to the
 * list view. getNoticeList runs the synchronous service call on the io scheduler and delivers the
 * answer on the main thread. It also registers the subscription with the base class so onDestroy
 * can cancel it. A page request made while another is still subscribed is dropped, not queued, so
 * the later page index is lost.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IMessageView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a page of the user's notices.
 */
public class HomeMessegePresenter extends IPresenter<IMessageView> {

    private final IOperationService operationService;

    private Subscription noticeListSubscription;

    public HomeMessegePresenter(IMessageView view) {
        super(view);
        operationService = new IOperationServiceImpl();
    }

    public void getNoticeList(final int pageIndex) {
        if (noticeListSubscription != null && !noticeListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getNoticeListStarted();
        noticeListSubscription = Observable.fromCallable(new Callable<GetNoticeListResponse>() {
            @Override
            public GetNoticeListResponse call() throws Exception {
                return operationService.getNoticeList(pageIndex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNoticeListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getNoticeListFailed();
                    }

                    @Override
                    public void onNext(GetNoticeListResponse response) {
                        // Only the error code decides success here, so a "0" answer holding no
                        // notices is still passed on as a success.
                        if (response != null && "0".equals(response.getErrorCode())) {
                            iView.getNoticeListSuccess(response);
                        } else {
                            // A null answer fails without a toast. Any non-null answer that
                            // reaches this branch has a code other than "0" and shows its error
                            // message.
                            if (response != null) {
                                ToastUtils.showShort(response.getErrorMsg());
                            }
                            iView.getNoticeListFailed();
                        }
                    }
                });
        addSubscription(noticeListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(noticeListSubscription);
    }
}
