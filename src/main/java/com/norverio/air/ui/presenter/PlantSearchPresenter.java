/*
 * Runs multi-criteria plant searches and banner-picture loads for an ISearchPlantView, each on the
 * io scheduler with results on the Android main thread. A successful search copies its filter
 * values into the presenter's fields. loadMore then re-issues the search from those fields with a
 * new page, so paging repeats the filters of the last search that returned plants. Inside the
 * callable, empty results from either call become null and are reported to the view as a failure
 * with a null throwable. Both calls report their start through searchPlantsStarted.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.PlantBannerData;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.ISearchPlantView;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantSearchPresenter extends IPresenter<ISearchPlantView> {

    private IPlantService plantService = new PlantServiceImpl();
    private Subscription searchPlantSubscription;
    private Subscription bannerSubscription;
    /**
     * These fields hold the filter values of the last search that returned plants and are read by
     * loadMore; all stay null until such a search completes.
     */
    private String name;
    private String SN;
    private String capacityMin;
    private String capacityMax;
    private String country;
    private String provinceCode;
    private String cnCityCode;
    private String areaCode;
    private String city;
    private String status;
    private String invert_status;

    public PlantSearchPresenter(ISearchPlantView o) {
        super(o);
    }

    /**
     * Dropped while a search is in flight.
     */
    public void searchPlant(final String name, final String SN,
                            final String capacityMin, final String capacityMax,
                            final String country, final String provinceCode,
                            final String cnCityCode, final String areaCode, final String city,
                            final String status, final String invert_status,
                            final String runningState, final String orderByIndex,
                            final int pageIndex, final int totalPage
    ) {
        if (searchPlantSubscription != null && !searchPlantSubscription.isUnsubscribed()) {
            return;
        }
        iView.searchPlantsStarted();
        searchPlantSubscription = Observable.fromCallable(new Callable<Plant_javaViewModel>() {
            @Override
            public Plant_javaViewModel call() throws Exception {
                Plant_javaViewModel plants = plantService.searchPlant(name, SN, capacityMin, capacityMax, country,
                        provinceCode,cnCityCode, areaCode, city, status, invert_status, runningState, orderByIndex,
                        pageIndex, totalPage);

                // A non-null model with an empty list becomes null, so a page with zero plants is
                // reported through searchPlantsFailed(null) instead of success. A null model from
                // the service stays null.
                return plants != null && (plants.getPlant_javaList().size() == 0) ? null : plants;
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
                        iView.searchPlantsFailed(e);
                    }

                    @Override
                    public void onNext(Plant_javaViewModel plants) {
                        if (plants == null) {
                            iView.searchPlantsFailed(null);
                        } else {
                            // Criteria are saved only on a non-empty result, so an empty or failed
                            // search leaves loadMore paging the previous one.
                            PlantSearchPresenter.this.name = name;
                            PlantSearchPresenter.this.SN = SN;
                            PlantSearchPresenter.this.capacityMin = capacityMin;
                            PlantSearchPresenter.this.capacityMax = capacityMax;
                            PlantSearchPresenter.this.country = country;
                            PlantSearchPresenter.this.provinceCode = provinceCode;
                            PlantSearchPresenter.this.cnCityCode = cnCityCode;
                            PlantSearchPresenter.this.areaCode = areaCode;
                            PlantSearchPresenter.this.city = city;
                            PlantSearchPresenter.this.status = status;
                            PlantSearchPresenter.this.invert_status = invert_status;
                            iView.searchPlantsSuccess(plants);
                        }
                    }
                });
    }

    public void loadMore(int pageIndex, int safeGetTotal) {
        // runningState and orderByIndex are not stored, so each further page is requested with
        // both as empty strings. Before any successful search, every stored filter is null and is
        // passed on as null.
        searchPlant(name, SN, capacityMin, capacityMax, country, provinceCode,
                cnCityCode,areaCode, city, status, invert_status, "", "", pageIndex, safeGetTotal);
    }

    public void resetPage() {
        // Only forwards to the view; no stored criteria are cleared.
        iView.resetPage();
    }

    /**
     * Tracked in bannerSubscription. An earlier banner request still in flight is cancelled.
     */
    public void getPlantBannerPic(final String token, final String passKey) {
        unSubscribe(bannerSubscription);
        // Banner loading announces itself through the same searchPlantsStarted callback as a
        // search.
        iView.searchPlantsStarted();
        bannerSubscription = Observable.fromCallable(new Callable<PlantBannerData>() {
            @Override
            public PlantBannerData call() throws Exception {
                PlantBannerData data = plantService.getPlantBannerPic(token,passKey);
                // A null result, a null banner list or an empty one all become null here, so
                // onNext sees either null or a non-empty list.
                return data != null&&data.getBannerBeanList() != null && !(data.getBannerBeanList().isEmpty()) ? data : null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlantBannerData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // getPlantBannerPicFaild receives the exception here and null for an empty
                        // result, so it must accept null.
                        iView.getPlantBannerPicFaild(e);
                    }

                    @Override
                    public void onNext(PlantBannerData data) {
                        if (data == null || data.getBannerBeanList().size() == 0) {
                            iView.getPlantBannerPicFaild(null);
                        } else {
                            iView.getPlantBannerPic(data);
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Releases both subscriptions through the base class; either may be null if its request
        // never ran.
        unSubscribe(searchPlantSubscription);
        unSubscribe(bannerSubscription);
    }
}
