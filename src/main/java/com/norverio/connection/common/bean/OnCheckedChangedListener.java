/*
 * Listener handed a boolean array of checked states through its single callback method.
 */
package com.norverio.connection.common.bean;

public interface OnCheckedChangedListener {
    void onChanged(boolean[] isAlertList);
}
