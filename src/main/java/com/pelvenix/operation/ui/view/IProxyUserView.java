package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.bean.ProxyUserBean;

import java.util.List;

/**
 * Callbacks of the proxied end users: list, search, add, notice and password reset. The int of a
 * failure is the server's error code.
 */
public interface IProxyUserView extends AbstractView {

    void getProxyUserListFail(String error);

    void getProxyUserListSuccess(List<ProxyUserBean> proxyUserList);

    void getSearchProxyUserFail(String error);

    void getSearchProxyUserSuccess(List<ProxyUserBean> list);

    void addProxyUserFail(int resultCode, String error);

    void addProxyUserSuccess(String userName, String zoneCode, String phoneNumber, String emailAddress);

    void getProxySendNotice2EndUserFail(int resultCode, String error);

    void getProxySendNotice2EndUserSuccess();

    void getProxyResetPwdFail(int resultCode, String error);

    void getProxyResetPwdSuccess();
}
