// Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk.WebView), on the platform android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * Renderer: the platform WebView, with the X5 members the app calls. There is no X5 core, so
 * pages load in the platform WebView and getX5WebViewExtension returns null.
 */
public class WebView extends android.webkit.WebView {

    /**
     * The X5 core's extra calls.
     */
    public interface X5WebViewExtension {
        Object invokeMiscMethod(String method, Bundle data);
    }

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view that shows the page: this one.
     */
    public View getView() {
        return this;
    }

    /**
     * Null: no X5 core is loaded.
     */
    public X5WebViewExtension getX5WebViewExtension() {
        return null;
    }
}
