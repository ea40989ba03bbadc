/*
 * Loads the wallet's withdrawal accounts using the stored pass key and token. It passes the view
 * either the list of key-value maps or an error message.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.ui.view.AddAccountListView;

import java.util.List;
import java.util.Map;

/**
 * The withdrawal accounts saved for the wallet.
 */
public class AddAccountListPresenter extends IPresenter<AddAccountListView> {

    public AddAccountListPresenter(AddAccountListView view) {
        super(view);
    }

    public void getAccountList() {
        addSubscription(ModuleRequests.send(JsonHttpClient.getInstence().getJsonApiPayService()
                        .getAccountList(ModuleRequests.passKey(), ModuleRequests.token()),
                new ModuleRequests.Answer<BaseResponse<List<Map<String, String>>>>() {
                    @Override
                    public void onNext(BaseResponse<List<Map<String, String>>> response) {
                        // Success needs error code 0 and a non-null list; an empty list still
                        // counts as success.
                        if (response != null && response.getError_code() == 0 && response.getData() != null) {
                            iView.getAccountListSuccess(response.getData());
                        } else {
                            // A null response reports an empty message. Otherwise the server's
                            // error_msg goes to getAccountListFailed, including when code 0 came
                            // with null data.
                            failed(response == null ? "" : response.getError_msg());
                        }
                    }

                    @Override
                    void failed(String msg) {
                        iView.getAccountListFailed(msg);
                    }
                }));
    }
}
