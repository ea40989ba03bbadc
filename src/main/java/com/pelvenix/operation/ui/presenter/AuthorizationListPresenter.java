/*
 * Sends the paged visitor list request and the delete request for a plant's shared access, both
 * through ModuleRequests.send with the user's passKey and token. Each reports requestStart, then
 * on success requestFinish followed by its own callback, and on a refusal or failure only
 * requestError.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.VisitorListBean;
import com.pelvenix.operation.ui.view.IAuthorizationListView;

/**
 * The visitors of a plant, page by page, and removing one.
 */
public class AuthorizationListPresenter extends IPresenter<IAuthorizationListView> {

    public AuthorizationListPresenter(IAuthorizationListView view) {
        super(view);
    }

    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * pageNo and pageSize are passed on as the strings given; the presenter keeps no paging state,
     * so the view tracks which page comes next.
     */
    public void visitorList(String plantUid, String pageNo, String pageSize) {
        iView.requestStart();
        addSubscription(ModuleRequests.send(api().visitorList(ModuleRequests.passKey(), ModuleRequests.token(), plantUid,
                pageNo, pageSize),
                new ModuleRequests.Answer<VisitorListBean>() {
                    @Override
                    public void onNext(VisitorListBean bean) {
                        // A null list or a code other than "0" is an error; a null list passes an
                        // empty message.
                        if (bean != null && "0".equals(bean.getError_code())) {
                            iView.requestFinish();
                            iView.getVisitorListSuccess(bean);
                        } else {
                            failed(bean == null ? "" : bean.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.requestError(msg);
                    }
                }));
    }

    /**
     * The list is not reloaded here after a delete; that is left to the view's
     * delectVisitorSuccess.
     */
    public void deletePlantVisitor(String shareId) {
        iView.requestStart();
        addSubscription(ModuleRequests.send(api().deletePlantVisitor(ModuleRequests.passKey(), ModuleRequests.token(),
                shareId),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.requestFinish();
                            // requestFinish comes before the success callback, while a refusal
                            // skips requestFinish and goes straight to requestError.
                            iView.delectVisitorSuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.requestError(msg);
                    }
                }));
    }
}
