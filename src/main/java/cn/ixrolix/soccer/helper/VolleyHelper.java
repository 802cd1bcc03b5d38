/*
 * init logs, then copies App.DEBUG_VOLLEY once into Volley's process-wide static VolleyLog.DEBUG
 * switch, which turns Volley's own debug logging on or off.
 */
package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.util.LogUtil;

import com.android.volley.VolleyLog;

/**
 * Volley
 */
public class VolleyHelper {

    private static final String TAG = "VolleyHelper";

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        VolleyLog.DEBUG = App.DEBUG_VOLLEY;
    }

}
