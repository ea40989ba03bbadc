/*
 * Callbacks of two fetches, a notice's info and an order looked up by number; the failure
 * callbacks carry no detail, and only the success callbacks get a response.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetNoticeInfoResponse;
import com.pelvenix.operation.api.response.OpOrderResponse;

public interface IDetailMessageView  extends IView{
    void getNoticeInfoStarted();
    void getNoticeInfoFailed();
    void  getNoticeInfoSuccess(GetNoticeInfoResponse noticeInfoResponse);



    void getOrderByNoStarted();

    void getOrderByNoFailed();

    void getOrderByNoSuccess(OpOrderResponse response);
}
