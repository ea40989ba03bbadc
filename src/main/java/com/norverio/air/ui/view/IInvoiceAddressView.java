/*
 * Declares invoice-address list callbacks: the failure hook carries no detail, and the success
 * hook receives a list of InvoiceAddr.
 */
package com.norverio.air.ui.view;

import com.norverio.air.model.InvoiceAddr;

import java.util.List;

public interface IInvoiceAddressView extends IView {
    void getaddrListStarted();
    void getaddrListFailed();
    void getaddrListSuccess(List<InvoiceAddr> datas);

}
