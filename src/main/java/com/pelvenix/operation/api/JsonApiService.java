/*
 * Declares Retrofit endpoints, each sent as a form-encoded POST, for plants, their inverters and
 * visitors, the user's account, verification codes, common lookup lists and energy charts. Many
 * calls send passKey, often with token, and a few, such as the code and list calls, send neither.
 * Calls that build their form from a Map use @FieldMap, and Retrofit throws an exception for a
 * null key or value there before anything is sent. The chart calls share one shape: day, month and
 * year take snList and date, total takes only snList, and the three comparisons take only the
 * plant id.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.norverio.air.model.PlantEvent;
import com.norverio.air.model.QuarterComparison;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.api.bean.VisitorListBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2AcResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.EmailResponse;
import com.pelvenix.operation.api.response.GetInvInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.api.response.GetProvincesListResponse;
import com.pelvenix.operation.api.response.RegisterPlantJsonObject;
import com.pelvenix.operation.api.response.SendPicsResponse;
import com.pelvenix.operation.api.response.UpdatePlantResponse;
import com.pelvenix.operation.model.DayEnergy;
import com.pelvenix.operation.model.MonthComparison;
import com.pelvenix.operation.model.MonthEnergy;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.model.TotalEnergy;
import com.pelvenix.operation.model.YearComparison;
import com.pelvenix.operation.model.YearEnergy;
import com.pelvenix.operation.ui.viewmodel.InverterViewModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Plants, their devices and visitors, the user's own settings, verification codes and the
 * common lists. The calls that return Call are
 * run synchronously with execute() on a worker thread; the others are subscribed to.
 */
public interface JsonApiService {

    /**
     * Sends only countryCode, with no credentials. It shares GetProvincesListResponse with
     * loadAreas, so one reply type covers both levels.
     */
    @FormUrlEncoded
    @POST("area/loadProvinces")
    Call<GetProvincesListResponse> loadProvinces(@Field("countryCode") String countryCode);

    /**
     * Keyed by parentCode, the code of the level above. It returns the same response type as
     * loadProvinces.
     */
    @FormUrlEncoded
    @POST("area/loadAreas")
    Call<GetProvincesListResponse> loadAreas(@Field("parentCode") String parentCode);

    /**
     * pic is a data URI holding the base64 JPEG.
     */
    @FormUrlEncoded
    @POST("plant/sendPics")
    Call<SendPicsResponse> sendPics(@Field("passKey") String passKey,
                                    @Field("plantuid") String plantUid,
                                    @Field("pic") String pic);

