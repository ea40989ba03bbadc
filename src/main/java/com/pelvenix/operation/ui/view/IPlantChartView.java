/*
 * Plant chart screen contract, with started, success and failed callbacks for day, month, year and
 * total energy, for month, quarter and year comparisons, and for the inverter list; every failure
 * takes a Throwable. The view also answers queries for the values a request needs, and ChooseMode
 * names which chart is selected.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.ui.chart.MonthEnergyViewModel1;
import com.pelvenix.operation.ui.chart.YearComparisonViewModel;
import com.pelvenix.operation.ui.chart.YearEnergyViewModel1;
import com.pelvenix.operation.ui.viewmodel.DayEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.MonthComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.QuarterComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.TotalEnergyViewModel;

import java.util.List;

public interface IPlantChartView extends IView {
    void getDayEnergyStarted();
    /**
     * Day, month and year energy each have a Pre and a Next success callback that take the same
     * model type, so the caller decides which of the two a result goes to; total energy has only
     * one.
     */
    void getDayEnergyPreSuccess(DayEnergyViewModel dayEnergyViewModel);
    void getDayEnergyNextSuccess(DayEnergyViewModel dayEnergyViewModel);
    void getDayEnergyFailed(Throwable e);
    void getMonthEnergyStarted();
    void getMonthEnergyPreSuccess(MonthEnergyViewModel1 monthEnergyViewModel);
    void getMonthEnergyNextSuccess(MonthEnergyViewModel1 monthEnergyViewModel);
    void getMonthEnergyFailed(Throwable e);
    void getYearEnergyStarted();
    void getYearEnergyPreSuccess(YearEnergyViewModel1 yearEnergyViewModel);
    void getYearEnergyNextSuccess(YearEnergyViewModel1 yearEnergyViewModel);
    void getYearEnergyFailed(Throwable e);
    void getTotalEnergyStarted();
    void getTotalEnergySuccess(TotalEnergyViewModel totalEnergyViewModel);
    void getTotalEnergyFailed(Throwable e);
    void getMonthComparisonStarted();
    void getMonthComparisonSuccess(MonthComparisonViewModel v);
    void getMonthComparisonFailed(Throwable e);
    void getQuarterComparisonStarted();
    void getQuarterComparisonSuccess(QuarterComparisonViewModel v);
    void getQuarterComparisonFailed(Throwable e);
    void getYearComparisonStarted();
    void getYearComparisonSuccess(YearComparisonViewModel v);
    void getYearComparisonFailed(Throwable e);
    void getInvertersStarted();
    void getInvertersSuccess(List<Inverter> inverterList);
    void getInvertersFailed(Throwable e);
    /**
     * Queries rather than callbacks: the view answers with the plant id, the shown date, the
     * chosen mode, the SN list and the year list.
     */
    String getPlantId();
    String getShowDate();
    ChooseMode getChooseMode();
    List<String> getSnList();
    List<String> getYearList();
    /**
     * NONE plus one constant for each comparison and energy group above; spellings such as
     * COMPRISONMONTH are the names that callers use.
     */
    public enum ChooseMode{
        NONE,
        COMPRISONMONTH,
        COMPRISONQUARTER,
        COMPRISONYEAR,
        ENERGYDAY,
        ENERGYMONTH,
        ENERGYYEAR,
        ENERGYTOTAL
    }
}
