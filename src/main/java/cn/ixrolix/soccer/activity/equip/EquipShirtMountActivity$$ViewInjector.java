/*
 * Binds the six views of EquipShirtMountActivity's layout to its fields and sends clicks on four
 * of them to the activity's onClicks. inject looks up each id through the ButterKnife finder,
 * which requires the view to exist, and casts it to the field's type. For the background and the
 * three category labels it also installs a listener that forwards the clicked view. reset sets
 * every field that inject filled back to null, so those fields read null after it runs.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class EquipShirtMountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipShirtMountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGridView'");
    target.mGridView = (PullToRefreshGridView) view;
    // mViewBg is declared as a plain View, so no cast is needed; its clicks go to the same
    // onClicks as the labels, which tells the sources apart by view id.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onClicks'");
    target.mViewBg = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Each listener captures target, which is why the parameter is final, and passes on the
          // view it received so onClicks can switch on getId.
          target.onClicks(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.layout_category, "field 'mLayoutCategory'");
    target.mLayoutCategory = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_category_player, "field 'mTvCategoryPlayer' and method 'onClicks'");
    target.mTvCategoryPlayer = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_category_club, "field 'mTvCategoryClub' and method 'onClicks'");
    target.mTvCategoryClub = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_category_season, "field 'mTvCategorySeason' and method 'onClicks'");
    target.mTvCategorySeason = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      }
    );
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(cn.ixrolix.soccer.activity.equip.EquipShirtMountActivity target) {
    target.mGridView = null;
    target.mViewBg = null;
    target.mLayoutCategory = null;
    target.mTvCategoryPlayer = null;
    target.mTvCategoryClub = null;
    target.mTvCategorySeason = null;
  }
}
