/*
 * Event carrying a single invoice flag, which is false until setInvoice is called.
 */
package com.norverio.air.event;

public class InvoiceEvent {


    private boolean isInvoice;


    public boolean isInvoice() {
        return isInvoice;
    }

    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }
}
