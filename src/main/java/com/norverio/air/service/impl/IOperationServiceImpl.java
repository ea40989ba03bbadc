/*
 * Implements operation-side requests by calling JsonApiOperationService, passing the passKey and
 * token of the current AuthManager user as the first two arguments of every call. Each call
 * finishes before the method returns and may throw IOException. Results come back in three forms:
 * the raw response body for the caller to inspect, a boolean from isSuccess for loginOut and
 * alarmSetting, or just the data payload via dataOf or an inline error-code check, which is null
 * when the server refuses. The class keeps no state; the client and the user are looked up on
 * every call.
 */
package com.norverio.air.service.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.JsonApiOperationService;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetAlarmSettingResponse;
import com.norverio.air.api.response.GetCloudMenuResponse;
import com.norverio.air.api.response.GetCompanyOpRecordResponse;
import com.norverio.air.api.response.GetDepositResponse;
import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.api.response.GetIndexAlarmNumResponse;
import com.norverio.air.api.response.GetIndexPlantNumResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.api.response.GetMaintainPlantListResponse;
import com.norverio.air.api.response.GetNoticeInfoResponse;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.api.response.GetOpOfficeListResponse;
import com.norverio.air.api.response.GetServiceCompanyDetailResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;
import com.norverio.air.api.response.GetlaunchUserDetailResponse;
import com.norverio.air.api.response.GetlaunchUserOpRecordResponse;
import com.norverio.air.api.response.WalletPayResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.IndexPlantElec;
import com.norverio.air.model.User;
import com.norverio.air.model.WarrantyDetail;
import com.norverio.air.model.WarrantyListData;
import com.norverio.air.service.IOperationService;
import com.norverio.air.utils.Utils;

import java.io.IOException;

/**
 * IOperationService over JsonApiOperationService, sending the logged-in user's uid (passKey) and
 * token with every call.
 */
public class IOperationServiceImpl implements IOperationService {

    /**
     * Fetched on every call rather than cached, so whichever client JsonHttpClient holds at that
     * moment is used.
     */
    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    /**
     * Read on every request, so a login or logout between calls takes effect at once; with no user
     * an empty string is sent instead of failing here.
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
     * Reads error_code as a string, so both "0" and 0 count as success; a missing or JSON-null
     * code fails, and so does a null body. On failure with a non-null error_msg the message is
     * shown through Utils.handleToast, e.g. {"error_code":"3","error_msg":"x"} shows x and returns
     * false; a null body shows nothing.
     */
    private static boolean isSuccess(JsonObject body) {
        if (body == null) {
            return false;
        }
        JsonElement code = body.get("error_code");
        boolean ok = code != null && !code.isJsonNull() && "0".equals(code.getAsString());
        JsonElement msg = body.get("error_msg");
        if (!ok && msg != null && !msg.isJsonNull()) {
            Utils.handleToast(msg.getAsString());
        }
        return ok;
    }

    /**
     * For BaseResponse envelopes whose error code is an int; a null response or any code other
     * than 0 yields null with no toast, so a null result covers both a refusal and a success that
     * carried no data.
     */
    private static <T> T dataOf(BaseResponse<T> response) {
        return response != null && response.getError_code() == 0 ? response.getData() : null;
    }

    @Override
    public GetIndexPlantNumResponse getIndexPlantNum() throws IOException {
        // The raw body is returned, so the caller must check its error code, and a null body is
        // passed on as null.
        return api().getIndexPlantNum(passKey(), token()).execute().body();
    }

    @Override
    public GetNoticeListResponse getNoticeList(int startNum) throws IOException {
        return api().getNoticeList(passKey(), token(), startNum).execute().body();
    }

    @Override
    public GetOpOfficeListResponse getOpOfficeList(int pageNum, int pageSize, int type, int flag, Double lon, Double lat) throws IOException {
        // lon and lat are boxed Doubles passed through unchanged, so a null reaches the API call
        // as null.
        return api().getOpOfficeList(passKey(), token(), pageNum, pageSize, type, flag, lon, lat).execute().body();
    }

    @Override
    public boolean loginOut() throws IOException {
        // Only the success flag reaches the caller; isSuccess has already toasted any server
        // message.
        return isSuccess(api().loginOut(passKey(), token()).execute().body());
    }

