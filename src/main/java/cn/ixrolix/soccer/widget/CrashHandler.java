/*
 * A process-wide handler for uncaught exceptions. init installs the single instance as the default
 * handler and remembers the handler that was there before. On a crash it writes the app info, the
 * thread name and the stack trace to crash-<millis>.log under the app log directory, then hands
 * the exception to that earlier handler.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;

import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.FileUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 未捕获异常：写入日志目录（crash-时间.log），再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created lazily in get(), which is synchronized so that two threads receive the same
     * instance.
     */
    private static CrashHandler mCrashHandler;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static synchronized CrashHandler get() {
        if (mCrashHandler == null) {
            mCrashHandler = new CrashHandler();
        }
        return mCrashHandler;
    }

    public void init(Context context) {
        mContext = context;
        // 再次初始化时不把自己当作原来的处理器
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            // If no handler was set before, null is kept and nothing is chained.
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        FileUtil.writeToFile(DirectoryUtil.get().APP_LOG + "crash-" + System.currentTimeMillis() + ".log",
                AppUtil.getAppInfoDetail(mContext) + "thread: " + thread.getName() + "\n" + writer);
        // Passing the exception on after the log is written lets the earlier handler's own
        // handling still run.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
