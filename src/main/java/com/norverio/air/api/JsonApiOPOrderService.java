/*
 * Declares Retrofit endpoints for operation and maintenance orders. They cover member and order
 * lists, taking, creating, cancelling and refunding orders, distance lookup, payment signatures,
 * results, remarks, ratings and registration. Most methods post form fields; six instead take one
 * prebuilt RequestBody whose content and media type the caller supplies. Coordinates, prices, page
 * numbers and statuses are all sent as strings. getWaitForConfirmedList sends passKey with no
 * token, and register4c sends neither.
 */
package com.norverio.air.api;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetDeviceBrandResponse;
import com.norverio.air.api.response.GetOrderDetailReceiveResponse;
import com.norverio.air.api.response.GetOrderUserInfoResponse;
import com.norverio.air.api.response.GetPrepareWechatPayResponse;
import com.norverio.air.api.response.OpMemberResponse;
import com.norverio.air.api.response.OpOrderListResponse;
import com.norverio.air.api.response.OpOrderResponse;
import com.norverio.air.api.response.OperationTypeResponse;
import com.norverio.air.api.response.Register4CResponse;
import com.norverio.air.api.response.WaitForConfirmedResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface JsonApiOPOrderService {

    public final static String ASHX = "";

    /**
     * Sends only a key with no session fields. Retrofit passes the generic return type to the
     * converter, so Gson reads the payload as BaseResponse<Integer>.
     */
    @FormUrlEncoded
    @POST("opSettings/getData")
    Observable<BaseResponse<Integer>> getIsForceCompleteAccountInfo(
            @Field("key") String key);

    /**
     * 安装网络搜索列表
     */
    @FormUrlEncoded
    @POST("partnerOffice/userList")
    Observable<OpMemberResponse> getOpMemberList(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("latitude") String latitude,//	double	是		纬度
            @Field("longitude") String longitude,
            @Field("keyword") String keyword,
            @Field("provinceCode") String provinceCode,
            @Field("cityCode") String cityCode,
            @Field("pageNo") String pageNo,
            @Field("pageSize") String pageSize
    );

    /**
     * This and getDeviceBrandList need only the session fields and return lookup lists used when
     * building an order.
     */
    @FormUrlEncoded
    @POST("opOrder/getOperationTypeList")
    Observable<OperationTypeResponse> getOperationTypeList(
            @Field("token") String token,
            @Field("passKey") String passKey
    );

    /**
     * Filters the user's orders by status and plantName and pages them with pageNo and pageSize.
     */
    @FormUrlEncoded
    @POST("opOrder/getOperationList")
    Observable<OpOrderListResponse> getMyOpOrderList(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("userUid") String userUid,
            @Field("status") String status,//	int	是		订单状态（丛中选择）默认传500
            @Field("pageNo") String pageNo,
            @Field("pageSize") String pageSize,
            @Field("plantName") String plantName
    );

    //抢单
    @FormUrlEncoded
    @POST("opReceive/receiveOrder")
    Observable<JsonObject> receiveOrder(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("receiveUserId") String receiveUserId,
            @Field("orderNo") String orderNo,
            @Field("price") String price,
            @Field("estimateTime") String estimateTime
    );

    //获取待确认订单
    @FormUrlEncoded
    @POST("opReceive/getWaitForConfirmedList")
    Observable<WaitForConfirmedResponse> getWaitForConfirmedList(
            @Field("passKey") String passKey,
            @Field("launchUserId") String launchUserId,
            @Field("orderNo") String orderNo,
            @Field("latitude") String latitude,//	double	是		纬度
            @Field("longitude") String longitude,
            @Field("pageNo") String pageNo,
            @Field("pageSize") String pageSize
    );


    @FormUrlEncoded
    @POST("opOrder/getDeviceBrandList")
    Observable<GetDeviceBrandResponse> getDeviceBrandList(
            @Field("token") String token,
            @Field("passKey") String passKey
    );

    @POST("opOrder/createOrder")
    Observable<JsonObject> createOrder(
            @Body RequestBody body
    );

    /**
     * Sends origin and destination coordinates as four strings and returns the raw JSON reply.
     */
    @FormUrlEncoded
    @POST("opOrder/getDistance")
    Observable<JsonObject> getDistance(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("originLatitude") String originLatitude,
            @Field("originLongitude") String originLongitude,
            @Field("destinationLatitude") String destinationLatitude,
            @Field("destinationLongitude") String destinationLongitude
    );

    @POST("opOrder/cancelOrder")
    Observable<JsonObject> cancelOrder(
            @Body RequestBody body
    );

    /**
     * Although it sits under the opUserWallet path, it takes the same latitude and longitude
     * strings as the order calls.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getOrderUserInfo")
    Observable<GetOrderUserInfoResponse> getOrderUserInfo(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("userId") String userId,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude
    );

    @POST("opOrder/applicationDrawback")
    Observable<JsonObject> applicationDrawback(
            @Body RequestBody body
    );

    /**
     * The reply is parsed with GetOrderDetailReceiveResponse even though the path is for the
     * launching user's view.
     */
    @FormUrlEncoded
    @POST("opOrder/getOrderDetailLaunch")
    Observable<GetOrderDetailReceiveResponse> getOrderDetailLaunch(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("launchUserId") String launchUserId,
            @Field("orderNo") String orderNo,
            @Field("latitude") String latitude,//	double	是		纬度
            @Field("longitude") String longitude
    );

    @POST("opOrder/createOperationResult")
    Observable<JsonObject> createOperationResult(
            @Body RequestBody body
    );

    /**
     * This sends one more field, type, than getAliSign and returns a typed reply, while getAliSign
     * returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("opOrder/getWxSign")
    Observable<GetPrepareWechatPayResponse> getWxSign(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("orderNo") String orderNo,
            @Field("receiveId") String receiveId,
            @Field("payPrice") String payPrice,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("opOrder/getAliSign")
    Observable<JsonObject> getAliSign(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("orderNo") String orderNo,
            @Field("receiveId") String receiveId,
            @Field("payPrice") String payPrice
    );

    @POST("opOrder/createCheckOpinion")
    Observable<JsonObject> createCheckOpinion(
            @Body RequestBody body
    );

    @POST("opOrder/createRemarks")
    Observable<JsonObject> createRemarks(
            @Body RequestBody body
    );

    /**
     * Fetches one order by its orderNo, scoped to the given userUid.
     */
    @FormUrlEncoded
    @POST("opOrder/getOrderByNo")
    Observable<OpOrderResponse> getOrderByNo(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("userUid") String userUid,
            @Field("orderNo") String orderNo
    );

    //评价
    @FormUrlEncoded
    @POST("opOrder/launchUserEvaluate")
    Observable<JsonObject> launchUserEvaluate(
            @Field("token") String token,
            @Field("passKey") String passKey,
            @Field("launchUserId") String launchUserId,
            @Field("orderNo") String orderNo,
            @Field("bSpeedLevel") String bSpeedLevel,
            @Field("bQualityLevel") String bQualityLevel,
            @Field("bAttitudeLevel") String bAttitudeLevel,
            @Field("bSatisfiedLevel") String bSatisfiedLevel
    );


    //注册4c
    @FormUrlEncoded
    @POST("opRegister4c")
    Observable<Register4CResponse> register4c(
            @Field("registerType") String registerType,
            @Field("mobile") String mobile,
            @Field("smsCode") String smsCode,
            @Field("email") String email,
            @Field("emailCode") String emailCode,
            @Field("countryCode") String countryCode,
            @Field("password") String password,
            @Field("loginName") String loginName
    );

}
