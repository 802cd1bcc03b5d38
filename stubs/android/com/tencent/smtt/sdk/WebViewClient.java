// Stand-in for Tencent X5's WebViewClient (com.tencent.smtt.sdk.WebViewClient), adapting android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

/**
 * A platform WebViewClient whose callbacks take the X5 WebView they are installed on.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /**
     * False by default: the view loads the URL itself.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view, url);
    }
}
