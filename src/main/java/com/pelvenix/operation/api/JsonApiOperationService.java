/*
 * Retrofit interface that mixes Call results, which the caller executes or enqueues, with RxJava
 * Observables, which send the request when subscribed. The login, password recovery, SMS check,
 * contact, help and default price calls send no passKey or token, while the rest send the session
 * pair in varying order. Retrofit names each form field, so the order of parameters does not
 * change what the server receives. Replies are typed response beans, BaseResponse wrappers or raw
 * JsonObjects that the caller must read itself.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.pelvenix.operation.model.WarrantyDetail;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.CodeResponse;
import com.pelvenix.operation.api.response.GetAlarmSettingResponse;
import com.pelvenix.operation.api.response.GetCheckUserIfRemindIotRenewResponse;
import com.pelvenix.operation.api.response.GetCompanyOpRecordResponse;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetFloatingActivityResponse;
import com.pelvenix.operation.api.response.GetInvertersResponse;
import com.pelvenix.operation.api.response.GetNoticeInfoResponse;
import com.pelvenix.operation.api.response.GetPhoneOrEmailResponse;
import com.pelvenix.operation.api.response.GetServiceCompanyDetailResponse;
import com.pelvenix.operation.api.response.GetWindowsActivityResponse;
import com.pelvenix.operation.api.response.GetlaunchUserDetailResponse;
import com.pelvenix.operation.api.response.GetlaunchUserOpRecordResponse;
import com.pelvenix.operation.api.response.HelpContentListResponse;
import com.pelvenix.operation.api.response.HelpTitleResponse;
import com.pelvenix.operation.api.response.LoginResponse;
import com.pelvenix.operation.model.WarrantyListData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The operator's account and work: login, settings, notices, help, start-up prompts, alarms,
 * warranties and the service providers.
 */
public interface JsonApiOperationService {

    /**
     * password is the MD5 of what the user typed.
     */
    @FormUrlEncoded
    @POST("opLogin/login")
    Call<LoginResponse> login2(@Field("loginName") String loginName,
                               @Field("password") String password);

    /**
     * Demo login sends a timestamp and a signature instead of credentials; the caller must form
     * sign.
     */
    @FormUrlEncoded
    @POST("opLogin/loginByDemo")
    Call<LoginResponse> loginByDemo(@Field("timeStamp") String timeStamp,
                                    @Field("sign") String sign);

    /**
     * Logs in with a phone and an SMS code, and smsCodeFlag is passed through as text beside the
     * code.
     */
    @FormUrlEncoded
    @POST("opLogin/loginBySms")
    Call<LoginResponse> loginBySms(@Field("phone") String phone,
                                   @Field("smsCode") String smsCode,
                                   @Field("smsCodeFlag") String smsCodeFlag);

    /**
     * type tells which of phone or email identifies the account.
     */
    @FormUrlEncoded
    @POST("opLogin/retrievePwd")
    Call<JsonObject> opRetrievePwd(@Field("type") String type,
                                   @Field("phone") String phone,
                                   @Field("smsCode") String smsCode,
                                   @Field("email") String email,
                                   @Field("emailCode") String emailCode,
                                   @Field("password") String password);

    /**
     * Ends the session named by passKey and token, and the caller reads the JsonObject reply.
     */
    @FormUrlEncoded
    @POST("opLogin/loginOut")
    Call<JsonObject> loginOut(@Field("passKey") String passKey,
                                    @Field("token") String token);

    /**
     * Here token comes before passKey, the reverse of most calls; only the field names matter to
     * the server.
     */
    @FormUrlEncoded
    @POST("oppersonal/updateNickName")
    Call<JsonObject> getUpdateNickName(@Field("token") String token,
                                       @Field("passKey") String passKey,
                                       @Field("name") String name);

    /**
     * The old envelope: the reply carries Respone_error_code and Respone_error_msg.
     */
    @FormUrlEncoded
    @POST("oppersonal/checkSMSCode")
    Observable<CodeResponse> checkSMSCode(@Field("phone") String phone,
                                          @Field("code") String code);

    /**
     * Like alarmSetting, this is answered as a Call that the caller runs itself, not as an
     * Observable.
     */
    @FormUrlEncoded
    @POST("oppersonal/getAlarmSetting")
    Call<GetAlarmSettingResponse> getAlarmSetting(@Field("passKey") String passKey,
                                                        @Field("token") String token);

