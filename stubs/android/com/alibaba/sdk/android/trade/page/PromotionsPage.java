// Stand-in for the Alibaba SDK's PromotionsPage (com.alibaba.sdk.android.trade.page), the promotions page.
package com.alibaba.sdk.android.trade.page;

/**
 * A shop's promotion.
 */
public class PromotionsPage extends TradePage {

    public PromotionsPage(String type, String param) {
    }
}
