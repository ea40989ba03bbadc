/*
 * Runs two background requests for a login screen: an SMS-code login through the OAuth service and
 * a password reset proven by a phone or email code. Each request is built with fromCallable, makes
 * its blocking call on the io scheduler and is answered on the Android main thread, where the
 * result becomes one of the view's callbacks. Each kind of request keeps its own Subscription
 * field. That field blocks a second request of the same kind while one is running, and onDestroy
 * hands it to unSubscribe.
 */
package com.pelvenix.operation.ui.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.service.IOauthService;
import com.pelvenix.operation.service.impl.OauthServiceImpl;
import com.pelvenix.operation.ui.view.ILoginBySmsView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.StringUtils;
import com.pelvenix.operation.utils.Utils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SMS login (the session is kept in AuthManager like the password login) and the password
 * retrieval by phone or email code.
 */
public class SmsLoginPresenter extends IPresenter<ILoginBySmsView> {

    /**
     * Passed unchanged as the third argument of every loginBySms call made here.
     */
    private static final String SMS_CODE_LOGIN = "2";

    private final IOauthService oauthService;

    /**
     * Null until the first login; login checks it to turn away a call while a previous login is
     * still running.
     */
    private Subscription loginSubscription;
    private Subscription retrieveSubscription;

    public SmsLoginPresenter(ILoginBySmsView view) {
        super(view);
        oauthService = new OauthServiceImpl();
    }

    /**
     * A call made before the previous login has ended is ignored, with no view callback. RxJava
     * unsubscribes the subscriber once the request ends in completion or error, so the next call
     * after that goes through.
     */
    public void login(final String phone, final String smsCode) {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            return;
        }
        iView.smsLoginStarted();
        loginSubscription = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return oauthService.loginBySms(phone, smsCode, SMS_CODE_LOGIN);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // A thrown exception reaches the view as an empty error code, the same as
                        // a null code from the service.
                        iView.smsLoginFailed("");
                    }

                    @Override
                    public void onNext(String errorCode) {
                        // The service answers with an error code, and only "0" counts as success;
                        // any other non-null value is passed to the view as it is.
                        if ("0".equals(errorCode)) {
                            iView.smsLoginSuccess();
                        } else {
                            iView.smsLoginFailed(errorCode == null ? "" : errorCode);
                        }
                    }
                });
        addSubscription(loginSubscription);
    }

    /**
     * retrieveType ("mobile" or "email") tells which code proves the account; all values are
     * sent, the new password as its MD5.
     */
    public void opRetrievePwd(final String retrieveType, final String phone, final String smsCode,
                              final String email, final String emailCode, final String newPassword) {
        // This is the same guard as in login but on its own field, so a reset can run while a
        // login is in progress.
        if (retrieveSubscription != null && !retrieveSubscription.isUnsubscribed()) {
            return;
        }
        iView.smsLoginStarted();
        retrieveSubscription = Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return JsonHttpClient.getInstence().getJsonApiOperationService().opRetrievePwd(retrieveType, phone, smsCode,
                        email, emailCode, StringUtils.stringToMD5(newPassword)).execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.opRetrievePwdField();
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // On success the view gets the server's error_msg text. On a refusal that
                        // text is toasted when it is not empty, and then the view is told of the
                        // failure.
                        if (isSuccess(body)) {
                            iView.opRetrievePwd(getString(body, "error_msg"));
                        } else {
                            String msg = getString(body, "error_msg");
                            if (!TextUtils.isEmpty(msg)) {
                                Utils.handleToast(msg);
                            }
                            iView.opRetrievePwdField();
                        }
                    }
                });
        addSubscription(retrieveSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(loginSubscription);
        unSubscribe(retrieveSubscription);
    }
}