    /**
     * Each switch is sent as "Y" or "N".
     */
    @FormUrlEncoded
    @POST("oppersonal/alarmSetting")
    Call<JsonObject> alarmSetting(@Field("passKey") String passKey,
                                        @Field("token") String token,
                                        @Field("appOrdinary") String appOrdinary,
                                        @Field("appImpoart") String appImpoart,
                                        @Field("appUrgent") String appUrgent,
                                        @Field("appIsOpen") String appIsOpen);

    /**
     * An Observable, so the request is sent only once something subscribes.
     */
    @FormUrlEncoded
    @POST("oppersonal/checkUserIfRemindIotRenew")
    Observable<GetCheckUserIfRemindIotRenewResponse> checkUserIfRemindIotRenew(@Field("passKey") String passKey,
                                                                               @Field("token") String token);

    /**
     * The window and floating activity calls each send only the session pair and return typed
     * replies through Call.
     */
    @FormUrlEncoded
    @POST("opActivity/getWindowsActivity")
    Call<GetWindowsActivityResponse> getWindowsActivity(@Field("passKey") String passKey,
                                                              @Field("token") String token);

    /**
     * Same fields as getWindowsActivity, answered with GetFloatingActivityResponse.
     */
    @FormUrlEncoded
    @POST("opActivity/getFloatingActivity")
    Call<GetFloatingActivityResponse> getFloatingActivity(@Field("passKey") String passKey,
                                                                @Field("token") String token);

    /**
     * key names the contact wanted, the service phone or the service email.
     */
    @FormUrlEncoded
    @POST("opSettings/getPhoneOrEmail")
    Observable<GetPhoneOrEmailResponse> getPhoneOrEmail(@Field("key") String key);

    /**
     * startNum is the page, counted from 1.
     */
    @FormUrlEncoded
    @POST("opNotice/getNoticeList")
    Call<GetNoticeListResponse> getNoticeList(@Field("passKey") String passKey,
                                              @Field("token") String token,
                                              @Field("startNum") int startNum);

    /**
     * Fetches one notice by noticeId together with the session pair.
     */
    @FormUrlEncoded
    @POST("opNotice/getNoticeInfo")
    Call<GetNoticeInfoResponse> getNoticeInfo(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("noticeId") String noticeId);

    @POST("help/getHelpTitle")
    Observable<HelpTitleResponse> getHelpTitle();

    /**
     * Sends no session pair; help articles are listed by helpId, with pageNo given as text.
     */
    @FormUrlEncoded
    @POST("help/getArticleList")
    Observable<HelpContentListResponse> getarticleList(@Field("helpId") String helpId,
                                                       @Field("pageNo") String pageNo);

    /**
     * Only lang is sent, with no session pair.
     */
    @FormUrlEncoded
    @POST("plant/getDefaultStorePriceInfo")
    Call<GetDefaultStorePriceInfoResponse> getDefaultStorePriceInfo(@Field("lang") String lang);

    /**
     * Empty filters are sent as empty text; pageNo and pageSize are text too.
     */
    /**
     * data is the number of the user's alarms not read since time.
     */
    @FormUrlEncoded
    @POST("alarm/getNotReadAlarm")
    Observable<JsonObject> getNotReadAlarm(@Field("token") String token,
                                           @Field("passKey") String passKey,
                                           @Field("userId") String userId,
                                           @Field("time") String time);

    /**
     * alarmState, alarmLevel and alarmName filter the list. Retrofit leaves a null filter out of
     * the form, while an empty string is still sent.
     */
    @FormUrlEncoded
    @POST("alarm/getAlarmList")
    Observable<AlarmListResponse> getAlarmList(@Field("passKey") String passKey,
                                               @Field("token") String token,
                                               @Field("alarmState") String alarmState,
                                               @Field("alarmLevel") String alarmLevel,
                                               @Field("alarmName") String alarmName,
                                               @Field("pageNo") String pageNo,
                                               @Field("pageSize") String pageSize);

    /**
     * Uses the same paging fields as getAlarmList, but is narrowed to one plantuid and filtered
     * only by alarmState.
     */
    @FormUrlEncoded
    @POST("alarm/getPlantAlarmList")
    Observable<AlarmListResponse> getPlantAlarmList(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("plantuid") String plantUid,
                                                    @Field("alarmState") String alarmState,
                                                    @Field("pageNo") String pageNo,
                                                    @Field("pageSize") String pageSize);

