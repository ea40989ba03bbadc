/*
 * Fetches one page of the warranty list through the operation service, with the passKey and token
 * that ModuleRequests supplies. The blocking call is wrapped in fromCallable and passed with an
 * Answer to ModuleRequests.send. The Answer's onNext sends a good response to the view's success
 * and anything else to failed, which toasts a non-empty message and then reports the failure.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.model.WarrantyListData;
import com.pelvenix.operation.ui.view.IWarrantyView;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The warranties of the user's devices, page by page, optionally narrowed to one device SN.
 */
public class WarrantyPresenter extends IPresenter<IWarrantyView> {

    public WarrantyPresenter(IWarrantyView view) {
        super(view);
    }

    public void getWarrantyList(final String deviceSn, final int pageNo) {
        iView.getWarrantyStarted();
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<BaseResponse<WarrantyListData>>() {
            @Override
            public BaseResponse<WarrantyListData> call() throws Exception {
                // The page number is sent as text, so pageNo 2 becomes "2"; deviceSn is passed as
                // given.
                return ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getWarrantyList(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn,
                                String.valueOf(pageNo)));
            }
        }), new ModuleRequests.Answer<BaseResponse<WarrantyListData>>() {
            @Override
            public void onNext(BaseResponse<WarrantyListData> response) {
                // Success needs a non-null response with error code 0. A null response reaches
                // failed with an empty message.
                if (response != null && response.getError_code() == 0) {
                    iView.getWarrantySuccess(response.getData());
                } else {
                    failed(response == null ? "" : response.getError_msg());
                }
            }

            @Override
            void failed(String msg) {
                if (msg != null && !msg.isEmpty()) {
                    ToastUtils.showShort(msg);
                }
                iView.getWarrantyFailed();
            }
        }));
    }
}
