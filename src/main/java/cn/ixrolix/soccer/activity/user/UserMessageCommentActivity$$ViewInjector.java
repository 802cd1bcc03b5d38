/*
 * Binds the views of the two-tab comment message screen onto the activity. It finds the pager and
 * six tab views (two labels, two containers, two icons) by resource id and sends a click on any of
 * the six to the activity's onClicks. It then collects the containers, labels and icons into three
 * two-element lists, each in x-then-y order. The activity relies on that order when it turns a
 * label into a page index.
 */
package cn.ixrolix.soccer.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserMessageCommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserMessageCommentActivity target, Object source) {
    View view;
    // findRequiredView fails at bind time, with the quoted field or method name in its message, if
    // the inflated layout lacks this id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    // All six click bindings attach the same handler, so onClicks must tell the sources apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_comment_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_comment_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_comment_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_comment_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_comment_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    // The same ids are looked up again for the lists, and the array order fixes each list index:
    // the x view is at 0 and the y view is at 1.
    target.mLayoutNavis = ButterKnife.Finder.listOf(new LinearLayout[]{
        (LinearLayout) finder.findRequiredView(source, R.id.layout_comment_x, "mLayoutNavis"),
        (LinearLayout) finder.findRequiredView(source, R.id.layout_comment_y, "mLayoutNavis")});
    target.mTvNavis = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.tv_comment_x, "mTvNavis"),
        (TextView) finder.findRequiredView(source, R.id.tv_comment_y, "mTvNavis")});
    target.mIvNavis = ButterKnife.Finder.listOf(new ImageView[]{
        (ImageView) finder.findRequiredView(source, R.id.iv_comment_x, "mIvNavis"),
        (ImageView) finder.findRequiredView(source, R.id.iv_comment_y, "mIvNavis")});
  }

  /**
   * reset only nulls the activity's fields; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(UserMessageCommentActivity target) {
    target.mViewPager = null;
    target.mLayoutNavis = null;
    target.mTvNavis = null;
    target.mIvNavis = null;
  }
}
