/*
 * Sends a new wallet password for the logged-in user to the pay service, with the uid and token
 * from AuthManager, and reports the result to the view. The request runs on the io scheduler and
 * its answer is handled on the main thread.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.view.IWalletModifyPasswordView;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sets the wallet password; the screen hands over its MD5.
 */
public class WalletModifyPasswordPresenter extends IPresenter<IWalletModifyPasswordView> {

    public WalletModifyPasswordPresenter(IWalletModifyPasswordView view) {
        super(view);
    }

    public void getWalletModifyPassword(String password) {
        User user = AuthManager.getInstance().getUser();
        // With no session nothing is sent and no loading state is shown, so no showGetFinish is
        // needed.
        if (user == null) {
            iView.getWalletModifyPasswordFail("");
            return;
        }
        iView.showGetStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiPayService()
                .getWalletModifyPassword(user.getUserUid(), user.getToken(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The loading state is closed before the error is shown. onNext also
                        // closes it before it looks at the answer, so an error or an answer each
                        // ends the loading state.
                        iView.showGetFinish();
                        iView.showGetError(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        iView.showGetFinish();
                        if (isSuccess(body)) {
                            iView.getWalletModifyPasswordSuccess();
                        } else {
                            iView.getWalletModifyPasswordFail(getString(body, "error_msg"));
                        }
                    }
                }));
    }
}
