/*
 * Loads two things for the logged-in user from the pay service: the user's info data and whether a
 * password is set. Both requests take the uid and token from AuthManager, run on the io scheduler
 * and are answered on the main thread. A missing session, a thrown error and a server refusal all
 * end in the Fail callback. Its message is never null here, because each path falls back to an
 * empty string.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetIfSetPasswordResponse;
import com.pelvenix.operation.api.response.GetUserInfoResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.UserInfoView;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The wallet of the logged-in user and whether its password is set.
 */
public class UserInfoPresenter extends IPresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    public void getUserInfo() {
        User user = AuthManager.getInstance().getUser();
        // With no session nothing is sent and the Start callback is skipped; the failure carries
        // an empty message.
        if (user == null) {
            iView.getUserInfoFail("");
            return;
        }
        iView.getUserInfoStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiPayService()
                .getUserInfo(user.getUserUid(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUserInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The view gets the exception's message, or an empty string when the
                        // exception has none.
                        iView.getUserInfoFail(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(GetUserInfoResponse response) {
                        // Success needs a non-null response, an error_code of "0" and non-null
                        // data. A "0" answer without data is reported as a failure, with the
                        // server's error_msg or an empty string.
                        if (response != null && "0".equals(response.getError_code()) && response.getData() != null) {
                            iView.getUserInfoSuccess(response.getData());
                        } else {
                            iView.getUserInfoFail(response == null || response.getError_msg() == null ? "" : response.getError_msg());
                        }
                    }
                }));
    }

    public void getIfSetPassword() {
        User user = AuthManager.getInstance().getUser();
        if (user == null) {
            iView.getIfSetPasswordFail("");
            return;
        }
        iView.getIfSetPasswordStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiPayService()
                .getIfSetPassword(user.getUserUid(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetIfSetPasswordResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getIfSetPasswordFail(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(GetIfSetPasswordResponse response) {
                        // Unlike getUserInfo, a "0" code is enough here: the data is not checked,
                        // and the whole response goes to the view.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getIfSetPasswordSuccess(response);
                        } else {
                            iView.getIfSetPasswordFail(response == null || response.getError_msg() == null ? "" : response.getError_msg());
                        }
                    }
                }));
    }
}
