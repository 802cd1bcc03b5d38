// Stand-in for the Alibaba SDK's MyOrdersPage (com.alibaba.sdk.android.trade.page), the orders page.
package com.alibaba.sdk.android.trade.page;

/**
 * The user's orders.
 */
public class MyOrdersPage extends TradePage {

    public MyOrdersPage(int status, boolean allOrder) {
    }
}
