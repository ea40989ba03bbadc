/*
 * Holds search state for a plant list view backed by a plant service, and releases its stored
 * plant-list subscription in onDestroy.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantListView;

import rx.Subscription;

public class SharingPlantListPresenter extends IPresenter<IPlantListView> {

    private IPlantService plantService;
    private Subscription getPlantsSubscription;
    /**
     * Starts false and is read and changed only through its getter and setter.
     */
    private boolean isSearchMode = false;
    public String searchPlantName;

    public SharingPlantListPresenter(IPlantListView iPlantListView) {
        super(iPlantListView);
        plantService = new PlantServiceImpl();
    }

    public boolean isSearchMode() {
        return isSearchMode;
    }

    public void setSearchMode(boolean searchMode) {
        isSearchMode = searchMode;
    }

    public void getPlantList(int currentPage, String searchContent){

        if(getPlantsSubscription != null)
            getPlantsSubscription.isUnsubscribed();
    }


    @Override
    public void onDestroy() {
        unSubscribe(getPlantsSubscription);
    }
}
