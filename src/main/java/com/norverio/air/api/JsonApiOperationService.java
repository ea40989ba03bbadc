/*
 * Declares POST endpoints, all but one form-encoded, that Retrofit turns into requests for login,
 * notices, plants, devices, alarms, modules, wallet, warranty and help data. Each path is relative
 * and resolves against the Retrofit base URL, so that URL must end with a slash for prefixes such
 * as opPlant/ to append. A method returning Call gives a one-shot request that the caller executes
 * or enqueues. A method returning rx.Observable needs an RxJava 1 call adapter on the Retrofit
 * instance and sends its request when subscribed. Most methods after the login group send a
 * passKey and token pair, but its position in the parameters varies.
 */
package com.norverio.air.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.AlarmDescriptionResponse;
import com.norverio.air.api.response.AlarmDetailResponse;
import com.norverio.air.api.response.AlarmEventRecordResponse;
import com.norverio.air.api.response.AlarmListResponse;
import com.norverio.air.api.response.AlarmTakeRecordResponse;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetAlarmSettingResponse;
import com.norverio.air.api.response.GetCloudMenuResponse;
import com.norverio.air.api.response.GetCompanyOpRecordResponse;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetDepositResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetEnergyPreviewInfoResponse;
import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.api.response.GetIndexAlarmNumResponse;
import com.norverio.air.api.response.GetIndexPlantNumResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.api.response.GetMaintainPlantListResponse;
import com.norverio.air.api.response.GetModuleChartDataResponse;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.api.response.GetNoticeInfoResponse;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.api.response.GetOpOfficeListResponse;
import com.norverio.air.api.response.GetPlantAlarmNumResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.norverio.air.api.response.GetServiceCompanyDetailResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.api.response.GetStorePlantEnergyDetailResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;
import com.norverio.air.api.response.GetlaunchUserDetailResponse;
import com.norverio.air.api.response.GetlaunchUserOpRecordResponse;
import com.norverio.air.api.response.HelpContentListResponse;
import com.norverio.air.api.response.HelpTitleResponse;
import com.norverio.air.api.response.LoginResponse;
import com.norverio.air.api.response.WalletPayResponse;
import com.norverio.air.model.IndexPlantElec;
import com.norverio.air.model.WarrantyDetail;
import com.norverio.air.model.WarrantyListData;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit calls of the owners' side for login, account and device data, on the base URL.
 */
public interface JsonApiOperationService {

    @FormUrlEncoded
    @POST("opLogin/login")
    Call<LoginResponse> login2(@Field("account") String account, @Field("password") String password);

    /**
     * Sends timeStamp and sign exactly as the caller passes them; nothing here derives either
     * value.
     */
    @FormUrlEncoded
    @POST("opLogin/loginByDemo")
    Call<LoginResponse> loginByDemo(@Field("timeStamp") String timeStamp, @Field("sign") String sign);

    /**
     * Everything goes out as a String, so the caller formats phone, code and type before the call.
     */
    @FormUrlEncoded
    @POST("opLogin/loginBySms")
    Call<LoginResponse> loginBySms(@Field("phone") String phone, @Field("code") String code, @Field("type") String type);

    /**
     * Takes the phone pair (phone, code) and the email pair (email, emailCode) in one signature.
     * Null fields are dropped, so passing null for the unused pair leaves only the other pair and
     * the password in the body.
     */
    @FormUrlEncoded
    @POST("oppersonal/retrievePwd")
    Call<JsonObject> opRetrievePwd(@Field("type") String type, @Field("phone") String phone, @Field("code") String code, @Field("email") String email, @Field("emailCode") String emailCode, @Field("password") String password);

    /**
     * Puts token before passKey. Arguments bind by position, so a caller who follows the
     * passKey-first order of other methods sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("oppersonal/updateNickName")
    Call<JsonObject> getUpdateNickName(@Field("token") String token, @Field("passKey") String passKey, @Field("nickName") String nickName);

    /**
     * Carries only lang, with no session fields.
     */
    @FormUrlEncoded
    @POST("opPlant/getDefaultStorePriceInfo")
    Call<GetDefaultStorePriceInfoResponse> getDefaultStorePriceInfo(@Field("lang") String lang);

