/*
 * Builds an android.resource URI string from the app's package name and a raw resource id.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;

/**
 * 资源地址
 */
public class AssetUtil {

    /** raw资源的URI，如"android.resource://包名/资源id" */
    public static String getRawUriString(Context context, int rawResId) {
        return "android.resource://" + context.getPackageName() + "/" + rawResId;
    }
}
