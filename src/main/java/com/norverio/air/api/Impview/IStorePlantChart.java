/*
 * Declares callbacks for chart data requests about stored plants, grouped into total, year, month,
 * day, plant-day, real-time, inverter, comparison and kWh/kWp efficiency blocks. Most blocks pair
 * a method that receives parsed chart rows and a totals object with a method that receives a
 * Throwable. Some methods take no arguments, such as getStroePlantChartStart, getPowerCompareStart
 * and getkWhkWpDataStart, so they carry only the fact that they were called. Several blocks appear
 * in two forms, plain and store, AC or _operation. Many of these pairs share identical parameter
 * types, so an implementer can tell their data apart only by which method was invoked.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.api.response.GetMutliDayDataResponse;
import com.norverio.air.api.response.GetMutliMonthDataResponse;
import com.norverio.air.api.response.GetMutliYearDataResponse;
import com.norverio.air.api.response.GetStoreMonthDataResponse;
import com.norverio.air.api.response.GetStorePlantDayDataResponse;
import com.norverio.air.api.response.GetStoreTotailDataResponse;
import com.norverio.air.api.response.GetStoreYearDataResponse;
import com.norverio.air.api.response.GetkWhkWpData_DayResponse;
import com.norverio.air.api.viewmodel.GetkWhkWpData_YearViewModel;
import com.norverio.air.api.viewmodel.GetkWhkWpReadtimeDataViewModel;
import com.norverio.air.api.viewmodel.StoreQuarterComparisonViewModel;
import com.norverio.air.ui.viewmodel.MonthComparisonViewModel;
import com.norverio.air.ui.viewmodel.TotalEfficiencyViewModel;
import com.norverio.air.ui.viewmodel.YearComparisonViewModel;

import java.util.ArrayList;
import java.util.List;

public interface IStorePlantChart {
    //-------------------------------------storeTotal-------------------------------------------------
    void getStroePlantChartStart();

    /**
     * Receives the chart rows and aggregate totals of the total-data request. getStoreTotalData
     * and getACTotalData take exactly these two types as well, so the payload alone does not show
     * which request produced it.
     */
    void getTotalData(ArrayList<GetStoreTotailDataResponse.ChartTotailData> chartTotailData, GetStoreTotailDataResponse.Totail totail);

    /**
     * Receives only the Throwable for the request whose rows go to getTotalData. Any context about
     * that request must be kept by the implementer.
     */
    void getTotalDataField(Throwable throwable);
//-------------------------------------storeTotal operation -------------------------------------------------

    void getStoreTotalData(ArrayList<GetStoreTotailDataResponse.ChartTotailData> chartTotailData, GetStoreTotailDataResponse.Totail totail);

    /**
     * Throwable callback for getStoreTotalData just above, which takes the same parameters as
     * getTotalData.
     */
    void getStoreTotalDataField(Throwable throwable);

//-------------------------------------------------------------------------------------------------

    void getYearData(ArrayList<GetMutliYearDataResponse.ChartYearData> chartYearData, GetMutliYearDataResponse.Totail totail);

    /**
     * getYearData and getACYearData both take GetMutliYearDataResponse rows and totals.
     * getStoreYearData below uses the separate GetStoreYearDataResponse types.
     */
    void getYearDataField(Throwable throwable);

//-------------------------------------storeYear operation-------------------------------------------------

    void getStoreYearData(ArrayList<GetStoreYearDataResponse.ChartYearData> chartYearData, GetStoreYearDataResponse.Totail totail);

    void getStoreYearDataField(Throwable throwable);

//-------------------------------------------------------------------------------------------------

    void getACTotalData(ArrayList<GetStoreTotailDataResponse.ChartTotailData> chartTotailData, GetStoreTotailDataResponse.Totail totail);

    /**
     * The AC group's Throwable callbacks end in Faild, while the store group's end in Field. An
     * implementer must match each spelling exactly.
     */
    void getACTotalDataFaild(Throwable throwable);

//-------------------------------------------------------------------------------------------------

    void getACYearData(ArrayList<GetMutliYearDataResponse.ChartYearData> chartYearData, GetMutliYearDataResponse.Totail totail);

    void getACYearDataFaild(Throwable throwable);

//-------------------------------------storeMonth operation-------------------------------------------------

    void getStoreMonthData(ArrayList<GetStoreMonthDataResponse.ChartMonthData> chartMonthData, GetStoreMonthDataResponse.Totail totail);

    void getStoreMonthDataField(Throwable throwable);

//-------------------------------------------------------------------------------------------------

    void getACMonthData(ArrayList<GetMutliMonthDataResponse.ChartMonthData> chartMonthData, GetMutliMonthDataResponse.Totail totail);

    void getACMonthDataFaild(Throwable throwable);

//-------------------------------------storeDay operation-------------------------------------------------

    void getStoreDayData(ArrayList<GetMutliMonthDataResponse.ChartMonthData> chartMonthData, GetMutliMonthDataResponse.Totail totail);

    /**
     * Throwable callback for getStoreDayData. That method receives GetMutliMonthDataResponse month
     * rows and totals, the same types getACMonthData takes.
     */
    void getStoreDayDataField(Throwable throwable);

//-------------------------------------storePlantDay detail op-------------------------------------------------------------


    void getStorePlantDayData(ArrayList<GetStorePlantDayDataResponse.StoreChartPower> storeChartPowerList, GetStorePlantDayDataResponse.Totail totail);

    /**
     * getStorePlantDayData above takes GetStorePlantDayDataResponse.StoreChartPower. That class is
     * distinct from the GetMutliDayDataResponse.StoreChartPower that both real-time callbacks
     * receive.
     */
    void getStorePlantDayDataField(Throwable throwable);

