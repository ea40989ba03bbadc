/*
 * Declares Retrofit endpoints for reading and changing inverter settings. Each method posts
 * form-encoded fields to a relative path and returns an RxJava 1 Observable that parses the reply
 * into the declared type. The keys sent to the server come from the @Field strings, not the
 * parameter names. The paths resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
package com.norverio.air.api;

import com.norverio.air.api.response.RegainDeviceResponse;
import com.norverio.air.model.ComparePwdResult;
import com.norverio.air.model.InverterDevice;
import com.norverio.air.widget.JsonData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EditInverterApi {

    /*Retrofit get and post请求*/
    @FormUrlEncoded
    @POST("comparepassword")
    Observable<ComparePwdResult> comparepassword(@Field("passKey") String passkey,
                                                 @Field("password") String password,
                                                 @Field("userId") String userId);


    /*Retrofit get and post请求*/
    @FormUrlEncoded
    @POST("findDeviceParam")
    Observable<JsonData> findDeviceParam(@Field("deviceSN") String deviceSN);

    /**
     * The reply is parsed as an InverterDevice, even though this call creates a task.
     */
    @FormUrlEncoded
    @POST("createTask")
    Observable<InverterDevice> createTask(@Field("passKey") String passkey, @Field("deviceSN") String deviceSN);

    /*Retrofit get and post请求*/
    @FormUrlEncoded
    @POST("regainDeviceParam")
    Observable<RegainDeviceResponse> regainDeviceParam(@Field("passKey") String passkey,
                                                       @Field("deviceSN") String deviceSN,
                                                       @Field("userId") String userId);

    /**
     * This reuses RegainDeviceResponse as its reply type, so a change to that class also changes
     * how this reply is parsed.
     */
    @FormUrlEncoded
    @POST("userLevel")
    Observable<RegainDeviceResponse> getUserLevel(@Field("userId") String userId);
}
