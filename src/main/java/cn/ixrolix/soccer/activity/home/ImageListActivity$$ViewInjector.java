/*
 * Binds the activity's pull-to-refresh list and releases it again. inject looks up the view with
 * id listview in the source and casts it. findRequiredView fails when that id is absent, and reset
 * sets the field back to null.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ImageListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ImageListActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mListView = (PullToRefreshListView) view;
    }

    public static void reset(ImageListActivity target) {
        target.mListView = null;
    }
}
