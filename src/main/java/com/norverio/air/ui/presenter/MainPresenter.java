package com.norverio.air.ui.presenter;

import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.view.IMainView;

/**
 * Main screen of the owners' side: ends the session when the user leaves for the login screen.
 */
public class MainPresenter extends IPresenter<IMainView> {

    public MainPresenter(IMainView view) {
        super(view);
    }

    public void logout() {
        AuthManager.getInstance().logout();
    }
}
