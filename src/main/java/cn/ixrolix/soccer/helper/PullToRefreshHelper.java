package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.util.LogUtil;

/**
 * PullToRefresh
 */
public class PullToRefreshHelper {

    private static final String TAG = "PullToRefreshHelper";

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        // PullToRefreshBase.DEBUG is final and package-private in the served 2.1.1, so
        // App.DEBUG_PULL_TO_REFRESH cannot be copied into it.
    }

}
