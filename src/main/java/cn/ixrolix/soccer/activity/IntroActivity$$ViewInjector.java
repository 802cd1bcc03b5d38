/*
 * Binds IntroActivity's ViewPager and a list of ten dot ImageViews in id order iv_dot_1 to
 * iv_dot_10, so list index i holds dot i+1. findRequiredView throws when an id is absent, so the
 * layout must carry all ten dots even though IntroActivity hides those past its drawable count.
 * reset sets both fields back to null.
 */
package cn.ixrolix.soccer.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class IntroActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IntroActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    target.mIvDots = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_1, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_2, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_3, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_4, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_5, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_6, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_7, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_8, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_9, "mIvDots"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_dot_10, "mIvDots"));
  }

  public static void reset(IntroActivity target) {
    target.mViewPager = null;
    target.mIvDots = null;
  }
}