//-------------------------------------storeReadtime operation-------------------------------------------------

    void getStoreReadtimeData(ArrayList<GetMutliDayDataResponse.StoreChartPower> storeChartPowerList, GetMutliDayDataResponse.Totail totail);

    /**
     * getStoreReadtimeData and getACReadtimeData share parameter types, so only the method called
     * separates store from AC real-time data.
     */
    void getStoreReadtimeDataField(Throwable throwable);

//-------------------------------------acReadtime op-------------------------------------------------

    void getACReadtimeData(ArrayList<GetMutliDayDataResponse.StoreChartPower> storeChartPowerList, GetMutliDayDataResponse.Totail totail);

    void getACReadtimeDataFaild(Throwable throwable);

//-------------------------------------------------------------------------------------------------


    void getInvertersSuccess(GetInvertersResponse.InverterData inverterData);

    /**
     * No-argument callback of the inverter group. Unlike the chart groups, this group passes its
     * result as a single InverterData rather than a list, and its error as a String.
     */
    void getInvertersStarted();

    /**
     * The error arrives as a String, so no exception type or stack trace reaches the implementer.
     */
    void getInvertersFailed(String error);

    //=================================//PowerCompare
    void getPowerCompareStart();

    // getPowerCompare operation
    void getPowerCompare_operationStart();

    /**
     * In each comparison block, the plain and _operation variants take the same view model type.
     * Here that type is YearComparisonViewModel.
     */
    void getTotalData_Compare_operationField(Throwable throwable);

    /**
     * Receives a UI view model rather than raw response rows, unlike the chart callbacks above.
     */
    void getTotalData_Compare(YearComparisonViewModel viewModel);


    //===============getTotalData_Compare ==================//

    void getTotalData_CompareField(Throwable throwable);

    /**
     * Both quarter comparison variants receive a StoreQuarterComparisonViewModel.
     */
    void getQuarterData_Compare(StoreQuarterComparisonViewModel storeViewModel);

    // getPowerCompare operation
    void getTotalData_Compare_operation(YearComparisonViewModel viewModel);


    //==============getQuarterData_Compare===================//
    void getQuarterData_Compare_operation(StoreQuarterComparisonViewModel storeViewModel);

    void getQuarterData_Compare_operationField(Throwable throwable);

    void getQuarterData_CompareField(Throwable throwable);

    /**
     * getYearData_Compare and its _operation variant take a MonthComparisonViewModel, while the
     * total comparison takes YearComparisonViewModel.
     */
    void getYearData_Compare(MonthComparisonViewModel monthViewModel);

    //===============getYearData_Compare ===================//
    void getYearData_Compare_operation(MonthComparisonViewModel monthViewModel);

    void getYearData_Compare_operationField(Throwable throwable);

    void getYearData_CompareField(Throwable throwable);
    //======================kwhkwpdata ===================//

    void getkWhkWpDataStart();

    /**
     * The efficiency year callbacks take a TotalEfficiencyViewModel. The month callbacks below
     * take a GetkWhkWpData_YearViewModel together with a String sn.
     */
    void getkWhkWpData_Year(TotalEfficiencyViewModel efficiencyViewModel);

    // getkWhkWpDataStart operation
    void getkWhkWpData_Year_operation(TotalEfficiencyViewModel efficiencyViewModel);

    void getkWhkWpData_Year_operationField(Throwable throwable);

    void getkWhkWpData_YearField(Throwable throwable);

    void getkWhkWpData_Month(GetkWhkWpData_YearViewModel month, String sn);

    //===============getkWhkWpData_Month ====================//
    void getkWhkWpData_Month_operation(GetkWhkWpData_YearViewModel month, String sn);

    void getkWhkWpData_Month_operationField(Throwable throwable);

    void getkWhkWpData_MonthField(Throwable throwable);

    /**
     * Receives two EfficiencyData lists, one named for the store and one for the inverter, plus sn
     * and a list of String parameter values. The _operation variant takes the identical four
     * arguments.
     */
    void getkWhkWpData_Day(List<GetkWhkWpData_DayResponse.EfficiencyData> efficiencyData_storelist, List<GetkWhkWpData_DayResponse.EfficiencyData> efficiencyData_inverterlist, String sn, List<String> parameter);

    //===============getkWhkWpData_Day====================//
    void getkWhkWpData_Day_operation(List<GetkWhkWpData_DayResponse.EfficiencyData> efficiencyData_storelist, List<GetkWhkWpData_DayResponse.EfficiencyData> efficiencyData_inverterlist, String sn, List<String> parameter);

    void getkWhkWpData_DayField(Throwable throwable);

    void getkWhkWpData_Day_operationField(Throwable throwable);

    /**
     * Takes no arguments, like getkWhkWpDataStart above.
     */
    void getkWhkWpData_operationStart();

    //===============getkWhkWpReadtimeDataK====================//
    void getkWhkWpReadtimeData(GetkWhkWpReadtimeDataViewModel dayViewModel, String sn);

    // getkWhkWpData_operationStart operation
    void getkWhkWpReadtimeData_operation(GetkWhkWpReadtimeDataViewModel dayViewModel, String sn);

    /**
     * The real-time efficiency callbacks receive a GetkWhkWpReadtimeDataViewModel with sn. Their
     * Throwable callbacks, here and below, carry only the exception.
     */
    void getkWhkWpReadtimeDataField(Throwable throwable);

    void getkWhkWpReadtimeData_operationField(Throwable throwable);
}
