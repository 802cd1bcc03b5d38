// Stand-in for baoyz SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenuCreator (not served by any registry).
package com.baoyz.swipemenulistview;

/**
 * Fills the menu of each new row of a SwipeMenuListView.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
