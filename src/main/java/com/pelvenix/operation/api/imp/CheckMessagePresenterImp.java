/*
 * Sends an email address and a code to the server for checking and reports back to the view on the
 * main thread. The view hears of the start first, then gets either a result or a failure.
 */
package com.pelvenix.operation.api.imp;

import android.content.Context;

import com.pelvenix.operation.api.Impview.ImpCheckMessage;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.EmailResponse;
import com.pelvenix.operation.ui.presenter.IPresenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks a verification code sent by email; the view reads the server's code from the answer.
 */
public class CheckMessagePresenterImp extends IPresenter<ImpCheckMessage> {

    public CheckMessagePresenterImp(Context context, ImpCheckMessage impCheckMessage) {
        super(impCheckMessage);
        mContext = context;
    }

    /**
     * The request runs on an io thread and its answer is delivered on the Android main thread, so
     * the view callbacks may touch the UI; the subscription is handed to addSubscription.
     */
    public void checkEmailCode(String email, String code) {
        iView.startCheckMessage();
        addSubscription(JsonHttpClient.getInstence().getJsonApiService().checkEmailCode(email, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.checkEmailCodeField(e);
                    }

                    @Override
                    public void onNext(EmailResponse response) {
                        // An answer without an error code counts as a failure, like a network
                        // error, so checkEmailCodeResult never sees a null code.
                        if (response == null || response.getRespone_error_code() == null) {
                            iView.checkEmailCodeField(new IllegalStateException("empty answer"));
                        } else {
                            iView.checkEmailCodeResult(response);
                        }
                    }
                }));
    }
}
