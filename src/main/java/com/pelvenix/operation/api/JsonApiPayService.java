/*
 * Declares Retrofit endpoints, each sent as a form-encoded POST, for pairing network cards with
 * devices and for the operator's wallet: its password, real-name checks, address and bank lookups,
 * and saved payout accounts. The iotCard calls return Call objects, which the caller runs with
 * execute() or enqueue(), and each Call runs only once. The opUserWallet calls return RxJava
 * Observables, which send nothing until subscribed. Every wallet call carries passKey and token as
 * its first two fields.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetAreaQueryResponse;
import com.pelvenix.operation.api.response.GetBankCardRealNameResponse;
import com.pelvenix.operation.api.response.GetBranchResponse;
import com.pelvenix.operation.api.response.GetCheckDeviceModuleResponse;
import com.pelvenix.operation.api.response.GetCheckSNResponse;
import com.pelvenix.operation.api.response.GetCompanyRealNameInfResponse;
import com.pelvenix.operation.api.response.GetIfSetPasswordResponse;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;
import com.pelvenix.operation.api.response.GetProvinceListResponse;
import com.pelvenix.operation.api.response.GetSaveDeviceModuleResponse;
import com.pelvenix.operation.api.response.GetUserInfoResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Network cards of the devices and the operator's wallet with its payout accounts. Built on the
 * pay base URL.
 */
public interface JsonApiPayService {

    /**
     * This call sends no token or passKey: the form body holds only deviceSN. Retrofit leaves a
     * null serial out of the body rather than sending it as an empty value.
     */
    @FormUrlEncoded
    @POST("iotCard/checkDeviceSnCard")
    Call<GetCheckSNResponse> checkDeviceSnCard(@Field("deviceSN") String deviceSN);

    /**
     * Whether the network card with this CCID can be bound.
     */
    @FormUrlEncoded
    @POST("iotCard/checkCcid")
    Call<JsonObject> checkCcid(@Field("token") String token,
                               @Field("ccid") String ccid);

    /**
     * Takes the same four fields, in the same order, as saveDeviceModuleCard. The same token, card
     * CCID, device serial and module serial can be checked here and then passed unchanged to the
     * save. As a Call it is sent once, on execute() or enqueue().
     */
    @FormUrlEncoded
    @POST("iotCard/checkDeviceModuleCard")
    Call<GetCheckDeviceModuleResponse> checkDeviceModuleCard(@Field("token") String token,
                                                             @Field("ccid") String ccid,
                                                             @Field("deviceSN") String deviceSN,
                                                             @Field("moduleSn") String moduleSn);

    /**
     * Form keys are sent exactly as written. moduleSn ends in a lower-case n and deviceSN in
     * upper-case letters, and renaming either changes the key the request carries.
     */
    @FormUrlEncoded
    @POST("iotCard/saveDeviceModuleCard")
    Call<GetSaveDeviceModuleResponse> saveDeviceModuleCard(@Field("token") String token,
                                                           @Field("ccid") String ccid,
                                                           @Field("deviceSN") String deviceSN,
                                                           @Field("moduleSn") String moduleSn);

    /**
     * Like every opUserWallet call this is an Observable. Nothing is sent until it is subscribed,
     * and each new subscription sends the request again.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getUserInfo")
    Observable<GetUserInfoResponse> getUserInfo(@Field("passKey") String passKey,
                                                @Field("token") String token);

    /**
     * setting is 1 when a wallet password is set and 0 when not.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getIfSetPassword")
    Observable<GetIfSetPasswordResponse> getIfSetPassword(@Field("passKey") String passKey,
                                                          @Field("token") String token);

    /**
     * password is the MD5 of the new wallet password.
     */
    @FormUrlEncoded
    @POST("opUserWallet/modifyPassword")
    Observable<JsonObject> getWalletModifyPassword(@Field("passKey") String passKey,
                                                   @Field("token") String token,
                                                   @Field("password") String password);

