/*
 * Declares Retrofit endpoints for cloud device control. They cover linking a device, reading its
 * base and run-time info, and listing device or plant types. Each request posts form fields and
 * returns an RxJava 1 Observable. The three device calls send passKey, token and deviceSN. The
 * type-list call sends only a key and a type, with no session token.
 */
package com.norverio.air.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.InverterBaseInfoResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The type-list method returns a raw Gson JsonObject, so callers read its fields by name. The
 * other methods are parsed into dedicated response classes.
 */
public interface JsonApiCloudControlService {

    public final static String ASHX = "";

    /**
     * 获取设备基础信息
     *
     * @param isSupportCommonApi 是否是新接口,是：传1，否：传0
     */
    @FormUrlEncoded
    @POST("device/cloudLinkDevice")
    Observable<CloudLinkDeviceResponse> getCloudLinkDevice(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("deviceSN") String deviceSN,
                                                           @Field("isSupportCommonApi") String isSupportCommonApi);

    /**
     * 获取设备信息(实时获取)
     */
    @FormUrlEncoded
    @POST("device/getDeviceBaseInfo")
    Observable<InverterBaseInfoResponse> getInverterBaseInfo(@Field("passKey") String passKey,
                                                             @Field("token") String token,
                                                             @Field("deviceSN") String deviceSN);

    /**
     * 获取设备信息(实时获取)
     */
    @FormUrlEncoded
    @POST("device/getDeviceRunInfo")
    Observable<DeviceRunInfoResponse> getDeviceRunInfo(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("deviceSN") String deviceSN);

    /**
     * 公共远程设置 获取设备 或者 电站类型列表
     * type:1:逆变器 2:储能，4：三合一机
     */
    @FormUrlEncoded
    @POST("device/getDeviceOrPlantTypeInfo")
    Observable<JsonObject> getDeviceOrPlantTypeInfo(@Field("key") String key,
                                                    @Field("type") String type);


}
