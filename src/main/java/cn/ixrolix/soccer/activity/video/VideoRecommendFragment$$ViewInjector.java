/*
 * Binds the view with id listview inside the source to the fragment's mListView field, failing if
 * that view is absent, while reset sets the field back to null.
 */
package cn.ixrolix.soccer.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VideoRecommendFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoRecommendFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(VideoRecommendFragment target) {
    target.mListView = null;
  }
}
