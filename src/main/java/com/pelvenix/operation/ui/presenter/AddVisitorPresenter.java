/*
 * Sends one add-visitor request with the user's credentials and reports it through the view's
 * generic requestStart and requestError callbacks, with addVisitorSuccess when the add is
 * accepted.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IAddVisitorView;

/**
 * Gives a user, by account name, visitor access to a plant.
 */
public class AddVisitorPresenter extends IPresenter<IAddVisitorView> {

    public AddVisitorPresenter(IAddVisitorView view) {
        super(view);
    }

    public void addVisitor(String plantUid, String visitorName) {
        iView.requestStart();
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiService()
                        .addVisitor(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, visitorName),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            // On success only addVisitorSuccess is called and no requestFinish, so
                            // any loading state opened by requestStart is left to that callback.
                            iView.addVisitorSuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        // Refusals and failures share requestError; a refusal passes the server's
                        // message.
                        iView.requestError(msg);
                    }
                }));
    }
}
