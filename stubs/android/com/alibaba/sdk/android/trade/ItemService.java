// Stand-in for the Alibaba SDK's trade ItemService (com.alibaba.sdk.android.trade.ItemService).
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.page.TradePage;
import com.alibaba.sdk.android.webview.UiSettings;

/**
 * Opens Taobao pages by URL; like the trade pages, it fails and nothing is paid.
 */
public class ItemService {

    /**
     * Fails at once through the callback, on the calling thread.
     */
    public void showPage(Activity activity, TradeProcessCallback callback, UiSettings uiSettings, String url) {
        TradePage.fail(activity, callback);
    }
}
