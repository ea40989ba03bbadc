/*
 * Retrofit declarations for two coupling endpoints. Each posts a device serial and a plant id as
 * form fields and returns an RxJava Observable.
 */
package com.pelvenix.operation.api;

import com.pelvenix.operation.api.response.GetAcDevicePowerFlowResponse;
import com.pelvenix.operation.api.response.GetAcPlantEarningsResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface JsonApiAcPlantService {

    @FormUrlEncoded
    @POST("coupling/getDevicePowerFlow")
    Observable<GetAcDevicePowerFlowResponse> getAcDevicePowerFlow(@Field("DeviceSN") String deviceSN,
                             @Field("plantUid") String plantUid);


    /**
     * plantUid comes first here, the reverse of getAcDevicePowerFlow. Both methods send the serial
     * under the capitalised field name "DeviceSN".
     */
    @FormUrlEncoded
    @POST("coupling/getPlantEarnings")
    Observable<GetAcPlantEarningsResponse> getPlantEarnings(@Field("plantUid") String plantUid,
                                                     @Field("DeviceSN") String deviceSN);


}
