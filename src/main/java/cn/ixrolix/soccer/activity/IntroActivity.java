/*
 * Shows a swipeable intro of drawable pages with a row of page dots. initView hides dots past the
 * drawable count, wraps each drawable in an IntroEntity carrying its index, the total and the
 * resource id, and hands the list to a FragmentPagerAdapter that turns each entry into an
 * IntroFragment's arguments. A page change listener selects the dot whose index equals the current
 * page, and the IntroFragment for the last page offers the way into the main screen.
 */
package cn.ixrolix.soccer.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.bean.entity.IntroEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * IntroActivity
 */
public class IntroActivity extends BaseActivity {

    @InjectView(R.id.viewpager) ViewPager mViewPager;
    /**
     * Ten dots are bound; with more than ten drawables, the extra pages would have no dot.
     */
    @InjectViews({R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4, R.id.iv_dot_5,
            R.id.iv_dot_6, R.id.iv_dot_7, R.id.iv_dot_8, R.id.iv_dot_9, R.id.iv_dot_10})
    List<ImageView> mIvDots;

    /** pageradapter */
    private IntroAdapter mIntroAdapter;
    /** 资源列表 */
    private int[] mIntroDrawables = {
            R.drawable.ic_intro_1_8, R.drawable.ic_intro_2_8, R.drawable.ic_intro_3_8
    };
    /** Intro实体类列表 */
    private List<IntroEntity> mList = new ArrayList<>();

    @Override
    public boolean getIsShowToolBar() {
        return false;
    }

    @Override
    public boolean getIsEnableSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.inject(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // 隐藏多余页码
        for (int i = 0; i < mIvDots.size(); i++) {
            // With three drawables, dots 0 to 2 are shown unselected and dots 3 to 9 are set GONE.
            if (i < mIntroDrawables.length) {
                mIvDots.get(i).setVisibility(View.VISIBLE);
                mIvDots.get(i).setSelected(false);
            } else {
                mIvDots.get(i).setVisibility(View.GONE);
            }
        }

        // mList is only ever appended to, so calling initView twice would double the pages.
        for (int i = 0; i < mIntroDrawables.length; i++) {
            IntroEntity introEntity = new IntroEntity();
            introEntity.setIndex(i);
            introEntity.setTotle(mIntroDrawables.length);
            introEntity.setImageResId(mIntroDrawables[i]);
            mList.add(introEntity);
        }

        mIntroAdapter = new IntroAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mIntroAdapter);
        // The constructor selects dot 0 itself, because ViewPager does not report the initial page
        // through onPageSelected.
        mViewPager.setOnPageChangeListener(new IntroPageChangeListener(0));
        // Keeps one page on each side of the current one alive; with three pages, standing on the
        // middle one keeps all three.
        mViewPager.setOffscreenPageLimit(1);
    }


    /** 改变页面监听器 */
    class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * 改变页面监听器
         * @param position 索引位置
         */
        public IntroPageChangeListener(int position) {
            // Runs after ButterKnife.inject, so mIvDots is already bound when the constructor
            // touches it.
            onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // For position 1, only the dot at index 1 is selected and all nine others are cleared.
            for (int i = 0; i < mIvDots.size(); i++) {
                // index为position表示选中
                mIvDots.get(i).setSelected(i == position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    /** Intro页面pageradapter */
    class IntroAdapter extends FragmentPagerAdapter {

        /**
         * IntroAdapter
         * @param fm FragmentManager
         */
        public IntroAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position;
            // the arguments are set before returning so IntroFragment can read them in
            // onViewCreated.
            Fragment fragment = new IntroFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(IntroFragment.EXTRA_INDEX, mList.get(position).getIndex());
            bundle.putInt(IntroFragment.EXTRA_TOTLE, mList.get(position).getTotle());
            bundle.putInt(IntroFragment.EXTRA_IMAGE_RES_ID, mList.get(position).getImageResId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from mList, which initView fills before setAdapter, so pages match
            // the drawable count.
            return mList.size();
        }
    }
}
