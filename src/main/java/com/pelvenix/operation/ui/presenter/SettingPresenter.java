/*
 * Ends the operator's session on the server. loginOut sends the current user's uid and token on
 * the io scheduler and tells the view on the main thread whether the server accepted the logout. A
 * guard drops repeat calls while one is pending, and a missing user skips the network call.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.ILoginOutView;
import com.pelvenix.operation.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logout on the server; the screen ends the local session when it is told the logout succeeded.
 */
public class SettingPresenter extends IPresenter<ILoginOutView> {

    private Subscription loginOutSubscription;

    public SettingPresenter(ILoginOutView view) {
        super(view);
    }

    public void loginOut() {
        if (loginOutSubscription != null && !loginOutSubscription.isUnsubscribed()) {
            return;
        }
        // With no logged-in user there is nothing to end on the server, so the view is told at
        // once that logout succeeded.
        final User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.loginOutSuccess(true);
            return;
        }
        iView.loginOutStarted();
        loginOutSubscription = Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return JsonHttpClient.getInstence().getJsonApiOperationService()
                        .loginOut(user.getUserUid(), user.getToken()).execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.loginOutFailed();
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // Any answer that arrives counts as finished. isSuccess from the base
                        // presenter decides the flag, so a rejected logout reports false here
                        // rather than calling loginOutFailed, which is kept for transport errors.
                        iView.loginOutSuccess(isSuccess(body));
                    }
                });
        // Registered with the base presenter in addition to the field, which the guard above
        // reads.
        addSubscription(loginOutSubscription);
    }
}
