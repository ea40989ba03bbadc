/*
 * Runs plant delete and share requests for a plant operations screen and reports each stage to an
 * IPlantOperationView. Each request takes the JSON API service from the JsonHttpClient singleton,
 * runs on the io scheduler and delivers its result on the Android main thread, so response
 * callbacks arrive on the UI thread. deletePlant and deleteSharePlant store into one delete
 * subscription and answer through one observer, so either one blocks the other while it runs;
 * sharePlant has its own subscription. onDestroy hands both stored subscriptions to unSubscribe.
 */
package com.pelvenix.operation.ui.presenter;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.view.IPlantOperationView;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delete, share and unshare each have their own subscription. A repeat call is ignored only while
 * that same kind of request runs.
 */
public class PlantOperationPresenter extends IPresenter<IPlantOperationView> {

    /**
     * Shared by deletePlant and deleteSharePlant; when it is set and not yet unsubscribed, a
     * delete is pending.
     */
    private Subscription deletePlantsSubscription;
    private Subscription sharePlantsSubscription;

    public PlantOperationPresenter(IPlantOperationView o) {
        super(o);
    }

    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * Reports a delete answer: success hands the plant back so that the view can drop it.
     */
    private Observer<JsonObject> deleteObserver(final Plant_java plant) {
        return new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                iView.deletePlantFailed(e);
            }

            @Override
            public void onNext(JsonObject body) {
                if (ModuleRequests.isSuccess(body)) {
                    iView.deletePlantSuccess(plant);
                } else {
                    // A refusal is reported with a null throwable, which lets the view tell a
                    // refused delete from a thrown error.
                    ToastUtils.showShort(ModuleRequests.message(body));
                    iView.deletePlantFailed(null);
                }
            }
        };
    }

    public void deletePlant(final Plant_java plant) {
        // In RxJava 1 a subscription reports unsubscribed once onCompleted or onError has run, so
        // this drops only calls made while a delete is pending, and a dropped call gets no view
        // callback at all.
        if (deletePlantsSubscription != null && !deletePlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.deletePlantStarted();
        // fromCallable moves the blocking execute call onto the io thread chosen below, and
        // anything it throws arrives in onError.
        deletePlantsSubscription = Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return ModuleRequests.execute(api().deletePlant(ModuleRequests.passKey(), ModuleRequests.token(),
                        plant.getPlantuid()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteObserver(plant));
        addSubscription(deletePlantsSubscription);
    }

    /**
     * Removes a plant shared with the user from the user's list.
     */
    public void deleteSharePlant(final Plant_java plant) {
        // Reads the same field as deletePlant, so a pending plant delete drops this call too.
        if (deletePlantsSubscription != null && !deletePlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.deletePlantStarted();
        // This service method already returns an Observable, so there is no fromCallable or
        // execute call; because the observer is shared, the view cannot tell which delete
        // answered.
        deletePlantsSubscription = api().deleteSharePlant(ModuleRequests.passKey(), ModuleRequests.token(),
                plant.getPlantuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteObserver(plant));
        addSubscription(deletePlantsSubscription);
    }

    public void sharePlant(final Plant_java plant, final String type) {
        if (sharePlantsSubscription != null && !sharePlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.sharePlantStarted();
        sharePlantsSubscription = Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return ModuleRequests.execute(api().sharePlant(ModuleRequests.passKey(), ModuleRequests.token(),
                        plant.getPlantuid(), type));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.sharePlantFailed(e);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        if (ModuleRequests.isSuccess(body)) {
                            // Hands back the share type that was passed in, not anything from the
                            // response body.
                            iView.sharePlantSuccess(type);
                        } else {
                            // No toast here, unlike a refused delete; null again marks a refusal
                            // rather than a thrown error.
                            iView.sharePlantFailed(null);
                        }
                    }
                });
        addSubscription(sharePlantsSubscription);
    }

    /**
     * Makes no request and just forwards the plant to the view.
     */
    public void update(Plant_java plant) {
        iView.updatePlant(plant);
    }

    /**
     * True only when a user is logged in, has a name, and that name equals "demo" ignoring case.
     */
    public boolean isDemo() {
        return AuthManager.getInstance().getUser() != null
                && AuthManager.getInstance().getUser().getName() != null
                && AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either field may be null if that request never started.
        unSubscribe(deletePlantsSubscription);
        unSubscribe(sharePlantsSubscription);
    }
}
