package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Session values, blocking calls and answer checks shared by the presenters.
 */
final class ModuleRequests {

    private ModuleRequests() {
    }

    static String passKey() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getUserUid();
    }

    static String token() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getToken();
    }

    static boolean isSuccess(JsonObject body) {
        JsonElement code = body == null ? null : body.get("error_code");
        return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
    }

    static String message(JsonObject body) {
        JsonElement msg = body == null ? null : body.get("error_msg");
        return msg == null || msg.isJsonNull() ? "" : msg.getAsString();
    }

    /**
     * Runs a call on the current (worker) thread; an HTTP error status is thrown as an IOException.
     */
    static <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }

    /**
     * Sends a request on the IO scheduler and hands its answer to answer on the main thread.
     */
    static <T> Subscription send(Observable<T> request, Answer<T> answer) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer);
    }

    /**
     * The answer of one request; a transport error reaches failed with its message.
     */
    abstract static class Answer<T> extends Subscriber<T> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            failed(String.valueOf(e.getMessage()));
        }

        abstract void failed(String msg);
    }
}
