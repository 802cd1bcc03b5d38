// Stand-in for the TBS demo's WebViewJavaScriptFunction (com.example.mrgaotaotao.mytencentx5webviewdemo).
package com.example.mrgaotaotao.mytencentx5webviewdemo;

/**
 * An object that pages call through addJavascriptInterface.
 */
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
