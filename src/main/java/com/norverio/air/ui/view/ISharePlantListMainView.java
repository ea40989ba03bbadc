package com.norverio.air.ui.view;

import com.norverio.air.api.bean.SharePlantListBean;

/**
 * Callbacks of the list of plants shared with the user and of removing one.
 */
public interface ISharePlantListMainView extends IView {

    void requestStart();

    void requestError(String message);

    void getPlantListSuccess(SharePlantListBean listBean);

    void delectPlantSuccess();
}
