/*
 * Declares callbacks for three independent index requests: plant counts, alarm counts and plant
 * electricity. Each has a start hook, a success hook and a failure hook with no detail. The
 * success hooks for the first two receive whole response objects, while the electricity hook
 * receives an IndexPlantElec model.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetIndexAlarmNumResponse;
import com.norverio.air.api.response.GetIndexPlantNumResponse;
import com.norverio.air.model.IndexPlantElec;

public interface IOperationView extends IView {
    void getIndexPlantNumStarted();
    void getIndexPlantNumSuccess(GetIndexPlantNumResponse getIndexPlantNumResponse);
    void getIndexPlantNumFailed();
    void getIndexAlarmNumStarted();
    void getIndexAlarmNumSuccess(GetIndexAlarmNumResponse getIndexAlarmNumResponse);
    void getIndexAlarmNumFailed();
    void getIndexPlantElecStarted();
    void getIndexPlantElecSuccess(IndexPlantElec indexPlantElec);
    void getIndexPlantElecFailed();
}
