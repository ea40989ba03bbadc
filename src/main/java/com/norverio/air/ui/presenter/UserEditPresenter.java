/*
 * Runs three account edits off the main thread and reports each to the view: password, nickname
 * and email through editUser2; an email change with a code; and a nickname update. Every method
 * skips the call while its own subscription is still active. The three requests are therefore
 * independent, but all share the editUserStarted callback. The service call runs on the io
 * scheduler and results arrive on the Android main thread. The first two treat only Boolean.TRUE
 * as success; the nickname update reads error_code and error_msg from the HTTP response body.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.expcetion.EditUserException;
import com.norverio.air.service.IOauthService;
import com.norverio.air.service.impl.OauthServiceImpl;
import com.norverio.air.ui.view.IUserEditView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the password, the email and the nickname of the logged-in user.
 */
public class UserEditPresenter extends IPresenter<IUserEditView> {

    private final IOauthService oauthService;

    /**
     * One subscription per request kind, so a running email change does not block a nickname
     * update.
     */
    private Subscription editUserSubscription;
    private Subscription editEmailSubscription;
    private Subscription nickNameSubscription;

    public UserEditPresenter(IUserEditView view) {
        super(view);
        oauthService = new OauthServiceImpl();
    }

    /**
     * The service shows the server's message itself when it refuses.
     */
    public void editUserInfo(final String oldPassword, final String newPassword, final String alias, final String email) {
        // RxJava unsubscribes after onError or onCompleted, so this only blocks while the request
        // is running.
        if (editUserSubscription != null && !editUserSubscription.isUnsubscribed()) {
            return;
        }
        iView.editUserStarted();
        editUserSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return oauthService.editUser2(oldPassword, newPassword, alias, email);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Exceptions from editUser2 are passed on unchanged to the view.
                        iView.editUserFailed(e);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // Boolean.TRUE.equals treats both false and a null result as a refusal.
                        if (Boolean.TRUE.equals(success)) {
                            iView.editUserSuccess();
                        } else {
                            // A refusal carries no server detail, only an EditUserException built
                            // with 0 and "refused".
                            iView.editUserFailed(new EditUserException(0, "refused"));
                        }
                    }
                });
        addSubscription(editUserSubscription);
    }

    /**
     * Changes the email using the token, the passKey and the emailed code. The outcome goes to the
     * editUserEmail callbacks under the same TRUE-only rule.
     */
    public void editUserEmail(final String token, final String passKey, final String email, final String code) {
        if (editEmailSubscription != null && !editEmailSubscription.isUnsubscribed()) {
            return;
        }
        iView.editUserStarted();
        editEmailSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return oauthService.editUserEmail(token, passKey, email, code);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.editUserEmailFailed(e);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (Boolean.TRUE.equals(success)) {
                            iView.editUserEmailSuccess();
                        } else {
                            iView.editUserEmailFailed(new EditUserException(0, "refused"));
                        }
                    }
                });
        addSubscription(editEmailSubscription);
    }

    public void updateNickName(final String userId, final String token, final String name) {
        if (nickNameSubscription != null && !nickNameSubscription.isUnsubscribed()) {
            return;
        }
        iView.editUserStarted();
        nickNameSubscription = Observable.fromCallable(new Callable<Response<JsonObject>>() {
            @Override
            public Response<JsonObject> call() throws Exception {
                // OauthServiceImpl.updateNickName takes the token first, then the user id.
                return oauthService.updateNickName(token, userId, name);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<JsonObject>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Transport errors go to updateNickNameError, while a completed response
                        // that refuses goes to updateNickNameFailed.
                        iView.updateNickNameError(e);
                    }

                    @Override
                    public void onNext(Response<JsonObject> response) {
                        // Retrofit's isSuccessful is false outside HTTP 200 to 299. Such a
                        // response fails with "", as does a null response or a null body.
                        JsonObject body = response == null || !response.isSuccessful() ? null : response.body();
                        if (body == null) {
                            iView.updateNickNameFailed("");
                            return;
                        }
                        JsonElement code = body.get("error_code");
                        // Only an error_code whose string form is "0" succeeds. Otherwise the
                        // error_msg text is passed on, or "" when it is absent or JSON null.
                        if (code != null && !code.isJsonNull() && "0".equals(code.getAsString())) {
                            iView.updateNickNameSuccess();
                        } else {
                            JsonElement msg = body.get("error_msg");
                            iView.updateNickNameFailed(msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                        }
                    }
                });
        addSubscription(nickNameSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the three subscriptions is passed to unSubscribe after the base cleanup.
        unSubscribe(editUserSubscription);
        unSubscribe(editEmailSubscription);
        unSubscribe(nickNameSubscription);
    }
}
