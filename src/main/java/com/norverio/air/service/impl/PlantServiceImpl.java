/*
 * Sends the app's plant requests through the shared JSON API service and shapes their answers for
 * callers. Each method builds one call, usually with the user's uid and token read fresh from
 * AuthManager, and executes it on the calling thread. The body then takes one of three paths. List
 * answers go through listOf, which turns any failed or empty answer into an empty list. Yes/no
 * answers go through isSuccess, which reads error_code and toasts the server's error_msg on
 * failure. Other answers are returned as received, and network failures reach the caller as
 * IOException.
 */
package com.norverio.air.service.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.JsonApiService;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.api.response.PlantBannerData;
import com.norverio.air.api.response.PlantInfoResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.Plant;
import com.norverio.air.model.PlantEvent;
import com.norverio.air.model.User;
import com.norverio.air.service.IPlantService;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;
import com.norverio.air.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plant requests of the logged-in user (its uid as passKey, and its token).
 */
public class PlantServiceImpl implements IPlantService {

    /**
     * The service is fetched on every call rather than cached here, so requests always use the
     * instance JsonHttpClient currently holds.
     */
    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * With no logged-in user, both passKey() and token() give an empty string instead of null, so
     * requests still go out, only without credentials.
     */
    private static String passKey() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getUserUid();
    }

    private static String token() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getToken();
    }

    /**
     * The list of an answer that the server accepted, else an empty list.
     */
    private static <T> List<T> listOf(BaseResponse<List<T>> response) {
        // A null body, a non-zero error_code or null data each yields a new empty list, so the
        // list methods never return null. For example, error_code 3 with data present still gives
        // an empty list.
        if (response != null && response.getError_code() == 0 && response.getData() != null) {
            return response.getData();
        }
        return new ArrayList<>();
    }

    private static boolean isSuccess(JsonObject body) {
        JsonElement code = body == null ? null : body.get("error_code");
        // error_code is compared as text, so both the number 0 and the string "0" count as
        // success. A missing or JSON-null code counts as failure.
        boolean ok = code != null && !code.isJsonNull() && "0".equals(code.getAsString());
        JsonElement msg = body == null ? null : body.get("error_msg");
        // The server's message is toasted only on failure. A null body gives false with no toast.
        if (!ok && msg != null && !msg.isJsonNull()) {
            Utils.handleToast(msg.getAsString());
        }
        return ok;
    }

    @Override
    public List<Plant> getSiglePlant2List(String type, String status, String currentPage) throws IOException {
        // Sent without passKey and token, unlike most requests here.
        return listOf(api().getSiglePlant2List(type, status, currentPage).execute().body());
    }

    @Override
    public PlantInfoResponse getPlant(String plantId) throws IOException {
        // Returned as received, without the error_code check that listOf does, so the caller must
        // inspect the response itself.
        return api().getPlant(passKey(), token(), plantId).execute().body();
    }

    @Override
    public Plant_javaViewModel getPlantList(int startNum, int endNum) throws IOException {
        return new Plant_javaViewModel(listOf(api().getPlantList(passKey(), token(), startNum, endNum).execute().body()));
    }

    @Override
    public Plant_javaViewModel getPlantList_java(Map jsonMap) throws IOException {
        // The cast checks nothing at run time, so the map must already hold only String keys and
        // values.
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) jsonMap;
        return new Plant_javaViewModel(listOf(api().getPlantList_java(map).execute().body()));
    }

    @Override
    public PlantBannerData getPlantBannerPic(String plantId, String deviceFlag) throws IOException {
        return api().getPlantBannerPic(plantId, deviceFlag).execute().body();
    }

    @Override
    public GetPlantInfoResponse getPlantInfo(String plantId) throws IOException {
        return api().getPlantInfo(passKey(), token(), plantId).execute().body();
    }

    @Override
    public Boolean deletePlant(String plantId) throws IOException {
        // True only when the server answers with error_code 0. Any other answer gives false and
        // shows the server's message through isSuccess.
        return isSuccess(api().deletePlant(passKey(), token(), plantId).execute().body());
    }

    @Override
    public Boolean sharePlant(Plant plant, String userId) throws IOException {
        // A null plant sends an empty plant uid rather than failing here.
        return isSuccess(api().sharePlant(passKey(), token(), plant == null ? "" : plant.getPlantuid(), userId).execute().body());
    }

    @Override
    public Plant_javaViewModel searchPlant(String stationName, String stationState, String plantType, String region_1, String region_2, String region_3, String brand, String dealer, String supplier, String stationCapacity, String contact, String phone, String email, int pageSize, int pageNo) throws IOException {
        // All filters are passed through unchanged in this order, and pageSize and pageNo select
        // the page of results.
        return new Plant_javaViewModel(listOf(api().searchPlant(passKey(), token(), stationName, stationState, plantType,
                region_1, region_2, region_3, brand, dealer, supplier, stationCapacity, contact, phone, email, pageSize, pageNo)
                .execute().body()));
    }

    @Override
    public List<PlantEvent> getPlantEvents(String plantId, int pageNum, String alarmDate) throws IOException {
        return listOf(api().getPlantEvents(passKey(), token(), plantId, pageNum, alarmDate).execute().body());
    }
}
