/*
 * Declares Retrofit endpoints for account login and identity. They cover social account bind and
 * unbind, third-party login, binding a phone after a third-party login, changing and checking the
 * phone number, and fetching a WeChat token. Calls that act on an existing session send passKey
 * and token. thirdLogin and thirdBindphone send neither, so they can run before the user has a
 * session. The keys sent to the server are the literal @Field strings, such as countyCode, so
 * renaming a parameter leaves the request unchanged while editing an annotation changes it.
 */
package com.norverio.air.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.LoginResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Replies that carry login data are parsed into LoginResponse. updatePhone, checkPhoneValid and
 * weichatToken return raw JsonObject replies that callers read by field name.
 */
public interface JsonApiLoginService {

    /**
     * 绑定已经存在的账号
     *
     * @param token   第三方验证返回的token
     * @param type    账号类型
     */
    @FormUrlEncoded
    @POST("opThird/bindSocialAccount ")
    Observable<LoginResponse> bindSocialAccount(@Field("passKey") String passKey,
                                                @Field("token") String token,
                                                @Field("type") String type,
                                                @Field("identification") String identification,
                                                @Field("headImg") String headImg,
                                                @Field("name") String name);

    /**
     * 更新新的手机号
     */
    @FormUrlEncoded
    @POST("oppersonal/updatePhone ")
    Observable<JsonObject> updatePhone(@Field("passKey") String passKey, @Field("token") String token, @Field("phone") String phone, @Field("countyCode") String countyCode);


    /**
     * Posts the phone number together with a code, under the same passKey and token as
     * updatePhone.
     */
    @FormUrlEncoded
    @POST("oppersonal/checkPhoneValid ")
    Observable<JsonObject> checkPhoneValid(@Field("passKey") String passKey, @Field("token") String token, @Field("phone") String phone, @Field("code") String code);

    /**
     * 三方账号登录
     */
    @FormUrlEncoded
    @POST("opThird/thirdLogin")
    Observable<LoginResponse> thirdLogin(@Field("type") String type,
                                         @Field("identification") String identification,
                                         @Field("headImg") String headImg,
                                         @Field("name") String name);

    /**
     * 解除绑定账号
     */
    @FormUrlEncoded
    @POST("opThird/unbindSocialAccount ")
    Observable<LoginResponse> unbindSocialAccount(@Field("passKey") String passKey,
                                                  @Field("token") String token,
                                                  @Field("type") String type);

    /**
     * 三种登录成功之后如果没有账号的情况下绑定手机号API
     */
    @FormUrlEncoded
    @POST("opThird/thirdBindphone")
    Observable<LoginResponse> thirdBindphone(@Field("type") String type,
                                             @Field("identification") String identification,
                                             @Field("headImg") String headImg,
                                             @Field("name") String name,
                                             @Field("phone") String phone,
                                             @Field("code") String code,
                                             @Field("countyCode") String countyCode);

    /**
     * 微信获取token的api
     */
    @FormUrlEncoded
    @POST("access_token")
    Observable<JsonObject> weichatToken(@Field("appid") String appId,
                                        @Field("secret") String appSecret,
                                        @Field("code") String code,
                                        @Field("grant_type") String grantType);
}
