/*
 * ButterKnife binding for UserFootmarkActivity: inject finds the listview view and stores it in
 * mListView as a PullToRefreshListView, failing if it is missing. reset clears the field.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UserFootmarkActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, cn.ixrolix.soccer.activity.user.UserFootmarkActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mListView = (PullToRefreshListView) view;
    }

    public static void reset(cn.ixrolix.soccer.activity.user.UserFootmarkActivity target) {
        target.mListView = null;
    }
}
