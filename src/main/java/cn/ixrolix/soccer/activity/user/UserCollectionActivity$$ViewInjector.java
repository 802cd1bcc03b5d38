/*
 * ButterKnife binding for UserCollectionActivity: inject finds the view with id listview in the
 * source and stores it in mListView as a PullToRefreshSwipeMenuListView, failing if that id is
 * missing. reset clears the field.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;

public class UserCollectionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, cn.ixrolix.soccer.activity.user.UserCollectionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mListView = (PullToRefreshSwipeMenuListView) view;
    }

    public static void reset(cn.ixrolix.soccer.activity.user.UserCollectionActivity target) {
        target.mListView = null;
    }
}
