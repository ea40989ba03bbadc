/*
 * Fetches plant lists and single plants for an IPlantListView, running each service call on
 * RxJava's io scheduler and delivering results on the Android main thread. getSiglePlant and
 * getPlantList_java share one subscription, so either blocks the other while running, whereas
 * searchPlantList has its own and can overlap them. Both list methods build the same request map
 * from the logged-in user; searching adds a plant name and records it in searchPlantName once
 * results arrive. setSearchMode and searchPlantName let the view track whether it is showing
 * search results and for which name.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.resquest.GetPlantList_javaRequest;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.Plant;
import com.norverio.air.model.User;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantListView;
import com.norverio.air.ui.viewmodel.PlantViewModel;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;
import com.norverio.air.utils.L;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantListPresenter extends IPresenter<IPlantListView> {

    private IPlantService plantService = new PlantServiceImpl();
    private Subscription searchPlantsSubscription;
    private Subscription getPlantsSubscription;
    /**
     * Set only through setSearchMode; none of the fetch methods read or change it.
     */
    private boolean isSearchMode = false;
    /**
     * Written from the main-thread success callback of searchPlantList, so it holds the last name
     * whose search succeeded. It starts null and is reset to an empty string when search mode is
     * turned off.
     */
    public String searchPlantName;

    public PlantListPresenter(IPlantListView o) {
        super(o);
    }

    public boolean isSearchMode() {
        return isSearchMode;
    }

    public void setSearchMode(boolean searchMode) {
        isSearchMode = searchMode;
        // Leaving search mode clears the remembered name; entering it keeps whatever name was
        // already stored.
        if (!searchMode) {
            searchPlantName = "";
        }
    }


    public void getSiglePlant(String userUid, String plantUid, String deviceSn) {

        // Shares getPlantsSubscription with getPlantList_java, so a single-plant load is dropped
        // while a list load is running, and the reverse.
        if (getPlantsSubscription != null && !getPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantsStarted();

        this.getPlantsSubscription = Observable.fromCallable(new Callable<PlantViewModel>() {
            @Override
            public PlantViewModel call() throws Exception {
                List<Plant> list = plantService.getSiglePlant2List(userUid, plantUid, deviceSn);
                // Only the first plant of the returned list is used. An empty list still reaches
                // getSiglePlants2Success, as a view model wrapped around null.
                return new PlantViewModel(list.isEmpty() ? null : list.get(0));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlantViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantsFailed(e);
                    }

                    @Override
                    public void onNext(PlantViewModel plants) {
                        iView.getSiglePlants2Success(plants);

                    }
                });
    }

    public void getPlantList_java(int pageIndex, int totalPage, String queryType) {
        if (getPlantsSubscription != null && !getPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantsStarted();
        getPlantsSubscription = Observable.fromCallable(new Callable<Plant_javaViewModel>() {
            @Override
            public Plant_javaViewModel call() throws Exception {
                GetPlantList_javaRequest plantList_javaRequest = new GetPlantList_javaRequest();
                User user = AuthManager.getInstance().getUser();
                // With no logged-in user, both the pass key and the user id are sent as empty
                // strings; otherwise both carry the user's uid.
                String passKey = user == null ? "" : user.getUserUid();
                String userId = passKey;
                plantList_javaRequest.setPassKey(passKey);
                plantList_javaRequest.setUserId(userId);

                // Numbers are sent as decimal strings, so page 3 of 10 becomes "3" and "10" in the
                // request map.
                plantList_javaRequest.setPageNo(pageIndex + "");
                plantList_javaRequest.setTotalPage(totalPage + "");
                plantList_javaRequest.setPlantType(queryType);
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
                        iView.getPlantsFailed(e);
                    }

                    @Override
                    public void onNext(Plant_javaViewModel plants) {
                        iView.getPlants_javaSuccess(plants);

                    }
                });
    }

    public void searchPlantList(String platName, int pageIndex, int totalPage, String queryType) {
        // Searching is guarded by its own subscription, so a search can start while a plain list
        // load is still running.
        if (searchPlantsSubscription != null && !searchPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantsStarted();
        searchPlantsSubscription = Observable.fromCallable(new Callable<Plant_javaViewModel>() {
            @Override
            public Plant_javaViewModel call() throws Exception {
                GetPlantList_javaRequest plantList_javaRequest = new GetPlantList_javaRequest();
                User user = AuthManager.getInstance().getUser();
                String passKey = user == null ? "" : user.getUserUid();
                String userId = passKey;
                plantList_javaRequest.setPassKey(passKey);
                plantList_javaRequest.setUserId(userId);
                plantList_javaRequest.setPlantname(platName);
                plantList_javaRequest.setPageNo(pageIndex + "");
                plantList_javaRequest.setTotalPage(totalPage + "");
                plantList_javaRequest.setPlantType(queryType);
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
                        // Search failures go to searchPlantFailed rather than getPlantsFailed,
                        // though both kinds of load report their start through getPlantsStarted.
                        iView.searchPlantFailed(e);
                    }

                    @Override
                    public void onNext(Plant_javaViewModel plants) {
                        // The name is remembered only on success, so a failed search leaves
                        // searchPlantName at its previous value.
                        searchPlantName = platName;
                        iView.searchPlantSuccess(plants);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are handed to the base class when the presenter is destroyed; either
        // may still be null if its request was never made.
        unSubscribe(getPlantsSubscription);
        unSubscribe(searchPlantsSubscription);
    }
}
