/*
 * Hosts a two-page ViewPager of equipment pages (recommend at position 0, trade at 1) with a tab
 * row whose text and icon views mirror the selected page. After injection, initView runs from a
 * posted runnable and sets a fresh pager id, the adapter, the page listener and the starting page.
 * Tab clicks end in setCurrentItem, and page changes flow back into the tabs' selected state. The
 * adapter keeps both child fragments in fields, which the MainActivity handler and
 * setUserVisibleHint read.
 */
package cn.ixrolix.soccer.activity.equip;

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
import cn.ixrolix.soccer.util.HandlerUtil;

import java.util.List;

/**
 * 装备 fragment
 */
public class EquipFragment extends BaseFragment {

    /**
     * Each list holds two views in annotation order, index 0 recommend and 1 trade, so an index
     * into them equals a pager position.
     */
    @InjectViews({R.id.layout_recommend_tab, R.id.layout_trade_tab})
    List<LinearLayout> mLayoutNavis;
    @InjectViews({R.id.tv_recommend, R.id.tv_trade})
    List<TextView> mTvNavis;
    @InjectViews({R.id.iv_recommend, R.id.iv_trade})
    List<ImageView> mIvNavis;
    @InjectView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Also used as the offscreen page limit and as the adapter's page count.
     */
    private final int FRAGMENT_ALL_COUNT = 2;//fragment总数

    private final int FRAGMENT_EQUIP_RECOMMEND = 0;
    private final int FRAGMENT_EQUIP_TRADE = 1;

    /**
     * Set by the adapter whenever a page is built or restored and null until then, so every reader
     * checks for null first.
     */
    private EquipRecommendFragment mEquipRecommendFragment;
    private EquipTradeFragment mEquipTradeFragment;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Registers a handler with the activity; message what 1 calls smoothTop on the child
            // currently shown. Both checks compare against the current item, so at most one child
            // reacts per message, and nothing happens before the pager and that child exist.
            mainActivity.setHandlerEquipFragment(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    switch (msg.what) {
                        case 1:
                            if (mEquipRecommendFragment != null && mViewPager != null && mViewPager.getCurrentItem() == FRAGMENT_EQUIP_RECOMMEND) {
                                mEquipRecommendFragment.smoothTop();
                            }

                            if (mEquipTradeFragment != null && mViewPager != null && mViewPager.getCurrentItem() == FRAGMENT_EQUIP_TRADE) {
                                mEquipTradeFragment.smoothTop();
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so the root's layout params are not resolved against
        // container. ButterKnife.inject must follow before any injected field is read.
        View view = inflater.inflate(R.layout.fragment_equip, null);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView is not called here directly but from a runnable handed to
        // HandlerUtil.postDelayed with a delay of 1, so the pager is set up after onViewCreated
        // returns.
        HandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        }, 1L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mViewPager != null)//页面清除
            mViewPager.removeAllViews();
    }

    /**
     * Becomes true only once the recommend child has been told it is visible; later visibility
     * changes are not forwarded.
     */
    private boolean mHasLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 首次可见时通知推荐页
        boolean canDownLoad = isVisibleToUser && !mHasLoaded;

