package com.norverio.air.model;

/**
 * An invoice address.
 */
public class InvoiceAddr {


}
