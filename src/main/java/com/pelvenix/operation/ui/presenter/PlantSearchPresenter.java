/*
 * Sends the plant-list requests of the search screen and routes each answer to the view on the
 * main thread. Every request's query map is built by filters and put, so the list calls and the
 * search differ mainly in which values they fill. The filtered search has its own subscription and
 * drops repeat calls while one runs. The own-plant and shared-plant lists share one subscription,
 * and a new call cancels the pending one. City-list requests keep no field and are only handed to
 * addSubscription.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonApiService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.view.ISearchPlantView;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The plant lists of the operations user: the filtered search, the own and the shared plants, and
 * the cities that hold them. Filters left empty are not sent.
 */
public class PlantSearchPresenter extends IPresenter<ISearchPlantView> {

    private Subscription searchPlantSubscription;
    private Subscription plantListSubscription;

    public PlantSearchPresenter(ISearchPlantView o) {
        super(o);
    }

    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * A blank value adds no key at all: plantName "" leaves "plantname" out, while a single space
     * is sent as it is.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /**
     * passKey and token come from ModuleRequests and follow the same empty rule. Passing "" for a
     * parameter is how a caller leaves it out, as searchPlant does for systemPower, owner and
     * pageSize.
     */
    private static Map<String, String> filters(String plantName, String sn, String systemPower, String capacityMin,
                                               String capacityMax, String owner, String countryCode,
                                               String provinceCode, String cityCode, String areaCode,
                                               String runningState, String plantType, String orderBy,
                                               String pageNo, String pageSize) {
        Map<String, String> map = new HashMap<>();
        put(map, "passKey", ModuleRequests.passKey());
        put(map, "token", ModuleRequests.token());
        put(map, "plantname", plantName);
        put(map, "deviceSN", sn);
        put(map, "systempower", systemPower);
        put(map, "capacityMin", capacityMin);
        put(map, "capacityMax", capacityMax);
        put(map, "owner", owner);
        put(map, "countryCode", countryCode);
        put(map, "provinceCode", provinceCode);
        put(map, "cityCode", cityCode);
        put(map, "areaCode", areaCode);
        put(map, "runningState", runningState);
        put(map, "plantType", plantType);
        put(map, "orderBy", orderBy);
        put(map, "pageNo", pageNo);
        put(map, "pageSize", pageSize);
        return map;
    }

    /**
     * A null data list becomes an empty list, so the view model never wraps null; the total page
     * count is passed through unchanged.
     */
    private static Plant_javaViewModel plants(SharePlantListBean bean) {
        return new Plant_javaViewModel(bean.getData() == null ? new ArrayList<Plant_java>() : bean.getData(),
                bean.getTotalPage());
    }

    /**
     * Only the code string "0" counts as success, and a null bean always fails.
     */
    private static boolean ok(SharePlantListBean bean) {
        return bean != null && "0".equals(bean.getError_code());
    }

    /**
     * The server's message becomes the exception text; a null bean yields an exception whose
     * message is null.
     */
    private static Throwable refused(SharePlantListBean bean) {
        return new IllegalStateException(bean == null ? null : bean.getError_msg());
    }

