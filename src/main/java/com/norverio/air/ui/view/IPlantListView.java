/*
 * Declares plant-list callbacks in which one start hook serves several success hooks: a list of
 * PlantViewModel, a single PlantViewModel and a Plant_javaViewModel. Search has its own success
 * and failure pair but no start hook.
 */
package com.norverio.air.ui.view;

import com.norverio.air.ui.viewmodel.PlantViewModel;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;

import java.util.List;

public interface IPlantListView extends IView {
    void getPlantsStarted();
    void getPlantsSuccess(List<PlantViewModel> plants);
    void getSiglePlants2Success(PlantViewModel plants);
    void getPlantsFailed(Throwable e);

    void getPlants_javaSuccess(Plant_javaViewModel plants);
    void searchPlantSuccess(Plant_javaViewModel plants);
    void searchPlantFailed(Throwable e);
}
