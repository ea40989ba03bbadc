/*
 * Deletes and shares plants for an IPlantOperationView by running the plant service's boolean
 * calls on the io scheduler and reporting on the Android main thread. Delete and share each have
 * their own subscription, so one of each can be in flight at the same time, while a repeat of an
 * operation already running is dropped. The view learns of a failure either through the thrown
 * exception or, when the service returns false, through a null argument. update and isDemo work
 * synchronously, without the service.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.Plant;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantOperationView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantOperationPresenter extends IPresenter<IPlantOperationView> {

    private IPlantService plantService = new PlantServiceImpl();
    private Subscription deletePlantsSubscription;
    private Subscription sharePlantsSubscription;
    public PlantOperationPresenter(IPlantOperationView o) {
        super(o);
    }

    public void deletePlant(String plantuid) {
        // Returns without telling the view anything when a delete is already running.
        if (deletePlantsSubscription != null && !deletePlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.deletePlantStarted();
        deletePlantsSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return plantService.deletePlant(plantuid);
            }
        }).subscribeOn(Schedulers.io())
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
                    public void onNext(Boolean sucess) {
                        // A false result is reported as a failure with a null throwable, so the
                        // view's failure handler must accept null.
                        if (sucess.booleanValue()) {
                            iView.deletePlantSuccess();
                        } else {
                            iView.deletePlantFailed(null);
                        }
                    }
                });
    }

    public void sharePlant(Plant plant, String type) {
        if (sharePlantsSubscription != null && !sharePlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.sharePlantStarted();
        sharePlantsSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // type is already a String, so appending an empty string leaves it unchanged.
                return plantService.sharePlant(plant, type + "");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.sharePlantFailed(e);
                    }

                    @Override
                    public void onNext(Boolean sucess) {
                        if (sucess.booleanValue()) {
                            // The share type passed in is handed back to the view on success.
                            iView.sharePlantSuccess(type);
                        } else {
                            iView.sharePlantFailed(null);
                        }

                    }
                });
    }
    public void update(Plant plant){
        // Forwards straight to the view on the calling thread; no service call or subscription is
        // involved.
        iView.updatePlant(plant);
    }
    public boolean isDemo(){
        // True only for a logged-in user whose name equals "demo" ignoring case, for example
        // "Demo" or "DEMO"; a missing user or a missing name gives false.
        return AuthManager.getInstance().getUser() != null
                && AuthManager.getInstance().getUser().getName() != null
                && AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo");

    }

    @Override
    public void onDestroy() {
        unSubscribe(deletePlantsSubscription);
        unSubscribe(sharePlantsSubscription);
    }
}
