// Stand-in for the Alibaba SDK's TaokeParams (com.alibaba.sdk.android.trade.model).
package com.alibaba.sdk.android.trade.model;

/**
 * Affiliate (Taoke) parameters of a trade page.
 */
public class TaokeParams {

    public String pid;
}
