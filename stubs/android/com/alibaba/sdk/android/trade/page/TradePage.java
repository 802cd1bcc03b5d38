// Stand-in for the common part of the Alibaba SDK's trade pages (com.alibaba.sdk.android.trade.page).
package com.alibaba.sdk.android.trade.page;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.webview.UiSettings;

/**
 * A Taobao trade page. No page can be shown here: showing one fails and nothing is paid.
 */
public abstract class TradePage {

    /**
     * Fails at once through the callback, on the calling thread.
     */
    public void show(TaokeParams taokeParams, Activity activity, UiSettings uiSettings, TradeProcessCallback callback) {
        fail(activity, callback);
    }

    /**
     * Tells the user, as the SDK's own page would, and reports the trade as failed (unpaid).
     */
    public static void fail(Activity activity, TradeProcessCallback callback) {
        Toast.makeText(activity, "Taobao trade is not available", Toast.LENGTH_SHORT).show();
        callback.onFailure(AlibabaSDK.CODE_UNAVAILABLE, "Taobao trade is not available");
    }
}
