/*
 * ButterKnife binder for EquipTradeFragment: inject finds the required listview view in source and
 * assigns it to mListView as a PullToRefreshListView, and reset sets the field back to null.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EquipTradeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EquipTradeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(EquipTradeFragment target) {
    target.mListView = null;
  }
}
