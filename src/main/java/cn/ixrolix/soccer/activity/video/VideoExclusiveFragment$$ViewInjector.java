/*
 * Binds the fragment's list field to the view with id listview inside source, failing through
 * findRequiredView when that view is absent; reset clears the field again.
 */
package cn.ixrolix.soccer.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VideoExclusiveFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.video.VideoExclusiveFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.video.VideoExclusiveFragment target) {
    target.mListView = null;
  }
}
