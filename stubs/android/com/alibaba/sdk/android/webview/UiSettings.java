// Stand-in for the Alibaba SDK's UiSettings (com.alibaba.sdk.android.webview).
package com.alibaba.sdk.android.webview;

/**
 * Appearance of a trade page.
 */
public class UiSettings {

    public String title;
}
