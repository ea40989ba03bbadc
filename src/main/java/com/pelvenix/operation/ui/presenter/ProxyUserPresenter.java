/*
 * Wraps the proxy service's end-user calls and turns each answer into one success or failure
 * callback on the view. The list and search calls read a BaseResponse, where a numeric error_code
 * of 0 means success and null data is replaced before it is handed on. The add, notify and reset
 * calls read a raw JsonObject judged by ModuleRequests.isSuccess, and pass the server's error code
 * from code alongside its message. Only list and add show and close progress; search, notify and
 * reset run silently.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.JsonProxyService;
import com.pelvenix.operation.api.bean.ProxyUserBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.ui.view.IProxyUserView;

import java.util.ArrayList;
import java.util.List;

/**
 * The end users the operator manages by proxy: list, search, add, notify and reset password.
 * Failures of the actions hand the server's error code on so that the view can place the message.
 */
public class ProxyUserPresenter extends IPresenter<IProxyUserView> {

    /**
     * The code given to a failure that has no server answer.
     */
    private static final int NO_ANSWER = -1;

    public ProxyUserPresenter(IProxyUserView view) {
        super(view);
    }

    private static JsonProxyService api() {
        return JsonHttpClient.getInstence().getJsonProxyService();
    }

    /**
     * Reads error_code as an int: 5 or the text "5" both give 5, while a null body, a missing or
     * JSON-null field, or text that is not a number such as "abc" gives NO_ANSWER.
     */
    private static int code(JsonObject body) {
        JsonElement code = body == null ? null : body.get("error_code");
        if (code == null || code.isJsonNull()) {
            return NO_ANSWER;
        }
        try {
            return code.getAsInt();
        } catch (NumberFormatException e) {
            return NO_ANSWER;
        }
    }

    /**
     * Gives the view an empty list instead of null when the server sends no data, so callers can
     * iterate without a check.
     */
    private static List<ProxyUserBean> users(BaseResponse<List<ProxyUserBean>> response) {
        return response.getData() == null ? new ArrayList<ProxyUserBean>() : response.getData();
    }

    /**
     * Page number and size go to the service as decimal strings; for example, page 2 of 20 becomes
     * "2" and "20".
     */
    public void getProxyUserList(int pageNo, int pageSize) {
        iView.showGetStarted();
        addSubscription(ModuleRequests.send(api().getProxyUserList(ModuleRequests.passKey(), ModuleRequests.token(),
                String.valueOf(pageNo), String.valueOf(pageSize)),
                new ModuleRequests.Answer<BaseResponse<List<ProxyUserBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ProxyUserBean>> response) {
                        iView.showGetFinish();
                        // A null response is treated as a failure with an empty message rather
                        // than dereferenced.
                        if (response != null && response.getError_code() == 0) {
                            iView.getProxyUserListSuccess(users(response));
                        } else {
                            iView.getProxyUserListFail(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.showGetFinish();
                        iView.showGetError(e);
                    }

                    // Left empty because onNext and onError above report the outcomes of this call
                    // themselves.
                    @Override
                    void failed(String msg) {
                    }
                }));
    }

    public void getSearchProxyUser(String keyword) {
        addSubscription(ModuleRequests.send(api().getSearchProxyUser(ModuleRequests.passKey(), ModuleRequests.token(),
                keyword),
                new ModuleRequests.Answer<BaseResponse<List<ProxyUserBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ProxyUserBean>> response) {
                        // No progress is shown for search, and a rejection is routed through
                        // failed so that getSearchProxyUserFail has a single entry point.
                        if (response != null && response.getError_code() == 0) {
                            iView.getSearchProxyUserSuccess(users(response));
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getSearchProxyUserFail(msg);
                    }
                }));
    }

    /**
     * The four values are final so the answer can capture them and echo what the operator entered
     * back to addProxyUserSuccess.
     */
    public void addProxyUser(final String userName, final String zoneCode, final String phone, final String email) {
        iView.showGetStarted();
        addSubscription(ModuleRequests.send(api().addProxyUser(ModuleRequests.passKey(), ModuleRequests.token(),
                userName, zoneCode, phone, email),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        iView.showGetFinish();
                        if (ModuleRequests.isSuccess(body)) {
                            iView.addProxyUserSuccess(userName, zoneCode, phone, email);
                        } else {
                            iView.addProxyUserFail(code(body), ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.showGetFinish();
                        iView.addProxyUserFail(NO_ANSWER, msg);
                    }
                }));
    }

    /**
     * Sends the new end user the notice with their account details.
     */
    public void getProxySendNotice2EndUser(String userName, String zoneCode, String phone, String email) {
        // No progress is shown; the view learns the outcome through the two notice callbacks
        // alone.
        addSubscription(ModuleRequests.send(api().getProxySendNotice2EndUser(ModuleRequests.passKey(),
                ModuleRequests.token(), userName, zoneCode, phone, email),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.getProxySendNotice2EndUserSuccess();
                        } else {
                            iView.getProxySendNotice2EndUserFail(code(body), ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getProxySendNotice2EndUserFail(NO_ANSWER, msg);
                    }
                }));
    }

    /**
     * Runs without progress; a rejection carries the server's error code from code, and any other
     * failure carries NO_ANSWER.
     */
    public void proxyResetPwd(String endUserId) {
        addSubscription(ModuleRequests.send(api().proxyResetPwd(ModuleRequests.passKey(), ModuleRequests.token(),
                endUserId),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.getProxyResetPwdSuccess();
                        } else {
                            iView.getProxyResetPwdFail(code(body), ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getProxyResetPwdFail(NO_ANSWER, msg);
                    }
                }));
    }
}
