/*
 * Declares POST endpoints, all form-encoded, for plant editing and charts, account and email or
 * SMS codes, areas, IoT modules, shared plants and common lists. Paths resolve against the
 * Retrofit base URL, which must end with a slash. Call methods give one-shot requests. Observable
 * methods need an RxJava 1 call adapter on the Retrofit instance and send when subscribed. Session
 * fields vary by group: chart and plant methods mostly send passKey and token, the iot methods
 * send only token, and the common and code methods send neither.
 */
package com.norverio.air.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.bean.DelectSharePlantBean;
import com.norverio.air.api.bean.SharePlantListBean;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.CommitSuggestionResponse;
import com.norverio.air.api.response.DeviceModuleListResponse;
import com.norverio.air.api.response.EmailResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.api.response.GetProvincesListResponse;
import com.norverio.air.api.response.PlantBannerData;
import com.norverio.air.api.response.PlantInfoResponse;
import com.norverio.air.api.response.RegisterPlantJsonObject;
import com.norverio.air.api.response.RegisterUserResponse;
import com.norverio.air.api.response.SendPicsResponse;
import com.norverio.air.api.response.UpdatePlantResponse;
import com.norverio.air.model.DayEfficiency;
import com.norverio.air.model.DayEnergy;
import com.norverio.air.model.MonthComparison;
import com.norverio.air.model.MonthEfficiency;
import com.norverio.air.model.MonthEnergy;
import com.norverio.air.model.Plant;
import com.norverio.air.model.PlantEvent;
import com.norverio.air.model.QuarterComparison;
import com.norverio.air.model.TotalEfficiency;
import com.norverio.air.model.TotalEnergy;
import com.norverio.air.model.YearComparison;
import com.norverio.air.model.YearEfficiency;
import com.norverio.air.model.YearEnergy;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit calls of the owners' side for plants, account, areas, IoT modules and common lists, on the base URL.
 */
public interface JsonApiService {

