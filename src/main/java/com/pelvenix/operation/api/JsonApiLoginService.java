/*
 * Two form-encoded POST calls returned as Retrofit Call objects, which the caller must execute or
 * enqueue. Both send passKey and token for the session and return a raw Gson JsonObject.
 */
package com.pelvenix.operation.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Binding a phone number to the logged-in account.
 */
public interface JsonApiLoginService {

    @FormUrlEncoded
    @POST("oppersonal/checkPhoneValid")
    Call<JsonObject> checkPhoneValid(@Field("passKey") String passKey,
                                     @Field("token") String token,
                                     @Field("phone") String phone,
                                     @Field("code") String code);

    /**
     * No verification code is sent here; checkPhoneValid is the call that takes the code.
     */
    @FormUrlEncoded
    @POST("oppersonal/updatePhone")
    Call<JsonObject> updatePhone(@Field("passKey") String passKey,
                                 @Field("token") String token,
                                 @Field("phone") String phone,
                                 @Field("countyCode") String countyCode);
}
