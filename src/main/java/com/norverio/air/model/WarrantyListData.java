package com.norverio.air.model;

/**
 * One page of warranties.
 */
public class WarrantyListData {


}
