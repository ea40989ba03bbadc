package com.pelvenix.operation.ui.callback;

/**
 * Starts navigation with the map app chosen by type.
 */
public interface NavigationCallBack {
    void startNavigateCallback(int type);
}
