/*
 * Sends one add-module request for a plant and reports the result to the view: addModuleStart
 * first, then addModuleSuccess, or addModuleFailed with the server's message or the exception
 * text. The request runs on an io thread and its callbacks run on the main thread. The
 * subscription is kept in a field so that a second request can be refused and onDestroy can cancel
 * it.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IAddModuleView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds a load-monitoring module, by its serial number, to a plant.
 */
public class AddModulePresenter extends IPresenter<IAddModuleView> {

    private Subscription addModuleSubscription;

    public AddModulePresenter(IAddModuleView view) {
        super(view);
    }

    public void addModule(String plantUid, String moduleSn) {
        // Returns while an earlier add request is still subscribed, so a double tap sends one
        // request and raises one start callback.
        if (addModuleSubscription != null && !addModuleSubscription.isUnsubscribed()) {
            return;
        }
        iView.addModuleStart();
        addModuleSubscription = JsonHttpClient.getInstence().getJsonStorageApiService()
                .addModule(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null", so
                        // the view always gets a non-null string.
                        iView.addModuleFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.addModuleSuccess();
                        } else {
                            iView.addModuleFailed(ModuleRequests.message(body));
                        }
                    }
                });
        addSubscription(addModuleSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(addModuleSubscription);
    }
}
