/*
 * Declares order calls: a paged order list per device serial number, deleting an order by id, and
 * fetching one order's detail.
 */
package com.norverio.air.service;

import com.norverio.air.api.response.GetOrderlistResponse;
import com.norverio.air.api.response.OrderNoResponse;
import com.norverio.air.model.MyOrderDetail;

import java.io.IOException;

public interface IOrderService {

    GetOrderlistResponse getOrderList(String deviceSN, int page) throws IOException;

    OrderNoResponse deleteOrder(String orderId) throws IOException;

    MyOrderDetail getOrderDetail(String orderId) throws IOException;


}
