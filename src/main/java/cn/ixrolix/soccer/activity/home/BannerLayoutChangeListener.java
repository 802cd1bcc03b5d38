package cn.ixrolix.soccer.activity.home;

import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * After the banner is laid out again, sizes its pages as BannerScrollListener does while it
 * scrolls.
 */
public class BannerLayoutChangeListener implements View.OnLayoutChangeListener {

    private final RecyclerViewPager mRecyclerViewPager;

    public BannerLayoutChangeListener(RecyclerViewPager recyclerViewPager) {
        mRecyclerViewPager = recyclerViewPager;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A relayout moves the pages without a scroll event, so the scale is worked out again
        // here.
        BannerScrollListener.scalePages(mRecyclerViewPager);
    }
}
