package com.pelvenix.operation.api.presenter;

import com.pelvenix.operation.api.BasePresenter;

/**
 * The help pages: their titles, and the articles under one title, page by page.
 */
public interface GetHelpInfoPresenter extends BasePresenter {

    void getHelpTitle();

    void getarticleList(String helpId, String pageIndx);
}
