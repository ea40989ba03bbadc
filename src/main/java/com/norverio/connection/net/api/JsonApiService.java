/*
 * Declares the Retrofit endpoints the app calls. Each path is resolved against the base URL given
 * to the Retrofit builder in JsonHttpClient. All methods except getTimeInterval send their
 * arguments as form-encoded POST fields. Most calls carry the same passKey and token fields, plus
 * the device serial under "deviceSN" or "deviceSn". Four methods return a Retrofit Call, which the
 * caller must execute or enqueue: getCloudLinkDevice, getCloudMenu, checkRemotePermission and
 * loadAreas. The others return an RxJava Observable, which sends its request only when subscribed.
 * The save methods and requestFirmwareInfo take a FieldMap, so a map's entries are sent as extra
 * form fields.
 */
package com.norverio.connection.net.api;

import com.google.gson.JsonObject;
import com.norverio.connection.net.response.BaseResponse;
import com.norverio.connection.net.response.CloudLinkDeviceResponse;
import com.norverio.connection.net.response.DeviceBaseInfoResponse;
import com.norverio.connection.net.response.DeviceEventInfoResponse;
import com.norverio.connection.net.response.DevicePVinfo;
import com.norverio.connection.net.response.DeviceRunInfoResponse;
import com.norverio.connection.net.response.ExpertBatteryResponse;
import com.norverio.connection.net.response.ExpertFeatureResponse;
import com.norverio.connection.net.response.ExpertModeParamResponse;
import com.norverio.connection.net.response.ExpertProtectionResponse;
import com.norverio.connection.net.response.ExpertRegulationResponse;
import com.norverio.connection.net.response.GetCheckRemotePermissionResponse;
import com.norverio.connection.net.response.GetCloudMenuResponse;
import com.norverio.connection.net.response.GetFirmwareInfoResponse;
import com.norverio.connection.net.response.GetGridParaResponse;
import com.norverio.connection.net.response.GetLeafMenuResponse;
import com.norverio.connection.net.response.GetNewAppVersionInfoResponse;
import com.norverio.connection.net.response.GetNonLeafMenuResponse;
import com.norverio.connection.net.response.GetParaComponentListResponse;
import com.norverio.connection.net.response.GetParaRemoteSettingCommonDataListResponse;
import com.norverio.connection.net.response.GetProvincesListResponse;
import com.norverio.connection.net.response.GetSafetyListResponse;
import com.norverio.connection.net.response.IPAndPortResponse;
import com.norverio.connection.net.response.InverterConfigBean;
import com.norverio.connection.net.response.LoginResponse;
import com.norverio.connection.net.response.RS485Response;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 网络请求接口
 */

public interface JsonApiService {

    /**
     * 登录接口
     *
     * @param loginName
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("oppersonal/login4B")
    Observable<LoginResponse> login(@Field("loginName") String loginName, @Field("password") String password);

    /**
     * 获取设备设置页对应的界面状态接口
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/getLeafMenu")
    Observable<GetLeafMenuResponse> getLeafMenu(@Field("passKey") String passKey, @Field("token") String token,
                                                @Field("deviceSn") String deviceSn, @Field("parentId") String parentId,
                                                @Field("localDate") String localDate, @Field("value") String value);

    /**
     * 获取设备设置页对应的界面状态接口
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/getNonLeafMenu")
    Observable<GetNonLeafMenuResponse> getNonLeafMenu(@Field("passKey") String passKey, @Field("token") String token,
                                                      @Field("deviceSn") String deviceSn, @Field("parentId") String parentId,
                                                      @Field("localDate") String localDate);

    /**
     * 获取远程设置页面公共参数数据
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/getParaRemoteSettingCommonDataList")
    Observable<GetParaRemoteSettingCommonDataListResponse> getParaRemoteSettingCommonDataList(@Field("passKey") String passKey,
                                                                                              @Field("token") String token,
                                                                                              @Field("deviceSn") String deviceSn,
                                                                                              @Field("menuId") String menuId,
                                                                                              @Field("index") String flag,
                                                                                              @Field("preKey") String preKey);

    /**
     * 设备远程设置获取参数列表信息接口
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @param menuId
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/findParaRemoteSettingComponentList")
    Observable<GetParaComponentListResponse> findParaRemoteSettingComponentList(@Field("passKey") String passKey,
                                                                                @Field("token") String token,
                                                                                @Field("deviceSn") String deviceSn,
                                                                                @Field("commAddress") String commAddress,
                                                                                @Field("menuId") String menuId,
                                                                                @Field("componentId") String flag);

    /**
     * 设备远程设置保存公共参数接口
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @param value
     * @param transferId
     * @param componentId
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/saveCommonParaRemoteSetting")
    Observable<BaseResponse> saveCommonParaRemoteSetting(@Field("passKey") String passKey,
                                                         @Field("token") String token,
                                                         @Field("deviceSn") String deviceSn,
                                                         @Field("commAddress") String commAddress,
                                                         @Field("value") String value,
                                                         @Field("transferId") String transferId,
                                                         @Field("componentId") String componentId);

    /**
     * 设备远程设置保存专有参数接口
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @param value
     * @param transferId
     * @param componentId
     * @return
     */
    @FormUrlEncoded
    @POST("/app/remoteset/paraBaseSetttingSolar/saveSpecialParaRemoteSetting")
    Observable<BaseResponse> saveSpecialParaRemoteSetting(@Field("passKey") String passKey,
                                                          @Field("token") String token,
                                                          @Field("deviceSn") String deviceSn,
                                                          @Field("commAddress") String commAddress,
                                                          @Field("value") String value,
                                                          @Field("transferId") String transferId,
                                                          @Field("componentId") String componentId);

