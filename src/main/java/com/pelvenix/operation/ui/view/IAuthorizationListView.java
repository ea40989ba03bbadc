package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.bean.VisitorListBean;

/**
 * Callbacks of a plant's visitor list and of removing a visitor.
 */
public interface IAuthorizationListView extends IView {

    void requestStart();

    void requestError(String msg);

    void requestFinish();

    void getVisitorListSuccess(VisitorListBean visitorListBean);

    void delectVisitorSuccess();
}
