/*
 * Asks the order service whether account information must be completed and turns the answer into a
 * boolean for the view. The request runs on the IO scheduler and answers on the main thread. Its
 * subscription is only handed to addSubscription, so repeated calls run side by side.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.ui.view.IMainView;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks whether completing the account information (phone or email) is forced: the setting's
 * value 1 means forced.
 */
public class MainPresenter extends IPresenter<IMainView> {

    /**
     * Sent as the setting's name in the request.
     */
    static final String FORCE_COMPLETE_ACCOUNT_INFO_KEY = "isForceCompleteAccountInfo";

    public MainPresenter(IMainView view) {
        super(view);
    }

    public void getIsForceCompleteAccountInfo() {
        iView.showGetStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiOPOrderService()
                .getIsForceCompleteAccountInfo(FORCE_COMPLETE_ACCOUNT_INFO_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The loading state ends before the error is shown. The view then hears of
                        // the failure twice: once as the throwable, once as its message or "".
                        iView.showGetFinish();
                        iView.showGetError(e);
                        iView.getIsForceCompleteAccountInfoFail(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        iView.showGetFinish();
                        if (response != null && response.getError_code() == 0) {
                            // The null check comes first because comparing a null Integer with 1
                            // would throw on unboxing. Data 1 gives true; 0, 2 or null give false.
                            iView.getIsForceCompleteAccountInfoSuccess(response.getData() != null && response.getData() == 1);
                        } else {
                            iView.getIsForceCompleteAccountInfoFail(response == null || response.getError_msg() == null ? "" : response.getError_msg());
                        }
                    }
                }));
    }
}
