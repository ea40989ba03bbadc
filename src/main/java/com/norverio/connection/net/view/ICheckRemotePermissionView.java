package com.norverio.connection.net.view;

/**
 * Screen that asks whether the user may set a device remotely.
 */
public interface ICheckRemotePermissionView {
    void checkRemotePermissionStarted();

    void checkRemotePermissionSuccess(int permission);

    void checkRemotePermissionFailed(String msg);
}
