package com.norverio.air.model;

/**
 * One order of the user.
 */
public class MyOrderDetail {


}
