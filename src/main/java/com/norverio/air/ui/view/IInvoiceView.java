/*
 * Declares callbacks for two list requests, invoice titles and invoice addresses. Each has a start
 * hook, a failure hook with no detail and a success hook that receives a list. The address trio
 * has the same signatures as IInvoiceAddressView.
 */
package com.norverio.air.ui.view;

import com.norverio.air.model.InvoiceAddr;
import com.norverio.air.model.InvoiceTitle;

import java.util.List;

public interface IInvoiceView extends IView {
    void getTitleListStarted();
    void getTitleListFailed();
    void getTitleListSuccess(List<InvoiceTitle> datas);
    void getaddrListStarted();
    void getaddrListFailed();
    void getaddrListSuccess(List<InvoiceAddr> datas);

}
