/*
 * Runs a password login off the main thread, reports start, success or failure to the view, and
 * stores the credentials when asked. login wraps the blocking oauthService.login call in
 * fromCallable, runs it on the IO scheduler and delivers the result on the main thread.
 * loginSubscription both blocks overlapping logins and is handed to unSubscribe in onDestroy.
 * Success is judged from the response code together with the user that AuthManager holds
 * afterwards.
 */
package com.pelvenix.operation.ui.presenter;

import android.text.TextUtils;

import com.pelvenix.operation.api.response.LoginResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.service.IOauthService;
import com.pelvenix.operation.service.impl.OauthServiceImpl;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.view.ILoginView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.Utils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Password login of the operations side. The service keeps the user in AuthManager on success;
 * on failure the view gets the server's message ("10001": wrong account or password), which is
 * also shown.
 */
public class LoginPresenter extends IPresenter<ILoginView> {

    /**
     * Created once in the constructor and used from the IO thread by every login.
     */
    private final IOauthService oauthService;

    private Subscription loginSubscription;

    public LoginPresenter(ILoginView view) {
        super(view);
        oauthService = new OauthServiceImpl();
    }

    public void login(final String account, final String password) {
        // While an earlier login is still subscribed, a new call is dropped without any view
        // callback, so a double tap sends only one request.
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            return;
        }
        iView.loginStarted();
        loginSubscription = Observable.fromCallable(new Callable<LoginResponse>() {
            @Override
            public LoginResponse call() throws Exception {
                return oauthService.login(account, password);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or service exception is logged and reported with an empty
                        // message, so no toast is shown for it.
                        L.e(e);
                        iView.loginFailed("");
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        // A code of "0" alone is not enough: AuthManager must also hold a user by
                        // now, or the call falls through to the failure path.
                        if (response != null && "0".equals(response.getErrorCode())
                                && AuthManager.getInstance().getUser() != null) {
                            iView.loginSuccess();
                            return;
                        }
                        // A missing response or message becomes "". That skips the toast, but
                        // loginFailed is still called.
                        String message = response == null || response.getErrorMsg() == null ? "" : response.getErrorMsg();
                        if (!TextUtils.isEmpty(message)) {
                            Utils.handleToast(message);
                        }
                        iView.loginFailed(message);
                    }
                });
        addSubscription(loginSubscription);
    }

    /**
     * Keeps the account and password that the next start logs in with.
     */
    public void saveAccount(String account, String password) {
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
