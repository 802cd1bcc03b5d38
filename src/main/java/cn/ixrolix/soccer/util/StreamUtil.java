/*
 * Closes any Closeable. A null argument does nothing, and an IOException from close is logged
 * through LogUtil instead of being thrown.
 */
package cn.ixrolix.soccer.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流
 */
public class StreamUtil {

    /** 关闭，忽略异常 */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.printStackTrace(e);
            }
        }
    }
}
