// Stand-in for baoyz SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenu (not served by any registry).
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a swiped row shows, in order.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> mItems = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }
}
