package com.pelvenix.operation.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the host whether pull-to-refresh may be used, given the list's scroll position.
 */
public interface SetEnableCallback {
    void enableCallback(boolean enable, RecyclerView recyclerView);
}
