/*
 * Binds MainActivity's pager, user-tab badge image and four bottom navigation tabs from a layout
 * source. Each tab gets a click listener that forwards to onClickNavis. The same four tabs are
 * then looked up again and collected into mTvNavis in home, video, equip, user order, and
 * MainActivity uses a tab's position in that list as its pager index. reset clears the three
 * fields but leaves the listeners on the views.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class MainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.iv_navi_user_tag, "field 'mIvNaviUserTag'");
    target.mIvNaviUserTag = (android.widget.ImageView) view;
    // These tabs have no single field of their own; here only their click listener is set.
    view = finder.findRequiredView(source, R.id.tv_navi_home, "method 'onClickNavis'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
              android.view.View p0
      ) {
        target.onClickNavis(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navi_video, "method 'onClickNavis'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
              android.view.View p0
      ) {
        target.onClickNavis(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navi_equip, "method 'onClickNavis'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
              android.view.View p0
      ) {
        target.onClickNavis(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navi_user, "method 'onClickNavis'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
              android.view.View p0
      ) {
        target.onClickNavis(p0);
      }
    });
    // The argument order fixes the list indices 0 to 3, which must match MainActivity's FRAGMENT_
    // constants (home 0, video 1, equip 2, user 3).
    target.mTvNavis = ButterKnife.Finder.listOf(
            (android.widget.TextView) finder.findRequiredView(source, R.id.tv_navi_home, "mTvNavis"), 
            (android.widget.TextView) finder.findRequiredView(source, R.id.tv_navi_video, "mTvNavis"), 
            (android.widget.TextView) finder.findRequiredView(source, R.id.tv_navi_equip, "mTvNavis"), 
            (android.widget.TextView) finder.findRequiredView(source, R.id.tv_navi_user, "mTvNavis")
    );
  }

  public static void reset(cn.ixrolix.soccer.activity.MainActivity target) {
    target.mViewPager = null;
    target.mIvNaviUserTag = null;
    target.mTvNavis = null;
  }
}
