package com.norverio.air.ui.viewmodel;

/**
 * Total efficiency chart data.
 */
public class TotalEfficiencyViewModel {


}
