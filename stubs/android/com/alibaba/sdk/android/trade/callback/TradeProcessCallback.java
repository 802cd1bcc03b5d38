// Stand-in for the Alibaba SDK's TradeProcessCallback (com.alibaba.sdk.android.trade.callback).
package com.alibaba.sdk.android.trade.callback;

import com.alibaba.sdk.android.trade.model.TradeResult;

/**
 * Outcome of a trade page: paid or failed.
 */
public interface TradeProcessCallback {

    void onPaySuccess(TradeResult tradeResult);

    void onFailure(int code, String msg);
}