        // If this fragment becomes visible before the adapter has built the recommend child,
        // nothing is sent and mHasLoaded stays false, so the next visible call tries again.
        if (canDownLoad && mEquipRecommendFragment != null) {
            mEquipRecommendFragment.setUserVisibleHintCustom(isVisibleToUser);
            mHasLoaded = true;
        }
    }

    @OnClick({R.id.layout_recommend_tab, R.id.layout_trade_tab, R.id.iv_recommend, R.id.iv_trade, R.id.tv_recommend, R.id.tv_trade})
    public void onClicks(View view) {
        // Layout and icon clicks call onClicks again with the matching TextView, whose id lands in
        // the text case. Every tab click thus ends in the same setCurrentItem path, with recursion
        // one level deep.
        switch (view.getId()) {
            case R.id.layout_recommend_tab://推荐
            case R.id.iv_recommend://导航icon
                onClicks(mTvNavis.get(FRAGMENT_EQUIP_RECOMMEND));
                break;
            case R.id.tv_recommend://推荐
            case R.id.tv_trade://交易
                if (view instanceof TextView) {
                    // indexOf maps the TextView to its pager position; for example tv_trade gives
                    // 1, and the pager slides to the trade page.
                    int index = mTvNavis.indexOf(view);
                    mViewPager.setCurrentItem(index, true);
                    switch (index){
                        case FRAGMENT_EQUIP_RECOMMEND:
                            break;
                        case FRAGMENT_EQUIP_TRADE:
                            break;
                    }

                }
                break;
            case R.id.layout_trade_tab://交易
            case R.id.iv_trade://导航icon
                onClicks(mTvNavis.get(FRAGMENT_EQUIP_TRADE));
                break;

        }
    }

    @Override
    public void initView() {

        // 设置适配器
        // The pages join the activity's fragment manager (support-v4 r7 has no child one), which
        // names and places them by pager id, so this pager needs an id the outer one does not have.
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new EquipPagerAdapter(getFragmentManager()));
        // 设置默认状态
        mViewPager.setOnPageChangeListener(new EquipPageChangeListener(FRAGMENT_EQUIP_RECOMMEND));
        // A limit of 2 with only 2 pages keeps both children once created, so neither is torn down
        // while the other is shown.
        mViewPager.setOffscreenPageLimit(FRAGMENT_ALL_COUNT);
        mViewPager.setCurrentItem(FRAGMENT_EQUIP_RECOMMEND, true);

    }

    /**
     * getItem is called only when a page is first built; instantiateItem fills in the child fields
     * for built and restored pages alike.
     */
    public class EquipPagerAdapter extends FragmentPagerAdapter {

        public EquipPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence result;
            switch (position) {
                case FRAGMENT_EQUIP_RECOMMEND:
                    result = App.get().getString(R.string.equip_navi_recommend);//推荐
                    break;
                case FRAGMENT_EQUIP_TRADE:
                    result = App.get().getString(R.string.equip_navi_trade);//交易
                    break;
                default:
                    result = super.getPageTitle(position);
                    break;
            }
            return result;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment baseFragment;
            switch (position) {
                case FRAGMENT_EQUIP_RECOMMEND:
                    mEquipRecommendFragment = new EquipRecommendFragment();
                    baseFragment = mEquipRecommendFragment;
                    break;
                case FRAGMENT_EQUIP_TRADE:
                    mEquipTradeFragment = new EquipTradeFragment();
                    baseFragment = mEquipTradeFragment;
                    break;
                default:
                    baseFragment = new EquipRecommendFragment();
                    break;
            }
            return baseFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            switch (position) {
                case FRAGMENT_EQUIP_RECOMMEND:
                    mEquipRecommendFragment = (EquipRecommendFragment) fragment;
                    break;
                case FRAGMENT_EQUIP_TRADE:
                    mEquipTradeFragment = (EquipTradeFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return FRAGMENT_ALL_COUNT;
        }
    }

    // 页面滑动监听，同步导航选中状态
    private class EquipPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Runs onPageSelected once at construction so the tab views reflect the given position
         * before any swipe; mTvNavis and mIvNavis must already be injected.
         */
        public EquipPageChangeListener(int position) {
            onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int select) {
            // Loops over the size of mTvNavis and indexes mIvNavis with the same i, so both lists
            // must be the same length. For select 1, the trade text and icon become selected and
            // the recommend pair unselected.
            for (int i = 0; i < mTvNavis.size(); i++) {//先重置，然后设置被选中
                if (i == select) {
                    mTvNavis.get(i).setSelected(true);
                    mIvNavis.get(i).setSelected(true);
                } else {
                    mTvNavis.get(i).setSelected(false);
                    mIvNavis.get(i).setSelected(false);
                }
            }
            switch (select) {
                case FRAGMENT_EQUIP_RECOMMEND:
                    break;
                case FRAGMENT_EQUIP_TRADE:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
