package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetCompanyOpRecordResponse;
import com.norverio.air.api.response.GetlaunchUserOpRecordResponse;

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
