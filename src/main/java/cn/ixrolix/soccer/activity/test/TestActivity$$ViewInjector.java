/*
 * Binds TestActivity for ButterKnife. inject routes clicks on five buttons to the activity's
 * single onClicks method, and reset does nothing because the activity has no injected fields. Each
 * button is looked up with findRequiredView, so activity_test must contain all five ids or inject
 * fails with an error that names onClicks.
 */
package cn.ixrolix.soccer.activity.test;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TestActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.test.TestActivity target, Object source) {
    View view;
    // Every listener passes the clicked view itself, so onClicks can switch on its id to tell the
    // five buttons apart.
    view = finder.findRequiredView(source, R.id.btn_temp, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_test_api_user_get_user_info, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_test_web_video, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_test_taobaosdk, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_test_custom_view, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
  }

  /**
   * Empty because inject only sets listeners and stores no view in any field of the target.
   */
  public static void reset(cn.ixrolix.soccer.activity.test.TestActivity target) {
  }
}
