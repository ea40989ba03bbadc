/*
 * Runs an SMS-code login and a password reset off the main thread and reports the outcome to the
 * view. Each public method ignores calls while its own previous request is still subscribed. It
 * then tells the view it started and runs the blocking OauthServiceImpl call on the io scheduler.
 * The result arrives on the Android main thread, where a returned "0" means success. Both
 * subscriptions are registered with the base presenter and passed to unSubscribe in onDestroy.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.service.IOauthService;
import com.norverio.air.service.impl.OauthServiceImpl;
import com.norverio.air.ui.view.ILoginBySmsView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Login with a phone and an SMS code, and setting a new password after a code check.
 */
public class SmsLoginPresenter extends IPresenter<ILoginBySmsView> {

    /**
     * Code type of a login code (1 register, 2 login, 3 change password ...).
     */
    private static final String SMS_CODE_LOGIN = "2";

    private final IOauthService oauthService;

    /**
     * Kept to detect a request in flight. RxJava unsubscribes a subscriber after onError or
     * onCompleted, which lets the matching method run again.
     */
    private Subscription loginSubscription;
    private Subscription retrieveSubscription;

    public SmsLoginPresenter(ILoginBySmsView view) {
        super(view);
        oauthService = new OauthServiceImpl();
    }

    /**
     * Logs in with the phone and the code. The service returns an error code string, and onNext
     * maps it to smsLoginSuccess for "0" and to smsLoginFailed otherwise.
     */
    public void login(final String phone, final String smsCode) {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            return;
        }
        iView.smsLoginStarted();
        loginSubscription = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Runs on an io thread once subscribed. An exception thrown here reaches onError
                // instead of onNext.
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
                        // A throwable without a message is reported as "", so the view never gets
                        // null.
                        iView.smsLoginFailed(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(String errorCode) {
                        if ("0".equals(errorCode)) {
                            iView.smsLoginSuccess();
                        } else {
                            // The non-zero code itself is passed as the failure text, so a
                            // returned "1001" reaches smsLoginFailed as "1001".
                            iView.smsLoginFailed(errorCode == null ? "" : errorCode);
                        }
                    }
                });
        addSubscription(loginSubscription);
    }

    /**
     * retrieveType tells whether the phone and SMS code or the email and its code prove the
     * account; all values are sent.
     */
    public void opRetrievePwd(final String retrieveType, final String phone, final String smsCode,
                              final String email, final String emailCode, final String newPassword) {
        if (retrieveSubscription != null && !retrieveSubscription.isUnsubscribed()) {
            return;
        }
        // Uses the login start callback, so the view shows the same busy state for both requests.
        iView.smsLoginStarted();
        retrieveSubscription = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return oauthService.opRetrievePwd(retrieveType, phone, smsCode, email, emailCode, newPassword);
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
                        // A thrown error and a non-zero code both end in the same
                        // opRetrievePwdField call, which carries no detail.
                        iView.opRetrievePwdField();
                    }

                    @Override
                    public void onNext(String errorCode) {
                        if ("0".equals(errorCode)) {
                            iView.opRetrievePwd(errorCode);
                        } else {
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