    /**
     * 远程设置:检验菜单密码接口
     *
     * @param passKey
     * @param token
     * @param parent
     * @param value
     * @return
     */
    @FormUrlEncoded
    @POST("app/remoteset/paraBaseSetttingSolar/checkMenuPwd")
    Observable<BaseResponse> checkMenuPwd(@Field("passKey") String passKey,
                                          @Field("token") String token,
                                          @Field("parentId") String parent,
                                          @Field("pwd") String value);

    /**
     * 查询云端关联设备信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @param systemId
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("device/cloudLinkDevice")
    Call<CloudLinkDeviceResponse> getCloudLinkDevice(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("deviceSN") String sn,
                                                     @Field("plantuid") String systemId,
                                                     @Field("isSupportCommonApi") String flag);

    /**
     * 获取首页显示菜单信息
     *
     * @param passKey
     * @param token
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("oppersonal/getCloudMenu")
    Call<GetCloudMenuResponse> getCloudMenu(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("type") String type);

    /**
     * 接口模块检查设备是否有远程设置权限
     *
     * @param passKey
     * @param token
     * @param plantUid
     * @param deviceSn
     * @param signature
     * @param signParams
     * @param timeStamp
     * @return
     */
    @FormUrlEncoded
    @POST("plantShare/checkRemotePermission")
    Call<GetCheckRemotePermissionResponse> checkRemotePermission(@Field("passKey") String passKey,
                                                                 @Field("token") String token,
                                                                 @Field("plantUid") String plantUid,
                                                                 @Field("deviceSN") String deviceSn,
                                                                 @Field("signature") String signature,
                                                                 @Field("signParams") String signParams,
                                                                 @Field("timeStamp") String timeStamp);

    /**
     * 设置RS485波特率和通讯地址
     *
     * @param sn
     * @param baudRate
     * @param commAdd
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/rs485Setting")
    Observable<BaseResponse> rs485Setting(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn,
                                          @Field("baudRate") String baudRate, @Field("commAdd") String commAdd);

    /**
     * 设置电网参数
     *
     * @param sn
     * @param countyCode
     * @param safetyCode
     * @param timeStr
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/gridParaSetting")
    Observable<BaseResponse> gridParaSetting(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn,
                                             @Field("countyCode") String countyCode, @Field("safetyCode") String safetyCode, @Field("timeStr") String timeStr);

    /**
     * 获取RS485设置
     *
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getRs485Setting")
    Observable<RS485Response> getRs485Setting(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn);

    /**
     * 获取电网参数
     *
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getGridPara")
    Observable<GetGridParaResponse> getGridPara(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn);

    /**
     * 获取下级行政区域信息
     */
    @FormUrlEncoded
    @POST("loadAreas")
    Call<GetProvincesListResponse> loadAreas(@Field("parentCode") String parentCode);

