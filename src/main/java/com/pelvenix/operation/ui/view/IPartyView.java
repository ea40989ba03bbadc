/*
 * Holds three separate request triples. Each one starts, then ends in either a failure with no
 * detail or a success that carries the whole response object.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetCheckUserIfRemindIotRenewResponse;
import com.pelvenix.operation.api.response.GetFloatingActivityResponse;
import com.pelvenix.operation.api.response.GetWindowsActivityResponse;

/**
 * Callbacks of the start-up prompts: IoT renew reminder, window and floating activities.
 */
public interface IPartyView extends IView {
    void checkUserIfRemindIotRenewStarted();
    /**
     * The failure callbacks take no argument, so the view cannot learn why a request failed.
     */
    void checkUserIfRemindIotRenewFailed();
    void checkUserIfRemindIotRenewSuccess(GetCheckUserIfRemindIotRenewResponse response);
    void getWindowsActivityStarted();
    void getWindowsActivityFailed();
    void getWindowsActivitySuccess(GetWindowsActivityResponse getWindowsActivityResponse);
    void getFloatingActivityStarted();
    void getFloatingActivityFailed();
    void getFloatingActivitySuccess(GetFloatingActivityResponse getFloatingActivityResponse);
}
