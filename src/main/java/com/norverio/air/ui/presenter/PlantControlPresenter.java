/*
 * Deletes a plant and fetches its info on background threads, reporting each outcome to the view
 * on the main thread. Each request ignores new calls while one of its own kind is still running,
 * and onDestroy cancels both. The presenter also launches UpdatePlantActivity with a plant's info
 * and tells whether the current user's name is demo.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.activity.UpdatePlantActivity;
import com.norverio.air.ui.view.IPlantControlView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantControlPresenter extends IPresenter<IPlantControlView> {
    private Subscription deletePlantsSubscription;
    private Subscription getPlantInfoSubscription;

    private IPlantService plantService;

    public PlantControlPresenter(IPlantControlView view){
        super(view);
        plantService = new PlantServiceImpl();
    }

    public void deletePlant(String plantuid) {
        // A delete already in flight makes this call a no-op, so repeated calls cannot send the
        // same delete twice.
        if (deletePlantsSubscription != null && !deletePlantsSubscription.isUnsubscribed()) {
            return;
        }

        iView.deletePlantStarted();

        deletePlantsSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return plantService.deletePlant(plantuid);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.deletePlantFailed(e);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // A false result is a failure with no exception, so the view receives
                        // deletePlantFailed(null) and must accept a null Throwable.
                        if(result)
                        {
                            iView.deletePlantSuccess();
                        }
                        else
                        {
                            iView.deletePlantFailed(null);
                        }
                    }
                });
    }

    public void getPlantInfo(String plantuid) {
        // A fetch still running makes this call return without notifying the view.
        if (getPlantInfoSubscription != null && !getPlantInfoSubscription.isUnsubscribed()) {
            return;
        }

        iView.getPlantInfoStarted();

        getPlantInfoSubscription = Observable.fromCallable(new Callable<GetPlantInfoResponse>() {
            @Override
            public GetPlantInfoResponse call() throws Exception {
                return plantService.getPlantInfo(plantuid);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPlantInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantInfoFailed(e);
                    }

                    @Override
                    public void onNext(GetPlantInfoResponse response) {
                        // Only the string code "0" counts as success. Any other code reports a
                        // failure with a null Throwable and shows the response's error message as
                        // a toast.
                        if(response.getError_code().equals("0"))
                        {
                            iView.getPlantInfoSuccess(response.getData());
                        }
                        else{
                            iView.getPlantInfoFailed(null);
                            ToastUtils.showShort(response.getError_msg());
                        }

                    }
                });
    }

    public void update(GetPlantInfoResponse.DataBean bean) {
        // mContext comes from the base presenter; the bean is passed on to
        // UpdatePlantActivity.launch as is.
        UpdatePlantActivity.launch(mContext, bean);
    }

    public boolean isDemo(){
        // True only when getUser() returns a user whose name is non-null and equals demo ignoring
        // case, so DEMO or Demo also match.
        if(AuthManager.getInstance().getUser()!=null&&AuthManager.getInstance().getUser().getName()!=null&&AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo"))
            return true;
        else
            return false;
    }

    @Override
    public void onDestroy() {
        // Cancelling both requests means no late callback reaches a destroyed view.
        unSubscribe(deletePlantsSubscription);
        unSubscribe(getPlantInfoSubscription);
    }
}
