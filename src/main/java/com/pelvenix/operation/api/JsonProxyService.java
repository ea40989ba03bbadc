/*
 * Declares the proxy endpoints as Retrofit form-encoded POSTs, each returning an RxJava Observable
 * that sends nothing until a caller subscribes. Each call with named fields sends passKey and
 * token beside its own fields, while the two plant calls take a prepared field map instead. The
 * two list calls decode into a BaseResponse of ProxyUserBean items; the others hand back the raw
 * JsonObject, so callers read the error code out of it themselves.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.bean.ProxyUserBean;
import com.pelvenix.operation.api.response.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * End users an operator manages by proxy, and the plants created for them.
 */
public interface JsonProxyService {

    /**
     * pageNo and pageSize go out as strings, so callers convert page numbers before the call.
     */
    @FormUrlEncoded
    @POST("proxy/getProxyUserList")
    Observable<BaseResponse<List<ProxyUserBean>>> getProxyUserList(@Field("passKey") String passKey,
                                                                  @Field("token") String token,
                                                                  @Field("pageNo") String pageNo,
                                                                  @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("proxy/searchProxyUser")
    Observable<BaseResponse<List<ProxyUserBean>>> getSearchProxyUser(@Field("passKey") String passKey,
                                                                    @Field("token") String token,
                                                                    @Field("keyword") String keyword);

    /**
     * Sends the same six fields as getProxySendNotice2EndUser below; only the path differs.
     */
    @FormUrlEncoded
    @POST("proxy/addProxyUser")
    Observable<JsonObject> addProxyUser(@Field("passKey") String passKey,
                                        @Field("token") String token,
                                        @Field("userName") String userName,
                                        @Field("zoneCode") String zoneCode,
                                        @Field("phone") String phone,
                                        @Field("email") String email);

    @FormUrlEncoded
    @POST("proxy/sendNotice2EndUser")
    Observable<JsonObject> getProxySendNotice2EndUser(@Field("passKey") String passKey,
                                                      @Field("token") String token,
                                                      @Field("userName") String userName,
                                                      @Field("zoneCode") String zoneCode,
                                                      @Field("phone") String phone,
                                                      @Field("email") String email);

    /**
     * Names the end user by endUserId alone, beside passKey and token.
     */
    @FormUrlEncoded
    @POST("proxy/resetPwd")
    Observable<JsonObject> proxyResetPwd(@Field("passKey") String passKey,
                                         @Field("token") String token,
                                         @Field("endUserId") String endUserId);

    /**
     * The map comes from ProxyCreatePlantBean.getRequestMap() plus passKey, token and endUserId.
     */
    @FormUrlEncoded
    @POST("proxy/createPlant")
    Observable<JsonObject> proxyCreatePlant(@FieldMap Map<String, String> map);

    /**
     * Takes a field map as proxyCreatePlant does; each entry becomes one form field, and Retrofit
     * rejects a null key or value, so null entries must be left out before the call.
     */
    @FormUrlEncoded
    @POST("proxy/createACPlant")
    Observable<JsonObject> proxyCreateACPlant(@FieldMap Map<String, String> map);
}
