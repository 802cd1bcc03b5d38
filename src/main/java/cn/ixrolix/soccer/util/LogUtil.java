/*
 * Writes info and error logs, gated by App flags, and can prefix each message with the caller's
 * file and line.
 */
package cn.ixrolix.soccer.util;

import android.util.Log;

import cn.ixrolix.soccer.App;

/**
 * 日志：App.DEBUG_LOG打开时才打印，App.DEBUG_LOG_SHOW_PATH打开时附上调用位置
 */
public class LogUtil {

    private static final String TAG = App.APP_NAME;

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (App.DEBUG_LOG) {
            // String.valueOf turns a null message into "null".
            Log.i(tag, App.DEBUG_LOG_SHOW_PATH ? getPath() + msg : String.valueOf(msg));
        }
    }

    public static void printStackTrace(Exception e) {
        if (App.DEBUG_LOG) {
            Log.e(TAG, "", e);
        }
    }

    /**
     * 调用者的文件和行号
     */
    private static String getPath() {
        // The stack starts with frames inside LogUtil, so the first frame from another class is
        // the caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(LogUtil.class.getName())) {
                return "(" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        }
        return "";
    }
}
