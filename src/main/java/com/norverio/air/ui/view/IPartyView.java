/*
 * Declares callbacks for two activity requests, a window activity and a floating activity. Each
 * has a start hook, a failure hook with no detail, and a success hook that receives that request's
 * whole response object.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;

public interface IPartyView extends  IView {
    void  getWindowsActivityStarted();
    void getWindowsActivityFailed();
    void  getWindowsActivitySuccess(GetWindowsActivityResponse getWindowsActivityResponse);
    void getFloatingActivityStarted();
    void getFloatingActivityFailed();
    void getFloatingActivitySuccess(GetFloatingActivityResponse getFloatingActivityResponse);

}
