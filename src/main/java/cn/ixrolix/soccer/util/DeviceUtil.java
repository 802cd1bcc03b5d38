/*
 * Reads the screen width in pixels and makes random UUID strings.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;

import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceUtil {

    /** 屏幕宽度（像素） */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 每次一个新的UUID，用作请求id */
    public static String getUUID() {
        // Version 4, random on every call.
        return UUID.randomUUID().toString();
    }
}
