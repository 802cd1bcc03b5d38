/*
 * Binds the fragment's list view: inject looks up the required R.id.listview view in source and
 * stores it as a PullToRefreshListView in mListView, and reset sets that field back to null.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EquipRecommendFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipRecommendFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.equip.EquipRecommendFragment target) {
    target.mListView = null;
  }
}
