// Stand-in for the TBS demo's X5WebView (com.example.mrgaotaotao.mytencentx5webviewdemo.X5WebView).
package com.example.mrgaotaotao.mytencentx5webviewdemo;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebView that the layouts place.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
