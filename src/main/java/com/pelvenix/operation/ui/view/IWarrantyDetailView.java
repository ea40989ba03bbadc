/*
 * One warranty lookup runs as started, then either a failure with no detail or a WarrantyDetail.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.model.WarrantyDetail;

/**
 * Callbacks of one device's warranty.
 */
public interface IWarrantyDetailView extends IView {

    void getDeviceWarrantyStarted();

    void getDeviceWarrantyFailed();

    void getDeviceWarrantySuccess(WarrantyDetail warrantyDetail);
}
