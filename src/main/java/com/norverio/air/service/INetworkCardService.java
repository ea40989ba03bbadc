/*
 * Declares the client calls for network cards on devices and modules. These cover checking and
 * saving card CCIDs against serial numbers, listing a plant's cards and modules, submitting
 * orders, signing payments, and managing invoice titles and addresses. Return shapes differ by
 * call: typed response classes, raw Gson JsonObject, String or boolean. Callers must therefore
 * read each result in its own form. Every method declares IOException.
 */
package com.norverio.air.service;

import com.google.gson.JsonObject;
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

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface INetworkCardService {

    //检验设备是否有ccid
    GetCheckDeviceModuleResponse checkDeviceModuleCard(String sn, String ccid, String operateFlag) throws IOException;
    //提交设备信息
    GetSaveDeviceModuleResponse saveDeviceModuleCard(String sn, String ccid, String operateFlag) throws IOException;
    //检验ccid是否存在
    GetCheckCcidResponse getCheckCcid(String ccid) throws IOException;
    //通过设备sn检验设备是否存在
    GetCheckSNResponse getCheckDeviceSn(String sn) throws IOException;

    //该电站的所有流量卡列表
    GetExpiredCardResponse getExpiredCardList(String plantId,int page) throws IOException ;

    /**
     * pageNum is a String here, while getExpiredCardList takes an int page, so callers convert to
     * match each signature.
     */
    DeviceModuleListResponse  getDeviceModuleList(String plantId, String module, String pageNum) throws IOException;

    /**
     * Takes the order fields as a string map and returns a plain String rather than a typed
     * response, leaving parsing to the caller.
     */
    String submitOrder(Map<String, String> postMap) throws IOException;

    /**
     * These calls return raw JsonObject, so field names are read by string at each call site, and
     * a changed key fails only at runtime.
     */
    JsonObject getModuleCcidByMSN(String moduleSN,String plantId,String value) throws IOException;
    JsonObject isGPRSModule(String moduleSN,String plantId,String value) throws IOException;
    /**
     * All seven arguments are Strings, including power and isDemo. The compiler does not check
     * their order, so swapping two still compiles.
     */
    JsonObject saveModuleAndModuleDevice(String moduleSN,String ccid,String module,String deviceSn,String plantId,String power,String isDemo) throws IOException;
    JsonObject isCompleteInformation(String userId,String plantId,String isDemo) throws IOException;
    JsonObject closePushMessageForm(String userId,String plantId,String isDemo) throws IOException;
    JsonObject appeal(String plantId, String remark,String username,String phone,String email,String companyName,String address) throws IOException;
    /**
     * Both signing calls take only an order number. The WeChat one returns a typed response, while
     * alipaySign returns a String.
     */
    GetPrepareWechatPayResponse wechatPaySign(String orderNo) throws IOException;
    String alipaySign(String orderNo) throws IOException;
    /**
     * payType is passed as a String here, while WarrantyOrderDetail holds payType as an int.
     */
    boolean updatePayType(String orderNo,String payType) throws IOException;

    JsonObject iotPushMessage(String moduleSn,String functionId,String extData) throws IOException;

    List<InvoiceTitle> getTitleList(String plantId) throws IOException;

    /**
     * Like submitOrder, this takes its fields as a string map, so key names are not checked at
     * compile time.
     */
    SaveInvoiceTitleResponse saveInvoiceTitle(Map<String,String> postMap) throws IOException;

    List<InvoiceAddr> getaddrList(String userId) throws IOException;

    boolean saveInvoiceAddress(String userId,String name,String phone,String address,String zoneId) throws IOException;

    /**
     * Takes no argument, so this call does not scope the price and year data to any plant or
     * device.
     */
    PriceInfo getPriceAndYear() throws IOException;

}
