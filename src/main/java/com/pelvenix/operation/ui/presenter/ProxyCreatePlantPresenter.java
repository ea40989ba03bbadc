/*
 * Sends a plant-creation request on behalf of an end user and routes the answer to whichever step
 * view started it. The host's view goes to the base presenter, while the two step views are
 * attached separately and held in fields. Both public methods build the same request map through
 * request and pick a different proxy endpoint. Each then hands a Created answer, bound to its step
 * view, to send, which registers the subscription with the base presenter.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.ProxyCreatePlantBean;
import com.pelvenix.operation.ui.view.AbstractView;
import com.pelvenix.operation.ui.view.IProxyCreatePlantView;

import java.util.Map;

import rx.Observable;

/**
 * Creates a plant for a proxied end user. The host activity owns the presenter; its second step
 * creates grid and storage plants, its third step AC-coupled ones, and each attaches itself to
 * get its result.
 */
public class ProxyCreatePlantPresenter extends IPresenter<IProxyCreatePlantView> {

    /**
     * Null until attachTwoView is called, and proxyCreatePlant dereferences it at once, so the
     * step must attach before it asks to create a plant.
     */
    private IProxyCreatePlantView.ProxyCreatePlantFragmentTwoView twoView;
    private IProxyCreatePlantView.ProxyCreatePlantFragmentThreeView threeView;

    public ProxyCreatePlantPresenter(IProxyCreatePlantView view) {
        super(view);
    }

    public void attachTwoView(IProxyCreatePlantView.ProxyCreatePlantFragmentTwoView twoView) {
        this.twoView = twoView;
    }

    public void attachThreeView(IProxyCreatePlantView.ProxyCreatePlantFragmentThreeView threeView) {
        this.threeView = threeView;
    }

    /**
     * Starts from the bean's own map and adds the session passKey and token plus endUserId; put
     * replaces any entry already held under those keys.
     */
    private static Map<String, String> request(ProxyCreatePlantBean plant, String endUserId) {
        Map<String, String> map = plant.getRequestMap();
        map.put("passKey", ModuleRequests.passKey());
        map.put("token", ModuleRequests.token());
        map.put("endUserId", endUserId);
        return map;
    }

    /**
     * Reports to one step's view: the progress, then registerPlantSuccess or the server's message.
     */
    private abstract static class Created extends ModuleRequests.Answer<JsonObject> {

        private final AbstractView view;

        Created(AbstractView view) {
            this.view = view;
        }

        abstract void success();

        @Override
        public void onNext(JsonObject body) {
            // Progress is closed first on every answer, whether successful or not, and again on a
            // transport error in onError.
            view.showGetFinish();
            if (ModuleRequests.isSuccess(body)) {
                success();
            } else {
                failed(ModuleRequests.message(body));
            }
        }

        @Override
        public void onError(Throwable e) {
            view.showGetFinish();
            view.showGetError(e);
        }
    }

    public void proxyCreatePlant(ProxyCreatePlantBean plant, String endUserId) {
        twoView.showGetStarted();
        send(JsonHttpClient.getInstence().getJsonProxyService().proxyCreatePlant(request(plant, endUserId)),
                new Created(twoView) {
                    @Override
                    void success() {
                        // twoView is read when the answer arrives, not when the request was sent,
                        // so a view attached in between receives the result while progress was
                        // closed on the earlier one.
                        twoView.registerPlantSuccess();
                    }

                    @Override
                    void failed(String msg) {
                        twoView.registerPlantFailed(msg);
                    }
                });
    }

    /**
     * Same flow as proxyCreatePlant but on the AC-coupled endpoint and the third step's view,
     * which must already be attached.
     */
    public void proxyCreateACPlant(ProxyCreatePlantBean plant, String endUserId) {
        threeView.showGetStarted();
        send(JsonHttpClient.getInstence().getJsonProxyService().proxyCreateACPlant(request(plant, endUserId)),
                new Created(threeView) {
                    @Override
                    void success() {
                        threeView.registerPlantSuccess();
                    }

                    @Override
                    void failed(String msg) {
                        threeView.registerPlantFailed(msg);
                    }
                });
    }

    private void send(Observable<JsonObject> request, Created answer) {
        addSubscription(ModuleRequests.send(request, answer));
    }
}
