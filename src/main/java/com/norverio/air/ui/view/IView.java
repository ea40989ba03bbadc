package com.norverio.air.ui.view;

/**
 * Marker for every view that a presenter reports to.
 */
public interface IView {
}
