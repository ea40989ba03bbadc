/*
 * Declares callbacks for the main plant list: the success hook receives the whole
 * GetForeignPlantListResponse, and the failure hook receives a message string.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetForeignPlantListResponse;

public interface IPlantListMainView extends IView {

    void getPlantListMainStarted();
    void getPlantListMainSuccess(GetForeignPlantListResponse getForeignPlantListResponse);
    void getPlantListMainFailed(String msg);
}
