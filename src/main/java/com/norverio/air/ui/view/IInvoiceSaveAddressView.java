/*
 * Declares callbacks for saving an invoice address; the success hook receives a boxed Boolean,
 * which may be null.
 */
package com.norverio.air.ui.view;

public interface IInvoiceSaveAddressView extends IView {
    void saveInvoiceAddressStarted();
    void saveInvoiceAddressFailed();
    void saveInvoiceAddressSuccess(Boolean aBoolean);
}
