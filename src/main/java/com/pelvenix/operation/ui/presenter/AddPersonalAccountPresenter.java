/*
 * Each public method sends one request through ModuleRequests.send and reports it to the view as a
 * Start callback followed by a Success callback or a Failed callback carrying the server's
 * message. Wallet calls go to the pay service with passKey and token. The SMS code goes to the
 * general API service with the fixed country code and no credentials. The methods do not depend on
 * each other here, so the order of steps, and passing the SMS code to savePrivateAccount, is up to
 * the view.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiPayService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetBankCardRealNameResponse;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;
import com.pelvenix.operation.ui.view.AddPersonalAccountView;

/**
 * Adds the owner's own bank card to the wallet: the owner's verified name, the card's bank, the
 * check that the card is the owner's, the SMS code to the card's phone, and the save.
 */
public class AddPersonalAccountPresenter extends IPresenter<AddPersonalAccountView> {

    /**
     * Wallet accounts are mainland China bank cards, so their phones carry this country code.
     */
    private static final String BANK_PHONE_COUNTRY_CODE = "86";

    public AddPersonalAccountPresenter(AddPersonalAccountView view) {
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
                        // Success needs a non-null reply whose error_code is the string "0"; a
                        // null reply reaches the view as an empty message, so its Failed callback
                        // must accept an empty string.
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

    /**
     * The name of the bank that issued the card; an unknown number gives an empty name.
     */
    public void checkBankCrad(String bankAccount) {
        iView.checkBankCradStart();
        addSubscription(ModuleRequests.send(api().checkBankCard(ModuleRequests.passKey(), ModuleRequests.token(), bankAccount),
                new ModuleRequests.Answer<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // BaseResponse carries its code as a number, so it is compared with 0, not
                        // with the string "0" that the other replies use.
                        if (response != null && response.getError_code() == 0) {
                            // The bank name is passed on even when it is empty, so any check for
                            // an empty name is the view's job.
                            iView.checkBankCradSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.checkBankCradFailed(msg);
                    }
                }));
    }

    /**
     * Checks that the card, the name and the phone belong together.
     */
    public void bankCardRealName(String bankAccount, String name, String bankPhone) {
        iView.bankCardRealNameStart();
        addSubscription(ModuleRequests.send(api().bankCardRealName(ModuleRequests.passKey(), ModuleRequests.token(),
                bankAccount, name, bankPhone),
                new ModuleRequests.Answer<GetBankCardRealNameResponse>() {
                    @Override
                    public void onNext(GetBankCardRealNameResponse response) {
                        // Only a reply with code "0" counts as a match; any other code, like a
                        // null reply, goes to bankCardRealNameFailed with the server's text or an
                        // empty string.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.bankCardRealNameSuccess(response.getData());
                        } else {
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.bankCardRealNameFailed(msg);
                    }
                }));
    }

    /**
     * Sends a verification code to the card's phone; type names what the code is for.
     */
    public void sendSMSCode(String phone, String type) {
        iView.sendSMSCodeStart();
        // Goes through getJsonApiService rather than the pay service and sends no passKey or
        // token; only the country code, phone and type go out.
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiService()
                        .sendSmsCode(BANK_PHONE_COUNTRY_CODE, phone, type),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        // The reply is read as a plain JsonObject, so ModuleRequests.isSuccess
                        // decides the outcome and ModuleRequests.message supplies the refusal
                        // text.
                        if (ModuleRequests.isSuccess(body)) {
                            iView.sendSMSCodeSuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.sendSMSCodeFail(msg);
                    }
                }));
    }

    /**
     * smsCode and the other fields are sent as given; no check is made on them here.
     */
    public void savePrivateAccount(String name, String bankAccount, String bankName, String bankPhone, String smsCode) {
        iView.savePrivateAccountStart();
        addSubscription(ModuleRequests.send(api().savePrivateAccount(ModuleRequests.passKey(), ModuleRequests.token(),
                name, bankAccount, bankName, bankPhone, smsCode),
                new ModuleRequests.Answer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            iView.savePrivateAccountSuccess();
                        } else {
                            failed(ModuleRequests.message(body));
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.savePrivateAccountFailed(msg);
                    }
                }));
    }
}
