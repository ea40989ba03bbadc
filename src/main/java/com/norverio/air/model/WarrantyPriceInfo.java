/*
 * Holds the warranty price table together with the express fee and invoice content text. No field
 * carries @SerializedName, so the JSON keys must match the field names exactly.
 */
package com.norverio.air.model;

import java.util.List;

public class WarrantyPriceInfo {

    private double expressFee;
    /**
     * Nothing initializes this list, so it stays null when the JSON lacks the key.
     */
    private List<WarrantyYearPrice> list;
    private String invoiceContent;

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setList(List<WarrantyYearPrice> list) {
        this.list = list;
    }

    public List<WarrantyYearPrice> getList() {
        return list;
    }

}
