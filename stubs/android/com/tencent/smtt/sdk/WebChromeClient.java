// Stand-in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient), on android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

/**
 * The platform WebChromeClient under its X5 name.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