    /**
     * 设备开关机
     *
     * @param passKey
     * @param token
     * @param sn
     * @param oprateType
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/deviceOnOff")
    Observable<JsonObject> deviceOnOff(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn,
                                       @Field("onOff") String oprateType);

    /**
     * 获取通讯配置(IP和端口)
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getComConfSetting")
    Observable<IPAndPortResponse> getComConfSetting(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSN") String sn);

    /**
     * 接口模块编辑eth连接信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @param ip
     * @param port
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/comConfSetting")
    Observable<BaseResponse> comConfSetting(@Field("passKey") String passKey, @Field("token") String token,
                                            @Field("deviceSN") String sn, @Field("ip") String ip, @Field("port") String port);

    /**
     * 设置定时关机
     *
     * @param passKey
     * @param token
     * @param sn
     * @param minute
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/deviceTimingShutdown")
    Observable<JsonObject> deviceTimingShutdown(@Field("passKey") String passKey, @Field("token") String token,
                                                @Field("deviceSN") String sn, @Field("minute") String minute);

    /**
     * 获取定时关机时间
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/getTimeShutDown")
    Observable<JsonObject> getTimeShutDown(@Field("passKey") String passKey, @Field("token") String token,
                                           @Field("deviceSN") String sn);

    /**
     * 清除数据
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/cleanData")
    Observable<JsonObject> cleanData(@Field("passKey") String passKey, @Field("token") String token,
                                     @Field("deviceSN") String sn, @Field("isWifiOrBluetooth") String isWifi);

    /**
     * 清除发电量
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/cleanPower")
    Observable<JsonObject> cleanPower(@Field("passKey") String passKey, @Field("token") String token,
                                      @Field("deviceSN") String sn, @Field("isWifiOrBluetooth") String isWifi);

    /**
     * 清除历史记录
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/clearHistoryRecord")
    Observable<JsonObject> clearHistoryRecord(@Field("passKey") String passKey, @Field("token") String token,
                                              @Field("deviceSN") String sn, @Field("isWifiOrBluetooth") String isWifi);

    /**
     * 恢复出厂设置
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceMaintenance/deviceReset")
    Observable<JsonObject> deviceReset(@Field("passKey") String passKey, @Field("token") String token,
                                       @Field("deviceSN") String sn, @Field("isWifiOrBluetooth") String isWifi);

    /**
     * device页面获取设备基础信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("device/getDeviceBaseInfo")
    Observable<DeviceBaseInfoResponse> getDeviceBaseInfo(@Field("passKey") String passKey, @Field("token") String token,
                                                         @Field("deviceSN") String sn);

    /**
     * device页面获取设备事件信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @param pageIndex
     * @return
     */
    @FormUrlEncoded
    @POST("device/getDeviceEventInfo")
    Observable<DeviceEventInfoResponse> getDeviceEventInfo(@Field("passKey") String passKey, @Field("token") String token,
                                                           @Field("deviceSN") String sn, @Field("pageNo") int pageIndex);


    /**
     * device页面获取设备运行信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("device/getDeviceRunInfo")
    Observable<DeviceRunInfoResponse> getDeviceRunInfo(@Field("passKey") String passKey, @Field("token") String token,
                                                       @Field("deviceSN") String sn);

    /**
     * device页面根据type获取PV信息
     *
     * @param passKey
     * @param token
     * @param sn
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("device/getDevicePowerDetailList")
    Observable<BaseResponse<DevicePVinfo>> getDevicePowerDetailList(@Field("passKey") String passKey, @Field("token") String token,
                                                                    @Field("deviceSN") String sn, @Field("type") String type);

    /**
     * Reads the device's power data for one serial number. The data is left as a raw JsonObject
     * inside BaseResponse, not mapped to a typed bean, so callers must read its members by name.
     * The call sends the three fields passKey, token and deviceSN.
     */
    @FormUrlEncoded
    @POST("device/getDevicePowerInfo")
    Observable<BaseResponse<JsonObject>> getDevicePowerInfo(@Field("passKey") String passKey, @Field("token") String token,
                                                            @Field("deviceSN") String sn);

    /**
     * 获取固件信息
     */
    @FormUrlEncoded
    @POST("firmware/paraFirmware/firmwave")
    Observable<GetFirmwareInfoResponse> requestFirmwareInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取设备安规列表
     *
     * @param passKey   公共参数
     * @param token     公共参数
     * @param sn        设备序列号
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/getSafetyList")
    Observable<GetSafetyListResponse> getSafetyList(@Field("passKey") String passKey, @Field("token") String token,
                                                    @Field("deviceSN") String sn);


