package com.norverio.air.model;

/**
 * An invoice title.
 */
public class InvoiceTitle {


}
