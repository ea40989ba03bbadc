/*
 * Sends one delete-module request at a time on the IO scheduler and reports start, success or
 * failure to the view on the main thread; onDestroy passes the pending subscription to
 * unSubscribe. The password is forwarded exactly as the caller gives it; nothing here hashes it.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonObject;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.ui.view.IDeleteModuleView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Removes a load-monitoring module from a plant.
 */
public class DeleteModulePresenter extends IPresenter<IDeleteModuleView> {

    private Subscription deleteModuleSubscription;

    public DeleteModulePresenter(IDeleteModuleView view) {
        super(view);
    }

    public void deleteModule(String plantUid, String moduleSn, String md5Password) {
        // While a delete is pending, repeat calls are dropped with their arguments, so only the
        // first request's module and password are sent.
        if (deleteModuleSubscription != null && !deleteModuleSubscription.isUnsubscribed()) {
            return;
        }
        iView.deleteModuleStart();
        deleteModuleSubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .deleteModule(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn, md5Password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message reaches the view as "null" through
                        // String.valueOf.
                        iView.deleteModuleFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // A delivered reply may still be a refusal; ModuleRequests decides which,
                        // and supplies the message passed to the view.
                        if (ModuleRequests.isSuccess(body)) {
                            iView.deleteModuleSuccess();
                        } else {
                            iView.deleteModuleFailed(ModuleRequests.message(body));
                        }
                    }
                });
        addSubscription(deleteModuleSubscription);
    }

    @Override
    public void onDestroy() {
        // The base presenter's cleanup runs first, then this presenter's own delete subscription
        // is passed to unSubscribe.
        super.onDestroy();
        unSubscribe(deleteModuleSubscription);
    }
}
