/*
 * Inverter list screen contract: callbacks for fetching, deleting and adding inverters and for the
 * plant's SNs, on top of AbstractView's generic loading state and error.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.ui.viewmodel.InverterViewModel;

import java.util.ArrayList;
import java.util.List;

public interface IInverterListView extends AbstractView {

    void getInvertersStarted();

    void getInvertersSuccess(List<InverterViewModel> inverterViewModels);

    void getInvertersFailed(Throwable e);

    void deleteInverterStarted();

    void deleteInverterSuccess(InverterViewModel inverterViewModel);

    void deleteInverterFailed(Throwable e);

    void getPlantDeviceSnSuccess(ArrayList<String> list);

    void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean bean);

    /**
     * A query rather than a callback: the view answers with the plant name.
     */
    String getPlantName();

    void addInverterStarted();
    void addInverterSuccess();
    void addInverterFailed(Throwable throwable);
}
