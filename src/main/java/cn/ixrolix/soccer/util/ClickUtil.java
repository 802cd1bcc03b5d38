/*
 * isFastClick throttles clicks app-wide through one shared timestamp. RepeatClickThread counts the
 * clicks made within the last two seconds by keeping one thread alive per click.
 */
package cn.ixrolix.soccer.util;

/**
 * 防止重复点击；RepeatClickThread计连续点击次数
 */
public class ClickUtil {

    /** 两次点击的最短间隔 */
    private static final long FAST_CLICK_INTERVAL = 300;

    private static long mLastClickTime;

    /**
     * 距上次（未被拦下的）点击不到间隔时返回true
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Blocked clicks do not move the timestamp. Taps at 0, 200 and 400 ms pass, are blocked,
        // then pass, because 400 is measured from 0.
        if (time - mLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    /**
     * 每次点击一个线程，在REPEAT_INTERVAL内算作存活；创建后aliveCount为此前仍存活的点击数
     */
    public static class RepeatClickThread extends Thread {

        private static final long REPEAT_INTERVAL = 2000;

        public static int aliveCount;

        private static int mAlive;

        public RepeatClickThread() {
            synchronized (RepeatClickThread.class) {
                // Reads the count before incrementing, so the third click within two seconds sees
                // 2. Each thread must be started, or its count is never released.
                aliveCount = mAlive++;
            }
        }

        @Override
        public void run() {
            try {
                Thread.sleep(REPEAT_INTERVAL);
            } catch (InterruptedException e) {
                LogUtil.printStackTrace(e);
            }
            synchronized (RepeatClickThread.class) {
                // Also runs after an interrupt, which releases the count early.
                mAlive--;
            }
        }
    }
}
