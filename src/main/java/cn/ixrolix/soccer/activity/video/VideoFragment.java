/*
 * Hosts three video pages in a ViewPager under a tab row of layouts, labels and icons. A tab click
 * goes to onClicks, which maps layout and icon clicks onto the label, then moves the pager and
 * reports an event; the page change listener then marks the matching label and icon selected. The
 * pager adapter is built in initView, which is posted from onViewCreated. The adapter stores the
 * three child fragments in fields, so the MainActivity handler can scroll the current page to the
 * top and setUserVisibleHint can start the first page's load.
 */
package cn.ixrolix.soccer.activity.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.util.HandlerUtil;

import java.util.List;

/**
 * 视频
 */
public class VideoFragment extends BaseFragment {
    /**
     * The three page indexes also fix each tab's position in the injected lists, and
     * FRAGMENT_ALL_COUNT is both the page count and the offscreen limit.
     */
    private final int FRAGMENT_ALL_COUNT = 3;
    private final int FRAGMENT_VIDEO_RECOMMEND = 0;
    private final int FRAGMENT_VIDEO_EXCLUSIVE = 1;
    private final int FRAGMENT_VIDEO_HAILAI = 2;

    @InjectViews({R.id.layout_recommend_tab, R.id.layout_exclusive_tab, R.id.layout_hailai_tab})
    List<LinearLayout> mLayoutNavis;

    @InjectViews({R.id.tv_recommend, R.id.tv_exclusive, R.id.tv_hailai})
    List<TextView> mTvNavis;

    @InjectViews({R.id.iv_recommend, R.id.iv_exclusive, R.id.iv_hailai})
    List<ImageView> mIvNavis;

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Ensures the recommend page is told to load at most once from this fragment's visibility.
     */
    private boolean mHasLoaded = false;
    /**
     * Set by the adapter when a page is built or restored; null until the pager has made that
     * page.
     */
    private VideoRecommendFragment mVideoRecommendFragment;
    private VideoExclusiveFragment mVideoExclusiveFragment;
    private VideoHailaiFragment mVideoHailaiFragment;

