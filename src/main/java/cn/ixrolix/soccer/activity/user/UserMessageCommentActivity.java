/*
 * Shows the comment-messages screen as a ViewPager of two fragment pages, with a row of tab views
 * above it. onCreate inflates the layout, binds the views with ButterKnife and then calls
 * initView, which needs the injected pager and lists, so that order is required. A tap on a tab's
 * label, container or icon goes through onClicks to that label, and the label's position in
 * mTvNavis becomes the page index. The page-change listener then marks only the matching label and
 * icon as selected. The tab lists and the pager count all assume exactly two pages.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.activity.BaseFragment;
import cn.ixrolix.soccer.activity.equip.EquipRecommendFragment;

import java.util.List;

/**
 *  我的消息-评论消息-ViewPager
 */

public class UserMessageCommentActivity extends BaseActivity {

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;

    @InjectViews({R.id.layout_comment_x, R.id.layout_comment_y})
    List<LinearLayout> mLayoutNavis;

    @InjectViews({R.id.tv_comment_x, R.id.tv_comment_y})
    List<TextView> mTvNavis;

    @InjectViews({R.id.iv_comment_x, R.id.iv_comment_y})
    List<ImageView> mIvNavis;

    /**
     * Serves as both the adapter's page count and the offscreen limit, so once both pages are
     * created neither is torn down by paging.
     */
    private final int FRAGMENT_ALL_COUNT = 2;

    /**
     * Page indexes, which must equal the positions of the matching views in mTvNavis and mIvNavis
     * (x is 0, y is 1).
     */
    private final int FRAGMENT_COMMENT_A = 0;
    private final int FRAGMENT_COMMENT_B = 1;

    /**
     * Container and icon clicks call this method again with the matching label, so only the label
     * branch moves the pager. For example, a tap on iv_comment_y calls onClicks(mTvNavis.get(1));
     * that view's id is tv_comment_y, indexOf returns 1, and the pager scrolls smoothly to page 1.
     */
    @OnClick({R.id.tv_comment_x, R.id.tv_comment_y, R.id.layout_comment_x, R.id.layout_comment_y, R.id.iv_comment_x, R.id.iv_comment_y})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_x:
            case R.id.tv_comment_y:
                if (view instanceof TextView) {
                    // The index comes from the label's position in the list, not from its id, so
                    // list order alone decides the target page.
                    int index = mTvNavis.indexOf(view);
                    mViewPager.setCurrentItem(index, true);

                    switch (index) {
                        case FRAGMENT_COMMENT_A:
                    }
                }
                break;
            case R.id.layout_comment_x:
            case R.id.iv_comment_x:
                onClicks(mTvNavis.get(FRAGMENT_COMMENT_A));
                break;
            case R.id.layout_comment_y:
            case R.id.iv_comment_y:
                onClicks(mTvNavis.get(FRAGMENT_COMMENT_B));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message_comment);
        // Must come after setContentView, because the views are looked up in the inflated layout,
        // and before initView, which dereferences mViewPager.
        ButterKnife.inject(this);
        setTitle("评论消息");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection filled the field.
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
    }

    @Override
    public void initView() {
        mViewPager.setAdapter(new UserMessageCommentAdapter(getSupportFragmentManager()));
        // The listener's constructor calls onPageSelected(0) at once, so the first tab is
        // highlighted before the user changes page.
        mViewPager.setOnPageChangeListener(new UserMessageCommentPageChangeListener(FRAGMENT_COMMENT_A));
        // A limit of 2 is at least the one neighbour a two-page pager has, so both fragments stay
        // attached.
        mViewPager.setOffscreenPageLimit(FRAGMENT_ALL_COUNT);
        // The pager already starts on page 0, so this call is not relied on for the first
        // highlight; the listener's constructor sets it.
        mViewPager.setCurrentItem(FRAGMENT_COMMENT_A, true);
    }

    /**
     * 评论消息分页adapter
     */
    public class UserMessageCommentAdapter extends FragmentPagerAdapter {

        public UserMessageCommentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 and 1 take their titles from string resources through App; any other
         * position falls back to the base adapter's title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title;

            switch (position) {
                case FRAGMENT_COMMENT_A:
                    title = App.get().getString(R.string.user_message_comment_x);
                    break;
                case FRAGMENT_COMMENT_B:
                    title = App.get().getString(R.string.user_message_comment_y);
                    break;
                default:
                    title = super.getPageTitle(position);
            }
            return title;
        }

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for a position, so each
         * page's fragment is normally created once and then reused.
         */
        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;

            switch (position) {
                case FRAGMENT_COMMENT_A:
                    fragment = new UserMessageCommentXFragment();
                    break;
                case FRAGMENT_COMMENT_B:
                    fragment = new UserMessageCommentYFragment();
                    break;
                default:
                    fragment = new EquipRecommendFragment();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must agree with the lengths of the tab lists, which onPageSelected indexes with the
            // page number.
            return FRAGMENT_ALL_COUNT;
        }
    }

    /**
     * OnPageChangeListener
     */
    private class UserMessageCommentPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * The constructor runs inside initView, after injection, so mTvNavis and mIvNavis are
         * already filled when it calls onPageSelected.
         */
        public UserMessageCommentPageChangeListener(int index) {
            onPageSelected(index);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        /**
         * Selects only the label and icon whose list index equals the page. For index 1, the views
         * at 0 are deselected and those at 1 selected. The loop bound comes from mTvNavis but also
         * indexes mIvNavis, so both lists must be the same length.
         */
        @Override
        public void onPageSelected(int index) {
            for (int i = 0; i < mTvNavis.size(); i++) {
                mTvNavis.get(i).setSelected(i == index);
                mIvNavis.get(i).setSelected(i == index);
            }
            switch (index) {
                case FRAGMENT_COMMENT_A:
            }
        }
    }

}
