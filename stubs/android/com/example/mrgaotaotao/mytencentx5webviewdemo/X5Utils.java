// Stand-in for the TBS demo's X5Utils (com.example.mrgaotaotao.mytencentx5webviewdemo.X5Utils).
package com.example.mrgaotaotao.mytencentx5webviewdemo;

import android.content.Context;

/**
 * Sets up the X5 core. There is none to load: the X5 WebView stand-in renders with the
 * platform WebView, which needs no set-up.
 */
public class X5Utils {

    public X5Utils(Context context) {
    }
}
