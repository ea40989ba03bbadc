/*
 * Declares POST endpoints, all but one form-encoded, for network card orders and payment signing,
 * invoice titles and addresses, card and device checks, and the order list. Paths are relative, so
 * the Retrofit instance's base URL must end with a slash. Every method returns a Call that the
 * caller executes or enqueues. Session data here is at most a token; no method sends a passKey.
 */
package com.norverio.air.api;

import com.norverio.air.api.response.GetCheckCcidResponse;
import com.norverio.air.api.response.GetCheckDeviceModuleResponse;
import com.norverio.air.api.response.GetCheckSNResponse;
import com.norverio.air.api.response.GetExpiredCardResponse;
import com.norverio.air.api.response.GetOrderlistResponse;
import com.norverio.air.api.response.GetPrepareWechatPayResponse;
import com.norverio.air.api.response.GetSaveDeviceModuleResponse;
import com.norverio.air.api.response.OrderNoResponse;
import com.norverio.air.api.response.PayResponse;
import com.norverio.air.api.response.SaveInvoiceTitleResponse;
import com.norverio.air.api.response.WalletPayResponse;
import com.norverio.air.model.InvoiceAddr;
import com.norverio.air.model.InvoiceTitle;
import com.norverio.air.model.MyOrderDetail;
import com.norverio.air.model.PriceInfo;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls for network card payments, invoices and orders, on ApiConstants.BasePayUrl.
 */
public interface JsonApiPayService {

    @FormUrlEncoded
    @POST("networkCard/getExpiredCardList")
    Call<GetExpiredCardResponse> getExpiredCardList(@Field("token") String token, @Field("page") int page);

    @POST("networkCard/getPriceAndYear")
    Call<PayResponse<PriceInfo>> getPriceAndYear();

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException if the map,
     * any key or any value is null, so absent fields must be left out of the map, not set to null.
     */
    @FormUrlEncoded
    @POST("networkCard/submitOrder")
    Call<PayResponse<String>> submitOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("networkCard/alipaySign")
    Call<WalletPayResponse> alipaySign(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("invoice/getAddrList")
    Call<PayResponse<List<InvoiceAddr>>> getaddrList(@Field("token") String token);

    @FormUrlEncoded
    @POST("invoice/getTitleList")
    Call<PayResponse<List<InvoiceTitle>>> getTitleList(@Field("token") String token);

    @FormUrlEncoded
    @POST("invoice/saveTitle")
    Call<SaveInvoiceTitleResponse> saveTitle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("invoice/saveAddr")
    Call<OrderNoResponse> saveAddr(@Field("token") String token, @Field("provinceCode") String provinceCode, @Field("contacts") String contacts, @Field("phone") String phone, @Field("address") String address);

    /**
     * Sends only orderNo and payType, with no token.
     */
    @FormUrlEncoded
    @POST("networkCard/updatePayType")
    Call<PayResponse<String>> updatePayType(@Field("orderNo") String orderNo, @Field("payType") String payType);

    @FormUrlEncoded
    @POST("networkCard/prepareWechatPay")
    Call<GetPrepareWechatPayResponse> prepareWechatPay(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("networkCard/checkCcid")
    Call<GetCheckCcidResponse> checkCcidCard(@Field("ccid") String ccid);

    @FormUrlEncoded
    @POST("networkCard/checkDeviceSn")
    Call<GetCheckSNResponse> checkDeviceSnCard(@Field("deviceSn") String deviceSn);

    /**
     * Takes the same three fields as checkDeviceModuleCard below but goes to saveDeviceModule.
     * Only the path separates the check from the save.
     */
    @FormUrlEncoded
    @POST("networkCard/saveDeviceModule")
    Call<GetSaveDeviceModuleResponse> saveDeviceModuleCard(@Field("token") String token, @Field("ccid") String ccid, @Field("deviceSn") String deviceSn);

    @FormUrlEncoded
    @POST("networkCard/checkDeviceModule")
    Call<GetCheckDeviceModuleResponse> checkDeviceModuleCard(@Field("token") String token, @Field("ccid") String ccid, @Field("deviceSn") String deviceSn);

    /**
     * page is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("order/getOrderList")
    Call<GetOrderlistResponse> getOrderlist(@Field("token") String token, @Field("page") int page);

    @FormUrlEncoded
    @POST("order/getOrderDetail")
    Call<PayResponse<MyOrderDetail>> getOrderDetail(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("order/deleteOrder")
    Call<OrderNoResponse> deleteOrder(@Field("orderNo") String orderNo);
}
