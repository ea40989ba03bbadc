/*
 * Sends the user's profile changes: a password change built from the AuthManager session, an email
 * change checked by a code, and a nickname change. Each request runs on the io scheduler and is
 * answered on the main thread, and all three report their start through the same editUserStarted
 * callback. A refusal of the password or email change goes through refusal, which toasts the
 * server message and returns it as the text of an IllegalStateException for the view. A transport
 * error goes to the view as it was thrown.
 */
package com.pelvenix.operation.ui.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.IUserEditView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.StringUtils;
import com.pelvenix.operation.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's password, email and nickname changes. A refusal is shown with the server's message.
 */
public class UserEditPresenter extends IPresenter<IUserEditView> {

    public UserEditPresenter(IUserEditView view) {
        super(view);
    }

    /**
     * Changes the password; both passwords are sent as their MD5, with the user's alias and email.
     */
    public void editUserInfo(String oldPassword, String newPassword, String alias, String email) {
        User user = AuthManager.getInstance().getUser();
        // Without a session nothing is sent and no start callback is made; the view gets only the
        // failure.
        if (user == null) {
            iView.editUserFailed(new IllegalStateException("not logged in"));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both passKey and userUid carry the session's uid.
        map.put("passKey", user.getUserUid());
        map.put("userUid", user.getUserUid());
        map.put("token", user.getToken());
        map.put("curr_PassWord", StringUtils.stringToMD5(oldPassword));
        map.put("passWord", StringUtils.stringToMD5(newPassword));
        // A null alias or email is sent as an empty string, so every key in the map has a non-null
        // value.
        map.put("alias", alias == null ? "" : alias);
        map.put("email", email == null ? "" : email);
        iView.editUserStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiService().editUser2(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.editUserFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (body != null && "0".equals(getString(body, "Respone_error_code"))) { // user/editUser answers in the older envelope
                            iView.editUserSuccess();
                        } else {
                            iView.editUserFailed(new IllegalStateException(refusal(body)));
                        }
                    }
                }));
    }

    /**
     * Unlike editUserInfo, this method takes the token and passKey from the caller, not from
     * AuthManager, so it makes no session check.
     */
    public void editUserEmail(String token, String passKey, String email, String code) {
        iView.editUserStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiService().editUserEmail(token, passKey, email, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.editUserEmailFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.editUserEmailSuccess();
                        } else {
                            iView.editUserEmailFailed(new IllegalStateException(refusal(body)));
                        }
                    }
                }));
    }

    /**
     * The call is made with a blocking execute inside fromCallable on the io scheduler, so an
     * exception it throws reaches onError.
     */
    public void updateNickName(final String passKey, final String token, final String name) {
        iView.editUserStarted();
        addSubscription(Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getUpdateNickName(token, passKey, name).execute().body();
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
                        // Transport errors and server refusals go to different callbacks:
                        // updateNickNameError gets the exception, and updateNickNameFailed gets
                        // the server's error_msg, with no toast.
                        iView.updateNickNameError(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.updateNickNameSuccess();
                        } else {
                            iView.updateNickNameFailed(getString(body, "error_msg"));
                        }
                    }
                }));
    }

    /**
     * Toasts the server's error_msg when it is not empty and returns it unchanged, empty or not,
     * so the exception the caller builds carries the same text.
     */
    private static String refusal(JsonObject body) {
        String msg = getString(body, "error_msg");
        if (!TextUtils.isEmpty(msg)) {
            Utils.handleToast(msg);
        }
        return msg;
    }
}
