/*
 * Looks up each view the praise screen needs in the given source and stores it on the activity,
 * then wires six tab views to the activity's single click handler. inject resolves the pager
 * first, then attaches the click listeners, then fills three two-element lists. Each list is
 * filled in x-then-y order, so index 0 of every list belongs to the first tab and index 1 to the
 * second. Every lookup goes through findRequiredView, so a missing id raises an error and stops
 * injection partway. reset clears the four view fields.
 */
package cn.ixrolix.soccer.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

// Builds field and listener bindings for UserMessagePraiseActivity.
public class UserMessagePraiseActivity$$ViewInjector {
  /**
   * The quoted descriptions passed as the third argument only show up in the error raised when a
   * required view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.user.UserMessagePraiseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    // Each of the six ids gets its own anonymous listener, and each listener forwards the clicked
    // view so onClicks can branch on its id.
    view = finder.findRequiredView(source, R.id.tv_praise_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_praise_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_praise_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_praise_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_praise_x, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_praise_y, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClicks(p0);
        }
      });
    // Array order fixes the list indices: layout_praise_x becomes index 0 and layout_praise_y
    // index 1, matching FRAGMENT_PRAISE_A and FRAGMENT_PRAISE_B in the activity.
    target.mLayoutNavis = ButterKnife.Finder.listOf(new LinearLayout[]{
        (LinearLayout) finder.findRequiredView(source, R.id.layout_praise_x, "mLayoutNavis"), 
        (LinearLayout) finder.findRequiredView(source, R.id.layout_praise_y, "mLayoutNavis")
    });
    target.mTvNavis = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.tv_praise_x, "mTvNavis"), 
        (TextView) finder.findRequiredView(source, R.id.tv_praise_y, "mTvNavis")
    });
    target.mIvNavis = ButterKnife.Finder.listOf(new ImageView[]{
        (ImageView) finder.findRequiredView(source, R.id.iv_praise_x, "mIvNavis"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_praise_y, "mIvNavis")
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(UserMessagePraiseActivity target) {
    target.mViewPager = null;
    target.mLayoutNavis = null;
    target.mTvNavis = null;
    target.mIvNavis = null;
  }
}