    /**
     * Dropped while a search is in flight. An empty page is reported as a failure with a null
     * throwable.
     */
    public void searchPlant(String name, String SN, String capacityMin, String capacityMax, String country,
                            String provinceCode, String cnCityCode, String areaCode, String city, String status,
                            String plantType, String runningState, String orderByIndex, int pageIndex,
                            int totalPage) {
        // The new filters are lost, not queued, when a search is already running.
        if (searchPlantSubscription != null && !searchPlantSubscription.isUnsubscribed()) {
            return;
        }
        iView.searchPlantsStarted();
        // country and cnCityCode fill the countryCode and cityCode slots, and pageIndex is sent as
        // text, so page 3 becomes "3".
        Map<String, String> map = filters(name, SN, "", capacityMin, capacityMax, "", country, provinceCode,
                cnCityCode, areaCode, runningState, plantType, orderByIndex, String.valueOf(pageIndex), "");
        // city and status have no slot in filters, so they are added afterwards under the same
        // empty-value rule.
        put(map, "city", city);
        put(map, "status", status);
        searchPlantSubscription = api().getPlants4b(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.searchPlantsFailed(e);
                    }

                    @Override
                    public void onNext(SharePlantListBean bean) {
                        // The refusal check comes first, so empty data is reported with a null
                        // throwable only when the code was "0".
                        if (!ok(bean)) {
                            iView.searchPlantsFailed(refused(bean));
                        } else if (bean.getData() == null || bean.getData().isEmpty()) {
                            iView.searchPlantsFailed(null);
                        } else {
                            iView.searchPlantsSuccess(plants(bean));
                        }
                    }
                });
        addSubscription(searchPlantSubscription);
    }

    /**
     * The user's own plants, filtered, sorted and paged.
     */
    public void getPlants4b(String plantName, String sn, String systemPower, String capacityMin, String capacityMax,
                            String owner, String countryCode, String provinceCode, String cityCode, String areaCode,
                            String runningState, String plantType, String orderBy, String pageNo, String pageSize) {
        // Unlike searchPlant, a new call cancels the pending list request instead of being
        // dropped, so the latest filters win. getSharePlants writes the same field, so starting
        // one list cancels an unanswered request of the other.
        unSubscribe(plantListSubscription);
        iView.searchPlantsStarted();
        plantListSubscription = api().getPlants4b(filters(plantName, sn, systemPower, capacityMin, capacityMax, owner,
                countryCode, provinceCode, cityCode, areaCode, runningState, plantType, orderBy, pageNo, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Errors of the own-plant list go to getPlants4bFaild.
                        iView.getPlants4bFaild(e);
                    }

                    @Override
                    public void onNext(SharePlantListBean bean) {
                        if (ok(bean)) {
                            iView.getPlants4bSuccess(plants(bean));
                        } else {
                            iView.getPlants4bFaild(refused(bean));
                        }
                    }
                });
        addSubscription(plantListSubscription);
    }

    /**
     * The plants other users shared with this user, with the same filters as getPlants4b.
     */
    public void getSharePlants(String plantName, String sn, String systemPower, String capacityMin, String capacityMax,
                               String owner, String countryCode, String provinceCode, String cityCode,
                               String areaCode, String runningState, String plantType, String orderBy,
                               String pageNo, String pageSize) {
        unSubscribe(plantListSubscription);
        iView.searchPlantsStarted();
        plantListSubscription = api().getSharePlants(filters(plantName, sn, systemPower, capacityMin, capacityMax,
                owner, countryCode, provinceCode, cityCode, areaCode, runningState, plantType, orderBy, pageNo,
                pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Shared-plant failures reuse getPlants4bFaild, so the callback alone does
                        // not tell the view which list failed.
                        iView.getPlants4bFaild(e);
                    }

                    @Override
                    public void onNext(SharePlantListBean bean) {
                        if (ok(bean)) {
                            // Success hands over the raw bean, not a Plant_javaViewModel, so a
                            // null data list is not replaced with an empty one here.
                            iView.getSharePlantsSuccess(bean);
                        } else {
                            iView.getPlants4bFaild(refused(bean));
                        }
                    }
                });
        addSubscription(plantListSubscription);
    }

    /**
     * Here passKey and token come from the caller rather than from ModuleRequests.
     */
    public void getPlantCityList(String passKey, String token) {
        cityList(api().getPlantCityList(passKey, token));
    }

    public void getSharePlantCityList(String passKey, String token) {
        cityList(api().getSharePlantCityList(passKey, token));
    }

    /**
     * Both city lists share this handler. No guard or field exists, so each call starts another
     * request, and the unSubscribe calls in onDestroy do not name it.
     */
    private void cityList(Observable<BaseResponse<List<PlantCityBean>>> request) {
        addSubscription(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<PlantCityBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantCityListFaild(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<PlantCityBean>> response) {
                        // Here the error code is numeric and 0 means success, unlike the string
                        // "0" of the plant-list beans; a null data list becomes an empty list.
                        if (response != null && response.getError_code() == 0) {
                            iView.getPlantCityList(response.getData() == null
                                    ? new ArrayList<PlantCityBean>() : response.getData());
                        } else {
                            iView.getPlantCityListFaild(new IllegalStateException(
                                    response == null ? null : response.getError_msg()));
                        }
                    }
                }));
    }

    /**
     * Only forwards to the view, with no request.
     */
    public void resetPage() {
        iView.resetPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The search and the plant-list requests are cancelled here; the city-list requests have
        // no field of their own to pass.
        unSubscribe(searchPlantSubscription);
        unSubscribe(plantListSubscription);
    }
}
