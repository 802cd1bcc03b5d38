// Stand-in for the Alibaba SDK's ItemDetailPage (com.alibaba.sdk.android.trade.page), the page of one item.
package com.alibaba.sdk.android.trade.page;

import java.util.Map;

/**
 * A goods' detail page.
 */
public class ItemDetailPage extends TradePage {

    public ItemDetailPage(String itemId, Map exParams) {
    }
}
