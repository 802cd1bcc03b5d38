/*
 * Keeps the banner's dots in step with the pager, with one dot for each page and dots indexed like
 * the pages.
 */
package cn.ixrolix.soccer.activity.home;

import android.widget.ImageView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

/**
 * Selects the dot of the page the banner turned to.
 */
public class BannerPageChangedListener implements RecyclerViewPager.OnPageChangedListener {

    private final List<ImageView> mIvDots;

    public BannerPageChangedListener(List<ImageView> ivDots) {
        mIvDots = ivDots;
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        // Every dot is reset, so oldPosition is not needed; if newPosition is past the last dot,
        // none ends up selected.
        for (int i = 0; i < mIvDots.size(); i++) {
            mIvDots.get(i).setSelected(i == newPosition);
        }
    }
}