    /**
     * The map comes from RegisterPlant.getRequestMap() plus passKey and userUid.
     */
    @FormUrlEncoded
    @POST("plant/addPlant")
    Call<RegisterPlantJsonObject> addPlant(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("plant/editPlant")
    Call<UpdatePlantResponse> editPlant(@FieldMap Map<String, String> map);

    /**
     * Parameter order is token then passKey, the reverse of most calls here. Both are Strings, so
     * swapping them at a call site still compiles but sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("device/checkDeviceSn")
    Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(@Field("token") String token,
                                                                      @Field("passKey") String passKey,
                                                                      @Field("deviceSN") String deviceSN);

    /**
     * Reads one plant back by plantuid, keyed in lower case in the form, as a Call like addPlant
     * and editPlant.
     */
    @FormUrlEncoded
    @POST("plant/getPlantInfo")
    Call<GetPlantInfoResponse> getPlantInfo(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("plantuid") String plantUid);

    /**
     * The search filters of the plant list go in the map, with pageNo and pageSize.
     */
    @FormUrlEncoded
    @POST("plant/getPlants4b")
    Observable<SharePlantListBean> getPlants4b(@FieldMap Map<String, String> map);

    /**
     * Same map request and SharePlantListBean reply as getPlants4b, under the plantShare path. A
     * null map key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("plantShare/getSharePlants")
    Observable<SharePlantListBean> getSharePlants(@FieldMap Map<String, String> map);

    /**
     * Pages with explicit pageNo and pageSize strings instead of a map, so page 3 of size 20 is
     * sent as "3" and "20".
     */
    @FormUrlEncoded
    @POST("plant/getFavoritePlants")
    Observable<SharePlantListBean> getFavoritePlants(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("pageNo") String pageNo,
                                                     @Field("pageSize") String pageSize);

    /**
     * Sends passKey and the plant id but no token. It returns the list-shaped SharePlantListBean,
     * so the single plant arrives in the same shape as a list page.
     */
    @FormUrlEncoded
    @POST("plant/getSinglePlant")
    Observable<SharePlantListBean> getSinglePlant(@Field("passKey") String passKey,
                                                  @Field("plantuid") String plantUid);

    /**
     * isFavorite is "1" to add the plant to the favourites and "0" to remove it.
     */
    @FormUrlEncoded
    @POST("plant/setFavoritePlant")
    Observable<JsonObject> setFavoritePlant(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("plantuid") String plantUid,
                                            @Field("isFavorite") String isFavorite);

    /**
     * The reply is a raw JsonObject that the caller checks itself. No typed response is parsed.
     */
    @FormUrlEncoded
    @POST("plant/deletePlant")
    Call<JsonObject> deletePlant(@Field("passKey") String passKey,
                                 @Field("token") String token,
                                 @Field("plantuid") String plantUid);

    /**
     * Shares the plant with the user whose id is given.
     */
    @FormUrlEncoded
    @POST("plant/sharePlant")
    Call<JsonObject> sharePlant(@Field("passKey") String passKey,
                                @Field("token") String token,
                                @Field("plantuid") String plantUid,
                                @Field("userId") String userId);

    /**
     * Takes only the credentials and the plant id under the plantShare path. It is an Observable,
     * unlike sharePlant above, which is a Call.
     */
    @FormUrlEncoded
    @POST("plantShare/deleteSharePlant")
    Observable<JsonObject> deleteSharePlant(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("plantuid") String plantUid);

    /**
     * The key here is plantUid with a capital U, not the plantuid of the other plant calls.
     * pageNum is an int that Retrofit writes as decimal text, so 2 becomes "2". A null alarmDate
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("plant/getPlantEvents")
    Observable<BaseResponse<List<PlantEvent>>> getPlantEvents(@Field("passKey") String passKey,
                                                              @Field("token") String token,
                                                              @Field("plantUid") String plantUid,
                                                              @Field("pageNum") int pageNum,
                                                              @Field("alarmDate") String alarmDate);

    /**
     * Same two credentials and reply type as getSharePlantCityList below. The two differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("plant/getPlantCityList")
    Observable<BaseResponse<List<PlantCityBean>>> getPlantCityList(@Field("passKey") String passKey,
                                                                  @Field("token") String token);

    /**
     * Mirrors getPlantCityList under the plantShare path.
     */
    @FormUrlEncoded
    @POST("plantShare/getSharePlantCityList")
    Observable<BaseResponse<List<PlantCityBean>>> getSharePlantCityList(@Field("passKey") String passKey,
                                                                       @Field("token") String token);

    /**
     * The converter fills InverterViewModel objects straight from this reply, so renaming a field
     * in that class changes what gets filled. pageNo is sent as text.
     */
    @FormUrlEncoded
    @POST("device/getInverterList")
    Observable<BaseResponse<List<InverterViewModel>>> getInverterList(@Field("passKey") String passKey,
                                                                     @Field("token") String token,
                                                                     @Field("plantuid") String plantUid,
                                                                     @Field("pageNo") String pageNo);

    /**
     * Returns the serial numbers as plain strings. The chart calls take serials of this kind
     * joined with commas as snList.
     */
    @FormUrlEncoded
    @POST("device/getPlantDeviceSns")
    Observable<BaseResponse<List<String>>> getPlantDeviceSns(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("plantuid") String plantUid);

    /**
     * Ten String fields: deviceSN comes before plantuid, the reverse of deleteInverter, and
     * longitude comes before latitude, the reverse of editDevicePower. A swap at a call site
     * compiles silently. A null among them is left out of the body.
     */
    @FormUrlEncoded
    @POST("device/addInverterToPlant")
    Observable<JsonObject> addInverterToPlant(@Field("passKey") String passKey,
                                              @Field("token") String token,
                                              @Field("deviceSN") String deviceSN,
                                              @Field("plantuid") String plantUid,
                                              @Field("power") String power,
                                              @Field("name") String name,
                                              @Field("address") String address,
                                              @Field("province") String province,
                                              @Field("longitude") String longitude,
                                              @Field("latitude") String latitude);

    /**
     * Here plantuid comes before deviceSN, the reverse of addInverterToPlant.
     */
    @FormUrlEncoded
    @POST("device/deleteInverter")
    Observable<JsonObject> deleteInverter(@Field("passKey") String passKey,
                                          @Field("token") String token,
                                          @Field("plantuid") String plantUid,
                                          @Field("deviceSN") String deviceSN);

    /**
     * Sends passKey without token, like getSinglePlant, and is keyed by both plant and device
     * serial.
     */
    @FormUrlEncoded
    @POST("device/getDeviceInfo")
    Observable<GetInvInfoResponse> getDeviceInfo(@Field("passKey") String passKey,
                                                 @Field("plantuid") String plantUid,
                                                 @Field("deviceSN") String deviceSN);

    /**
     * Saves an inverter's rated power and its installation address.
     */
    @FormUrlEncoded
    @POST("device/editDevicePower")
    Observable<JsonObject> editDevicePower(@Field("passKey") String passKey,
                                           @Field("token") String token,
                                           @Field("plantuid") String plantUid,
                                           @Field("deviceSN") String deviceSN,
                                           @Field("power") String power,
                                           @Field("address") String address,
                                           @Field("streetName") String streetName,
                                           @Field("latitude") String latitude,
                                           @Field("longitude") String longitude);

    /**
     * First of three run-info calls that take the same three fields and differ only in path and
     * reply type: Grid, Store and Ac. The caller picks the one that matches the device.
     */
    @FormUrlEncoded
    @POST("device/getDeviceRunInfoV2Grid")
    Observable<DeviceRunInfoV2GridResponse> getDeviceRunInfoV2Grid(@Field("passKey") String passKey,
                                                                   @Field("token") String token,
                                                                   @Field("deviceSN") String deviceSN);

    /**
     * Same fields as the Grid variant, parsed into the Store response.
     */
    @FormUrlEncoded
    @POST("device/getDeviceRunInfoV2Store")
    Observable<DeviceRunInfoV2StoreResponse> getDeviceRunInfoV2Store(@Field("passKey") String passKey,
                                                                     @Field("token") String token,
                                                                     @Field("deviceSN") String deviceSN);

    /**
     * Same fields as the Grid variant, parsed into the Ac response.
     */
    @FormUrlEncoded
    @POST("device/getDeviceRunInfoV2Ac")
    Observable<DeviceRunInfoV2AcResponse> getDeviceRunInfoV2Ac(@Field("passKey") String passKey,
                                                               @Field("token") String token,
                                                               @Field("deviceSN") String deviceSN);

    /**
     * Asks about the plant and device together. The answer comes back as a raw JsonObject the
     * caller reads itself.
     */
    @FormUrlEncoded
    @POST("device/checkRemotePermission")
    Observable<JsonObject> checkRemotePermission(@Field("passKey") String passKey,
                                                 @Field("token") String token,
                                                 @Field("plantuid") String plantUid,
                                                 @Field("deviceSN") String deviceSN);

    /**
     * Pages with pageNo and pageSize strings, like getFavoritePlants, but replies with
     * VisitorListBean.
     */
    @FormUrlEncoded
    @POST("plantVisitor/visitorList")
    Observable<VisitorListBean> visitorList(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("plantuid") String plantUid,
                                            @Field("pageNo") String pageNo,
                                            @Field("pageSize") String pageSize);

    /**
     * Adds a visitor by name to a plant. Removal goes through deletePlantVisitor, which takes a
     * shareId instead of the plant and name.
     */
    @FormUrlEncoded
    @POST("plantVisitor/addVisitor")
    Observable<JsonObject> addVisitor(@Field("passKey") String passKey,
                                      @Field("token") String token,
                                      @Field("plantuid") String plantUid,
                                      @Field("visitorName") String visitorName);

    /**
     * Identified only by shareId, with no plant id.
     */
    @FormUrlEncoded
    @POST("plantVisitor/deletePlantVisitor")
    Observable<JsonObject> deletePlantVisitor(@Field("passKey") String passKey,
                                              @Field("token") String token,
                                              @Field("shareId") String shareId);

    /**
     * Sends passKey with the device token and its type, but no login token.
     */
    @FormUrlEncoded
    @POST("user/bindingDeviceToken")
    Observable<JsonObject> bindingDeviceToken(@Field("passKey") String passKey,
                                              @Field("deviceToken") String deviceToken,
                                              @Field("deviceType") String deviceType);

    /**
     * The count comes inside a raw JsonObject rather than a typed response.
     */
    @FormUrlEncoded
    @POST("notice/getNotReadNoticeCount")
    Observable<JsonObject> getNotReadNoticeCount(@Field("passKey") String passKey,
                                                 @Field("token") String token);

    /**
     * headImg is the base64 text of the picture.
     */
    @FormUrlEncoded
    @POST("user/updateHeadImg")
    Observable<JsonObject> updateHeadImg(@Field("passKey") String passKey,
                                         @Field("token") String token,
                                         @Field("headImg") String headImg);

    /**
     * Needs no passKey or token, only the address and the code. editUserEmail sends the same email
     * and code together with the credentials.
     */
    @FormUrlEncoded
    @POST("email/checkEmailCode")
    Observable<EmailResponse> checkEmailCode(@Field("email") String email,
                                             @Field("code") String code);

    /**
     * Changes the password: curr_PassWord and passWord are the MD5 of the old and new one.
     */
    @FormUrlEncoded
    @POST("user/editUser")
    Observable<JsonObject> editUser2(@FieldMap Map<String, String> map);

    /**
     * token comes before passKey here, as in checkDeviceSn, so swapping the two Strings at a call
     * site still compiles.
     */
    @FormUrlEncoded
    @POST("user/editUserEmail")
    Observable<JsonObject> editUserEmail(@Field("token") String token,
                                         @Field("passKey") String passKey,
                                         @Field("email") String email,
                                         @Field("code") String code);

    /**
     * type names the purpose of the code: "login", "forget", "modify" or "authentication".
     */
    @FormUrlEncoded
    @POST("sms/sendSmsCode")
    Observable<JsonObject> sendSmsCode(@Field("countyCode") String countyCode,
                                       @Field("phone") String phone,
                                       @Field("type") String type);

    /**
     * Email counterpart of sendSmsCode: it takes the address and a type but no country code.
     */
    @FormUrlEncoded
    @POST("email/sendEmailCode")
    Observable<JsonObject> sendEmailCode(@Field("email") String email,
                                         @Field("type") String type);

    /**
     * Each of the three list calls takes only lang and returns a raw JsonObject, so the caller
     * parses the list itself.
     */
    @FormUrlEncoded
    @POST("common/getTimeZoneList")
    Observable<JsonObject> getTimeZoneList(@Field("lang") String lang);

    /**
     * Same single lang field as getTimeZoneList.
     */
    @FormUrlEncoded
    @POST("common/getCountryList")
    Observable<JsonObject> getCountryList(@Field("lang") String lang);

    /**
     * Same single lang field as getTimeZoneList.
     */
    @FormUrlEncoded
    @POST("common/getCurrencyList")
    Observable<JsonObject> getCurrencyList(@Field("lang") String lang);

    /**
     * The newest app version: data holds version, url and description.
     */
    @FormUrlEncoded
    @POST("common/getAppVersion")
    Observable<JsonObject> getAppVersion(@Field("platform") String platform);

    /**
     * snList is the comma-separated serial numbers to include; date is the day shown.
     */
    @FormUrlEncoded
    @POST("plantChart/getDayEnergy")
    Call<BaseResponse<DayEnergy>> getDayEnergyData(@Field("passKey") String passKey,
                                                   @Field("token") String token,
                                                   @Field("plantuid") String plantUid,
                                                   @Field("snList") String snList,
                                                   @Field("date") String date);

    /**
     * Same five fields as getDayEnergyData, with the reply read into MonthEnergy.
     */
    @FormUrlEncoded
    @POST("plantChart/getMonthEnergy")
    Call<BaseResponse<MonthEnergy>> getMonthEnergyData(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("plantuid") String plantUid,
                                                       @Field("snList") String snList,
                                                       @Field("date") String date);

    /**
     * Same five fields as getDayEnergyData, with the reply read into YearEnergy.
     */
    @FormUrlEncoded
    @POST("plantChart/getYearEnergy")
    Call<BaseResponse<YearEnergy>> getYearEnergyData(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("plantuid") String plantUid,
                                                     @Field("snList") String snList,
                                                     @Field("date") String date);

    /**
     * Takes snList but no date, unlike the day, month and year calls.
     */
    @FormUrlEncoded
    @POST("plantChart/getTotalEnergy")
    Call<BaseResponse<TotalEnergy>> getTotalEnergyData(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("plantuid") String plantUid,
                                                       @Field("snList") String snList);

    /**
     * The three comparison calls send neither snList nor date, only the credentials and plant id.
     */
    @FormUrlEncoded
    @POST("plantChart/getMonthComparison")
    Call<BaseResponse<MonthComparison>> getMonthComparisonData(@Field("passKey") String passKey,
                                                               @Field("token") String token,
                                                               @Field("plantuid") String plantUid);

    /**
     * Same three fields as getMonthComparisonData, read into QuarterComparison.
     */
    @FormUrlEncoded
    @POST("plantChart/getQuarterComparison")
    Call<BaseResponse<QuarterComparison>> getQuarterComparisonData(@Field("passKey") String passKey,
                                                                   @Field("token") String token,
                                                                   @Field("plantuid") String plantUid);

    /**
     * Same three fields as getMonthComparisonData, read into YearComparison.
     */
    @FormUrlEncoded
    @POST("plantChart/getYearComparison")
    Call<BaseResponse<YearComparison>> getYearComparisonData(@Field("passKey") String passKey,
                                                             @Field("token") String token,
                                                             @Field("plantuid") String plantUid);
}
