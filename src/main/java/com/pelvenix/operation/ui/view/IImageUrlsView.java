package com.pelvenix.operation.ui.view;

/**
 * Callbacks for the unread alarm count, the unread-notice flag and the push token binding.
 */
public interface IImageUrlsView extends IView {
    void getUrlsListStart();
    void getNotReadAlarm(String alarmNum);
    void getNotReadAlarmField(Throwable e);
    void getNotReadNoticeCountStart();
    void getNotReadNoticeCountSuccess(Boolean isNotice);
    void getNotReadNoticeCountField(Throwable e);
    /**
     * Receives the server's error_code, "0" when the token was bound.
     */
    void bindingDeviceToken(String result);
    void bindingDeviceTokenField(Throwable e);
}
