/*
 * Runs the synchronous password login on the io scheduler and reports on the main thread whether a
 * user was established. Success is judged from the answer and also from AuthManager holding a user
 * afterwards. So a reply with a user id but no user in AuthManager still counts as a failure.
 * While an attempt is still subscribed, further calls return at once. saveAccount only writes
 * preferences and is not called by login.
 */
package com.norverio.air.ui.presenter;

import android.text.TextUtils;

import com.norverio.air.api.response.LoginResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.service.IOauthService;
import com.norverio.air.service.impl.OauthServiceImpl;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.view.ILoginView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Password login of the owners' side. The service stores the user in AuthManager on success; the
 * view gets the server's error code on failure ("10001": wrong account or password).
 */
public class LoginPresenter extends IPresenter<ILoginView> {

    private final IOauthService oauthService;

    private Subscription loginSubscription;

    public LoginPresenter(ILoginView view) {
        super(view);
        oauthService = new OauthServiceImpl();
    }

    public void login(final String account, final String password) {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            return;
        }
        iView.loginStarted();
        loginSubscription = Observable.fromCallable(new Callable<LoginResponse>() {
            @Override
            public LoginResponse call() throws Exception {
                // OauthServiceImpl.login takes the password first, then the account.
                return oauthService.login(password, account);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Exceptions reach loginFailed as their message, or as "" when there is
                        // none. This is the same parameter that otherwise carries a server error
                        // code.
                        iView.loginFailed(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        // All four checks must hold: a non-null answer, a bean, a non-empty user
                        // id, and a user in AuthManager.
                        if (response != null && response.getBean() != null
                                && !TextUtils.isEmpty(response.getBean().getUserId())
                                && AuthManager.getInstance().getUser() != null) {
                            iView.loginSuccess();
                        } else {
                            // A null answer and a null code both give loginFailed an empty string.
                            String errorCode = response == null ? null : response.getErrorCode();
                            iView.loginFailed(errorCode == null ? "" : errorCode);
                        }
                    }
                });
        addSubscription(loginSubscription);
    }

    /**
     * Keeps the account and password that the next start logs in with.
     */
    public void saveAccount(String account, String password) {
        // A new GlobalSharedPreference wrapper is created on each call, and the account and
        // password are written with two separate setter calls.
        GlobalSharedPreference preference = new GlobalSharedPreference();
        preference.setUsername(account);
        preference.setPassword(password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(loginSubscription);
    }
}