    @Override
    public GetlaunchUserOpRecordResponse launchUserOpRecord(String userId, Integer pageNum) throws IOException {
        return api().launchUserOpRecord(passKey(), token(), userId, pageNum).execute().body();
    }

    @Override
    public GetCompanyOpRecordResponse getCompanyOpRecord(String companyId, Integer pageNum) throws IOException {
        return api().getCompanyOpRecord(passKey(), token(), companyId, pageNum).execute().body();
    }

    @Override
    public GetNoticeInfoResponse getNoticeInfo(String id) throws IOException {
        return api().getNoticeInfo(passKey(), token(), id).execute().body();
    }

    @Override
    public IndexPlantElec getIndexPlantElec() throws IOException {
        // Unwrapped with dataOf, so the caller gets only the payload or null.
        return dataOf(api().getIndexPlantElec(passKey(), token()).execute().body());
    }

    @Override
    public GetDepositResponse getDeposit() throws IOException {
        return api().getDeposit(passKey(), token()).execute().body();
    }

    @Override
    public WalletPayResponse aliPay4Bond(String orderNo) throws IOException {
        return api().aliPay4Bond(passKey(), token(), orderNo).execute().body();
    }

    @Override
    public GetlaunchUserDetailResponse aunchUserDetail(String launchUserId) throws IOException {
        return api().launchUserDetail(passKey(), token(), launchUserId).execute().body();
    }

    @Override
    public GetIndexAlarmNumResponse getIndexAlarmNum() throws IOException {
        return api().getIndexAlarmNum(passKey(), token()).execute().body();
    }

    /**
     * Null when the server refuses.
     */
    @Override
    public GetAlarmSettingResponse.BeanBean getAlarmSetting() throws IOException {
        GetAlarmSettingResponse response = api().getAlarmSetting(passKey(), token()).execute().body();
        // This envelope holds its error code as a string, so it is compared with "0" directly
        // instead of going through dataOf.
        return response != null && "0".equals(response.getErrorCode()) ? response.getBean() : null;
    }

    @Override
    public GetCloudMenuResponse getCloudMenu(String userId) throws IOException {
        return api().getCloudMenu(passKey(), token(), userId).execute().body();
    }

    @Override
    public boolean alarmSetting(String plantId, String type, String val, String userId) throws IOException {
        // Same pattern as loginOut: a boolean result, with any failure message already toasted.
        return isSuccess(api().alarmSetting(passKey(), token(), plantId, type, val, userId).execute().body());
    }

    @Override
    public GetWindowsActivityResponse getWindowsActivity() throws IOException {
        return api().getWindowsActivity(passKey(), token()).execute().body();
    }

    @Override
    public GetFloatingActivityResponse getFloatingActivity() throws IOException {
        return api().getFloatingActivity(passKey(), token()).execute().body();
    }

    @Override
    public GetForeignPlantListResponse getPlantListMain(int pageNum, int pageSize) throws IOException {
        return api().getPlantListMain(passKey(), token(), pageNum, pageSize).execute().body();
    }

    @Override
    public GetInvertersResponse getInverter3List(String plantId, int pageNum) throws IOException {
        // Returns the whole page response; PlantChartServiceImpl calls the same endpoint and trims
        // the inverter list itself.
        return api().getInverter3List(passKey(), token(), plantId, pageNum).execute().body();
    }

    @Override
    public GetServiceCompanyDetailResponse getServiceCompanyDetail(String companyId) throws IOException {
        return api().getServiceCompanyDetail(passKey(), token(), companyId).execute().body();
    }

    @Override
    public WarrantyListData getWarrantyList(String userId, int pageNum) throws IOException {
        // dataOf drops the envelope; null covers a null body and a nonzero error code alike.
        return dataOf(api().getWarrantyList(passKey(), token(), userId, pageNum).execute().body());
    }

    @Override
    public WarrantyDetail getDeviceWarranty(String deviceSN) throws IOException {
        return dataOf(api().getDeviceWarranty(passKey(), token(), deviceSN).execute().body());
    }

    @Override
    public GetMaintainPlantListResponse getMaintainPlantList(String userId, String value, int flag, int pagenum, int flag3) throws IOException {
        return api().getMaintainPlantList(passKey(), token(), userId, value, flag, pagenum, flag3).execute().body();
    }
}
