package com.norverio.air.model;

/**
 * The price of one warranty extension.
 */
public class WarrantyYearPrice {


}
