// Stand-in for recyclerview-v7's android.support.v7.widget.LinearLayoutManager (not served by any registry).
package android.support.v7.widget;

import android.content.Context;

/**
 * Lines a RecyclerView's items up in one row or one column.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;

    /**
     * The items keep adapter order; reverseLayout is not supported (the app passes false).
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation value is accepted here; the library throws.
        mOrientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }
}
