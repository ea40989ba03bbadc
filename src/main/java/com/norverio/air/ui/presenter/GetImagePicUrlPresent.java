/*
 * Runs two unrelated requests against the main JSON API on the IO scheduler and delivers results
 * on the main thread. Both judge the reply with the shared isSuccess check on error_code. Neither
 * keeps its subscription in a field, so repeated calls are never blocked; each subscription is
 * only handed to addSubscription.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.ui.view.IImageUrlsView;
import com.norverio.air.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds the push token of this device to the user and asks whether unread notices exist.
 */
public class GetImagePicUrlPresent extends IPresenter<IImageUrlsView> {

    public GetImagePicUrlPresent(IImageUrlsView view) {
        super(view);
    }

    /**
     * Accepts only a reply whose error_code reads as the string "0": {"error_code":"0"} and
     * {"error_code":0} pass. A null body, a missing or JSON-null code, or any other code fails.
     */
    private static boolean isSuccess(JsonObject body) {
        if (body == null) {
            return false;
        }
        JsonElement code = body.get("error_code");
        return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
    }

    /**
     * deviceToken is final so the success callback can hand back the exact token that was bound.
     */
    public void bindingDeviceToken(String userUid, final String deviceToken, String platform) {
        addSubscription(JsonHttpClient.getInstence().getJsonApiService()
                .bindingDeviceToken(userUid, deviceToken, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.bindingDeviceTokenField(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.bindingDeviceToken(deviceToken);
                        } else {
                            // A refused reply becomes an IllegalStateException whose message is
                            // the whole reply as JSON text, so the failure callback always
                            // receives a throwable.
                            iView.bindingDeviceTokenField(new IllegalStateException(String.valueOf(body)));
                        }
                    }
                }));
    }

    /**
     * True for the view when the count in "data" is above 0.
     */
    public void getNotReadNoticeCount() {
        User user = AuthManager.getInstance().getUser();
        // Without a logged-in user nothing is sent and the view gets no start callback at all.
        if (user == null) {
            return;
        }
        iView.getNotReadNoticeCountStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiService()
                .getNotReadNoticeCount(user.getUserUid(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getNotReadNoticeCountField(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // data must be present and not JSON null before it is read as a number.
                        if (isSuccess(body) && body.get("data") != null && !body.get("data").isJsonNull()) {
                            try {
                                // getAsInt throws for text that is not a number and for an object
                                // or array; that is caught and sent to the failure callback. So
                                // data 3 gives true, 0 gives false, and "x" gives a failure.
                                iView.getNotReadNoticeCountSuccess(body.get("data").getAsInt() > 0);
                            } catch (RuntimeException e) {
                                iView.getNotReadNoticeCountField(e);
                            }
                        } else {
                            // As with a refused bind, the reply text travels inside an
                            // IllegalStateException.
                            iView.getNotReadNoticeCountField(new IllegalStateException(String.valueOf(body)));
                        }
                    }
                }));
    }
}
