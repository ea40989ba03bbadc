/*
 * Declares op-office list callbacks: the success hook receives the full response, and the failure
 * hook receives a message string.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetOpOfficeListResponse;

public interface IOpLibListView extends IView {
    void getOpOfficeListStarted();
    void getOpOfficeListSuccess(GetOpOfficeListResponse getOpOfficeListResponse);
    void getOpOfficeListFailed(String msg);
}
