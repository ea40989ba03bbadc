package com.pelvenix.operation.ui.fragment;

/**
 * Detail of an AC coupling inverter. It shows the same status, energy flow and device data as a
 * storage inverter, from the same layout and requests.
 */
public class AcInverterDetailFragment extends StoreInverterDetailFragment {
}
