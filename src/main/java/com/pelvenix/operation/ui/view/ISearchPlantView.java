package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;

import java.util.List;

/**
 * Callbacks of the plant searches: the filtered plant list, the user's own and shared plant
 * lists, and the cities that hold plants.
 */
public interface ISearchPlantView extends IView {

    void searchPlantsStarted();

    void searchPlantsSuccess(Plant_javaViewModel plants);

    void searchPlantsFailed(Throwable e);

    void resetPage();

    void getPlants4bSuccess(Plant_javaViewModel plants);

    void getPlants4bFaild(Throwable e);

    void getSharePlantsSuccess(SharePlantListBean sharePlantListBean);

    void getPlantCityList(List<PlantCityBean> cityList);

    void getPlantCityListFaild(Throwable e);
}
