/*
 * Wires EquipFragment's views to a given layout source. inject looks up each required id through
 * the ButterKnife finder and stores the pager and three two-element navigation lists on the
 * fragment. It also routes clicks on six views to the single onClicks handler, and reset nulls the
 * stored references again. The tab, text and icon views are each looked up twice, once to attach a
 * listener and once to be collected into a list, so both lookups yield the same view objects.
 */
package cn.ixrolix.soccer.activity.equip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class EquipFragment$$ViewInjector {
  /**
   * findRequiredView is used for every id, so a layout lacking any of them makes inject fail
   * rather than leave a field null. The description string only names the field or method in that
   * failure.
   */
  public static void inject(ButterKnife.Finder finder, final EquipFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    // All six listeners pass the clicked view on unchanged; onClicks tells the tabs apart by the
    // view's id.
    view = finder.findRequiredView(source, R.id.tv_recommend, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_trade, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_recommend_tab, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_trade_tab, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_recommend, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_trade, "method 'onClicks'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    // List order follows the id order given, so index 0 is the recommend tab and 1 the trade tab
    // in each list, matching the page positions the fragment uses.
    target.mLayoutNavis = ButterKnife.Finder.listOf(new LinearLayout[]{
      (LinearLayout) finder.findRequiredView(source, R.id.layout_recommend_tab, "mLayoutNavis"),
      (LinearLayout) finder.findRequiredView(source, R.id.layout_trade_tab, "mLayoutNavis")});
    target.mTvNavis = ButterKnife.Finder.listOf(new TextView[]{
      (TextView) finder.findRequiredView(source, R.id.tv_recommend, "mTvNavis"),
      (TextView) finder.findRequiredView(source, R.id.tv_trade, "mTvNavis")});
    target.mIvNavis = ButterKnife.Finder.listOf(new ImageView[]{
      (ImageView) finder.findRequiredView(source, R.id.iv_recommend, "mIvNavis"),
      (ImageView) finder.findRequiredView(source, R.id.iv_trade, "mIvNavis")});
  }

  /**
   * Clears only the field and list references; the click listeners stay attached to the views.
   */
  public static void reset(EquipFragment target) {
    target.mViewPager = null;
    target.mLayoutNavis = null;
    target.mTvNavis = null;
    target.mIvNavis = null;
  }
}
