/*
 * Sends a new head image for the current user through the JSON API and reports start, success or
 * failure to the view. The user id and token are read from AuthManager at call time. A missing
 * user fails at once, without a request and without a start callback. The response's error_code
 * decides the outcome; on refusal the server's error_msg is shown as a toast before the failure
 * callback.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.ui.view.IUploadImageView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads a new head image (a base64 data URI) for the logged-in user.
 */
public class UploadImagePresenter extends IPresenter<IUploadImageView> {

    private Subscription uploadSubscription;

    public UploadImagePresenter(IUploadImageView view) {
        super(view);
    }

    public void updateHeadImg(String picture) {
        // Drops the call while an earlier upload is still subscribed.
        if (uploadSubscription != null && !uploadSubscription.isUnsubscribed()) {
            return;
        }
        User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.updateHeadImgFailed();
            return;
        }
        iView.updateHeadImgStart();
        uploadSubscription = JsonHttpClient.getInstence().getJsonApiService()
                .updateHeadImg(user.getUserUid(), user.getToken(), picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.updateHeadImgFailed();
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // A null body or a missing or JSON-null error_code counts as failure. Only
                        // a string form of "0" succeeds, so a numeric 0 also passes.
                        JsonElement code = body == null ? null : body.get("error_code");
                        if (code != null && !code.isJsonNull() && "0".equals(code.getAsString())) {
                            iView.updateHeadImgSuccess();
                        } else {
                            JsonElement msg = body == null ? null : body.get("error_msg");
                            if (msg != null && !msg.isJsonNull()) {
                                Utils.handleToast(msg.getAsString());
                            }
                            iView.updateHeadImgFailed();
                        }
                    }
                });
        // Registered with the base presenter and also passed to unSubscribe in onDestroy.
        addSubscription(uploadSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(uploadSubscription);
    }
}
