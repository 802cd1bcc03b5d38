/*
 * Binds the activity's pull-to-refresh list: inject looks up the view with id listview in the
 * source and casts it into mListView, and reset sets that field back to null so the view is no
 * longer held.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.home.ArticleListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.ixrolix.soccer.R.id.listview, "field 'mListView'");
    target.mListView = (com.handmark.pulltorefresh.library.PullToRefreshListView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.home.ArticleListActivity target) {
    target.mListView = null;
  }
}
