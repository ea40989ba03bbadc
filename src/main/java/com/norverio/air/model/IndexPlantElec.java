package com.norverio.air.model;

/**
 * Energy figures of the home page.
 */
public class IndexPlantElec {


}
