// Stand-in for the Alibaba SDK's MyCardCouponsPage (com.alibaba.sdk.android.trade.page), the coupons page.
package com.alibaba.sdk.android.trade.page;

/**
 * The user's coupons.
 */
public class MyCardCouponsPage extends TradePage {
}
