/*
 * Declares the chart data calls for plants. Efficiency and energy are available at total, year,
 * month and day level, along with year, month and quarter comparisons and an inverter list.
 */
package com.norverio.air.service;

import com.norverio.air.model.DayEfficiency;
import com.norverio.air.model.DayEnergy;
import com.norverio.air.model.Inverter;
import com.norverio.air.model.MonthComparison;
import com.norverio.air.model.MonthEfficiency;
import com.norverio.air.model.MonthEnergy;
import com.norverio.air.model.QuarterComparison;
import com.norverio.air.model.TotalEfficiency;
import com.norverio.air.model.TotalEnergy;
import com.norverio.air.model.YearComparison;
import com.norverio.air.model.YearEfficiency;
import com.norverio.air.model.YearEnergy;

import java.io.IOException;
import java.util.List;

public interface IPlantChartService {

    TotalEfficiency getTotalEfficiencyData(String plantId) throws IOException;

    TotalEnergy getTotalEnergyData(String plantId, List<String> snList)throws IOException;

    /**
     * From year level down, efficiency calls take a date string and an action but no plant id.
     * Energy calls instead take the plant id and a serial-number list along with the action.
     */
    YearEfficiency getYearEfficiencyData(String year, String action) throws IOException;

    /**
     * Here the int is invertersNum, and the result a plain List<Inverter>, unlike the paged
     * IOperationService method of the same name.
     */
    List<Inverter> getInverter3List(String plantId, int invertersNum) throws IOException;

    YearEnergy getYearEnergyData(String plantId, List<String> snList, String action)throws IOException;

    /**
     * Year comparison takes a deviceFlag, while the month and quarter comparisons take a date
     * string.
     */
    YearComparison getYearComparisonData(String deviceFlag) throws IOException;

    MonthEfficiency getMonthEfficiencyData(String yearAndMonth, String action) throws IOException;

    MonthEnergy getMonthEnergyData(String plantId, List<String> snList, String action) throws IOException;

    DayEfficiency getDayEfficiencyData(String day, String action) throws IOException;

    DayEnergy getDayEnergyData(String plantId, List<String> snList, String action) throws IOException;

    MonthComparison getMonthComparisonData(String date) throws IOException;

    QuarterComparison getQuarterComparisonData(String date) throws IOException;
}
