/*
 * Binds WebViewActivity's single BaseWebView field to the view with id webview through the
 * finder's required lookup; reset sets that field back to null.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.BaseWebView;

public class WebViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WebViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = (BaseWebView) view;
  }

  public static void reset(WebViewActivity target) {
    target.mWebView = null;
  }
}
