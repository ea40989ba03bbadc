/*
 * Fetches one page of notices and reports start, the whole response, or failure to the view on the
 * main thread, with a refusal's message shown as a toast.
 */
package com.pelvenix.operation.ui.presenter;

import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.ui.view.IMessageView;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a page of the signed-in operator's notices.
 */
public class HomeMessegePresenter extends IPresenter<IMessageView> {

    private Subscription noticeListSubscription;

    public HomeMessegePresenter(IMessageView view) {
        super(view);
    }

    /**
     * A call while a page is still loading is dropped without any callback: asking for page 2
     * while page 1 is in flight delivers only page 1's reply, so the caller must ask again.
     */
    public void getNoticeList(final int pageIndex) {
        if (noticeListSubscription != null && !noticeListSubscription.isUnsubscribed()) {
            return;
        }
        iView.getNoticeListStarted();
        // The request runs inside fromCallable, so it executes on the io scheduler and any
        // exception from ModuleRequests.execute reaches onError.
        noticeListSubscription = Observable.fromCallable(new Callable<GetNoticeListResponse>() {
            @Override
            public GetNoticeListResponse call() throws Exception {
                return ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getNoticeList(ModuleRequests.passKey(), ModuleRequests.token(), pageIndex));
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
                        // This reply type exposes getErrorCode and getErrorMsg; any non-null reply
                        // reaching the else branch has a code other than "0", so its message is
                        // toasted.
                        if (response != null && "0".equals(response.getErrorCode())) {
                            iView.getNoticeListSuccess(response);
                        } else {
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