    /**
     * The reply is a BaseResponse that wraps a plain list of alarm names.
     */
    @FormUrlEncoded
    @POST("alarm/getAlarmNameList")
    Observable<BaseResponse<List<String>>> getAlarmNameList(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("alarmName") String alarmName);

    /**
     * Detail of one alarm, selected by alarmId.
     */
    @FormUrlEncoded
    @POST("alarm/getAlarmDetail")
    Observable<AlarmDetailResponse> getAlarmDetail(@Field("passKey") String passKey,
                                                   @Field("token") String token,
                                                   @Field("alarmId") String alarmId);

    /**
     * takeStatus selects the handling descriptions; saveAlarmProcess sends a takeStatus as well.
     */
    @FormUrlEncoded
    @POST("alarm/getDescriptionList")
    Observable<AlarmDescriptionResponse> getDescriptionList(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("takeStatus") String takeStatus);

    /**
     * The record and process lists page the same way: alarmId plus pageNo and pageSize as text.
     */
    @FormUrlEncoded
    @POST("alarm/getAlarmRecordList")
    Observable<AlarmEventRecordResponse> getAlarmRecordList(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("alarmId") String alarmId,
                                                            @Field("pageNo") String pageNo,
                                                            @Field("pageSize") String pageSize);

    /**
     * The handling steps of one alarm, paged like the record list.
     */
    @FormUrlEncoded
    @POST("alarm/getAlarmProcessList")
    Observable<AlarmTakeRecordResponse> getAlarmProcessList(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("alarmId") String alarmId,
                                                            @Field("pageNo") String pageNo,
                                                            @Field("pageSize") String pageSize);

    /**
     * Sends processId and remark with takeStatus for one alarm; the JsonObject reply is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("alarm/saveAlarmProcess")
    Observable<JsonObject> saveAlarmProcess(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("alarmId") String alarmId,
                                            @Field("takeStatus") String takeStatus,
                                            @Field("processId") String processId,
                                            @Field("remark") String remark);

    /**
     * Both warranty calls wrap their model in BaseResponse, run as Call and are keyed by deviceSN.
     */
    @FormUrlEncoded
    @POST("deviceWarranty/getDeviceWarranty")
    Call<BaseResponse<WarrantyDetail>> getDeviceWarranty(@Field("passKey") String passKey,
                                                         @Field("token") String token,
                                                         @Field("deviceSN") String deviceSN);

    /**
     * Adds pageNo as text to page through the device's warranty list.
     */
    @FormUrlEncoded
    @POST("deviceWarranty/getWarrantyList")
    Call<BaseResponse<WarrantyListData>> getWarrantyList(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("deviceSN") String deviceSN,
                                                        @Field("pageNo") String pageNo);

    /**
     * The service company detail and its operation record share companyId, and the record also
     * takes pageNo.
     */
    @FormUrlEncoded
    @POST("opCompany/getServiceCompanyDetail")
    Call<GetServiceCompanyDetailResponse> getServiceCompanyDetail(@Field("passKey") String passKey,
                                                                  @Field("token") String token,
                                                                  @Field("companyId") String companyId);

    /**
     * Paged by pageNo as text.
     */
    @FormUrlEncoded
    @POST("opCompany/getCompanyOpRecord")
    Call<GetCompanyOpRecordResponse> getCompanyOpRecord(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("companyId") String companyId,
                                                        @Field("pageNo") String pageNo);

    /**
     * The detail and record calls are both keyed by launchUserId, like the company pair above.
     */
    @FormUrlEncoded
    @POST("opOrder/getLaunchUserDetail")
    Call<GetlaunchUserDetailResponse> launchUserDetail(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("launchUserId") String launchUserId);

    /**
     * Paged by pageNo, as with the company operation record.
     */
    @FormUrlEncoded
    @POST("opOrder/getLaunchUserOpRecord")
    Call<GetlaunchUserOpRecordResponse> launchUserOpRecord(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("launchUserId") String launchUserId,
                                                           @Field("pageNo") String pageNo);

    /**
     * The old envelope, like the plant list of the owners' side.
     */
    @FormUrlEncoded
    @POST("opDevice/getInverterList")
    Call<GetInvertersResponse> getInverter3List(@Field("passKey") String passKey,
                                                @Field("token") String token,
                                                @Field("plantuid") String plantUid,
                                                @Field("pageNum") int pageNum);
}
