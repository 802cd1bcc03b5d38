package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.util.LogUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JPushHelper {

    private static final String TAG = "JPushHelper";

    /**
     * App.DEBUG_JPUSH is read at call time, so that flag must hold its final value before init
     * runs.
     */
    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        // The debug switch is set before init so that init itself logs in debug mode.
        JPushInterface.setDebugMode(App.DEBUG_JPUSH);
        JPushInterface.init(context);
    }

}