    /**
     * getCompanyRealNameInf below asks with the same two fields for company details. Only the path
     * and the reply type differ.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getPersonRealNameInf")
    Observable<GetPersonRealNameInfResponse> getPersonRealNameInf(@Field("passKey") String passKey,
                                                                  @Field("token") String token);

    /**
     * Same credentials as getPersonRealNameInf, read into a company response instead.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getCompanyRealNameInf")
    Observable<GetCompanyRealNameInfResponse> getCompanyRealNameInf(@Field("passKey") String passKey,
                                                                    @Field("token") String token);

    /**
     * Sends the card number, the holder's name and the bank phone in one form body. A null among
     * them is dropped from the body rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("opUserWallet/bankCardRealName")
    Observable<GetBankCardRealNameResponse> bankCardRealName(@Field("passKey") String passKey,
                                                             @Field("token") String token,
                                                             @Field("bankAccount") String bankAccount,
                                                             @Field("name") String name,
                                                             @Field("bankPhone") String bankPhone);

    /**
     * Top level of the address lookup. Its ids are what getAreaQuery takes as parentId, one level
     * down at a time.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getProvinceList")
    Observable<GetProvinceListResponse> getProvinces(@Field("passKey") String passKey,
                                                     @Field("token") String token);

    /**
     * The cities of a province, or the areas of a city, by the id of the parent.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getAreaQuery")
    Observable<GetAreaQueryResponse> getAreaQuery(@Field("passKey") String passKey,
                                                  @Field("token") String token,
                                                  @Field("parentId") String parentId);

    /**
     * The names of the banks an account can be opened at.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getBankList")
    Observable<BaseResponse<List<String>>> getBankList(@Field("passKey") String passKey,
                                                      @Field("token") String token);

    /**
     * The name of the bank that issued a card number; data is empty when the number is unknown.
     */
    @FormUrlEncoded
    @POST("opUserWallet/checkBankCard")
    Observable<BaseResponse<String>> checkBankCard(@Field("passKey") String passKey,
                                                  @Field("token") String token,
                                                  @Field("bankAccount") String bankAccount);

    /**
     * Looks up branches by province, city, district, bank name and card number. All eight fields,
     * pageNo included, are Strings, so page 2 goes as the text "2".
     */
    @FormUrlEncoded
    @POST("opUserWallet/getBranch")
    Observable<GetBranchResponse> getBranch(@Field("passKey") String passKey,
                                            @Field("token") String token,
                                            @Field("province") String province,
                                            @Field("city") String city,
                                            @Field("district") String district,
                                            @Field("bank") String bank,
                                            @Field("bankAccount") String bankAccount,
                                            @Field("pageNo") String pageNo);

    /**
     * Saves a personal account with the holder's name, card number, bank name and bank phone, and
     * carries the entered SMS code in smsCode. Unlike savePublicAccount, it sends no bank or
     * bankCode.
     */
    @FormUrlEncoded
    @POST("opUserWallet/savePrivateAccount")
    Observable<JsonObject> savePrivateAccount(@Field("passKey") String passKey,
                                              @Field("token") String token,
                                              @Field("name") String name,
                                              @Field("bankAccount") String bankAccount,
                                              @Field("bankName") String bankName,
                                              @Field("bankPhone") String bankPhone,
                                              @Field("smsCode") String smsCode);

    /**
     * Sends bank, bankName and bankCode separately and takes no phone or SMS code, so its field
     * set differs from savePrivateAccount. Both reply with a plain JsonObject.
     */
    @FormUrlEncoded
    @POST("opUserWallet/savePublicAccount")
    Observable<JsonObject> savePublicAccount(@Field("passKey") String passKey,
                                             @Field("token") String token,
                                             @Field("name") String name,
                                             @Field("bankAccount") String bankAccount,
                                             @Field("bank") String bank,
                                             @Field("bankName") String bankName,
                                             @Field("bankCode") String bankCode);

    /**
     * The withdrawal accounts saved for the user, each with the fields it was saved with.
     */
    @FormUrlEncoded
    @POST("opUserWallet/getAccountList")
    Observable<BaseResponse<List<Map<String, String>>>> getAccountList(@Field("passKey") String passKey,
                                                                      @Field("token") String token);

    /**
     * Saves an Alipay payout account from a name and the Alipay account. The reply stays a raw
     * JsonObject for the caller to read.
     */
    @FormUrlEncoded
    @POST("opUserWallet/saveAlipay")
    Observable<JsonObject> saveAlipay(@Field("passKey") String passKey,
                                      @Field("token") String token,
                                      @Field("name") String name,
                                      @Field("alipayAccount") String alipayAccount);
}
