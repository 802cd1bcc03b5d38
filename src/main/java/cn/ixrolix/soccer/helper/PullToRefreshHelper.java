package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.util.LogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * PullToRefresh
 */
public class PullToRefreshHelper {

    private static final String TAG = "PullToRefreshHelper";

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        // Copies the app-level flag into the library's static debug switch; it affects the whole
        // process.
        PullToRefreshBase.DEBUG = App.DEBUG_PULL_TO_REFRESH;
    }

}
