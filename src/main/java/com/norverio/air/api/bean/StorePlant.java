package com.norverio.air.api.bean;

/**
 * A storage plant.
 */
public class StorePlant {


}
