/*
 * Binds the activity's pull-to-refresh list to its field and clears it again. inject finds the
 * view with id listview in the source and casts it. findRequiredView fails when that id is absent.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TopicAllActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TopicAllActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mListView = (PullToRefreshListView) view;
    }

    public static void reset(TopicAllActivity target) {
        target.mListView = null;
    }
}
