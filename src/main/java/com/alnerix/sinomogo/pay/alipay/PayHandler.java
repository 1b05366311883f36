package com.alnerix.sinomogo.pay.alipay;

import com.alnerix.sinomogo.pay.comm.OrderItem;

import java.util.ArrayList;

/** The items of the order being paid through the wallet app. */
final class PayHandler
{

    final ArrayList<OrderItem> items = new ArrayList<OrderItem>();

    /** The order is this item. */
    void handle(OrderItem item)
    {
        items.clear();
        items.add(item);
    }

    /** The order is dropped. */
    void onFailed()
    {
        items.clear();
    }
}
