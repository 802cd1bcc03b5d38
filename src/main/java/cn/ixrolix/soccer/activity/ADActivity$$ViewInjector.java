/*
 * Binds ADActivity's ad image and skip text by id, and reset clears both fields so the activity
 * stops referencing the views.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ADActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ADActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'mIvAd'");
    target.mIvAd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip'");
    target.mTvSkip = (TextView) view;
  }

  public static void reset(ADActivity target) {
    target.mIvAd = null;
    target.mTvSkip = null;
  }
}
