/*
 * Intercepts the back key: the first press shows a hint, and a second press within two seconds
 * finishes the activity.
 */
package cn.ixrolix.soccer.util;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * 再按一次退出
 */
public class ExitUtil {

    private static final long EXIT_INTERVAL = 2000;

    private static long mLastBackTime;

    /**
     * 返回键：间隔内第二次按下时关闭页面，否则提示；其他键返回false，交给默认处理
     */
    public static boolean pressAgainToExit(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long time = System.currentTimeMillis();
        // A press at 0 ms hints and one at 1500 ms finishes. A press exactly 2000 ms later also
        // finishes, because only a larger gap restarts the count.
        if (time - mLastBackTime > EXIT_INTERVAL) {
            mLastBackTime = time;
            ToastUtil.show(activity, "再按一次退出程序");
        } else {
            activity.finish();
        }
        return true;
    }
}
