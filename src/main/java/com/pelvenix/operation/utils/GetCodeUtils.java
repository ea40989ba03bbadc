/*
 * Asks the server to send a verification code. Both public methods build an Observable from the
 * JSON API service and pass it to send. send runs the request on the IO scheduler and handles the
 * reply on the main thread, where the result becomes a toast. Every toast goes through
 * Utils.toast, so a message is dropped when another throttled toast showed within the last 2000
 * ms.
 */
package com.pelvenix.operation.utils;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server to send a verification code by SMS or email; type names the purpose ("login",
 * "forget", "modify", "authentication"). The outcome is shown as a toast.
 */
public class GetCodeUtils {

    public static void getSmsCode(String countryCode, String phone, String type) {
        send(JsonHttpClient.getInstence().getJsonApiService().sendSmsCode(countryCode, phone, type));
    }

    public static void getEmailCode(String email, Context context, String type) {
        send(JsonHttpClient.getInstence().getJsonApiService().sendEmailCode(email, type));
    }

    /**
     * Nothing happens until subscribe runs, so this is where the request is actually sent.
     */
    private static void send(Observable<JsonObject> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Any transport or parsing failure reaches here and shows the generic
                        // network error instead of a server message.
                        Utils.toast(R.string.network_error);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        JsonElement code = body == null ? null : body.get("error_code");
                        // Success needs error_code to be present, not JSON null, and to read as
                        // "0"; a numeric 0 also reads as "0" through getAsString.
                        if (code != null && !code.isJsonNull() && "0".equals(code.getAsString())) {
                            Utils.toast(R.string.send_success);
                        } else {
                            // When a failure reply has no usable error_msg, the fixed failed
                            // string is shown.
                            JsonElement msg = body == null ? null : body.get("error_msg");
                            if (msg != null && !msg.isJsonNull()) {
                                Utils.toast(msg.getAsString());
                            } else {
                                Utils.toast(R.string.failed);
                            }
                        }
                    }
                });
    }
}
