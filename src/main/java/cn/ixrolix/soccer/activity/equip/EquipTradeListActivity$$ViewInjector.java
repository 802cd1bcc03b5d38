/*
 * Binds the six views of the trade list screen to the activity's fields by resource id, and nulls
 * them again on reset. The six are the tab bar container, its horizontal scroll view, the tab row,
 * the left and right shade images and the pager.
 */
package cn.ixrolix.soccer.activity.equip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.ColumnHorizontalScrollView;

// Generated code from Butter Knife. Do not modify!
public class EquipTradeListActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent. Because views are looked up in the inflated layout, inject must run after
   * the content view is set.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipTradeListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_tab_column, "field 'mLayoutTabColum'");
    target.mLayoutTabColum = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.column_horizontal_scrollview, "field 'mColumnHorizontalScrollView'");
    target.mColumnHorizontalScrollView = (ColumnHorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.layout_tab_column_content, "field 'mLayoutTabColumnContent'");
    target.mLayoutTabColumnContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_tab_shade_left, "field 'mIvTabShadeLeft'");
    target.mIvTabShadeLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tab_shade_right, "field 'mIvTabShadeRight'");
    target.mIvTabShadeRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
  }

  /**
   * Nulls every bound field so the activity keeps no view references after unbinding. Any later
   * use of these fields sees null.
   */
  public static void reset(cn.ixrolix.soccer.activity.equip.EquipTradeListActivity target) {
    target.mLayoutTabColum = null;
    target.mColumnHorizontalScrollView = null;
    target.mLayoutTabColumnContent = null;
    target.mIvTabShadeLeft = null;
    target.mIvTabShadeRight = null;
    target.mViewPager = null;
  }
}
