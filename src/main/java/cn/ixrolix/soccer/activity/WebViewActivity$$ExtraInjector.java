/*
 * Copies the title and URL extras from the source into WebViewActivity's fields, using the same
 * keys as its EXTRA_ constants. Both extras are required: a null value for either key throws
 * IllegalStateException naming the key and the field. If the title is missing, the URL is never
 * read.
 */
package cn.ixrolix.soccer.activity;

import com.f2prateek.dart.Dart;

public class WebViewActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final WebViewActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "extra_web_view_title");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'extra_web_view_title' for field 'mExtraWebViewTitle' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraWebViewTitle = (java.lang.String) value;
    value = finder.getExtra(source, "extra_web_view_url");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'extra_web_view_url' for field 'mExtraWebViewUrl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraWebViewUrl = (java.lang.String) value;
  }
}
