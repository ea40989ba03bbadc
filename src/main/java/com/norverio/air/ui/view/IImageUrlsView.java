/*
 * Declares callbacks for three separate image-URL lists, an unread-notice check and a device-token
 * binding. Each failure is handed the raw Throwable.
 */
package com.norverio.air.ui.view;

import java.util.List;

public interface IImageUrlsView extends IView {
    void getSplashUrlsSuccess(List<String> urls, boolean isVideo);
    void getDealerADUrlsSuccess(List<String>urls);
    void getLoginUrlsSuccess(List<String> urls);
    void getUrlsListStart();
    void getUrlsListFailed(Throwable e);
    void getNotReadNoticeCountStart();
    /**
     * The flag is a boxed Boolean, so an implementer may receive null as well as true or false.
     */
    void getNotReadNoticeCountSuccess(Boolean isNotice);
    void getNotReadNoticeCountField(Throwable e);
    void bindingDeviceToken(String token);
    void bindingDeviceTokenField(Throwable e);
}
