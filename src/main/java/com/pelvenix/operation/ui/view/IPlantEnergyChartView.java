/*
 * Energy chart screen contract: every energy range delivers a ChartMutilDataBean, month and
 * quarter comparisons deliver a ChartMutilCompartBean, and the year comparison delivers a
 * ChartMutilsCompartYearBean. Instead of a failure callback for each chart, one start, finish and
 * is-null trio covers all the charts.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetInvertersResponse;
import com.pelvenix.operation.ui.chart.ChartMutilCompartBean;
import com.pelvenix.operation.ui.chart.ChartMutilDataBean;
import com.pelvenix.operation.ui.chart.ChartMutilsCompartYearBean;

import java.util.List;

public interface IPlantEnergyChartView extends IView {
    void getDefaultEnergyDayPreSuccess(ChartMutilDataBean dayEnergyViewModel);
    void getDefaultEnergyDayNextSuccess(ChartMutilDataBean dayEnergyViewModel);
    void getDefaultEnergyMonthPreSuccess(ChartMutilDataBean monthEnergyViewModel);
    void getDefaultEnergyMonthNextSuccess(ChartMutilDataBean monthEnergyViewModel);
    void getDefaultEnergyYearPreSuccess(ChartMutilDataBean yearEnergyViewModel);
    void getDefaultEnergyYearNextSuccess(ChartMutilDataBean yearEnergyViewModel);
    void getDefaultEnergyTotalSuccess(ChartMutilDataBean yearEnergyViewModel);

    void getComparisonMonthSuccess(ChartMutilCompartBean v);
    void getComparisonQuarterSuccess(ChartMutilCompartBean v);
    void getComparisonYearSuccess(ChartMutilsCompartYearBean v);
    void getChartDataStart();
    void getChartDataFinish();
    void getChartDataIsNull();
    /**
     * Unlike the charts, inverter failures get a message string.
     */
    void getInvertersStarted();
    void getInvertersSuccess(GetInvertersResponse.InverterData data);
    void getInvertersFailed(String e);
    /**
     * Queries the view answers: besides the values the plant chart view also has, a type, an SN, a
     * time string, years and an int dimension.
     */
    String getPlantId();
    String getShowDate();
    ChooseMode getChooseMode();
    List<String> getSnList();
    List<String> getYearList();
    String getType();
    String getSn();
    String getTimeStr();
    String getYears();
    int getDimension();
    /**
     * Holds the same modes as IPlantChartView.ChooseMode but is a separate type with underscore
     * names, so values of the two enums never compare equal.
     */
    public enum ChooseMode {
        NONE,
        COMPRISONMONTH,
        COMPRISONQUARTER,
        COMPRISONYEAR,
        ENERGY_DAY,
        ENERGY_MONTH,
        ENERGY_YEAR,
        ENERTY_TOTAL
    }
}
