/*
 * Declares Retrofit form-encoded POST calls that return RxJava Observables, so a request goes out
 * only when something subscribes to its result. Every call sends passKey and token first as the
 * session pair, followed by its own keys. The plant home and energy detail calls take a plant uid,
 * and the device view takes a device serial. The module calls take a plant uid plus a module
 * serial, the compare calls a year list and an int dateType, and the store chart calls a time
 * string and a serial.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.pelvenix.operation.api.response.GetDeviceEnergyViewInfoResponse;
import com.pelvenix.operation.api.response.GetEnergyPreviewInfoResponse;
import com.pelvenix.operation.api.response.GetModuleChartDataResponse;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.api.response.GetStorePlantEnergyDetailResponse;
import com.pelvenix.operation.ui.chart.ChartMutilCompartBean;
import com.pelvenix.operation.ui.chart.ChartMutilDataBean;
import com.pelvenix.operation.ui.chart.ChartMutilsCompartYearBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Energy figures and charts of storage plants and of the load-monitoring modules.
 */
public interface JsonApiChartService {

    /**
     * Home details of one storage plant, keyed only by its plant uid.
     */
    @FormUrlEncoded
    @POST("storePlant/getPlantHomeDetail")
    Observable<GetPlantHomeDetailResponse> getPlantHomeDetail(@Field("passKey") String passKey,
                                                              @Field("token") String token,
                                                              @Field("plantuid") String plantUid);

    /**
     * Keyed by the device serial rather than by a plant uid.
     */
    @FormUrlEncoded
    @POST("storePlant/getDeviceEnergyViewInfo")
    Observable<GetDeviceEnergyViewInfoResponse> getDeviceEnergyViewInfo(@Field("passKey") String passKey,
                                                                        @Field("token") String token,
                                                                        @Field("deviceSN") String deviceSN);

    /**
     * type selects the period, as the screen's day, month, year or total tab.
     */
    @FormUrlEncoded
    @POST("storePlant/getStorePlantEnergyDetail")
    Observable<GetStorePlantEnergyDetailResponse> getStorePlantEnergyDetail(@Field("passKey") String passKey,
                                                                            @Field("token") String token,
                                                                            @Field("plantuid") String plantUid,
                                                                            @Field("type") String type);

    /**
     * Module list of one plant, keyed only by the plant uid.
     */
    @FormUrlEncoded
    @POST("loadModule/getModuleList")
    Observable<GetModuleListResponse> getModuleList(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("plantuid") String plantUid);

    /**
     * Adding needs only the module serial, while deleting sends both the module uid and the
     * serial. Both replies are raw JsonObjects for the caller to read.
     */
    @FormUrlEncoded
    @POST("loadModule/addModule")
    Observable<JsonObject> addModule(@Field("passKey") String passKey,
                                     @Field("token") String token,
                                     @Field("plantuid") String plantUid,
                                     @Field("moduleSn") String moduleSn);

    /**
     * Needs moduleUid and moduleSn together with plantuid.
     */
    @FormUrlEncoded
    @POST("loadModule/deleteModule")
    Observable<JsonObject> deleteModule(@Field("passKey") String passKey,
                                        @Field("token") String token,
                                        @Field("plantuid") String plantUid,
                                        @Field("moduleUid") String moduleUid,
                                        @Field("moduleSn") String moduleSn);

    /**
     * Preview figures of one module of the plant, keyed by plant uid and module serial.
     */
    @FormUrlEncoded
    @POST("loadModule/getEnergyPreviewInfo")
    Observable<GetEnergyPreviewInfoResponse> getEnergyPreviewInfo(@Field("passKey") String passKey,
                                                                  @Field("token") String token,
                                                                  @Field("plantuid") String plantUid,
                                                                  @Field("moduleSn") String moduleSn);

    /**
     * dateType picks day, month, year or total; day, month and year give the period shown.
     */
    @FormUrlEncoded
    @POST("loadModule/getModuleChartData")
    Observable<GetModuleChartDataResponse> getModuleChartData(@Field("passKey") String passKey,
                                                              @Field("token") String token,
                                                              @Field("plantuid") String plantUid,
                                                              @Field("moduleSn") String moduleSn,
                                                              @Field("dateType") String dateType,
                                                              @Field("day") String day,
                                                              @Field("month") String month,
                                                              @Field("year") String year);

    /**
     * Both compare calls share one path; the reply is read as the year bean or the month bean.
     * yearArr holds the chosen years separated by commas.
     */
    @FormUrlEncoded
    @POST("4.0/plant/getPlantEnergyCompareData")
    Observable<ChartMutilsCompartYearBean> getPlantEnergyCompareYearData(@Field("passKey") String passKey,
                                                                         @Field("token") String token,
                                                                         @Field("plantuid") String plantuid,
                                                                         @Field("yearArr") String yearArr,
                                                                         @Field("dateType") int dateType);

    /**
     * dateType is an int here and is sent as its decimal text, unlike the String date types of the
     * module calls. The caller picks this call or the year one to choose the bean the reply is
     * read into.
     */
    @FormUrlEncoded
    @POST("4.0/plant/getPlantEnergyCompareData")
    Observable<ChartMutilCompartBean> getPlantEnergyCompareData(@Field("passKey") String passKey,
                                                                @Field("token") String token,
                                                                @Field("plantuid") String plantuid,
                                                                @Field("yearArr") String yearArr,
                                                                @Field("dateType") int dateType);

    /**
     * The power and energy charts share the ChartMutilDataBean reply and the timeStr and sn
     * fields.
     */
    @FormUrlEncoded
    @POST("deviceChart/getStorePowerChartDataV2")
    Observable<ChartMutilDataBean> getStorePowerChartData(@Field("passKey") String passKey,
                                                          @Field("token") String token,
                                                          @Field("timeStr") String timeStr,
                                                          @Field("sn") String sn);

    /**
     * Unlike the power chart, this also sends a type field.
     */
    @FormUrlEncoded
    @POST("deviceChart/getStoreEnergyChartDataV2")
    Observable<ChartMutilDataBean> getStoreEnergyChartData(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("timeStr") String timeStr,
                                                           @Field("sn") String sn,
                                                           @Field("type") String type);
}
