/*
 * Fetches one service-contact entry by key and reports start, the whole response, or an error
 * message to the view on the main thread. Each call starts a new request, with no guard against
 * overlap.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetPhoneOrEmailResponse;
import com.pelvenix.operation.ui.view.IPhoneOrEmailView;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the service contact that key names (the service phone or the service email).
 */
public class GetPhoneOrEmailPresenter extends IPresenter<IPhoneOrEmailView> {

    public GetPhoneOrEmailPresenter(IPhoneOrEmailView view) {
        super(view);
    }

    public void getPhoneOrEmail(String key) {
        iView.GetPhoneOrEmailStarted();
        addSubscription(JsonHttpClient.getInstence().getJsonApiOperationService()
                .getPhoneOrEmail(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPhoneOrEmailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The view never receives null here: a throwable without a message gives
                        // an empty string.
                        iView.GetPhoneOrEmailFailed(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onNext(GetPhoneOrEmailResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.GetPhoneOrEmailSuccess(response);
                        } else {
                            // A null response, or a refusal without error_msg, becomes the empty
                            // string; a response whose error_code is other than "0" passes its
                            // message.
                            iView.GetPhoneOrEmailFailed(response == null || response.getError_msg() == null ? "" : response.getError_msg());
                        }
                    }
                }));
    }
}
