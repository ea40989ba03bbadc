/*
 * Fetches the warranty detail of one device by its SN through the operation service, using the
 * passKey and token that ModuleRequests supplies. The blocking call is wrapped in fromCallable and
 * handed to ModuleRequests.send with an Answer. The Answer's onNext turns the response into the
 * view's success or sends it to failed.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.model.WarrantyDetail;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.ui.view.IWarrantyDetailView;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The warranty of one device.
 */
public class WarrantyDetailPresenter extends IPresenter<IWarrantyDetailView> {

    public WarrantyDetailPresenter(IWarrantyDetailView view) {
        super(view);
    }

    public void getDeviceWarranty(final String deviceSn) {
        iView.getDeviceWarrantyStarted();
        addSubscription(ModuleRequests.send(Observable.fromCallable(new Callable<BaseResponse<WarrantyDetail>>() {
            @Override
            public BaseResponse<WarrantyDetail> call() throws Exception {
                return ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getDeviceWarranty(ModuleRequests.passKey(), ModuleRequests.token(), deviceSn));
            }
        }), new ModuleRequests.Answer<BaseResponse<WarrantyDetail>>() {
            @Override
            public void onNext(BaseResponse<WarrantyDetail> response) {
                // Only a non-null response with error code 0 succeeds. A null response goes to
                // failed with an empty message, so no toast is shown.
                if (response != null && response.getError_code() == 0) {
                    iView.getDeviceWarrantySuccess(response.getData());
                } else {
                    failed(response == null ? "" : response.getError_msg());
                }
            }

            @Override
            void failed(String msg) {
                // A null or empty message skips the toast, but the view is told of the failure in
                // every case.
                if (msg != null && !msg.isEmpty()) {
                    ToastUtils.showShort(msg);
                }
                iView.getDeviceWarrantyFailed();
            }
        }));
    }
}
