/*
 * Fetches, details and deletes payment orders with blocking calls through the JsonHttpClient pay
 * service, keeping no state between calls.
 */
package com.norverio.air.service.impl;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.GetOrderlistResponse;
import com.norverio.air.api.response.OrderNoResponse;
import com.norverio.air.model.MyOrderDetail;
import com.norverio.air.service.IOrderService;

import java.io.IOException;

public class OrderServiceImpl implements IOrderService
{
    @Override
    public GetOrderlistResponse getOrderList(String token, int page) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().getOrderlist(token, page).execute().body();
    }

    @Override
    public MyOrderDetail getOrderDetail(String token) throws IOException
    {
        // Unwraps the reply with getDate(), so the caller gets only the order detail and not the
        // wrapper's error fields.
        return JsonHttpClient.getInstence().getJsonApiPayService().getOrderDetail(token).execute().body().getDate();
    }

    @Override
    public OrderNoResponse deleteOrder(String orderNo) throws IOException
    {
        return JsonHttpClient.getInstence().getJsonApiPayService().deleteOrder(orderNo).execute().body();
    }
}
