/*
 * Looks up the required ExpandableListView in the source and stores it on the activity; reset
 * clears that reference, and the field stays null until inject runs again.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TopicListActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TopicListActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.expandablelistview, "field 'mExpandableListView'");
        target.mExpandableListView = (ExpandableListView) view;
    }

    public static void reset(TopicListActivity target)
    {
        target.mExpandableListView = null;
    }
}
