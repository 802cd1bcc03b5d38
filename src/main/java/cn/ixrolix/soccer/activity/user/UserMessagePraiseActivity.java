/*
 * Shows two pages of praise messages in a ViewPager under a two-tab row, where each tab is made of
 * a layout, an icon and a label. A click on any part of a tab is turned into a click on that tab's
 * label, and only the label branch moves the pager. Page changes flow back through the page-change
 * listener, which marks the matching label and icon as selected. onCreate must bind the views
 * before initView runs, because initView reads the pager and the label and icon lists. The adapter
 * creates one fragment per page.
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

public class UserMessagePraiseActivity extends BaseActivity {

    /**
     * The two page indices also serve as positions in the navi lists, so they must stay between 0
     * and FRAGMENT_ALL_COUNT - 1.
     */
    private final int FRAGMENT_ALL_COUNT  = 2;
    private final int FRAGMENT_PRAISE_A	  = 0;
    private final int FRAGMENT_PRAISE_B 			= 1;

    @InjectViews({R.id.layout_praise_x, R.id.layout_praise_y})
    List<LinearLayout> mLayoutNavis;
    @InjectViews({R.id.tv_praise_x, R.id.tv_praise_y})
    List<TextView> mTvNavis;
    @InjectViews({R.id.iv_praise_x, R.id.iv_praise_y})
    List<ImageView> mIvNavis;

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Layout and icon clicks call this method again with the tab's label, so only the label case
     * changes pages. For example, tapping iv_praise_y calls onClicks(mTvNavis.get(1)), and that
     * call moves the pager to page 1.
     */
    @OnClick({R.id.layout_praise_x, R.id.iv_praise_x, R.id.tv_praise_x, R.id.layout_praise_y, R.id.iv_praise_y, R.id.tv_praise_y})
    public void onClicks(View view){
	switch(view.getId()){
		case R.id.iv_praise_x :
		case R.id.layout_praise_x:
			onClicks(mTvNavis.get(FRAGMENT_PRAISE_A));
			break;
		case R.id.tv_praise_x:
		case R.id.tv_praise_y:
			if(view instanceof  TextView){
				// The target page is the label's position in mTvNavis, so the order of that list
				// decides which page opens.
				final int position = mTvNavis.indexOf(view);
				mViewPager.setCurrentItem(position, true);
				switch (position){
				}
			}
			break;
		case R.id.iv_praise_y :
		case R.id.layout_praise_y:
			onClicks(mTvNavis.get(FRAGMENT_PRAISE_B));
			break;
	}
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_user_message_praise);
	    // Binding has to follow setContentView, because the views are found in the inflated
	    // layout. It also has to come before initView, which uses those views.
	    ButterKnife.inject(this);

	    setTitle("被赞消息");
	    initView();
    }

    @Override
    public void onDestroy(){
		super.onDestroy();
	    // Guards against a pager field that was never set or has already been cleared.
	    if(mViewPager != null){
		    mViewPager.removeAllViews();
	    }
    }


    @Override
    public void initView() {
	    mViewPager.setAdapter(new UserMessagePraiseAdapter(getSupportFragmentManager()));

	    // The listener's constructor marks page A's tab as selected right away, so the tab row is
	    // styled before any swipe or click.
	    mViewPager.setOnPageChangeListener(new UserMessagePraisePageChangeListener(FRAGMENT_PRAISE_A));
        // A limit of 2 covers both pages, so the page beside the current one is kept created.
        mViewPager.setOffscreenPageLimit(FRAGMENT_ALL_COUNT);
	    mViewPager.setCurrentItem(FRAGMENT_PRAISE_A, true);
    }

		/**
		 * Keeps the tab row's selected state in step with the page on screen; the scroll callbacks
		 * do nothing.
		 */
		private class UserMessagePraisePageChangeListener implements ViewPager.OnPageChangeListener {

        // 创建时即标记初始选中的导航项
        public UserMessagePraisePageChangeListener(int pageIndex){
            onPageSelected(pageIndex);
        }
		/**
		 * 页面选中时调用，将对应的导航项设为选中样式
		 */
		@Override
		public void onPageSelected(int index) {
			// The icon list is indexed with the same i as the label list, so both lists need the
			// same length. Only position index is selected: index 1 deselects tab 0 and selects
			// tab 1.
			for(int i = 0; i < mTvNavis.size(); i++){
				mTvNavis.get(i).setSelected(i == index);
				mIvNavis.get(i).setSelected(i == index);
			}
			switch(index){
				case FRAGMENT_PRAISE_A:
					break;
				case FRAGMENT_PRAISE_B :
					break;
					default:
			}
		}
        @Override
	    public void onPageScrollStateChanged(int state) {}
        @Override
	    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	}

	/**
	 * 被赞消息页适配器
	 */
	public class UserMessagePraiseAdapter extends FragmentPagerAdapter {

		public UserMessagePraiseAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Titles are read from string resources through the application object, and any other
		 * position falls back to the superclass title.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			final CharSequence pageTitle;
			switch (position) {
				case FRAGMENT_PRAISE_A:
					pageTitle = App.get().getString(R.string.user_message_praise_x);
					break;
				case FRAGMENT_PRAISE_B:
					pageTitle = App.get().getString(R.string.user_message_praise_y);
					break;
				default :
					pageTitle = super.getPageTitle(position);
					break;
			}
			return pageTitle;
		}


		/**
		 * Builds a new fragment each time it is called; FragmentPagerAdapter calls it only when no
		 * fragment for that position is in the manager yet. Any position other than 0 or 1 yields
		 * an EquipRecommendFragment.
		 */
		@Override
		public Fragment getItem(int position) {
			final BaseFragment fragment;
			switch (position) {
				case FRAGMENT_PRAISE_A:
					fragment = new UserMessagePraiseXFragment();
					break;
				case FRAGMENT_PRAISE_B:
					fragment = new UserMessagePraiseYFragment();
					break;
				default:
					fragment = new EquipRecommendFragment();
					break;
			}
			return fragment;
		}


		/**
		 * Fixed at two, which must match the cases in getItem and the length of the navi lists.
		 */
		@Override
		public int getCount() {
			return FRAGMENT_ALL_COUNT;
		}
	}

}
