package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetCompanyOpRecordResponse;
import com.pelvenix.operation.api.response.GetlaunchUserOpRecordResponse;

/**
 * Callbacks of the operation records of a service company and of an order's owner.
 */
public interface IServiceProviderRecordsView extends IView {

    void getCompanyOpRecordStarted();

    void getCompanyOpRecordSuccess(GetCompanyOpRecordResponse response);

    void getCompanyOpRecordFailed(String msg);

    void launchUserOpRecordStarted();

    void launchUserOpRecordSuccess(GetlaunchUserOpRecordResponse response);

    void launchUserOpRecordFailed(String msg);
}
