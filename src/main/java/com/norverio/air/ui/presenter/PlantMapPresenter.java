/*
 * Loads plant lists for an IPlantMapView. A plain paged load and a name search each keep their own
 * subscription, so one can run while the other is in flight. Each service call runs on the io
 * scheduler, and its result or error reaches the view on the Android main thread. searchPlantName
 * tracks the name behind the results on screen: a plain load clears it when it starts, and a
 * successful search sets it.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.resquest.GetPlantList_javaRequest;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantMapView;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;
import com.norverio.air.utils.L;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantMapPresenter extends IPresenter<IPlantMapView> {

    private IPlantService plantService = new PlantServiceImpl();
    private Subscription searchPlantsSubscription;
    private Subscription getPlantsSubscription;
    private boolean isSearchMode = false;
    public String searchPlantName;

    public PlantMapPresenter(IPlantMapView o) {
        super(o);
    }

    public boolean isSearchMode() {
        return isSearchMode;
    }

    /**
     * Turning search mode off also clears the stored name; the load methods do not consult
     * isSearchMode.
     */
    public void setSearchMode(boolean searchMode) {
        isSearchMode = searchMode;
        if (!searchMode) {
            searchPlantName = "";
        }
    }

    public void getPlantList(int pageindex, int type) {
        // While a plain load is running, a second call returns before touching searchPlantName or
        // the view.
        if (getPlantsSubscription != null && !getPlantsSubscription.isUnsubscribed()) {
            return;
        }

        // Cleared before the load starts, so the name is gone even if this load then fails.
        searchPlantName = "";
        iView.getPlantsStarted();

        getPlantsSubscription = Observable.fromCallable(new Callable<Plant_javaViewModel>() {
            @Override
            public Plant_javaViewModel call() throws Exception {
                // The paging and type values go straight to the service, which builds the request
                // itself, unlike the search path below.
                return plantService.getPlantList(pageindex, type);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Plant_javaViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantsFailed(e);
                    }

                    @Override
                    public void onNext(Plant_javaViewModel plants) {
                        iView.getPlantsSuccess(plants);
                    }
                });
    }


    public void searchPlantList(String platName, int pageindex, int type) {
        if (searchPlantsSubscription != null && !searchPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantsStarted();
        searchPlantsSubscription = Observable.fromCallable(new Callable<Plant_javaViewModel>() {
            @Override
            public Plant_javaViewModel call() throws Exception {
                GetPlantList_javaRequest plantList_javaRequest = new GetPlantList_javaRequest();
                User user = AuthManager.getInstance().getUser();
                // The pass key and the user id both carry the logged-in user's uid.
                String passKey = user.getUserUid();
                String userId = user.getUserUid();
                plantList_javaRequest.setPassKey(passKey);
                plantList_javaRequest.setUserId(userId);
                plantList_javaRequest.setPlantname(platName);
                // pageindex and type are sent as decimal strings in the page-number and total-page
                // fields.
                plantList_javaRequest.setPageNo(pageindex + "");
                plantList_javaRequest.setTotalPage(type + "");
                Map<String, String> map = plantList_javaRequest.getRequestMap();
                return plantService.getPlantList_java(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Plant_javaViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.searchPlantFailed(e);
                    }

                    @Override
                    public void onNext(Plant_javaViewModel plants) {
                        // Stored only once results arrive, so a failed search keeps the previous
                        // name.
                        searchPlantName = platName;
                        iView.searchPlantSuccess(plants);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are released through the base class on destroy; either may be null if
        // its request was never started.
        unSubscribe(getPlantsSubscription);
        unSubscribe(searchPlantsSubscription);
    }
}
