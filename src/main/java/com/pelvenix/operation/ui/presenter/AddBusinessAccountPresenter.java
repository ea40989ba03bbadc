/*
 * Drives the company bank-account form through the pay API. Each public method first calls the
 * view's matching Start hook, then sends one request with the stored pass key and token. It
 * registers that request with addSubscription and routes the answer to a Success or Failed hook.
 * The region lookups narrow step by step: an id from the province list goes to getCitysList and a
 * city id to getAreasList. The chosen province, city and district, together with the bank, then
 * feed getBranch, before savePublicAccount stores the account.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiPayService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetAreaQueryResponse;
import com.pelvenix.operation.api.response.GetBranchResponse;
import com.pelvenix.operation.api.response.GetCompanyRealNameInfResponse;
import com.pelvenix.operation.api.response.GetProvinceListResponse;
import com.pelvenix.operation.ui.view.AddBusinessAccountView;

import java.util.List;

/**
 * Adds the company's bank account to the wallet: the company's verified name, the bank, the
 * region and the branch are looked up, then the account is saved.
 */
public class AddBusinessAccountPresenter extends IPresenter<AddBusinessAccountView> {

    public AddBusinessAccountPresenter(AddBusinessAccountView view) {
        super(view);
    }

    /**
     * Fetches the pay service from the client singleton on every call instead of keeping it in a
     * field.
     */
    private static JsonApiPayService api() {
        return JsonHttpClient.getInstence().getJsonApiPayService();
    }

    public void getCompanyRealNameInf() {
        // The Start hook runs before the request is sent, so the view can show progress even if
        // the request fails at once.
        iView.getCompanyRealNameInfStart();
        addSubscription(ModuleRequests.send(api().getCompanyRealNameInf(ModuleRequests.passKey(), ModuleRequests.token()),
                new ModuleRequests.Answer<GetCompanyRealNameInfResponse>() {
                    @Override
                    public void onNext(GetCompanyRealNameInfResponse response) {
                        // This response carries its error code as a string, so success means
                        // exactly "0"; a null code counts as failure.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getCompanyRealNameInfSuccess(response.getData());
                        } else {
                            // Every failure here reports through getCompanyRealNameInfFailed, with
                            // an empty message when no response came.
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getCompanyRealNameInfFailed(msg);
                    }
                }));
    }

    public void getBankList() {
        // The bank list takes no region, so it does not depend on the province and city steps.
        iView.getBankListStart();
        addSubscription(ModuleRequests.send(api().getBankList(ModuleRequests.passKey(), ModuleRequests.token()),
                new ModuleRequests.Answer<BaseResponse<List<String>>>() {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        // BaseResponse holds an int code, so 0 is compared as a number. Only the
                        // code is checked, and the data go to the view as they are, even when
                        // null.
                        if (response != null && response.getError_code() == 0) {
                            iView.getBankListSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getBankListFailed(msg);
                    }
                }));
    }

    public void getProvinces() {
        iView.getProvincesStart();
        addSubscription(ModuleRequests.send(api().getProvinces(ModuleRequests.passKey(), ModuleRequests.token()),
                new ModuleRequests.Answer<GetProvinceListResponse>() {
                    @Override
                    public void onNext(GetProvinceListResponse response) {
                        // This uses the same string-code check as above; the province data are
                        // handed on unfiltered.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getProvincesSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getProvincesFail(msg);
                    }
                }));
    }

    /**
     * The cities of the province whose id is given.
     */
    public void getCitysList(String provinceId) {
        iView.getCitysListStart();
        // Cities and districts come from the same area query. Only the parent id and the view
        // hooks differ, so getAreasList below differs only in its callbacks.
        addSubscription(ModuleRequests.send(api().getAreaQuery(ModuleRequests.passKey(), ModuleRequests.token(), provinceId),
                new ModuleRequests.Answer<GetAreaQueryResponse>() {
                    @Override
                    public void onNext(GetAreaQueryResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getCitysListSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getCitysListFail(msg);
                    }
                }));
    }

    /**
     * The districts of the city whose id is given.
     */
    public void getAreasList(String cityId) {
        iView.getAreasListStart();
        // cityId fills the same parameter that provinceId fills in getCitysList.
        addSubscription(ModuleRequests.send(api().getAreaQuery(ModuleRequests.passKey(), ModuleRequests.token(), cityId),
                new ModuleRequests.Answer<GetAreaQueryResponse>() {
                    @Override
                    public void onNext(GetAreaQueryResponse response) {
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getAreasListSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getAreasListFail(msg);
                    }
                }));
    }

    /**
     * One page of the branches of bank in the chosen district.
     */
    public void getBranch(String province, String city, String district, String bank, String bankAccount, int pageNo) {
        // Start is signalled for every page, including later ones.
        iView.getBranchStart();
        // pageNo goes out as a decimal string, so page 2 is sent as "2"; the other arguments pass
        // through unchanged.
        addSubscription(ModuleRequests.send(api().getBranch(ModuleRequests.passKey(), ModuleRequests.token(), province,
                city, district, bank, bankAccount, String.valueOf(pageNo)),
                new ModuleRequests.Answer<GetBranchResponse>() {
                    @Override
                    public void onNext(GetBranchResponse response) {
                        // A failure with a null response reports an empty message, as in every
                        // method here.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getBranchSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getBranchFailed(msg);
                    }
                }));
    }

    public void savePublicAccount(String name, String bankAccount, String bank, String bankName, String bankCode) {
        iView.savePublicAccountStart();
        // The save answer is read as raw JSON: ModuleRequests.isSuccess decides the outcome, and
        // ModuleRequests.message supplies the failure text.
        addSubscription(ModuleRequests.send(api().savePublicAccount(ModuleRequests.passKey(), ModuleRequests.token(),
                name, bankAccount, bank, bankName, bankCode),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            // Success carries no data; the view only learns that the save went
                            // through.
                            iView.savePublicAccountSuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.savePublicAccountFailed(msg);
                    }
                }));
    }
}
