/*
 * Wraps remote account, payment, invoice and device-module calls so that each one becomes a single
 * blocking method that returns the parsed reply. Every method gets the JsonHttpClient singleton,
 * picks one of its service interfaces, builds a call, runs it with execute() on the calling thread
 * and returns either the body or one field of it. Payment, order, invoice and card-check calls go
 * through getJsonApiPayService, while the module, push and appeal calls go through
 * getJsonApiService. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package com.norverio.air.service.impl;

import com.google.gson.JsonObject;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.DeviceModuleListResponse;
import com.norverio.air.api.response.GetCheckCcidResponse;
import com.norverio.air.api.response.GetCheckDeviceModuleResponse;
import com.norverio.air.api.response.GetCheckSNResponse;
import com.norverio.air.api.response.GetExpiredCardResponse;
import com.norverio.air.api.response.GetPrepareWechatPayResponse;
import com.norverio.air.api.response.GetSaveDeviceModuleResponse;
import com.norverio.air.api.response.SaveInvoiceTitleResponse;
import com.norverio.air.model.InvoiceAddr;
import com.norverio.air.model.InvoiceTitle;
import com.norverio.air.model.PriceInfo;
import com.norverio.air.service.INetworkCardService;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class NetworkCardServiceImpl implements INetworkCardService
{

    /**
     * Returns the whole response so the caller can read paging data and error fields; page is
     * forwarded unchanged to the server.
     */
    @Override
    public GetExpiredCardResponse getExpiredCardList(String token, int page) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().getExpiredCardList(token, page).execute().body();
    }

    @Override
    public PriceInfo getPriceAndYear() throws IOException
    {
        // Unwraps the reply and hands back only getData(), so any error code in the wrapper is not
        // visible to the caller.
        return JsonHttpClient.getInstence().getJsonApiPayService().getPriceAndYear().execute().body().getData();
    }


    @Override
    public String submitOrder(Map<String, String> map) throws IOException
    {
        // The map is sent as the request parameters without changes, and only the data string from
        // the reply is returned.
        return JsonHttpClient.getInstence().getJsonApiPayService().submitOrder(map).execute().body().getData();
    }




    @Override
    public String alipaySign(String token) throws IOException
    {
        // Returns only the sign string from the reply, which the caller then uses to start the
        // Alipay payment.
        return JsonHttpClient.getInstence().getJsonApiPayService().alipaySign(token).execute().body().getSign();
    }

    @Override
    public List<InvoiceAddr> getaddrList(String token) throws IOException
    {
        // Like getTitleList below, this unwraps the reply to its data list and drops the wrapper.
        return JsonHttpClient.getInstence().getJsonApiPayService().getaddrList(token).execute().body().getData();
    }

    @Override
    public List<InvoiceTitle> getTitleList(String token) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().getTitleList(token).execute().body().getData();
    }

    @Override
    public SaveInvoiceTitleResponse saveInvoiceTitle(Map<String, String> map) throws IOException
    {
        // Unlike the address call below, this returns the full response, so success must be judged
        // from its fields by the caller.
        return JsonHttpClient.getInstence().getJsonApiPayService().saveTitle(map).execute().body();

    }

    @Override
    public boolean saveInvoiceAddress(String token, String provinceCode, String contacts, String phone, String address) throws IOException
    {
        // The body's error code is read as a string, so the server's reply decides the result.
        String errorCode = JsonHttpClient.getInstence().getJsonApiPayService().saveAddr(token, provinceCode, contacts, phone, address).execute().body().getErrorCode();
        // Only the exact string "0" counts as success; null or any other code, such as "1", gives
        // false because "0".equals(null) is false.
        if("0".equals(errorCode)){
            return true;
        }else{
            return false;
        }

    }

    @Override
    public boolean updatePayType(String token, String payType) throws IOException
    {
        // Here getErrorCode() is compared numerically with 0, unlike the string check in
        // saveInvoiceAddress.
        return JsonHttpClient.getInstence().getJsonApiPayService().updatePayType(token, payType).execute().body().getErrorCode()== 0;
    }

    @Override
    public GetPrepareWechatPayResponse wechatPaySign(String token) throws IOException
    {
        // Returns the whole prepare response so the caller can take the WeChat pay signing fields
        // from it.
        return JsonHttpClient.getInstence().getJsonApiPayService().prepareWechatPay(token).execute().body();
    }

    @Override
    public GetCheckCcidResponse getCheckCcid(String ccid) throws IOException
    {

        // The check takes only the CCID and sends no token, and the server's verdict is returned
        // in the response object.
        return JsonHttpClient.getInstence().getJsonApiPayService().checkCcidCard(ccid).execute().body();
    }

    @Override
    public GetCheckSNResponse getCheckDeviceSn(String deviceSn) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().checkDeviceSnCard(deviceSn).execute().body();
    }

    @Override
    public GetSaveDeviceModuleResponse saveDeviceModuleCard(String token, String ccid, String deviceSn) throws IOException
    {
        // Sends the token with the CCID and device serial as given; checkDeviceModuleCard below
        // takes the same three arguments.
        return JsonHttpClient.getInstence().getJsonApiPayService().saveDeviceModuleCard(token, ccid, deviceSn).execute().body();
    }

    @Override
    public GetCheckDeviceModuleResponse checkDeviceModuleCard(String token, String ccid, String deviceSn) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().checkDeviceModuleCard(token, ccid, deviceSn).execute().body();
    }

    @Override
    public JsonObject isCompleteInformation(String token, String deviceSn, String moduleCCID) throws IOException
    {
        // From here on, calls go through getJsonApiService and most return an untyped JsonObject
        // that the caller must parse itself.
        return JsonHttpClient.getInstence().getJsonApiService().isCompleteInformation(token, deviceSn, moduleCCID).execute().body();
    }

    @Override
    public JsonObject iotPushMessage(String token, String deviceSn, String switchValue) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().iotPushMessage(token, deviceSn, switchValue).execute().body();
    }

    @Override
    public JsonObject appeal(String token, String deviceSn, String moduleCCID, String problemList, String company, String contacts, String mainOption) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().appeal(token, deviceSn, moduleCCID, problemList, company, contacts, mainOption).execute().body();
    }

    @Override
    public DeviceModuleListResponse getDeviceModuleList(String token, String deviceSn, String moduleCCID) throws IOException
    {
        // The only call on this service with a typed response, DeviceModuleListResponse, rather
        // than a raw JsonObject.
        return JsonHttpClient.getInstence().getJsonApiService().getDeviceModuleList(token, deviceSn, moduleCCID).execute().body();
    }

    @Override
    public JsonObject getModuleCcidByMSN(String token, String msn, String moduleCCID) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().getModuleCcidByMSN(token, msn, moduleCCID).execute().body();
    }

    @Override
    public JsonObject saveModuleAndModuleDevice(String token, String deviceSn, String ccid, String msn, String gatewaySn, String moduleName, String moduleCCID) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().saveModuleAndModuleDevice(token, deviceSn, ccid, msn, gatewaySn, moduleName, moduleCCID).execute().body();
    }

    @Override
    public JsonObject isGPRSModule(String token, String deviceSn, String moduleCCID) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().isGPRSModule(token, deviceSn, moduleCCID).execute().body();
    }

    @Override
    public JsonObject closePushMessageForm(String token, String deviceSn, String moduleCCID) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiService().closePushMessageForm(token, deviceSn, moduleCCID).execute().body();
    }


}
