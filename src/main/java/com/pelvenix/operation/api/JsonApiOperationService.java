package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.response.CodeResponse;
import com.pelvenix.operation.api.response.EmailResponse;
import com.pelvenix.operation.api.response.GetAlarmSettingResponse;
import com.pelvenix.operation.api.response.GetCheckUserIfRemindIotRenewResponse;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetFloatingActivityResponse;
import com.pelvenix.operation.api.response.GetNoticeInfoResponse;
import com.pelvenix.operation.api.response.GetPhoneOrEmailResponse;
import com.pelvenix.operation.api.response.GetWindowsActivityResponse;
import com.pelvenix.operation.api.response.HelpContentListResponse;
import com.pelvenix.operation.api.response.HelpTitleResponse;
import com.pelvenix.operation.api.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The operator's account: login, personal settings, notices, help and the start-up prompts.
 */
public interface JsonApiOperationService {

    /**
     * password is the MD5 of what the user typed.
     */
    @FormUrlEncoded
    @POST("opLogin/login")
    Call<LoginResponse> login2(@Field("loginName") String loginName,
                               @Field("password") String password);

    @FormUrlEncoded
    @POST("opLogin/loginByDemo")
    Call<LoginResponse> loginByDemo(@Field("timeStamp") String timeStamp,
                                    @Field("sign") String sign);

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

    @FormUrlEncoded
    @POST("opLogin/loginOut")
    Observable<JsonObject> loginOut(@Field("passKey") String passKey,
                                    @Field("token") String token);

    @FormUrlEncoded
    @POST("oppersonal/bindingDeviceToken")
    Observable<JsonObject> bindingDeviceToken(@Field("passKey") String passKey,
                                              @Field("deviceToken") String deviceToken,
                                              @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("oppersonal/updateNickName")
    Call<JsonObject> getUpdateNickName(@Field("token") String token,
                                       @Field("passKey") String passKey,
                                       @Field("name") String name);

    /**
     * headImg is the base64 text of the picture.
     */
    @FormUrlEncoded
    @POST("oppersonal/updateHeadImg")
    Observable<JsonObject> updateHeadImg(@Field("passKey") String passKey,
                                         @Field("token") String token,
                                         @Field("headImg") String headImg);

    /**
     * The old envelope: the reply carries Respone_error_code and Respone_error_msg.
     */
    @FormUrlEncoded
    @POST("oppersonal/checkSMSCode")
    Observable<CodeResponse> checkSMSCode(@Field("phone") String phone,
                                          @Field("code") String code);

    @FormUrlEncoded
    @POST("oppersonal/checkEmailCode")
    Observable<EmailResponse> checkEmailCode(@Field("email") String email,
                                             @Field("code") String code);

    @FormUrlEncoded
    @POST("oppersonal/updateEmail")
    Observable<JsonObject> editUserEmail(@Field("token") String token,
                                         @Field("passKey") String passKey,
                                         @Field("email") String email,
                                         @Field("code") String code);

    @FormUrlEncoded
    @POST("oppersonal/getAlarmSetting")
    Observable<GetAlarmSettingResponse> getAlarmSetting(@Field("passKey") String passKey,
                                                        @Field("token") String token);

    /**
     * Each switch is sent as "Y" or "N".
     */
    @FormUrlEncoded
    @POST("oppersonal/alarmSetting")
    Observable<JsonObject> alarmSetting(@Field("passKey") String passKey,
                                        @Field("token") String token,
                                        @Field("appOrdinary") String appOrdinary,
                                        @Field("appImpoart") String appImpoart,
                                        @Field("appUrgent") String appUrgent,
                                        @Field("appIsOpen") String appIsOpen);

    @FormUrlEncoded
    @POST("oppersonal/checkUserIfRemindIotRenew")
    Observable<GetCheckUserIfRemindIotRenewResponse> checkUserIfRemindIotRenew(@Field("passKey") String passKey,
                                                                               @Field("token") String token);

    @FormUrlEncoded
    @POST("opActivity/getWindowsActivity")
    Observable<GetWindowsActivityResponse> getWindowsActivity(@Field("passKey") String passKey,
                                                              @Field("token") String token);

    @FormUrlEncoded
    @POST("opActivity/getFloatingActivity")
    Observable<GetFloatingActivityResponse> getFloatingActivity(@Field("passKey") String passKey,
                                                                @Field("token") String token);

    /**
     * key names the contact wanted, the service phone or the service email.
     */
    @FormUrlEncoded
    @POST("opSettings/getPhoneOrEmail")
    Observable<GetPhoneOrEmailResponse> getPhoneOrEmail(@Field("key") String key);

    @FormUrlEncoded
    @POST("opNotice/getNoticeInfo")
    Observable<GetNoticeInfoResponse> getNoticeInfo(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("noticeId") String noticeId);

    @FormUrlEncoded
    @POST("opNotice/getNotReadNoticeCount")
    Observable<JsonObject> getNotReadNoticeCount(@Field("passKey") String passKey,
                                                 @Field("token") String token);

    @POST("help/getHelpTitle")
    Observable<HelpTitleResponse> getHelpTitle();

    @FormUrlEncoded
    @POST("help/getArticleList")
    Observable<HelpContentListResponse> getarticleList(@Field("helpId") String helpId,
                                                       @Field("pageNo") String pageNo);

    @FormUrlEncoded
    @POST("plant/getDefaultStorePriceInfo")
    Call<GetDefaultStorePriceInfoResponse> getDefaultStorePriceInfo(@Field("lang") String lang);
}
