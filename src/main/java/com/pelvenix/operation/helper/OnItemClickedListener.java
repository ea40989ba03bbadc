package com.pelvenix.operation.helper;

/**
 * Click on the row at a position.
 */
public interface OnItemClickedListener {
    void onClicked(int position);
}
