/*
 * init only writes a log line; get() builds a new default Gson with no adapters or options on
 * every call, so callers that want reuse must keep the instance.
 */
package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.util.LogUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson
 */
public class GsonHelper {

    private static final String TAG = "GsonHelper";

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
    }

    public static Gson get() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.create();
    }

}
