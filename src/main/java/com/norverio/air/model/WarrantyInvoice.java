package com.norverio.air.model;

/**
 * The invoice of a warranty order.
 */
public class WarrantyInvoice {


}
