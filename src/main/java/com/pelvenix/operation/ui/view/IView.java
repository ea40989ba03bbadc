package com.pelvenix.operation.ui.view;

/**
 * Marker for every view that a presenter reports to.
 */
public interface IView {
}
