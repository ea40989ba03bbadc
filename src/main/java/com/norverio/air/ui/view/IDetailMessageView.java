/*
 * Declares notice-detail callbacks: a start hook, a failure hook with no error detail, and a
 * success hook given the whole GetNoticeInfoResponse.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetNoticeInfoResponse;

public interface IDetailMessageView  extends IView{
    void getNoticeInfoStarted();
    void getNoticeInfoFailed();
    void  getNoticeInfoSuccess(GetNoticeInfoResponse noticeInfoResponse);


}
