/*
 * Loads the signed-in user's favourite plants one page at a time and marks or unmarks a single
 * plant. Both requests run off the main thread and answer on it; the list goes to the view wrapped
 * in a Plant_javaViewModel with the total page count, and a successful mark is written onto the
 * given Plant_java before the view is told.
 */
package com.pelvenix.operation.api.imp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.api.Impview.ImpFavoritePlant;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The favourite plants of the signed-in user: the list, page by page, and marking a plant.
 */
public class GetFavoritaPlantImp extends BasePresenterImpl {

    private final ImpFavoritePlant impFavoritePlant;

    public GetFavoritaPlantImp(ImpFavoritePlant impFavoritePlant) {
        this.impFavoritePlant = impFavoritePlant;
    }

    /**
     * pageNo and pageSize go out as decimal strings, so page 2 of size 20 is sent as "2" and "20".
     * The uid and token come from AuthManager without a null check, and no start callback runs for
     * this request.
     */
    public void getFavoritePlant(int pageNo, int pageSize) {
        User user = AuthManager.getInstance().getUser();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiService()
                .getFavoritePlants(user.getUserUid(), user.getToken(), String.valueOf(pageNo), String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impFavoritePlant.getFavoritePlantField(e);
                    }

                    @Override
                    public void onNext(SharePlantListBean bean) {
                        if (bean != null && "0".equals(bean.getError_code())) {
                            // A successful answer with no data becomes an empty list, so the view
                            // model never holds null plants; totalPage is passed through
                            // unchanged.
                            impFavoritePlant.getFavoritePlant(new Plant_javaViewModel(
                                    bean.getData() == null ? new ArrayList<Plant_java>() : bean.getData(),
                                    bean.getTotalPage()));
                        } else {
                            if (bean != null && bean.getError_msg() != null) {
                                Utils.toast(bean.getError_msg());
                            }
                            // The server's message shows only as a toast; the view gets a
                            // fixed-text failure.
                            impFavoritePlant.getFavoritePlantField(new IllegalStateException("getFavoritePlants"));
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Marks (isFavorite "1") or unmarks ("0") a plant; on success the plant keeps the new mark and
     * the view gets isFavorite back.
     */
    public void setFavoritePlant2(String passKey, final Plant_java plant, String userUid, final String isFavorite) {
        // Only the token is read from AuthManager; passKey comes from the caller, and plant must
        // be non-null since its uid is read at once.
        impFavoritePlant.startSetFavoritePlant();
        String token = AuthManager.getInstance().getUser().getToken();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiService()
                .setFavoritePlant(passKey, token, plant.getPlantuid(), isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        impFavoritePlant.setFavoritePlantField(e, isFavorite);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        // The error code is read inline: a null body, a missing or JSON-null code,
                        // or any value other than "0" is a failure, and no toast is shown.
                        JsonElement code = body == null ? null : body.get("error_code");
                        if (code != null && !code.isJsonNull() && "0".equals(code.getAsString())) {
                            // The plant is updated before the view callback, so a view redrawing
                            // in setFavoritePlant already sees the new mark; a failure leaves the
                            // plant unchanged.
                            plant.setFavorite(isFavorite);
                            impFavoritePlant.setFavoritePlant(isFavorite);
                        } else {
                            // Both failure paths pass back the requested isFavorite, so the view
                            // knows which change did not take, for example "1" when marking
                            // failed.
                            impFavoritePlant.setFavoritePlantField(new IllegalStateException("setFavoritePlant"), isFavorite);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
