/*
 * Fetches a plant's module list from the storage API and hands the data or an error message to the
 * view on the main thread, releasing the request in onDestroy.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.ui.view.IGetModuleListView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the load-monitoring modules of a plant.
 */
public class GetModuleListPresenter extends IPresenter<IGetModuleListView> {

    private Subscription moduleListSubscription;

    public GetModuleListPresenter(IGetModuleListView view) {
        super(view);
    }

    public void getModuleList(String plantUid) {
        // Unlike the guard in DeleteModulePresenter, a new call cancels the previous request, so
        // only the latest plant's reply reaches the view and an older reply arriving late is
        // dropped.
        unSubscribe(moduleListSubscription);
        iView.getModuleListStart();
        moduleListSubscription = JsonHttpClient.getInstence().getJsonStorageApiService()
                .getModuleList(ModuleRequests.passKey(), ModuleRequests.token(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetModuleListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.getModuleListFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetModuleListResponse response) {
                        // Success means error_code is the string "0"; a null response reports an
                        // empty message, while a refusal passes error_msg, which may itself be
                        // null.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getModuleListSuccess(response.getData());
                        } else {
                            iView.getModuleListFailed(response == null ? "" : response.getError_msg());
                        }
                    }
                });
        addSubscription(moduleListSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(moduleListSubscription);
    }
}
