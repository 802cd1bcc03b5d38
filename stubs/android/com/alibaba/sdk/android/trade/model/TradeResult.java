// Stand-in for the Alibaba SDK's TradeResult (com.alibaba.sdk.android.trade.model).
package com.alibaba.sdk.android.trade.model;

/**
 * Result of a paid trade; never produced by this stand-in.
 */
public class TradeResult {
}
