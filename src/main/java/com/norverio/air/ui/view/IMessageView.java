/*
 * Declares notice-list callbacks: the failure hook carries no detail, and the success hook
 * receives the full GetNoticeListResponse.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetNoticeListResponse;

public interface IMessageView extends IView {
    void getNoticeListStarted();
    void getNoticeListFailed();
    void  getNoticeListSuccess(GetNoticeListResponse getNoticeListResponse);
}
