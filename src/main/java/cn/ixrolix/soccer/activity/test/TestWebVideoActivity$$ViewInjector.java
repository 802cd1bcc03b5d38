/*
 * Binds the activity's views and click handlers by resource id. inject looks up each required view
 * in source, casts it to the field's declared type and stores it on the target: two FrameLayouts,
 * the platform WebView and the com.tencent.smtt.sdk WebView. It then gives five buttons listeners
 * that all forward to target.onClicks. reset clears only the four view fields, so the button
 * listeners stay attached to their views.
 */
package cn.ixrolix.soccer.activity.test;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TestWebVideoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TestWebVideoActivity target, Object source) {
    View view;
    // The quoted text names the field or method in the failure that findRequiredView raises when
    // the id is absent from source, so a missing view stops injection at that point.
    view = finder.findRequiredView(source, R.id.layout_fullscreen, "field 'mlayoutFullscreen'");
    target.mlayoutFullscreen = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = (WebView) view;
    view = finder.findRequiredView(source, R.id.webview_tbs, "field 'mWebViewTBS'");
    target.mWebViewTBS = (com.tencent.smtt.sdk.WebView) view;
    // Each of the five button listeners passes the clicked view on unchanged, so onClicks must
    // tell the buttons apart by id.
    view = finder.findRequiredView(source, R.id.btn_url_1, "method 'onClicks'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_url_2, "method 'onClicks'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_url_3, "method 'onClicks'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_webview_normal, "method 'onClicks'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_webview_tbs, "method 'onClicks'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Does not undo the click listeners set in inject.
   */
  public static void reset(TestWebVideoActivity target) {
    target.mlayoutFullscreen = null;
    target.mLayoutContent = null;
    target.mWebView = null;
    target.mWebViewTBS = null;
  }
}
