package com.pelvenix.operation.api;

import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetDeviceBrandResponse;
import com.pelvenix.operation.api.response.OpOrderResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Operation orders. As in the other order calls, token comes before passKey.
 */
public interface JsonApiOPOrderService {

    /**
     * Sends only key; the data is 1 when the account information must be completed first.
     */
    @FormUrlEncoded
    @POST("opSettings/getData")
    Observable<BaseResponse<Integer>> getIsForceCompleteAccountInfo(@Field("key") String key);

    @FormUrlEncoded
    @POST("opOrder/getDeviceBrandList")
    Observable<GetDeviceBrandResponse> getDeviceBrandList(@Field("token") String token,
                                                          @Field("passKey") String passKey);

    @FormUrlEncoded
    @POST("opOrder/getOrderByNo")
    Observable<OpOrderResponse> getOrderByNo(@Field("token") String token,
                                             @Field("passKey") String passKey,
                                             @Field("userUid") String userUid,
                                             @Field("orderNo") String orderNo);
}
