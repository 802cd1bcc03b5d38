/*
 * A lazy singleton for the app's cache, image cache, log and saved-image directories. All of them
 * sit under one root and are created when the instance is built.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;

import cn.ixrolix.soccer.App;

import java.io.File;

/**
 * 应用目录，首次get()时创建；每个路径以分隔符结尾
 */
public class DirectoryUtil {

    private static DirectoryUtil mDirectoryUtil;

    public final String APP_CACHE;
    /** 图片缓存（ImageLoader的磁盘缓存） */
    public final String APP_CACHE_IMAGE;
    public final String APP_LOG;
    /** 保存的图片 */
    public final String APP_IMAGE;

    private DirectoryUtil(Context context) {
        File root = context.getExternalFilesDir(null);
        // The external files dir is null when shared storage is unavailable, and internal storage
        // is used instead.
        if (root == null) {
            root = context.getFilesDir();
        }
        String path = root.getAbsolutePath() + File.separator;
        APP_CACHE = mkdirs(path + "cache" + File.separator);
        // Built from APP_CACHE, so that field must be assigned first.
        APP_CACHE_IMAGE = mkdirs(APP_CACHE + "image" + File.separator);
        APP_LOG = mkdirs(path + "log" + File.separator);
        APP_IMAGE = mkdirs(path + "image" + File.separator);
    }

    private static String mkdirs(String path) {
        new File(path).mkdirs();
        return path;
    }

    public static synchronized DirectoryUtil get() {
        if (mDirectoryUtil == null) {
            // synchronized, so concurrent first calls build only one instance from App.get().
            mDirectoryUtil = new DirectoryUtil(App.get());
        }
        return mDirectoryUtil;
    }
}
