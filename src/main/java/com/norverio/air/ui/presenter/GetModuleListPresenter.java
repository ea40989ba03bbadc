/*
 * Loads a plant's module list on the IO scheduler and reports start, success or failure on the
 * main thread. Unlike add and delete, a new call cancels the pending one instead of being dropped,
 * so switching plants quickly leaves only the last plant's request live.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.ui.view.IGetModuleListView;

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
        // The previous subscription is cancelled before the new request starts, so at most one
        // list request is live and an earlier plant's late reply does not replace the current one.
        unSubscribe(moduleListSubscription);
        iView.getModuleListStart();
        moduleListSubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .getModuleList(ModuleRequests.passKey(), ModuleRequests.token(), plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetModuleListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message reaches the view as "null".
                        iView.getModuleListFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetModuleListResponse response) {
                        // Only code "0" counts. The data is passed on without a null check, so the
                        // view may receive null on success.
                        if (response != null && "0".equals(response.getErrorCode())) {
                            iView.getModuleListSuccess(response.getData());
                        } else {
                            // With no reply at all the view gets an empty message rather than
                            // null.
                            iView.getModuleListFailed(response == null ? "" : response.getErrorMsg());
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
