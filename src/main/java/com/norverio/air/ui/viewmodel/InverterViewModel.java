package com.norverio.air.ui.viewmodel;

/**
 * An inverter in the plant registration list.
 */
public class InverterViewModel {


}
