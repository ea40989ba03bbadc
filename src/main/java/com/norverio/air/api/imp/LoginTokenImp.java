/*
 * Two account requests to the login service at ApiConstants.getBaseUrl(), whose answers arrive as
 * raw JsonObjects that isSuccess and message read. Each method calls getLoginTokenStart, runs its
 * request on the Rx io scheduler and reports on the Android main thread. Nothing here links the
 * two calls, so the caller decides when updatePhone follows a successful check.
 */
package com.norverio.air.api.imp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.Impview.ImpLoginToken;
import com.norverio.air.api.JsonApiLoginService;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.ui.presenter.IPresenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks the SMS code of a phone number and then stores the number on the account.
 */
public class LoginTokenImp extends IPresenter<ImpLoginToken> {

    public LoginTokenImp(ImpLoginToken impLoginToken) {
        super(impLoginToken);
    }

    private static JsonApiLoginService api() {
        // The base URL is fetched again on every call, so a change to it applies to the next
        // request.
        return JsonHttpClient.getInstence().getJsonApiLoginService(ApiConstants.getBaseUrl());
    }

    private static boolean isSuccess(JsonObject body) {
        JsonElement code = body == null ? null : body.get("error_code");
        // Success needs a present, non-null error_code whose text is "0"; a numeric 0 also passes
        // through getAsString. A null body fails.
        return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
    }

    private static String message(JsonObject body) {
        JsonElement msg = body == null ? null : body.get("error_msg");
        // Falls back to an empty string, so the failure callbacks never receive null from this
        // path.
        return msg == null || msg.isJsonNull() ? "" : msg.getAsString();
    }

    public void checkPhoneValid(String passKey, String token, String phone, String code) {
        iView.getLoginTokenStart();
        addSubscription(api().checkPhoneValid(passKey, token, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so the view
                        // always gets a string; the Throwable itself is not passed on.
                        iView.checkPhoneValidFail(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.checkPhoneValid();
                        } else {
                            // Both failure paths of checkPhoneValid hand the view a string,
                            // whereas updatePhone wraps the message in an exception.
                            iView.checkPhoneValidFail(message(body));
                        }
                    }
                }));
    }

    public void updatePhone(String passKey, String token, String phone, String countyCode) {
        iView.getLoginTokenStart();
        addSubscription(api().updatePhone(passKey, token, phone, countyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.updatePhoneField(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.updatePhone();
                        } else {
                            // A refused answer becomes an IllegalStateException whose message is
                            // error_msg, or an empty string when error_msg is absent.
                            iView.updatePhoneField(new IllegalStateException(message(body)));
                        }
                    }
                }));
    }
}
