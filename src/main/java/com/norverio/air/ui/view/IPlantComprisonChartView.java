/*
 * Declares two queries a comparison chart reads from its implementer, the date to show and the
 * current mode, plus its own ChooseMode enum.
 */
package com.norverio.air.ui.view;

public interface IPlantComprisonChartView extends IView {
    String getShowDate();
    ChooseMode getChooseMode();
    /**
     * This is a distinct type from IPlantChartView.ChooseMode despite having identical constants,
     * so a value of one cannot be assigned to the other.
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
