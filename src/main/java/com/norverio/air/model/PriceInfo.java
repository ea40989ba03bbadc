package com.norverio.air.model;

/**
 * Prices and years of network card renewal.
 */
public class PriceInfo {


}
