/*
 * Fetches three independent prompts for the logged-in user and reports each to the view through
 * its own started, success and failed callbacks. Every method first reads the user from
 * AuthManager and fails at once, without a started callback, when none is logged in. The renew
 * check uses the service's observable directly, while the two activity requests wrap a blocking
 * Retrofit call in fromCallable. All of them run on the IO scheduler and answer on the main
 * thread. No request is kept in a field, so each subscription goes only to addSubscription and
 * repeated calls overlap.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetCheckUserIfRemindIotRenewResponse;
import com.pelvenix.operation.api.response.GetFloatingActivityResponse;
import com.pelvenix.operation.api.response.GetWindowsActivityResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.IPartyView;
import com.pelvenix.operation.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The prompts of the main screen: the IoT card renew reminder, the window activity and the
 * floating activity of the logged-in user.
 */
public class PartyPresenter extends IPresenter<IPartyView> {

    public PartyPresenter(IPartyView view) {
        super(view);
    }

    public void checkUserIfRemindIotRenew() {
        // The user is read once and captured, so the uid and token sent are those at call time,
        // even if the login changes while the request runs.
        final User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.checkUserIfRemindIotRenewFailed();
            return;
        }
        iView.checkUserIfRemindIotRenewStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiOperationService()
                .checkUserIfRemindIotRenew(user.getUserUid(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCheckUserIfRemindIotRenewResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and then reported exactly like a refused answer, since
                        // the failed callback takes no argument.
                        L.e(e);
                        iView.checkUserIfRemindIotRenewFailed();
                    }

                    @Override
                    public void onNext(GetCheckUserIfRemindIotRenewResponse response) {
                        // Only error code "0" counts as success, and the whole response is passed
                        // on. Any other code, or a null response, reports failure without a
                        // message.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.checkUserIfRemindIotRenewSuccess(response);
                        } else {
                            iView.checkUserIfRemindIotRenewFailed();
                        }
                    }
                }));
    }

    public void getWindowsActivity() {
        final User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.getWindowsActivityFailed();
            return;
        }
        iView.getWindowsActivityStarted();
        addSubscription(Observable.fromCallable(new Callable<GetWindowsActivityResponse>() {
            @Override
            public GetWindowsActivityResponse call() throws Exception {
                // execute blocks the IO thread. For an unsuccessful HTTP status, Retrofit's body()
                // is null, which onNext then treats as failure; a network error is thrown and
                // reaches onError.
                return JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getWindowsActivity(user.getUserUid(), user.getToken()).execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetWindowsActivityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getWindowsActivityFailed();
                    }

                    @Override
                    public void onNext(GetWindowsActivityResponse response) {
                        // Same rule as the renew check: "0" counts as success, whatever the data.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getWindowsActivitySuccess(response);
                        } else {
                            iView.getWindowsActivityFailed();
                        }
                    }
                }));
    }

    public void getFloatingActivity() {
        final User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.getFloatingActivityFailed();
            return;
        }
        iView.getFloatingActivityStarted();
        addSubscription(Observable.fromCallable(new Callable<GetFloatingActivityResponse>() {
            @Override
            public GetFloatingActivityResponse call() throws Exception {
                // Same blocking call as in getWindowsActivity, so an HTTP error status also ends
                // in the failed callback through a null body.
                return JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getFloatingActivity(user.getUserUid(), user.getToken()).execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetFloatingActivityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getFloatingActivityFailed();
                    }

                    @Override
                    public void onNext(GetFloatingActivityResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getFloatingActivitySuccess(response);
                        } else {
                            iView.getFloatingActivityFailed();
                        }
                    }
                }));
    }
}
