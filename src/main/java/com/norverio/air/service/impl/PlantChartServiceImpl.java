/*
 * Fetches plant chart data through JsonApiService, sending the passKey and token of the current
 * AuthManager user on each call. Energy requests join the chosen serial numbers into one
 * comma-separated string; efficiency requests pass a period and an action instead of a plant id.
 * Each method except getInverter3List unwraps the envelope with dataOf, giving null when the
 * response is null or its error code is not 0. getInverter3List goes through the operation service
 * and returns a list that may be empty but is never null.
 */
package com.norverio.air.service.impl;

import android.text.TextUtils;

import com.norverio.air.api.JsonApiService;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.DayEfficiency;
import com.norverio.air.model.DayEnergy;
import com.norverio.air.model.Inverter;
import com.norverio.air.model.MonthComparison;
import com.norverio.air.model.MonthEfficiency;
import com.norverio.air.model.MonthEnergy;
import com.norverio.air.model.QuarterComparison;
import com.norverio.air.model.TotalEfficiency;
import com.norverio.air.model.TotalEnergy;
import com.norverio.air.model.User;
import com.norverio.air.model.YearComparison;
import com.norverio.air.model.YearEfficiency;
import com.norverio.air.model.YearEnergy;
import com.norverio.air.service.IPlantChartService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Chart data of a plant, for the devices chosen (serial numbers sent comma-separated). A refused
 * request gives null.
 */
public class PlantChartServiceImpl implements IPlantChartService {

    /**
     * Looked up on every call, so this class holds no client.
     */
    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * Empty string when no user is logged in, so the request is still sent.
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
     * null becomes ""; ["A1","B2"] becomes "A1,B2", and an empty list also gives "".
     */
    private static String join(List<String> snList) {
        return snList == null ? "" : TextUtils.join(",", snList);
    }

    /**
     * Same rule as in IOperationServiceImpl: a non-null response with int error code 0 returns its
     * data, anything else returns null.
     */
    private static <T> T dataOf(BaseResponse<T> response) {
        return response != null && response.getError_code() == 0 ? response.getData() : null;
    }

    @Override
    public TotalEfficiency getTotalEfficiencyData(String plantId) throws IOException {
        return dataOf(api().getTotalEfficiencyData(passKey(), token(), plantId).execute().body());
    }

    @Override
    public TotalEnergy getTotalEnergyData(String plantId, List<String> snList) throws IOException {
        // join(snList) sends a null or empty list as an empty string.
        return dataOf(api().getTotalEnergyData(passKey(), token(), plantId, join(snList)).execute().body());
    }

    @Override
    public YearEfficiency getYearEfficiencyData(String year, String action) throws IOException {
        // This request has no plant id; year and action are passed through as given.
        return dataOf(api().getYearEfficiencyData(passKey(), token(), year, action).execute().body());
    }

    /**
     * The first page of the plant's inverters, at most invertersNum of them.
     */
    @Override
    public List<Inverter> getInverter3List(String plantId, int invertersNum) throws IOException {
        // Uses the operation service and always asks for page 1, so inverters beyond the first
        // page are never returned.
        GetInvertersResponse response = JsonHttpClient.getInstence().getJsonApiOperationService()
                .getInverter3List(passKey(), token(), plantId, 1).execute().body();
        List<Inverter> result = new ArrayList<>();
        // Each link is checked because the response, its code, its data or its list may be absent;
        // in any of those cases the result stays empty rather than null.
        if (response != null && "0".equals(response.getRespone_error_code()) && response.getData() != null
                && response.getData().getInverterList() != null) {
            for (Inverter inverter : response.getData().getInverterList()) {
                // An invertersNum of 0 or less means no limit; with invertersNum 2 and five
                // inverters, the loop adds two and breaks on the third.
                if (invertersNum > 0 && result.size() >= invertersNum) {
                    break;
                }
                result.add(inverter);
            }
        }
        return result;
    }

    @Override
    public YearEnergy getYearEnergyData(String plantId, List<String> snList, String date) throws IOException {
        return dataOf(api().getYearEnergyData(passKey(), token(), plantId, join(snList), date).execute().body());
    }

    @Override
    public YearComparison getYearComparisonData(String plantId) throws IOException {
        return dataOf(api().getYearComparisonData(passKey(), token(), plantId).execute().body());
    }

    @Override
    public MonthEfficiency getMonthEfficiencyData(String yearAndMonth, String action) throws IOException {
        return dataOf(api().getMonthEfficiencyData(passKey(), token(), yearAndMonth, action).execute().body());
    }

    @Override
    public MonthEnergy getMonthEnergyData(String plantId, List<String> snList, String date) throws IOException {
        return dataOf(api().getMonthEnergyData(passKey(), token(), plantId, join(snList), date).execute().body());
    }

    @Override
    public DayEfficiency getDayEfficiencyData(String day, String action) throws IOException {
        return dataOf(api().getDayEfficiencyData(passKey(), token(), day, action).execute().body());
    }

    @Override
    public DayEnergy getDayEnergyData(String plantId, List<String> snList, String date) throws IOException {
        return dataOf(api().getDayEnergyData(passKey(), token(), plantId, join(snList), date).execute().body());
    }

    @Override
    public MonthComparison getMonthComparisonData(String plantId) throws IOException {
        return dataOf(api().getMonthComparisonData(passKey(), token(), plantId).execute().body());
    }

    @Override
    public QuarterComparison getQuarterComparisonData(String plantId) throws IOException {
        return dataOf(api().getQuarterComparisonData(passKey(), token(), plantId).execute().body());
    }
}
