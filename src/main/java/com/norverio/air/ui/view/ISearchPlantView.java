/*
 * Declares plant-search callbacks and a resetPage command with no data. It also declares a
 * banner-picture pair whose success hook receives a PlantBannerData and whose failure hook
 * receives the Throwable.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.PlantBannerData;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;

public interface ISearchPlantView extends IView {
    void searchPlantsStarted();
    void searchPlantsSuccess(Plant_javaViewModel plants);
    void searchPlantsFailed(Throwable e);
    void resetPage();
    void getPlantBannerPic(PlantBannerData pictureUrl);
    void getPlantBannerPicFaild(Throwable e);
}
