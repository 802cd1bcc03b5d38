// Stand-in for the JPush Android client (cn.jpush.android.api.JPushInterface).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Push service. There is no push server to register with: init only notes that it ran, and no
 * message ever arrives. The broadcast names are the ones a push receiver reads.
 */
public class JPushInterface {

    /** Action of the broadcast sent when the user opens a push notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Bundle key of a notification's title. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    /** Bundle key of a message's extras (JSON). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPushInterface";

    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.i(TAG, "init: no push server, no messages will arrive");
        }
    }
}
