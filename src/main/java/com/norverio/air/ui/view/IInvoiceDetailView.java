/*
 * Declares callbacks for saving an invoice title: the success hook receives a message string, and
 * the failure hook receives nothing.
 */
package com.norverio.air.ui.view;

public interface IInvoiceDetailView extends IView {
    void saveInvoiceTitleStarted();
    void saveInvoiceTitleFailed();
    void saveInvoiceTitleSuccess(String message);

}
