package com.pelvenix.operation.ui.view;

/**
 * Callbacks of the wallet password change.
 */
public interface IWalletModifyPasswordView extends AbstractView {
    void getWalletModifyPasswordSuccess();
    void getWalletModifyPasswordFail(String msg);
}
