package com.pelvenix.operation.ui.view;

/**
 * Main screen contract: whether completing the account information is forced.
 */
public interface IMainView extends AbstractView {

    void getIsForceCompleteAccountInfoSuccess(boolean isForceComplete);

    void getIsForceCompleteAccountInfoFail(String msg);
}
