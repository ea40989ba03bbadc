/*
 * Retrofit endpoints for reading and changing an inverter's cloud-side state: base and run info,
 * events, expert parameter groups, maintenance actions, communication and grid settings, and power
 * data. Every method except getTimeInterval and getDeviceOrPlantTypeInfo is a form-encoded POST
 * whose first three fields are passKey, token and deviceSN. Each returns an RxJava Observable, so
 * no request goes out until a subscriber attaches, and paths resolve against the base URL of the
 * Retrofit instance that builds the interface. Most read calls map to typed response classes,
 * while every save, reset, clear, on/off and setting call returns a raw Gson JsonObject that
 * callers inspect by field name.
 */
package com.pelvenix.operation.api;

import com.pelvenix.operation.api.bean.DevicePVinfo;
import com.pelvenix.operation.api.bean.InverterConfigBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.api.response.DeviceBaseInfoResponse;
import com.pelvenix.operation.api.response.DeviceEventInfoResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoResponse;
import com.pelvenix.operation.api.response.ExpertBatteryResponse;
import com.pelvenix.operation.api.response.ExpertFeatureResponse;
import com.pelvenix.operation.api.response.ExpertModeParamResponse;
import com.pelvenix.operation.api.response.ExpertProtectionResponse;
import com.pelvenix.operation.api.response.ExpertRegulationResponse;
import com.pelvenix.operation.api.response.GetGridParaResponse;
import com.pelvenix.operation.api.response.GetSafetyListResponse;
import com.pelvenix.operation.api.response.IPAndPortResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.api.response.RS485Response;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface JsonApiCloudControlService {

    /**
     * This posts to the same path with the same fields as getDeviceBaseInfo; only the class the
     * reply is parsed into differs.
     */
    @FormUrlEncoded
    @POST("device/getDeviceBaseInfo")
    Observable<InverterBaseInfoResponse> getInverterBaseInfo(@Field("passKey") String passKey,
                                                             @Field("token") String token,
                                                             @Field("deviceSN") String deviceSN);

    /**
     * The reply is an untyped JSON tree that callers read by member name. A key the server does
     * not send makes JsonObject.get return null rather than failing the parse.
     */
    @FormUrlEncoded
    @POST("deviceSetting/getIfDeviceValue")
    Observable<JsonObject> getIfDeviceValue(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("device/getDeviceRunInfo")
    Observable<DeviceRunInfoResponse> getDeviceRunInfo(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("deviceSN") String deviceSN);

    /**
     * pageNo travels as a string form field, for example "2", so callers convert the page number
     * themselves.
     */
    @FormUrlEncoded
    @POST("device/getDeviceEventInfo")
    Observable<DeviceEventInfoResponse> getDeviceEventInfo(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("deviceSN") String deviceSN,
                                                           @Field("pageNo") String pageNo);

    @FormUrlEncoded
    @POST("device/getDeviceBaseInfo")
    Observable<DeviceBaseInfoResponse> getDeviceBaseInfo(@Field("passKey") String passKey,
                                                         @Field("token") String token,
                                                         @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("device/cloudLinkDevice")
    Observable<CloudLinkDeviceResponse> getCloudLinkDevice(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("deviceSN") String deviceSN,
                                                           @Field("isSupportCommonApi") String isSupportCommonApi);

    /**
     * The reply is wrapped in the generic BaseResponse envelope, with InverterConfigBean as its
     * payload type.
     */
    @FormUrlEncoded
    @POST("deviceAssert/findAssertInfo")
    Observable<BaseResponse<InverterConfigBean>> findAssertInfo(@Field("passKey") String passKey,
                                           @Field("token") String token,
                                           @Field("deviceSN") String deviceSN);

    @POST("deviceAssert/getTimeInterval")
    Observable<BaseResponse<List<String>>> getTimeInterval();

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * visible to every user of the interface.
     */
    String ASHX = "";

    @FormUrlEncoded
    @POST("deviceSetting/getSafetyList")
    Observable<GetSafetyListResponse> getSafetyList(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("deviceSN") String deviceSN);

    /**
     * The expert-settings reads begin here. The protection, character, model, power-battery and
     * power-regulation groups each have a find call in this block and a matching save call below.
     */
    @FormUrlEncoded
    @POST("deviceSetting/findProtectionTask")
    Observable<ExpertProtectionResponse> findProtectionTask(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("deviceSN") String deviceSN);


    @FormUrlEncoded
    @POST("deviceSetting/findCharacterTask")
    Observable<ExpertFeatureResponse> findCharacterTask(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceSetting/findModelTask")
    Observable<ExpertModeParamResponse> findModelTask(@Field("passKey") String passKey,
                                                      @Field("token") String token,
                                                      @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceSetting/findPowerBatteryTask")
    Observable<ExpertBatteryResponse> findPowerBatteryTask(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceSetting/findPowerRegulationTask")
    Observable<ExpertRegulationResponse> findPowerRegulationTask(@Field("passKey") String passKey,
                                                                 @Field("token") String token,
                                                                 @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceSetting/saveProtection")
    Observable<JsonObject> saveProtection(@Field("passKey") String passKey,
                                          @Field("token") String token,
                                          @Field("deviceSN") String deviceSN,
                                          @FieldMap Map<String, String> map);

    /**
     * This has the same shape as saveProtection. Only the path differs, and all group parameters
     * come from the map.
     */
    @FormUrlEncoded
    @POST("deviceSetting/saveCharacter")
    Observable<JsonObject> saveCharacter(@Field("passKey") String passKey,
                                         @Field("token") String token,
                                         @Field("deviceSN") String deviceSN,
                                         @FieldMap Map<String, String> map);

    /**
     * This follows the same pattern for the model group, with the map again supplying every
     * parameter beyond the three fixed fields.
     */
    @FormUrlEncoded
    @POST("deviceSetting/saveModel")
    Observable<JsonObject> saveModel(@Field("passKey") String passKey,
                                     @Field("token") String token,
                                     @Field("deviceSN") String deviceSN,
                                     @FieldMap Map<String, String> map);

    /**
     * This follows the same map-driven pattern for the power-battery group.
     */
    @FormUrlEncoded
    @POST("deviceSetting/savePowerBattery")
    Observable<JsonObject> savePowerBattery(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("deviceSN") String deviceSN,
                                            @FieldMap Map<String, String> map);

    /**
     * This is the last of the five save calls; it pairs with findPowerRegulationTask.
     */
    @FormUrlEncoded
    @POST("deviceSetting/savePowerRegulation")
    Observable<JsonObject> savePowerRegulation(@Field("passKey") String passKey,
                                               @Field("token") String token,
                                               @Field("deviceSN") String deviceSN,
                                               @FieldMap Map<String, String> map);

    /**
     * The maintenance group begins here. This RS-485 read returns a typed RS485Response, while its
     * write counterpart rs485Setting further down returns raw JSON.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getRs485Setting")
    Observable<RS485Response> getRs485Setting(@Field("passKey") String passKey,
                                                  @Field("token") String token,
                                                  @Field("deviceSN") String deviceSN);

    /**
     * isWifiOrBluetooth is sent as text. The same field appears on deviceReset,
     * clearHistoryRecord, cleanData and cleanPower, which otherwise differ only by path.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/deviceReset")
    Observable<JsonObject> deviceReset(@Field("passKey") String passKey,
                                       @Field("token") String token,
                                       @Field("deviceSN") String deviceSN,
                                       @Field("isWifiOrBluetooth") String isWifiOrBluetooth);

    @FormUrlEncoded
    @POST("deviceMaintenance/clearHistoryRecord")
    Observable<JsonObject> clearHistoryRecord(@Field("passKey") String passKey,
                                              @Field("token") String token,
                                              @Field("deviceSN") String deviceSN,
                                              @Field("isWifiOrBluetooth") String isWifiOrBluetooth);

    @FormUrlEncoded
    @POST("deviceMaintenance/cleanData")
    Observable<JsonObject> cleanData(@Field("passKey") String passKey,
                                     @Field("token") String token,
                                     @Field("deviceSN") String deviceSN,
                                     @Field("isWifiOrBluetooth") String isWifiOrBluetooth);

    @FormUrlEncoded
    @POST("deviceMaintenance/cleanPower")
    Observable<JsonObject> cleanPower(@Field("passKey") String passKey,
                                      @Field("token") String token,
                                      @Field("deviceSN") String deviceSN,
                                      @Field("isWifiOrBluetooth") String isWifiOrBluetooth);

    /**
     * onOff goes out as a string field; this interface does not fix which values the server
     * accepts.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/deviceOnOff")
    Observable<JsonObject> deviceOnOff(@Field("passKey") String passKey,
                                       @Field("token") String token,
                                       @Field("deviceSN") String deviceSN,
                                       @Field("onOff") String onOff);

    /**
     * This pairs with comConfSetting, which sends ip and port back as two separate string fields,
     * for example "8080" for the port.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getComConfSetting")
    Observable<IPAndPortResponse> getComConfSetting(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceMaintenance/comConfSetting")
    Observable<JsonObject> comConfSetting(@Field("passKey") String passKey,
                                          @Field("token") String token,
                                          @Field("deviceSN") String deviceSN,
                                          @Field("ip") String ip,
                                          @Field("port") String port);

    /**
     * This is the read counterpart of deviceTimingShutdown, which sends its delay in the minute
     * field as text such as "30".
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getTimeShutDown")
    Observable<JsonObject> getTimeShutDown(@Field("passKey") String passKey,
                                           @Field("token") String token,
                                           @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceMaintenance/deviceTimingShutdown")
    Observable<JsonObject> deviceTimingShutdown(@Field("passKey") String passKey,
                                                @Field("token") String token,
                                                @Field("deviceSN") String deviceSN,
                                                @Field("minute") String minute);

    /**
     * This is the read side of gridParaSetting, whose extra fields countyCode, safetyCode and
     * timeStr are all plain strings.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getGridPara")
    Observable<GetGridParaResponse> getGridPara(@Field("passKey") String passKey,
                                                   @Field("token") String token,
                                                   @Field("deviceSN") String deviceSN);

    /**
     * The status comes back as raw JSON, so callers must know the member names to read it.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getDeviceStatus")
    Observable<JsonObject> getDeviceStatus(@Field("passKey") String passKey,
                                           @Field("token") String token,
                                           @Field("deviceSN") String deviceSN);

    @FormUrlEncoded
    @POST("deviceMaintenance/gridParaSetting")
    Observable<JsonObject> gridParaSetting(@Field("passKey") String passKey,
                                           @Field("token") String token,
                                           @Field("deviceSN") String deviceSN,
                                           @Field("countyCode") String countyCode,
                                           @Field("safetyCode") String safetyCode,
                                           @Field("timeStr") String timeStr);

    /**
     * baudRate and commAdd are sent as text, for example "9600" for the baud rate; callers format
     * the numbers before the call.
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/rs485Setting")
    Observable<JsonObject> rs485Setting(@Field("passKey") String passKey,
                                        @Field("token") String token,
                                        @Field("deviceSN") String deviceSN,
                                        @Field("baudRate") String baudRate,
                                        @Field("commAdd") String commAdd);



    /**
     * type is passed through as a string field. The reply's payload is parsed into DevicePVinfo
     * inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("device/getDevicePowerDetailList")
    Observable<BaseResponse<DevicePVinfo>> getDevicePowerDetailList(@Field("passKey") String passKey,
                                                                 @Field("token") String token,
                                                                 @Field("deviceSN") String deviceSN,
                                                                    @Field("type") String type);

    /**
     * Here the payload is left as a JsonObject inside BaseResponse, so only the envelope is typed.
     */
    @FormUrlEncoded
    @POST("device/getDevicePowerInfo")
    Observable<BaseResponse<JsonObject>> getDevicePowerInfo(@Field("passKey") String passKey,
                                                              @Field("token") String token,
                                                              @Field("deviceSN") String deviceSN);

    /**
     * Unlike the other methods, this one sends only key and type, with no passKey, token or
     * deviceSN.
     */
    @FormUrlEncoded
    @POST("device/getDeviceOrPlantTypeInfo")
    Observable<JsonObject> getDeviceOrPlantTypeInfo(@Field("key") String key, @Field("type") String type);


}
