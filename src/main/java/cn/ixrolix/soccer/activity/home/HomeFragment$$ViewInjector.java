/*
 * Binds HomeFragment's background layout and pull-to-refresh list from its inflated view by id,
 * and reset nulls both fields. ButterKnife.inject in HomeFragment.onCreateView runs the binding.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_bg, "field 'mLayoutBg'");
    target.mLayoutBg = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(HomeFragment target) {
    target.mLayoutBg = null;
    target.mListView = null;
  }
}
