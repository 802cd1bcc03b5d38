/*
 * Inflates layout_banner_header into this FrameLayout and drives its RecyclerViewPager, which
 * loops and turns pages by itself with the help of the Banner* listeners. The constructor collects
 * ten dot ImageViews once. The page-change listener holds the same mIvDots list object and so sees
 * the dots that are added after it. setData replaces the items and the adapter and resets the
 * dots, and onDestroy stops the page timer.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.home.BannerAdapter;
import cn.ixrolix.soccer.activity.home.BannerLayoutChangeListener;
import cn.ixrolix.soccer.activity.home.BannerPageChangedListener;
import cn.ixrolix.soccer.activity.home.BannerScrollListener;
import cn.ixrolix.soccer.bean.entity.Carousel;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：the looping, self-turning banner that the video and equipment fragments assemble from
 * layout_banner_header and the activity.home Banner* classes, as one view.
 */
public class BannerPager extends FrameLayout {

    /**
     * There are ten fixed dot ids; items after the tenth get no dot.
     */
    private int[] mDots = {R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4, R.id.iv_dot_5, R.id.iv_dot_6, R.id.iv_dot_7, R.id.iv_dot_8, R.id.iv_dot_9, R.id.iv_dot_10};
    /**
     * Passed by reference to BannerPageChangedListener, so the dots added by the loop below are
     * visible to it.
     */
    private List<ImageView> mIvDots = new ArrayList<>();
    private List<Carousel> mListCarousel = new ArrayList<>();
    private RecyclerViewPager mRecyclerViewPager;

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner_header, this, true);
        mRecyclerViewPager = (RecyclerViewPager) findViewById(R.id.recyclerviewpager);
        mRecyclerViewPager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPager.setLoopEnable(true);
        mRecyclerViewPager.setAutoLoopEnable(true);
        // The listener receives the list while it is still empty; the loop at the end of the
        // constructor fills it.
        mRecyclerViewPager.addOnPageChangedListener(new BannerPageChangedListener(mIvDots));
        mRecyclerViewPager.addOnLayoutChangeListener(new BannerLayoutChangeListener(mRecyclerViewPager));
        mRecyclerViewPager.setOnScrollListener(new BannerScrollListener(mRecyclerViewPager));
        for (int dot : mDots) {
            mIvDots.add((ImageView) findViewById(dot));
        }
    }

    /**
     * Shows the carousel from its first item with one dot per item; a null list hides the banner.
     */
    public void setData(Context context, List<Carousel> list) {
        if (list == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mListCarousel.clear();
        mListCarousel.addAll(list);
        // A new adapter on each call makes the pager start again from the first item.
        mRecyclerViewPager.setAdapter(new BannerAdapter(context, mListCarousel));
        for (int i = 0; i < mIvDots.size(); i++) {
            // For example, with 3 items dots 0 to 2 are visible, dots 3 to 9 are gone, and only
            // dot 0 is selected. An empty list shows the banner with no dots.
            mIvDots.get(i).setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
            mIvDots.get(i).setSelected(i == 0);
        }
    }

    /**
     * Stops the timer that turns the pages.
     */
    public void onDestroy() {
        mRecyclerViewPager.stopImageTimerTask();
    }
}
