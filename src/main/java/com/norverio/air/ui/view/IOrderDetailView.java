/*
 * Declares order-detail callbacks for deleting an order and loading its detail. Only the load
 * success carries data, a MyOrderDetail.
 */
package com.norverio.air.ui.view;

import com.norverio.air.model.MyOrderDetail;

public interface IOrderDetailView extends IView {
    void deleteOrderStarted();
    void deleteOrderFailed();
    void deleteOrderSuccess();
    void getOrderDetailStarted();
    void getOrderDetailFailed();
    void getOrderDetailSuccess(MyOrderDetail order);
}
