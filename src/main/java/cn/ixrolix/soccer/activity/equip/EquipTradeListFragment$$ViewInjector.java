/*
 * Binds the fragment's pull-to-refresh grid from its view tree through ButterKnife's Finder, and
 * reset drops that reference again.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class EquipTradeListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipTradeListFragment target, Object source) {
    View view;
    // Throws, naming mGridView, when the tree has no view with this id.
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGridView'");
    target.mGridView = (PullToRefreshGridView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.equip.EquipTradeListFragment target) {
    target.mGridView = null;
  }
}
