/*
 * Sends a new head image for the logged-in user, identified by the uid and token from AuthManager,
 * and reports start, success or failure to the view. The request runs on the io scheduler and its
 * answer is handled on the main thread.
 */
package com.pelvenix.operation.ui.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.IUploadImageView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.Utils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads the user's head image, given as a base64 data URI.
 */
public class UploadImagePresenter extends IPresenter<IUploadImageView> {

    public UploadImagePresenter(IUploadImageView view) {
        super(view);
    }

    public void updateHeadImg(String picture) {
        User user = AuthManager.getInstance().getUser();
        // Without a logged-in user nothing is sent, and the view gets only the failure, with no
        // start callback before it.
        if (user == null) {
            iView.updateHeadImgFailed();
            return;
        }
        iView.updateHeadImgStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiService()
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
                        // A refusal shows the server's error_msg as a toast when there is one; the
                        // view is told of the failure either way.
                        if (isSuccess(body)) {
                            iView.updateHeadImgSuccess();
                        } else {
                            String msg = getString(body, "error_msg");
                            if (!TextUtils.isEmpty(msg)) {
                                Utils.handleToast(msg);
                            }
                            iView.updateHeadImgFailed();
                        }
                    }
                }));
    }
}