    /**
     * Nothing is sent until an Observable is subscribed, and each new subscription sends its own
     * request.
     */
    @FormUrlEncoded
    @POST("opDevice/getDeviceEnergyViewInfo")
    Observable<GetDeviceEnergyViewInfoResponse> getDeviceEnergyViewInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn);

    @FormUrlEncoded
    @POST("opDevice/getStoreDeviceDetail")
    Observable<GetStoreDeviceDetailResponse> getStoreDeviceDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn);

    /**
     * Order here is passKey, plantUid, token, with token last, unlike the neighbouring methods
     * that put token second.
     */
    @FormUrlEncoded
    @POST("opAlarm/getPlantAlarmNum")
    Observable<GetPlantAlarmNumResponse> getPlantAlarmNum(@Field("passKey") String passKey, @Field("plantUid") String plantUid, @Field("token") String token);

    @FormUrlEncoded
    @POST("opIndex/getIndexPlantNum")
    Call<GetIndexPlantNumResponse> getIndexPlantNum(@Field("passKey") String passKey, @Field("token") String token);

    /**
     * The primitive int is written through its string form, for example 20 gives startNum=20. It
     * can never be left out, so 0 is sent rather than no field.
     */
    @FormUrlEncoded
    @POST("opNotice/getNoticeList")
    Call<GetNoticeListResponse> getNoticeList(@Field("passKey") String passKey, @Field("token") String token, @Field("startNum") int startNum);

    /**
     * lon and lat are boxed Doubles. Null drops the field from the body, while a value such as
     * 120.5 is sent as lon=120.5. The ints pageNum, pageSize, type and flag are always present.
     */
    @FormUrlEncoded
    @POST("partnerOffice/getOpOfficeList")
    Call<GetOpOfficeListResponse> getOpOfficeList(@Field("passKey") String passKey, @Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type, @Field("flag") int flag, @Field("lon") Double lon, @Field("lat") Double lat);

    @FormUrlEncoded
    @POST("opLogin/loginOut")
    Call<JsonObject> loginOut(@Field("passKey") String passKey, @Field("token") String token);

    /**
     * pageNum is a boxed Integer, so null omits the field rather than sending 0.
     */
    @FormUrlEncoded
    @POST("opOrder/launchUserOpRecord")
    Call<GetlaunchUserOpRecordResponse> launchUserOpRecord(@Field("passKey") String passKey, @Field("token") String token, @Field("launchUserId") String launchUserId, @Field("pageNum") Integer pageNum);

    @FormUrlEncoded
    @POST("opOrder/getCompanyOpRecord")
    Call<GetCompanyOpRecordResponse> getCompanyOpRecord(@Field("passKey") String passKey, @Field("token") String token, @Field("companyId") String companyId, @Field("pageNum") Integer pageNum);

    @FormUrlEncoded
    @POST("opNotice/getNoticeInfo")
    Call<GetNoticeInfoResponse> getNoticeInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("id") String id);

    /**
     * Retrofit hands the full parameterized type to the converter, so the payload is read as
     * IndexPlantElec inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("opIndex/getIndexPlantElec")
    Call<BaseResponse<IndexPlantElec>> getIndexPlantElec(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("opUserWallet/getDeposit")
    Call<GetDepositResponse> getDeposit(@Field("passKey") String passKey, @Field("token") String token);

    /**
     * Returns the same WalletPayResponse type as alipaySign in JsonApiPayService. This one goes to
     * the base URL and also sends passKey and token with the orderNo.
     */
    @FormUrlEncoded
    @POST("opUserWallet/aliPay4Bond")
    Call<WalletPayResponse> aliPay4Bond(@Field("passKey") String passKey, @Field("token") String token, @Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("opOrder/launchUserDetail")
    Call<GetlaunchUserDetailResponse> launchUserDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("launchUserId") String launchUserId);

    @FormUrlEncoded
    @POST("opIndex/getIndexAlarmNum")
    Call<GetIndexAlarmNumResponse> getIndexAlarmNum(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("opAlarm/getAlarmSetting")
    Call<GetAlarmSettingResponse> getAlarmSetting(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("opSettings/getCloudMenu")
    Call<GetCloudMenuResponse> getCloudMenu(@Field("passKey") String passKey, @Field("token") String token, @Field("userId") String userId);

    /**
     * The four settings travel as strings under the keys written in the annotations. Renaming a
     * Java parameter changes nothing on the wire, but editing an annotation string changes the key
     * the server receives.
     */
    @FormUrlEncoded
    @POST("opAlarm/alarmSetting")
    Call<JsonObject> alarmSetting(@Field("passKey") String passKey, @Field("token") String token, @Field("appOrdinary") String appOrdinary, @Field("appImpoart") String appImpoart, @Field("appUrgent") String appUrgent, @Field("appIsOpen") String appIsOpen);

    @FormUrlEncoded
    @POST("opActivity/getWindowsActivity")
    Call<GetWindowsActivityResponse> getWindowsActivity(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("opActivity/getFloatingActivity")
    Call<GetFloatingActivityResponse> getFloatingActivity(@Field("passKey") String passKey, @Field("token") String token);

    /**
     * Its path is opPlant/getPlantList, which is distinct from plant/getPlantList in
     * JsonApiService even though both resolve against the base URL.
     */
    @FormUrlEncoded
    @POST("opPlant/getPlantList")
    Call<GetForeignPlantListResponse> getPlantListMain(@Field("passKey") String passKey, @Field("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * pageNum is a primitive int and always sent. No page size is passed here.
     */
    @FormUrlEncoded
    @POST("opDevice/getInverterList")
    Call<GetInvertersResponse> getInverter3List(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("partnerOffice/getServiceCompanyDetail")
    Call<GetServiceCompanyDetailResponse> getServiceCompanyDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("opWarranty/getWarrantyList")
    Call<BaseResponse<WarrantyListData>> getWarrantyList(@Field("passKey") String passKey, @Field("token") String token, @Field("userId") String userId, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("opWarranty/getDeviceWarranty")
    Call<BaseResponse<WarrantyDetail>> getDeviceWarranty(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn);

    /**
     * flag, pageNum and flag3 are primitives and are always sent. value is the only optional
     * field, dropped when null.
     */
    @FormUrlEncoded
    @POST("opPlant/getMaintainPlantList")
    Call<GetMaintainPlantListResponse> getMaintainPlantList(@Field("passKey") String passKey, @Field("token") String token, @Field("userId") String userId, @Field("value") String value, @Field("flag") int flag, @Field("pageNum") int pageNum, @Field("flag3") int flag3);

    @POST("opHelp/getHelpTitle")
    Observable<HelpTitleResponse> getHelpTitle();

    /**
     * Sends no session fields. Paging uses the String pageIndex, for example "1", rather than an
     * int.
     */
    @FormUrlEncoded
    @POST("opHelp/getArticleList")
    Observable<HelpContentListResponse> getarticleList(@Field("pageIndex") String pageIndex, @Field("helpId") String helpId);

    /**
     * Paging here uses String pageNo and pageSize, for example "1" and "20", not the int pageNum
     * used by the Call methods above.
     */
    @FormUrlEncoded
    @POST("opAlarm/plantAlarmList")
    Observable<AlarmListResponse> plantAlarmList(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("opAlarm/getAlarmDetail")
    Observable<AlarmDetailResponse> getAlarmDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId);

    /**
     * Carries only processStatus, with no session fields.
     */
    @FormUrlEncoded
    @POST("opAlarm/getDescriptionList")
    Observable<AlarmDescriptionResponse> getDescriptionList(@Field("processStatus") String processStatus);

    /**
     * The result stays a raw JsonObject, so the subscriber reads any status from it by key.
     */
    @FormUrlEncoded
    @POST("opAlarm/saveAlarmProcess")
    Observable<JsonObject> saveAlarmProcess(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId, @Field("processStatus") String processStatus, @Field("processId") String processId, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("opAlarm/getAlarmRecordList")
    Observable<AlarmEventRecordResponse> getAlarmRecordList(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("opAlarm/getAlarmProcessList")
    Observable<AlarmTakeRecordResponse> getAlarmProcessList(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("opModule/getModuleList")
    Observable<GetModuleListResponse> getModuleList(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("opModule/addModule")
    Observable<JsonObject> addModule(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("moduleSn") String moduleSn);

    /**
     * The form key is "password" as set by the annotation. The Java parameter name md5Password has
     * no effect on the request, and the value is sent as passed.
     */
    @FormUrlEncoded
    @POST("opModule/deleteModule")
    Observable<JsonObject> deleteModule(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("moduleSn") String moduleSn, @Field("password") String md5Password);

    /**
     * All of day, month and year are declared for every dateType. A null one is dropped, so the
     * caller can send only the part that dateType needs.
     */
    @FormUrlEncoded
    @POST("opModule/getModuleChartData")
    Observable<GetModuleChartDataResponse> getModuleChartData(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("moduleSn") String moduleSn, @Field("dateType") String dateType, @Field("day") String day, @Field("month") String month, @Field("year") String year);

    @FormUrlEncoded
    @POST("opModule/getEnergyPreviewInfo")
    Observable<GetEnergyPreviewInfoResponse> getEnergyPreviewInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("moduleSn") String moduleSn);

    @FormUrlEncoded
    @POST("opPlant/getPlantHomeDetail")
    Observable<GetPlantHomeDetailResponse> getPlantHomeDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    /**
     * dateType is the only selector besides plantUid and is sent as a plain string.
     */
    @FormUrlEncoded
    @POST("opPlant/getStorePlantEnergyDetail")
    Observable<GetStorePlantEnergyDetailResponse> getStorePlantEnergyDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("dateType") String dateType);
}
