/*
 * Makes three independent requests whose replies arrive on the main thread as raw JSON objects,
 * checked through the base class's isSuccess and getString helpers. Each request is added to the
 * base class's composite so onDestroy releases it, and nothing stops the same call from running
 * twice at once. Network errors and refused replies both go to the view's ...Field callbacks, with
 * a refusal wrapped as an IllegalStateException carrying error_msg.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.IImageUrlsView;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds the push token to the user and reads the unread alarm count and the unread-notice flag.
 */
public class GetImagePicUrlPresent extends IPresenter<IImageUrlsView> {

    public GetImagePicUrlPresent(IImageUrlsView view) {
        super(view);
    }

    /**
     * Sends the device token and platform for userUid; on success the view gets the reply's
     * error_code as text, which by isSuccess is "0".
     */
    public void bindingDeviceToken(String userUid, String deviceToken, String platform) {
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
                            iView.bindingDeviceToken(getString(body, "error_code"));
                        } else {
                            iView.bindingDeviceTokenField(new IllegalStateException(getString(body, "error_msg")));
                        }
                    }
                }));
    }

    /**
     * The number of alarms of userId not read since time; the view gets it as text.
     */
    public void getNotReadAlarm(String token, String passKey, String userId, String time) {
        // Unlike getNotReadNoticeCount, token, passKey and userId come from the caller and no
        // start callback is sent. The data field is passed as text via getString, so a missing or
        // null data gives an empty string, and a number such as 5 gives "5".
        addSubscription(JsonHttpClient.getInstence().getJsonApiOperationService()
                .getNotReadAlarm(token, passKey, userId, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getNotReadAlarmField(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (isSuccess(body)) {
                            iView.getNotReadAlarm(getString(body, "data"));
                        } else {
                            iView.getNotReadAlarmField(new IllegalStateException(getString(body, "error_msg")));
                        }
                    }
                }));
    }

    /**
     * Asks with the signed-in user's uid and token; when no user is signed in it returns before
     * telling the view anything, so no start, success or failure callback follows.
     */
    public void getNotReadNoticeCount() {
        User user = AuthManager.getInstance().getUser();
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
                        if (!isSuccess(body)) {
                            iView.getNotReadNoticeCountField(new IllegalStateException(getString(body, "error_msg")));
                            return;
                        }
                        try {
                            // The view only learns whether any notice is unread: data 3 gives
                            // true, while 0 or a negative number gives false. A missing data key
                            // makes body.get return null and getAsInt throw NullPointerException,
                            // and a non-numeric value throws NumberFormatException; both are
                            // RuntimeExceptions sent to the failure callback below.
                            iView.getNotReadNoticeCountSuccess(body.get("data").getAsInt() > 0);
                        } catch (RuntimeException e) {
                            iView.getNotReadNoticeCountField(e);
                        }
                    }
                }));
    }
}
