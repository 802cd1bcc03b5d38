// Stand-in for Umeng analytics and online config (com.umeng.analytics.MobclickAgent).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Analytics and online parameters. Nothing is sent anywhere: events are only logged in debug
 * mode, and as no parameter server answers, every online parameter is empty.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void onEvent(Context context, String eventId) {
        if (sDebug) {
            Log.i(TAG, "onEvent -> " + eventId);
        }
    }

    /**
     * The online parameter key: always "" (not set).
     */
    public static String getConfigParams(Context context, String key) {
        return "";
    }
}
