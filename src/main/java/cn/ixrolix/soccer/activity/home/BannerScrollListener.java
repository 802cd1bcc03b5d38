package cn.ixrolix.soccer.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * While the banner scrolls, each page shrinks a little with its distance from the middle, so a
 * page being swiped away recedes.
 */
public class BannerScrollListener extends RecyclerView.OnScrollListener {

    private final RecyclerViewPager mRecyclerViewPager;

    public BannerScrollListener(RecyclerViewPager recyclerViewPager) {
        mRecyclerViewPager = recyclerViewPager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scalePages(mRecyclerViewPager);
    }

    /**
     * Scale 1 in the middle down to 0.9 one page width away; also used after a layout change.
     */
    static void scalePages(RecyclerViewPager pager) {
        int width = pager.getWidth();
        // Before the first layout the width is 0. Dividing by it would give NaN scales, so nothing
        // is done.
        if (width == 0) {
            return;
        }
        // scrollX is added so that the middle is in the same coordinates as the children's left
        // and right.
        int middle = pager.getScrollX() + width / 2;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Width 1000 and middle 500: a page centred at 800 is 0.3 away, giving scale 0.97; one
            // centred at 1600 is 1.1 away, capped to 1, giving 0.9.
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle) / (float) width;
            float scale = 1 - 0.1f * Math.min(1, distance);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
