/*
 * Binds DebugActivity's views for ButterKnife. inject stores the required info text view in
 * mTvInfo and points both debug buttons at the activity's onClicks, and reset clears the field
 * again. Each lookup uses findRequiredView, so a layout missing any of the three ids makes inject
 * fail, and the error names the quoted field or method.
 */
package cn.ixrolix.soccer.activity.test;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class DebugActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.test.DebugActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = (android.widget.TextView) view;
    // Both buttons share one handler, and onClicks tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.btn_open_test, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_is_first, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
  }

  public static void reset(cn.ixrolix.soccer.activity.test.DebugActivity target) {
    target.mTvInfo = null;
  }
}