    /**
     * Every map entry becomes one form field. Retrofit throws IllegalArgumentException for a null
     * map, key or value, so a caller must omit absent fields instead of mapping them to null.
     */
    @FormUrlEncoded
    @POST("plant/addPlant")
    Call<RegisterPlantJsonObject> addPlant(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("plant/editPlant")
    Call<UpdatePlantResponse> editPlant(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/editUser")
    Call<JsonObject> editUser2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/editUserEmail")
    Call<JsonObject> editUserEmail(@FieldMap Map<String, String> map);

    /**
     * Sends passKey but no token, together with seven string fields that are omitted individually
     * when null.
     */
    @FormUrlEncoded
    @POST("user/commitSuggestion")
    Call<CommitSuggestionResponse> commitSuggestion(@Field("passKey") String passKey, @Field("channel") String channel, @Field("content") String content, @Field("type") String type, @Field("contact") String contact, @Field("appVersion") String appVersion, @Field("source") String source);

    /**
     * Each subscription to the returned Observable sends one delete request for the given shareId.
     */
    @FormUrlEncoded
    @POST("plantShare/deletePlantShare")
    Observable<DelectSharePlantBean> deletePlantShare(@Field("passKey") String passKey, @Field("token") String token, @Field("shareId") String shareId);

    /**
     * Takes twelve positional strings, including paging as String pageNo and pageSize. sortField
     * and sortOrder are not adjacent, so arguments must follow this exact order. Null filters are
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("plantShare/sharePlantList")
    Observable<SharePlantListBean> sharePlantList(@Field("passKey") String passKey, @Field("token") String token, @Field("keyword") String keyword, @Field("sortField") String sortField, @Field("status") String status, @Field("type") String type, @Field("area") String area, @Field("city") String city, @Field("sortOrder") String sortOrder, @Field("county") String county, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Sends no session fields. The signature value goes out as given; nothing here computes it.
     */
    @FormUrlEncoded
    @POST("user/registerUser")
    Observable<RegisterUserResponse> registerUser(@Field("username") String username, @Field("email") String email, @Field("countryCode") String countryCode, @Field("password") String password, @Field("signature") String signature);

    /**
     * The picture travels as one form field inside the URL-encoded body, so its whole string is
     * percent-encoded along with the rest.
     */
    @FormUrlEncoded
    @POST("plant/sendPics")
    Call<SendPicsResponse> sendPics(@Field("passKey") String passKey, @Field("plantUid") String plantUid, @Field("picture") String picture);

    /**
     * Returns the same GetProvincesListResponse as loadAreas, and only the input differs. Here it
     * is a countryCode; loadAreas takes a parentCode for the next level down.
     */
    @FormUrlEncoded
    @POST("area/loadProvinces")
    Call<GetProvincesListResponse> loadProvinces(@Field("countryCode") String countryCode);

    @FormUrlEncoded
    @POST("area/loadAreas")
    Call<GetProvincesListResponse> loadAreas(@Field("parentCode") String parentCode);

    /**
     * The iot methods send token without passKey. moduleCCID is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("iot/getDeviceModuleList")
    Call<DeviceModuleListResponse> getDeviceModuleList(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("moduleCCID") String moduleCCID);

    @FormUrlEncoded
    @POST("iot/getModuleCcidByMSN")
    Call<JsonObject> getModuleCcidByMSN(@Field("token") String token, @Field("msn") String msn, @Field("moduleCCID") String moduleCCID);

    @FormUrlEncoded
    @POST("iot/isGPRSModule")
    Call<JsonObject> isGPRSModule(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("moduleCCID") String moduleCCID);

    /**
     * Takes seven positional strings. ccid and moduleCCID are separate fields, both sent when
     * non-null.
     */
    @FormUrlEncoded
    @POST("iot/saveModuleAndModuleDevice")
    Call<JsonObject> saveModuleAndModuleDevice(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("ccid") String ccid, @Field("msn") String msn, @Field("gatewaySn") String gatewaySn, @Field("moduleName") String moduleName, @Field("moduleCCID") String moduleCCID);

    @FormUrlEncoded
    @POST("iot/isCompleteInformation")
    Call<JsonObject> isCompleteInformation(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("moduleCCID") String moduleCCID);

    @FormUrlEncoded
    @POST("iot/iotPushMessage")
    Call<JsonObject> iotPushMessage(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("switchValue") String switchValue);

    @FormUrlEncoded
    @POST("iot/closePushMessageForm")
    Call<JsonObject> closePushMessageForm(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("moduleCCID") String moduleCCID);

    /**
     * problemList is a single String field, so any list must be joined or serialized by the caller
     * first.
     */
    @FormUrlEncoded
    @POST("iot/appeal")
    Call<JsonObject> appeal(@Field("token") String token, @Field("deviceSn") String deviceSn, @Field("moduleCCID") String moduleCCID, @Field("problemList") String problemList, @Field("company") String company, @Field("contacts") String contacts, @Field("mainOption") String mainOption);

    /**
     * The common/ lookups take only lang or platform and no session, and return a raw JsonObject
     * for the caller to read by key.
     */
    @FormUrlEncoded
    @POST("common/getTimeZoneList")
    Observable<JsonObject> getTimeZoneList(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("common/getCountryList")
    Observable<JsonObject> getCountryList(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("common/getCurrencyList")
    Observable<JsonObject> getCurrencyList(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("common/getAppVersion")
    Observable<JsonObject> getAppVersion(@Field("platform") String platform);

    @FormUrlEncoded
    @POST("user/bindingDeviceToken")
    Observable<JsonObject> bindingDeviceToken(@Field("passKey") String passKey, @Field("deviceToken") String deviceToken, @Field("platform") String platform);

    @FormUrlEncoded
    @POST("notice/getNotReadNoticeCount")
    Observable<JsonObject> getNotReadNoticeCount(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("user/updateHeadImg")
    Observable<JsonObject> updateHeadImg(@Field("passKey") String passKey, @Field("token") String token, @Field("headImg") String headImg);

    /**
     * The form key is spelled countyCode, exactly as in the annotation; that spelling is what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("sms/sendSmsCode")
    Observable<JsonObject> sendSmsCode(@Field("countyCode") String countyCode, @Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("email/sendEmailCode")
    Observable<JsonObject> sendEmailCode(@Field("email") String email, @Field("type") String type);

    /**
     * Unlike sendEmailCode, this returns a typed EmailResponse rather than a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("email/checkEmailCode")
    Observable<EmailResponse> checkEmailCode(@Field("email") String email, @Field("code") String code);

    /**
     * snList is one String field, so several serial numbers must be combined by the caller. The
     * day, month and year methods all take a date string, and the total method drops it.
     */
    @FormUrlEncoded
    @POST("plantChart/getDayEnergy")
    Call<BaseResponse<DayEnergy>> getDayEnergyData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("snList") String snList, @Field("date") String date);

    @FormUrlEncoded
    @POST("plantChart/getMonthEnergy")
    Call<BaseResponse<MonthEnergy>> getMonthEnergyData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("snList") String snList, @Field("date") String date);

    @FormUrlEncoded
    @POST("plantChart/getYearEnergy")
    Call<BaseResponse<YearEnergy>> getYearEnergyData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("snList") String snList, @Field("date") String date);

    @FormUrlEncoded
    @POST("plantChart/getTotalEnergy")
    Call<BaseResponse<TotalEnergy>> getTotalEnergyData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("snList") String snList);

    @FormUrlEncoded
    @POST("plantChart/getMonthComparison")
    Call<BaseResponse<MonthComparison>> getMonthComparisonData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plantChart/getQuarterComparison")
    Call<BaseResponse<QuarterComparison>> getQuarterComparisonData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plantChart/getYearComparison")
    Call<BaseResponse<YearComparison>> getYearComparisonData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plantChart/getTotalEfficiency")
    Call<BaseResponse<TotalEfficiency>> getTotalEfficiencyData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    /**
     * The year, month and day efficiency methods carry no plantUid. They are keyed by a period
     * string (year, yearAndMonth, day) plus action.
     */
    @FormUrlEncoded
    @POST("plantChart/getYearEfficiency")
    Call<BaseResponse<YearEfficiency>> getYearEfficiencyData(@Field("passKey") String passKey, @Field("token") String token, @Field("year") String year, @Field("action") String action);

    @FormUrlEncoded
    @POST("plantChart/getMonthEfficiency")
    Call<BaseResponse<MonthEfficiency>> getMonthEfficiencyData(@Field("passKey") String passKey, @Field("token") String token, @Field("yearAndMonth") String yearAndMonth, @Field("action") String action);

    @FormUrlEncoded
    @POST("plantChart/getDayEfficiency")
    Call<BaseResponse<DayEfficiency>> getDayEfficiencyData(@Field("passKey") String passKey, @Field("token") String token, @Field("day") String day, @Field("action") String action);

    @FormUrlEncoded
    @POST("device/getInverterData")
    Call<GetInverterDataResponse> getInverterData(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn);

    /**
     * Puts token before passKey, unlike the chart methods. Arguments bind by position, so swapping
     * them sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("device/checkDeviceSn")
    Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(@Field("token") String token, @Field("passKey") String passKey, @Field("deviceSn") String deviceSn);

    /**
     * Sends type, status and currentPage with no session fields.
     */
    @FormUrlEncoded
    @POST("plant/getSinglePlantList")
    Call<BaseResponse<List<Plant>>> getSiglePlant2List(@Field("type") String type, @Field("status") String status, @Field("currentPage") String currentPage);

    @FormUrlEncoded
    @POST("plant/getPlant")
    Call<PlantInfoResponse> getPlant(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plant/getPlantList")
    Call<BaseResponse<List<Plant>>> getPlantList(@Field("passKey") String passKey, @Field("token") String token, @Field("startNum") int startNum, @Field("endNum") int endNum);

    @FormUrlEncoded
    @POST("plant/getPlantListJava")
    Call<BaseResponse<List<Plant>>> getPlantList_java(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("plant/getPlantBannerPic")
    Call<PlantBannerData> getPlantBannerPic(@Field("plantUid") String plantUid, @Field("deviceFlag") String deviceFlag);

    @FormUrlEncoded
    @POST("plant/getPlantInfo")
    Call<GetPlantInfoResponse> getPlantInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plant/deletePlant")
    Call<JsonObject> deletePlant(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("plant/sharePlant")
    Call<JsonObject> sharePlant(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("userId") String userId);

    /**
     * Takes seventeen positional parameters. All filters are Strings and are dropped when null,
     * while pageSize and pageNo are ints and always sent, with pageSize first.
     */
    @FormUrlEncoded
    @POST("plant/searchPlant")
    Call<BaseResponse<List<Plant>>> searchPlant(@Field("passKey") String passKey, @Field("token") String token, @Field("stationName") String stationName, @Field("stationState") String stationState, @Field("plantType") String plantType, @Field("region1") String region1, @Field("region2") String region2, @Field("region3") String region3, @Field("brand") String brand, @Field("dealer") String dealer, @Field("supplier") String supplier, @Field("stationCapacity") String stationCapacity, @Field("contact") String contact, @Field("phone") String phone, @Field("email") String email, @Field("pageSize") int pageSize, @Field("pageNo") int pageNo);

    /**
     * pageNum is always sent as an int. alarmDate is dropped when null.
     */
    @FormUrlEncoded
    @POST("plant/getPlantEvents")
    Call<BaseResponse<List<PlantEvent>>> getPlantEvents(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("pageNum") int pageNum, @Field("alarmDate") String alarmDate);
}
