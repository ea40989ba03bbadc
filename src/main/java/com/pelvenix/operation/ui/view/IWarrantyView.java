/*
 * A warranty list load runs as started, then either a failure with no detail or the
 * WarrantyListData.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.model.WarrantyListData;

/**
 * Callbacks of the warranty list.
 */
public interface IWarrantyView extends IView {

    void getWarrantyStarted();

    void getWarrantyFailed();

    void getWarrantySuccess(WarrantyListData warrantyListData);
}
