/*
 * Reads the owner's verified name and saves an Alipay account, each as one request through
 * ModuleRequests.send to the pay service with passKey and token. Both report a Start callback,
 * then a Success callback or a Failed callback with the server's message. The two calls do not
 * depend on each other here, so their order is left to the view.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiPayService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;
import com.pelvenix.operation.ui.view.BindAlipayView;

/**
 * Binds an Alipay account, in the owner's verified name, to the wallet.
 */
public class BindAlipayPresenter extends IPresenter<BindAlipayView> {

    public BindAlipayPresenter(BindAlipayView view) {
        super(view);
    }

    private static JsonApiPayService api() {
        return JsonHttpClient.getInstence().getJsonApiPayService();
    }

    public void getPersonRealNameInf() {
        iView.getPersonRealNameInfStart();
        addSubscription(ModuleRequests.send(api().getPersonRealNameInf(ModuleRequests.passKey(), ModuleRequests.token()),
                new ModuleRequests.Answer<GetPersonRealNameInfResponse>() {
                    @Override
                    public void onNext(GetPersonRealNameInfResponse response) {
                        // Success needs a non-null reply with the string code "0"; a null reply
                        // fails with an empty message.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getPersonRealNameInfSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getPersonRealNameInfFailed(msg);
                    }
                }));
    }

    public void saveAlipay(String name, String alipayAccount) {
        iView.saveAlipayStart();
        // name and alipayAccount are sent as given; no check is made on them here.
        addSubscription(ModuleRequests.send(api().saveAlipay(ModuleRequests.passKey(), ModuleRequests.token(), name,
                alipayAccount),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        // The reply is read as a plain JsonObject, so ModuleRequests.isSuccess
                        // decides the outcome and ModuleRequests.message supplies the refusal
                        // text.
                        if (ModuleRequests.isSuccess(body)) {
                            iView.saveAlipaySuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.saveAlipayFail(msg);
                    }
                }));
    }
}
