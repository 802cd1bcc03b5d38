// Stand-in for the Alibaba SDK's MyCartsPage (com.alibaba.sdk.android.trade.page), the cart page.
package com.alibaba.sdk.android.trade.page;

/**
 * The user's shopping cart.
 */
public class MyCartsPage extends TradePage {
}
