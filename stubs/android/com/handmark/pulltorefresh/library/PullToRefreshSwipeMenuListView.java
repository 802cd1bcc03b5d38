// Stand-in for the pull-to-refresh fork's com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView (not in the served 2.1.1).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * Pull-to-refresh around a SwipeMenuListView, as PullToRefreshListView is around a ListView.
 */
public class PullToRefreshSwipeMenuListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        // Not the id the layout gives this view, which the list would take from attrs.
        listView.setId(android.R.id.list);
        return listView;
    }
}
