/*
 * Reads the version fields from the app's own PackageInfo and joins them with device and screen
 * facts into one text block.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 应用版本和设备信息
 */
public class AppUtil {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0, because only basic package fields are read. Each call queries the package
            // manager afresh.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while the app runs, so this checked exception is
            // rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 应用和设备的详细信息
     */
    public static String getAppInfoDetail(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Gives one "key: value" line per fact, each ending in a newline. For example, a 1080 by
        // 1920 screen at 480 dpi gives "screen: 1080x1920 (480dpi)".
        return "package: " + context.getPackageName() + "\n"
                + "versionName: " + getVersionName(context) + "\n"
                + "versionCode: " + getVersionCode(context) + "\n"
                + "manufacturer: " + Build.MANUFACTURER + "\n"
                + "model: " + Build.MODEL + "\n"
                + "android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n"
                + "screen: " + metrics.widthPixels + "x" + metrics.heightPixels + " (" + metrics.densityDpi + "dpi)\n";
    }
}
