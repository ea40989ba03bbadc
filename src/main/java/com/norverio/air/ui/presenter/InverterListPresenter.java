/*
 * Sends a device serial number to the inverter service along with the logged-in user's token and
 * uid, then tells the view which device or plant type it matched. The service's Observable runs on
 * the io scheduler with results on the main thread. Its subscription is tracked by the base class
 * for onDestroy. A check that is still subscribed makes further calls return without starting
 * another.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.service.IInverterService;
import com.norverio.air.service.impl.InverterServiceImpl;
import com.norverio.air.ui.view.IInverterListView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks a device serial number entered for a new plant.
 */
public class InverterListPresenter extends IPresenter<IInverterListView> {

    private final IInverterService inverterService;

    private Subscription checkDeviceSnSubscription;

    public InverterListPresenter(IInverterListView view) {
        super(view);
        inverterService = new InverterServiceImpl();
    }

    public void checkDeviceSn(String deviceSn) {
        if (checkDeviceSnSubscription != null && !checkDeviceSnSubscription.isUnsubscribed()) {
            return;
        }
        User user = AuthManager.getInstance().getUser();
        // With no logged-in user, the uid and token are both sent as empty strings instead of the
        // check failing locally.
        String userUid = user == null ? "" : user.getUserUid();
        String token = user == null ? "" : user.getToken();
        iView.showGetStarted();
        checkDeviceSnSubscription = inverterService.checkDeviceSn(token, userUid, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CheckInverterDeviceSnBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.showGetFinish();
                        iView.showGetError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<CheckInverterDeviceSnBean> response) {
                        // The progress indicator is closed before the answer is judged, so it is
                        // hidden on every answer, including a null one.
                        iView.showGetFinish();
                        // error_code is compared as an int here. For example, code 0 with null
                        // data falls to the toast branch, while a null response shows nothing
                        // beyond the closed indicator.
                        if (response != null && response.getError_code() == 0 && response.getData() != null) {
                            iView.getDeviceOrPlantTypeInfo(response.getData());
                        } else if (response != null) {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }
                });
        addSubscription(checkDeviceSnSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(checkDeviceSnSubscription);
    }
}
