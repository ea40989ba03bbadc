/*
 * Retrofit declarations for device-task, password-check and user-level calls. Each method posts
 * form-encoded fields to a path relative to the client's base URL and returns an RxJava Observable
 * that sends the request only when subscribed. These calls carry passKey and userId, not the token
 * that the cloud-control service uses.
 */
package com.pelvenix.operation.api;

import com.pelvenix.operation.api.response.RegainDeviceResponse;
import com.pelvenix.operation.model.ComparePwdResult;
import com.pelvenix.operation.model.InverterDevice;
import com.pelvenix.operation.widget.JsonData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EditInverterApi {
    @FormUrlEncoded
    @POST("createTask")
    Observable<InverterDevice> createTask(@Field("passKey") String passKey,
                                       @Field("deviceSN") String deviceSN);
    @FormUrlEncoded
    @POST("comparepassword")
    Observable<ComparePwdResult> comparepassword(@Field("passKey") String passKey,
                                                 @Field("password") String password,
                                                 @Field("userId") String userId);
    @FormUrlEncoded
    @POST("findDeviceParam")
    Observable<JsonData> findDeviceParam(@Field("deviceSN") String deviceSN);


    /**
     * This shares RegainDeviceResponse with regainDeviceParam, so both replies are parsed into the
     * same model class.
     */
    @FormUrlEncoded
    @POST("userLevel")
    Observable<RegainDeviceResponse> getUserLevel(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("regainDeviceParam")
    Observable<RegainDeviceResponse> regainDeviceParam(@Field("passKey") String passKey,
                                                       @Field("deviceSN") String deviceSN,
                                                       @Field("userId") String userId);
}
