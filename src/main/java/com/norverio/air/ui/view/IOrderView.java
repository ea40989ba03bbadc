/*
 * Declares order-list callbacks: the success hook receives the full GetOrderlistResponse, and the
 * failure hook receives nothing.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetOrderlistResponse;

public interface IOrderView extends IView {
    void getOrderStarted();
    void getOrderFailed();
    void getOrderSuccess(GetOrderlistResponse getOrderlistResponse);
}