    /**
     * 查询设备特征参数
     *
     * @param passKey   公共参数
     * @param token     公共参数
     * @param sn        设备序列号
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/findCharacterTask")
    Observable<ExpertFeatureResponse> findCharacterTask(@Field("passKey") String passKey, @Field("token") String token,
                                                        @Field("deviceSN") String sn);

    /**
     * 查询设备模式参数
     *
     * @param passKey       公共参数
     * @param token         公共参数
     * @param sn            设备序列号
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/findModelTask")
    Observable<ExpertModeParamResponse> findModelTask(@Field("passKey") String passKey, @Field("token") String token,
                                                      @Field("deviceSN") String sn);

    /**
     * 查询设备电池高级设置参数
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/findPowerBatteryTask")
    Observable<ExpertBatteryResponse> findPowerBatteryTask(@Field("passKey") String passKey, @Field("token") String token,
                                                           @Field("deviceSN") String sn);

    /**
     * 查询设备功率调节参数
     *
     * @param passKey
     * @param token
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/findPowerRegulationTask")
    Observable<ExpertRegulationResponse> findPowerRegulationTask(@Field("passKey") String passKey, @Field("token") String token,
                                                                 @Field("deviceSN") String sn);

    /**
     * 查询设备有关保护高级设置参数
     *
     * @param passKey     公共参数
     * @param token       公共参数
     * @param sn    设备序列号
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/findProtectionTask")
    Observable<ExpertProtectionResponse> findProtectionTask(@Field("passKey") String passKey, @Field("token") String token,
                                                            @Field("deviceSN") String sn);


    /**
     * 获取时间间隔列表
     */
    @POST("deviceAssert/getTimeInterval")
    Observable<BaseResponse<List<String>>> getTimeInterval();


    /**
     * 获取设备资产信息
     */
    @FormUrlEncoded
    @POST("deviceAssert/findAssertInfo")
    Observable<BaseResponse<InverterConfigBean>> findAssertInfo(@Field("passKey") String passKey,
                                                                @Field("token") String token,
                                                                @Field("deviceSN") String sn);

    /**
     * 保存有关保护参数的配置文件
     *
     * @param passKey   公共参数
     * @param token     公共参数
     * @param deviceSn  设备序列号
     * @param fileds    保护参数集
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/saveProtection")
    Observable<BaseResponse> saveProtection(@Field("passKey") String passKey, @Field("token") String token,
                                            @Field("deviceSN") String deviceSn, @FieldMap Map<String, String> fileds);

    /**
     * 保存电池参数的配置文件
     *
     * @param passKey   公共参数
     * @param token     公共参数
     * @param deviceSn
     * @param fileds
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/savePowerBattery")
    Observable<BaseResponse> savePowerBattery(@Field("passKey") String passKey, @Field("token") String token,
                                              @Field("deviceSN") String deviceSn, @FieldMap Map<String, String> fileds);


    /**
     * 保存模式参数
     *
     * @param passKey   公共参数
     * @param token     公共参数
     * @param deviceSn
     * @param fileds
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/saveModel")
    Observable<BaseResponse> saveModel(@Field("passKey") String passKey, @Field("token") String token,
                                       @Field("deviceSN") String deviceSn, @FieldMap Map<String, String> fileds);

    /**
     * 保存调节参数的配置文件
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @param fileds
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/savePowerRegulation")
    Observable<BaseResponse> savePowerRegulation(@Field("passKey") String passKey, @Field("token") String token,
                                                 @Field("deviceSN") String deviceSn, @FieldMap Map<String, String> fileds);

    /**
     * 保存特征参数的配置文件
     *
     * @param passKey
     * @param token
     * @param deviceSn
     * @param fileds
     * @return
     */
    @FormUrlEncoded
    @POST("deviceSetting/saveCharacter")
    Observable<BaseResponse> saveCharacter(@Field("passKey") String passKey, @Field("token") String token,
                                           @Field("deviceSN") String deviceSn, @FieldMap Map<String, String> fileds);

    /**
     * 查看app是否需要更新
     *
     * @return
     */
    @FormUrlEncoded
    @POST("GetNewVersionInfo")
    Observable<GetNewAppVersionInfoResponse> getNewVersionInfo(@Field("currVersion") String currVersion,
                                                               @Field("project") String project);

}
