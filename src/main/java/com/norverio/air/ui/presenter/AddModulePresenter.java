/*
 * Sends one add-module request at a time on the IO scheduler and reports start, success or failure
 * to the view on the main thread. The subscription field both blocks a second call while the first
 * is pending and is handed to unSubscribe in onDestroy.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonObject;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.ui.view.IAddModuleView;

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
        // While a request is still pending, further calls are dropped, so a double tap sends one
        // add request and the view gets one start callback.
        if (addModuleSubscription != null && !addModuleSubscription.isUnsubscribed()) {
            return;
        }
        iView.addModuleStart();
        addModuleSubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .addModule(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, moduleSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than passing null to the view.
                        iView.addModuleFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // A reply that reaches onNext can still be a refusal; ModuleRequests
                        // decides which, and supplies the message given to the view.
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