    /**
     * 与Activity关联时执行，向MainActivity注册回到顶部的Handler。
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a MainActivity host receives the handler.
        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setHandlerVideoFragment(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        // Message 1 scrolls only the current page; with the pager on item 1, only
                        // the exclusive page calls smoothTop. The null checks cover messages that
                        // arrive before initView has run or before a page exists.
                        case 1:
                            if (mVideoRecommendFragment != null && mViewPager != null) {
                                if (mViewPager.getCurrentItem() == FRAGMENT_VIDEO_RECOMMEND) {
                                    mVideoRecommendFragment.smoothTop();
                                }
                            }
                            if (mVideoExclusiveFragment != null && mViewPager != null) {
                                if (mViewPager.getCurrentItem() == FRAGMENT_VIDEO_EXCLUSIVE) {
                                    mVideoExclusiveFragment.smoothTop();
                                }
                            }
                            if (mVideoHailaiFragment != null && mViewPager != null) {
                                if (mViewPager.getCurrentItem() == FRAGMENT_VIDEO_HAILAI) {
                                    mVideoHailaiFragment.smoothTop();
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * 创建时执行。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 构造Fragment显示的UI界面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_video, null);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 在UI界面构造完成后，做逻辑设置。
     */
    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 延迟初始化ViewPager
        HandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        }, 1);
    }

    /**
     * 恢复时执行。
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 销毁时执行。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
    }

    /**
     * Activity中每次对Fragment的切换，都会执行该函数。
     *
     * @param isVisibleToUser 为true，代表可见的Fragment。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // If the recommend page does not exist yet, mHasLoaded stays false, so a later visible
            // call tries again; the other pages get setUserVisibleHint(true) from the
            // FragmentPagerAdapter when they become the primary item, not from here.
            if (!mHasLoaded && mVideoRecommendFragment != null) {
                mVideoRecommendFragment.setUserVisibleHintCustom(isVisibleToUser);
                mHasLoaded = true;
            }
        }
    }

    @OnClick({R.id.tv_recommend, R.id.tv_exclusive, R.id.tv_hailai, R.id.iv_recommend, R.id.iv_exclusive, R.id.iv_hailai, R.id.layout_recommend_tab, R.id.layout_exclusive_tab, R.id.layout_hailai_tab})
    public void onClicks(View view) {
        // Layout and icon clicks call onClicks again with the label of the same tab, so paging and
        // event reporting sit only in the label branch; a tap on iv_exclusive becomes
        // onClicks(mTvNavis.get(1)), which selects page 1 and reports zt_exclusive.
        switch (view.getId()) {
            case R.id.layout_recommend_tab:
            case R.id.iv_recommend:
                onClicks(mTvNavis.get(FRAGMENT_VIDEO_RECOMMEND));
                break;
            case R.id.tv_recommend:
            case R.id.tv_exclusive:
            case R.id.tv_hailai:
                if (view instanceof TextView) {
                    // The label's index in mTvNavis is used directly as the page number, which
                    // holds because the list order matches the page constants.
                    int index = mTvNavis.indexOf(view);
                    mViewPager.setCurrentItem(index, true);
                    switch (index) {
                        case FRAGMENT_VIDEO_RECOMMEND:
                            UmengHelper.onEvent(mContext, "video_recommend");

                            break;
                        case FRAGMENT_VIDEO_EXCLUSIVE:
                            UmengHelper.onEvent(mContext, "zt_exclusive");

                            break;
                        case FRAGMENT_VIDEO_HAILAI:
                            UmengHelper.onEvent(mContext, "video_highlight");

                            break;
                    }
                }
                break;
            case R.id.layout_exclusive_tab:
            case R.id.iv_exclusive:
                onClicks(mTvNavis.get(FRAGMENT_VIDEO_EXCLUSIVE));
                break;
            case R.id.layout_hailai_tab:
            case R.id.iv_hailai:
                onClicks(mTvNavis.get(FRAGMENT_VIDEO_HAILAI));
                break;
        }
    }

    @Override
    public void initView() {
        // The pages join the activity's fragment manager (support-v4 r7 has no child one), which
        // names and places them by pager id, so this pager needs an id the outer one does not have.
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new VideoAdapter(getFragmentManager()));
        // The listener's constructor calls onPageSelected(0) to mark the first tab before any
        // swipe, because setCurrentItem below asks for the page that is already current, and
        // ViewPager then reports no selection; it reads mTvNavis and mIvNavis, so it must run
        // after injection.
        mViewPager.setOnPageChangeListener(new VideoPageChangeListener(FRAGMENT_VIDEO_RECOMMEND));
        // With three pages, this limit keeps every page alive once built, so the fragment fields
        // keep pointing at live pages.
        mViewPager.setOffscreenPageLimit(FRAGMENT_ALL_COUNT);
        mViewPager.setCurrentItem(FRAGMENT_VIDEO_RECOMMEND, true);
    }

    public class VideoAdapter extends FragmentPagerAdapter {

        public VideoAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case FRAGMENT_VIDEO_RECOMMEND:
                    return App.get().getString(R.string.video_navi_recommend);
                case FRAGMENT_VIDEO_EXCLUSIVE:
                    return App.get().getString(R.string.video_navi_exclusive);
                case FRAGMENT_VIDEO_HAILAI:
                    return App.get().getString(R.string.video_navi_hailai);
            }
            return super.getPageTitle(position);
        }

        @Override
        public Fragment getItem(int i) {
            // getItem runs only when the pager first builds a page; a page that the fragment
            // manager restores sets its field in instantiateItem.
            BaseFragment fragment = null;
            // Each known position also stores the new fragment in its field; the default branch
            // serves any other position and stores nothing.
            switch (i) {
                case FRAGMENT_VIDEO_RECOMMEND:
                    mVideoRecommendFragment = new VideoRecommendFragment();
                    fragment = mVideoRecommendFragment;
                    break;
                case FRAGMENT_VIDEO_EXCLUSIVE:
                    mVideoExclusiveFragment = new VideoExclusiveFragment();
                    fragment = mVideoExclusiveFragment;
                    break;
                case FRAGMENT_VIDEO_HAILAI:
                    mVideoHailaiFragment = new VideoHailaiFragment();
                    fragment = mVideoHailaiFragment;
                    break;
                default:
                    fragment = new VideoRecommendFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either the fragment the manager already holds for this position or the
            // one getItem just built; the casts assume each position keeps the fragment type given
            // in getItem.
            Object fragment = super.instantiateItem(container, position);
            switch (position) {
                case FRAGMENT_VIDEO_RECOMMEND:
                    mVideoRecommendFragment = (VideoRecommendFragment) fragment;
                    break;
                case FRAGMENT_VIDEO_EXCLUSIVE:
                    mVideoExclusiveFragment = (VideoExclusiveFragment) fragment;
                    break;
                case FRAGMENT_VIDEO_HAILAI:
                    mVideoHailaiFragment = (VideoHailaiFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return FRAGMENT_ALL_COUNT;
        }
    }

    private class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
        public VideoPageChangeListener(int position) {
            onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float v, int i2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Marks the label and icon at the selected index and clears all others, so position 2
            // selects only the hailai pair; mIvNavis is assumed to be as long as mTvNavis, and the
            // tab layouts are not changed.
            for (int i = 0; i < mTvNavis.size(); i++) {
                mTvNavis.get(i).setSelected(i == position);
                mIvNavis.get(i).setSelected(i == position);
            }
            switch (position) {
                case FRAGMENT_VIDEO_RECOMMEND:

                    break;
                case FRAGMENT_VIDEO_EXCLUSIVE:

                    break;
                case FRAGMENT_VIDEO_HAILAI:

                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


}
