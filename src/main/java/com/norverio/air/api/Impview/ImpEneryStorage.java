/*
 * Callbacks for stored-plant data: a plant list, yearly and monthly lists, and a real-time
 * response, each paired with a Throwable method ending in Field. getStorePlantStart and error take
 * no arguments, so error carries no detail about its cause.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.bean.StorePlant;
import com.norverio.air.api.response.GetStoreRealTimeResponse;
import com.norverio.air.api.response.StoreMonthResponse;
import com.norverio.air.api.response.StoreYearResponse;

import java.util.ArrayList;

public interface ImpEneryStorage {
    void getStorePlantStart();

    void error();

    void getStorePlantInfo(ArrayList<StorePlant> response);

    void getStorePlantInfoField(Throwable throwable);

    void getStoreYear(ArrayList<StoreYearResponse.StoreYear> storeYear);

    void getStoreYearField(Throwable throwable);

    void getStoreMonth(ArrayList<StoreMonthResponse.StoreMonth> storeMonths);

    void getStoreMonthField(Throwable throwable);

    void getStoreRealTime(GetStoreRealTimeResponse realTime);

    void getStoreRealTimeField(Throwable throwable);

}
