/*
 * Declares Retrofit endpoints for energy-storage charts. It covers plant yearly energy comparison
 * and device power and energy charts. All requests post form fields with passKey and token and
 * return RxJava 1 Observables. Only dateType is an int; the other values, including dates and
 * serial numbers, go as strings in the format the server expects.
 */
package com.norverio.air.api;

import com.norverio.air.api.bean.ChartMutilCompartBean;
import com.norverio.air.api.bean.ChartMutilDataBean;
import com.norverio.air.api.bean.ChartMutilsCompartYearBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface JsonApiEneryStorageService {

    /**
     * This method and the next post the same fields to the same path. They differ only in the
     * class Gson fills from the reply, so the caller picks the one that matches the reply shape it
     * expects for the dateType it sends.
     */
    @FormUrlEncoded
    @POST("4.0/plant/getPlantEnergyCompareData")
    Observable<ChartMutilsCompartYearBean> getPlantEnergyCompareYearData(@Field("passKey") String passKey,
                                                                         @Field("token") String token,
                                                                         @Field("plantuid") String plantuid,
                                                                         @Field("yearArr") String yearArr,
                                                                         @Field("dateType") int dateType);

    /**
     * yearArr is a single string field, so any set of years must already be joined into one value
     * by the caller before this call.
     */
    @FormUrlEncoded
    @POST("4.0/plant/getPlantEnergyCompareData")
    Observable<ChartMutilCompartBean> getPlantEnergyCompareData(@Field("passKey") String passKey,
                                                                @Field("token") String token,
                                                                @Field("plantuid") String plantuid,
                                                                @Field("yearArr") String yearArr,
                                                                @Field("dateType") int dateType);


    /**
     * The device is identified by the sn field and the time window by timeStr. The reply has the
     * same bean type as the energy chart below.
     */
    @FormUrlEncoded
    @POST("deviceChart/getStorePowerChartDataV2")
    Observable<ChartMutilDataBean> getStorePowerChartData(@Field("passKey") String passKey,
                                                          @Field("token") String token,
                                                          @Field("timeStr") String timeStr,
                                                          @Field("sn") String sn);

    /**
     * This is the power chart request plus an extra type string. Both share ChartMutilDataBean, so
     * one chart parser can handle either reply.
     */
    @FormUrlEncoded
    @POST("deviceChart/getStoreEnergyChartDataV2")
    Observable<ChartMutilDataBean> getStoreEnergyChartData(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("timeStr") String timeStr,
                                                           @Field("sn") String sn,
                                                           @Field("type") String type);

}
