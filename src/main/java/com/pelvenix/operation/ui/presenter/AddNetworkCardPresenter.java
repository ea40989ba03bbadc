/*
 * Drives the two steps of binding a card through two sub-views, which must be set with setCcidView
 * and setSnGprsView before the matching request methods are called. Each request wraps a blocking
 * call in Observable.fromCallable, so it runs only when ModuleRequests.send subscribes. The result
 * goes to a ModuleRequests.Answer whose failed method is the one place that reports a failure to a
 * sub-view. checkCcid moves the parent view on with nextSaveDeviceModule, while the SN lookup, the
 * module check and the save each report to the SN / GPRS sub-view.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiPayService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetCheckDeviceModuleResponse;
import com.pelvenix.operation.api.response.GetCheckSNResponse;
import com.pelvenix.operation.api.response.GetSaveDeviceModuleResponse;
import com.pelvenix.operation.ui.view.IAddNetworkCardView;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Binds a network card to a device in two steps: the card's CCID is checked first, then the
 * device SN and its GPRS module are checked and saved under that CCID.
 */
public class AddNetworkCardPresenter extends IPresenter<IAddNetworkCardView> {

    /**
     * The CCID accepted in the first step; the second step saves the card under it.
     */
    public static String deviceCcid;

    /**
     * Set by setCcidView; checkCcid uses it without a null check, so calling checkCcid before the
     * setter throws a NullPointerException.
     */
    private IAddNetworkCardView.IAddCardCcidView ccidView;
    /**
     * Set by setSnGprsView and needed in the same way by the three SN / module methods.
     */
    private IAddNetworkCardView.IAddCardSnGprsView snGprsView;

    public AddNetworkCardPresenter(IAddNetworkCardView view) {
        super(view);
    }

    private static JsonApiPayService api() {
        return JsonHttpClient.getInstence().getJsonApiPayService();
    }

    public void setCcidView(IAddNetworkCardView.IAddCardCcidView ccidView) {
        this.ccidView = ccidView;
    }

    public void setSnGprsView(IAddNetworkCardView.IAddCardSnGprsView snGprsView) {
        this.snGprsView = snGprsView;
    }

    /**
     * An accepted CCID moves the screen on to the SN / module step; a refusal shows the server's
     * message.
     */
    public void checkCcid(final String ccid) {
        ccidView.getCheckCcidStarted();
        // The blocking execute runs inside the callable, so the request is made on whatever thread
        // ModuleRequests.send subscribes on, not on the caller's thread.
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return ModuleRequests.execute(api().checkCcid(ModuleRequests.token(), ccid));
            }
        }), new ModuleRequests.Answer<JsonObject>() {
            @Override
            public void onNext(JsonObject body) {
                if (ModuleRequests.isSuccess(body)) {
                    // The sub-view is told first, then the parent view switches to the SN / module
                    // step.
                    ccidView.getCheckCcidSuccess();
                    iView.nextSaveDeviceModule();
                } else {
                    failed(ModuleRequests.message(body));
                }
            }

            @Override
            void failed(String msg) {
                // A null or empty message shows no toast, so a refusal without text only resets
                // the CCID view.
                if (msg != null && !msg.isEmpty()) {
                    ToastUtils.showShort(msg);
                }
                ccidView.getCheckCcidFailed();
            }
        }));
    }

    /**
     * Looks the device SN up; the view reads the answer's code and fills in the module SN.
     */
    public void getCheckDeviceSn(final String deviceSn) {
        snGprsView.getCheckSnStarted();
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<GetCheckSNResponse>() {
            @Override
            public GetCheckSNResponse call() throws Exception {
                // Unlike the other requests here, the SN lookup sends no token.
                return ModuleRequests.execute(api().checkDeviceSnCard(deviceSn));
            }
        }), new ModuleRequests.Answer<GetCheckSNResponse>() {
            @Override
            public void onNext(GetCheckSNResponse response) {
                if (response == null) {
                    // A null reply is treated as a failure; failed ignores its message, so the
                    // empty string only marks the case.
                    failed("");
                } else {
                    snGprsView.getCheckSnSuccess(response);
                }
            }

            @Override
            void failed(String msg) {
                snGprsView.getCheckSnFailed();
            }
        }));
    }

    /**
     * Sends the same three values as saveDeviceModuleCard, but to the check endpoint; a null reply
     * or any failure ends in getCheckDeviceModuleFailed with no message.
     */
    public void checkDeviceModuleCard(final String ccid, final String deviceSn, final String moduleSn) {
        snGprsView.getCheckDeviceModuleStarted();
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<GetCheckDeviceModuleResponse>() {
            @Override
            public GetCheckDeviceModuleResponse call() throws Exception {
                return ModuleRequests.execute(api().checkDeviceModuleCard(ModuleRequests.token(), ccid, deviceSn,
                        moduleSn));
            }
        }), new ModuleRequests.Answer<GetCheckDeviceModuleResponse>() {
            @Override
            public void onNext(GetCheckDeviceModuleResponse response) {
                if (response == null) {
                    failed("");
                } else {
                    snGprsView.getCheckDeviceModuleSuccess(response);
                }
            }

            @Override
            void failed(String msg) {
                snGprsView.getCheckDeviceModuleFailed();
            }
        }));
    }

    /**
     * As with the check, a null reply counts as a failure and the view learns no reason, because
     * failed drops the message.
     */
    public void saveDeviceModuleCard(final String ccid, final String deviceSn, final String moduleSn) {
        snGprsView.getSaveDeviceModuleStarted();
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<GetSaveDeviceModuleResponse>() {
            @Override
            public GetSaveDeviceModuleResponse call() throws Exception {
                return ModuleRequests.execute(api().saveDeviceModuleCard(ModuleRequests.token(), ccid, deviceSn,
                        moduleSn));
            }
        }), new ModuleRequests.Answer<GetSaveDeviceModuleResponse>() {
            @Override
            public void onNext(GetSaveDeviceModuleResponse response) {
                if (response == null) {
                    failed("");
                } else {
                    snGprsView.getSaveDeviceModuleSuccess(response);
                }
            }

            @Override
            void failed(String msg) {
                snGprsView.getSaveDeviceModuleFailed();
            }
        }));
    }
}
