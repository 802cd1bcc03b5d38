/*
 * Binds IntroFragment's page image and enter button by id within source; reset sets both back to
 * null.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class IntroFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IntroFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_enter, "field 'mIvEnter'");
    target.mIvEnter = (ImageView) view;
  }

  public static void reset(IntroFragment target) {
    target.mIvImg = null;
    target.mIvEnter = null;
  }
}
