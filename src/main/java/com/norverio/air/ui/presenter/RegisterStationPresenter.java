/*
 * Drives the station-registration screens by loading region lists and default store-price data off
 * the main thread and reporting each result to one of two views. Region lookups report to the
 * Areas view and the price lookup reports to the Plant view. Both views must be set through their
 * setters before the matching request method is called, because each method calls its view
 * straight away. Every request runs on the RxJava io scheduler, delivers on the Android main
 * thread, and keeps its Subscription in a field so onDestroy can cancel whatever is still pending.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetProvincesListResponse;
import com.norverio.air.service.IOauthService;
import com.norverio.air.service.impl.OauthServiceImpl;
import com.norverio.air.ui.view.IRegisterStationView;
import com.norverio.air.utils.L;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类：RegisterStationPresenter.java
 * 作用：用于电站信息注册
 */

public class RegisterStationPresenter  {

    /**
     * Receives the default store-price callbacks and stays null until setPlantView is called.
     */
    private IRegisterStationView.Plant PlantView;
    /**
     * Receives the province, city and area list callbacks and stays null until setAreasView is
     * called.
     */
    private IRegisterStationView.Areas AreasView;

    private IOauthService oauthService;


    public IRegisterStationView.Plant getPlantView() {
        return PlantView;
    }

    public void setPlantView(IRegisterStationView.Plant plantView) {
        PlantView = plantView;
    }

    public IRegisterStationView.Areas getAreasView() {
        return AreasView;
    }

    public void setAreasView(IRegisterStationView.Areas areasView) {
        AreasView = areasView;
    }

    /**
     * Loads the province list for the fixed country code "CN". Each call starts a new request and
     * stores it in provincesSubscription, replacing any earlier one.
     */
    public void getProvinces() {
        AreasView.getProvincesStart();

        provincesSubscription = Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                // The blocking HTTP call runs inside the callable, so any exception it throws,
                // including one from reading a missing body, goes to onError instead of escaping
                // to the caller.
                return JsonHttpClient.getInstence()
                        .getJsonApiService()
                        .loadProvinces("CN")
                        .execute()
                        .body()
                        .getProvincesList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's toString text reaches the view, since this path has
                        // no error-code check.
                        AreasView.getProvincesFail(e.toString());
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> provinces_areas) {
                        AreasView.getProvincesSuccess(provinces_areas);
                    }
                });
    }

    /**
     * Fetches the regions under the given code and reports them as the city list. It uses the same
     * loadAreas endpoint as getAreasList; only the view callbacks and the field holding the
     * subscription differ.
     */
    public void getCitysList(final String code) {

        AreasView.getCitysListStart();

        citysListSubscription = Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                return JsonHttpClient.getInstence()
                        .getJsonApiService()
                        .loadAreas(code)
                        .execute()
                        .body()
                        .getProvincesList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AreasView.getCitysListFail(e.toString());
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> areasList) {
                        AreasView.getCitysListSuccess(areasList);
                    }
                });
    }

    /**
     * Same request as getCitysList, but the results go to the area-list callbacks and the
     * subscription is held in AreasListSubscription.
     */
    public void getAreasList(final String code) {

        AreasView.getAreasListStart();

        AreasListSubscription = Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                return JsonHttpClient.getInstence()
                        .getJsonApiService()
                        .loadAreas(code)
                        .execute()
                        .body()
                        .getProvincesList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AreasView.getAreasListFail(e.toString());
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> areasList) {
                        AreasView.getAreasListSuccess(areasList);
                    }
                });
    }





    public RegisterStationPresenter() {

        oauthService = new OauthServiceImpl();
    }


    public void getDefaultStorePriceInfo(){

        // A subscription that is not yet unsubscribed means a request is in flight, so the call is
        // dropped. Once the earlier request terminates, RxJava marks it unsubscribed and a new
        // call proceeds.
        if(getDefaultStorePriceInfo != null && !getDefaultStorePriceInfo.isUnsubscribed())
            return;

        PlantView.getDefaultStorePriceInfoStarted();

        getDefaultStorePriceInfo =  Observable.fromCallable(new Callable<GetDefaultStorePriceInfoResponse>() {

            @Override
            public GetDefaultStorePriceInfoResponse call() throws Exception {
                return oauthService.getDefaultStorePriceInfo();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDefaultStorePriceInfoResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        PlantView.getDefaultStorePriceInfoFailed(e.toString());
                    }

                    @Override
                    public void onNext(GetDefaultStorePriceInfoResponse response) {

                        // Error code "0" counts as success and only the response data is handed to
                        // the view. Any other code sends the server's error message to the failure
                        // callback.
                        if(response.getErrorCode().equals("0")){

                            PlantView.getDefaultStorePriceInfoSuccess(response.getData());
                        }else {
                            PlantView.getDefaultStorePriceInfoFailed(response.getErrorMsg());
                        }

                    }
                });
    }

    public void registerPlant2(RegisterPlant registerPlant, String zipcode) {
    }

    public void update(RegisterPlant registerPlant, String zipCode) {
    }
    private Subscription updatePlantSubscription;
    private Subscription fastRegisterSubscription;
    private Subscription provincesSubscription;
    private Subscription AreasListSubscription;
    private Subscription citysListSubscription;
    private Subscription getDefaultStorePriceInfo;

    /**
     * Cancels every held request so no callback reaches a view after the screen is gone. Fields
     * that were never assigned are skipped by the null check in unSubscribe.
     */
    public void onDestroy() {

        unSubscribe(updatePlantSubscription);
        unSubscribe(fastRegisterSubscription);
        unSubscribe(provincesSubscription);
        unSubscribe(AreasListSubscription);
        unSubscribe(citysListSubscription);
        unSubscribe(getDefaultStorePriceInfo);

    }

    /**
     * Unsubscribes only when the subscription exists and is still active, so a null or finished
     * subscription is left alone.
     */
    void unSubscribe(Subscription subscription){
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
