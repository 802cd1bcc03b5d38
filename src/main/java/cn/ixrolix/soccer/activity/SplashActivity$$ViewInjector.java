/*
 * Binds the seven view fields of SplashActivity to views in its layout, and clears them again.
 * inject looks up each id in the source through the finder and casts the view to the field's type.
 * reset sets the same fields to null so the activity no longer holds its views.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.BaseVideoView;

public class SplashActivity$$ViewInjector {
  /**
   * Every lookup is required. The finder gets the field description to use in its error when an id
   * is missing, and a view of the wrong type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_normal, "field 'mLayoutNormal'");
    target.mLayoutNormal = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_splash_bg, "field 'mIvSplashBg'");
    target.mIvSplashBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_splash_content, "field 'mIvSplashContent'");
    target.mIvSplashContent = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip'");
    target.mTvSkip = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_videoview, "field 'mLayoutVideoView'");
    target.mLayoutVideoView = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.videoview, "field 'mVideoView'");
    target.mVideoView = (BaseVideoView) view;
    view = finder.findRequiredView(source, R.id.tv_skip_video, "field 'mTvSkipVideo'");
    target.mTvSkipVideo = (TextView) view;
  }

  public static void reset(SplashActivity target) {
    target.mLayoutNormal = null;
    target.mIvSplashBg = null;
    target.mIvSplashContent = null;
    target.mTvSkip = null;
    target.mLayoutVideoView = null;
    target.mVideoView = null;
    target.mTvSkipVideo = null;
  }
}
