/*
 * Binds TempActivity's video view for ButterKnife. inject stores the required videoview in
 * mVideoView and fails if the layout lacks it, and reset clears the field.
 */
package cn.ixrolix.soccer.activity.test;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TempActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.test.TempActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoview, "field 'mVideoView'");
    target.mVideoView = (android.widget.VideoView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.test.TempActivity target) {
    target.mVideoView = null;
  }
}
