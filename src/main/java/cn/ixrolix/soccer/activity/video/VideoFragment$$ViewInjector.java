/*
 * Binds VideoFragment's pager, tab click handlers and tab view lists to views found by id in
 * source, for ButterKnife.inject. Nine views, the three tab layouts, their labels and their icons,
 * all forward clicks to onClicks, and the same views are looked up again to fill three lists.
 * findRequiredView fails when an id is absent, so the layout must contain all ten ids.
 */
package cn.ixrolix.soccer.activity.video;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class VideoFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.video.VideoFragment target, Object source) {
    View view;
    // The pager is the only single field bound here; all other views are reached through click
    // listeners or the lists.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    // Each listener passes the clicked view itself to onClicks, which tells the tabs apart by its
    // id.
    view = finder.findRequiredView(source, R.id.tv_recommend, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // A click on the exclusive label ends up selecting page 1.
    view = finder.findRequiredView(source, R.id.tv_exclusive, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // A click on the hailai label ends up selecting page 2.
    view = finder.findRequiredView(source, R.id.tv_hailai, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_recommend_tab, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_exclusive_tab, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_hailai_tab, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // Icon clicks also reach onClicks, which redirects them to the label of the same tab.
    view = finder.findRequiredView(source, R.id.iv_recommend, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_exclusive, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_hailai, "method 'onClicks'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // Each list keeps the order recommend, exclusive, hailai, so indexes 0, 1 and 2 match
    // VideoFragment's page constants; onClicks uses mTvNavis.indexOf as the page number and
    // onPageSelected marks entries by index.
    target.mLayoutNavis = ButterKnife.Finder.listOf(
      (LinearLayout) finder.findRequiredView(source, R.id.layout_recommend_tab, "mLayoutNavis"),
      (LinearLayout) finder.findRequiredView(source, R.id.layout_exclusive_tab, "mLayoutNavis"),
      (LinearLayout) finder.findRequiredView(source, R.id.layout_hailai_tab, "mLayoutNavis")
    );
    target.mTvNavis = ButterKnife.Finder.listOf(
      (TextView) finder.findRequiredView(source, R.id.tv_recommend, "mTvNavis"),
      (TextView) finder.findRequiredView(source, R.id.tv_exclusive, "mTvNavis"),
      (TextView) finder.findRequiredView(source, R.id.tv_hailai, "mTvNavis")
    );
    target.mIvNavis = ButterKnife.Finder.listOf(
      (ImageView) finder.findRequiredView(source, R.id.iv_recommend, "mIvNavis"),
      (ImageView) finder.findRequiredView(source, R.id.iv_exclusive, "mIvNavis"),
      (ImageView) finder.findRequiredView(source, R.id.iv_hailai, "mIvNavis")
    );
  }

  /**
   * Nulls the four fields only; the click listeners set in inject stay on their views and still
   * point at target.
   */
  public static void reset(cn.ixrolix.soccer.activity.video.VideoFragment target) {
    target.mViewPager = null;
    target.mLayoutNavis = null;
    target.mTvNavis = null;
    target.mIvNavis = null;
  }
}
