/*
 * Shows one seller category as a row of scrollable tabs above a ViewPager, with one list fragment
 * per subcategory. onCreate reads the category id and name from the intent. It then takes the full
 * category list from the session if it was stored there; otherwise it requests the list from the
 * server and gets it back in callback. Both paths end in refreshView, which picks one bundle by
 * category id and builds tabs and fragments in the same order, so tab index equals page index.
 */
package cn.ixrolix.soccer.activity.equip;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsResponseBody;
import cn.ixrolix.soccer.bean.GoodsTradeSellercatsListGetRequsetBody;
import cn.ixrolix.soccer.bean.GoodsTradeSellercatsListGetResponse;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategoryBundle;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.DeviceUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.SessionUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.widget.BaseFragmentPagerAdapter;
import cn.ixrolix.soccer.widget.ColumnHorizontalScrollView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

public class EquipTradeListActivity extends BaseActivity {

	public static final String EXTRA_TRADE_CATEGORY_ID = "extra_trade_category_id";
	public static final String EXTRA_TRADE_CATEGORY_NAME = "extra_trade_category_name";
	/**
	 * Used only as a session key for the prefetched category list, not as an intent extra.
	 */
	public static final String EXTRA_TRADE_CATEGORY_DATA = "extra_trade_category_data";

	@InjectExtra(EXTRA_TRADE_CATEGORY_ID)
	int mExtraTradeCategoryId;
	@InjectExtra(EXTRA_TRADE_CATEGORY_NAME)
	String mExtraTradeCategoryName;

	@InjectView(R.id.layout_tab_column)
	RelativeLayout mLayoutTabColum;
	@InjectView(R.id.column_horizontal_scrollview)
	ColumnHorizontalScrollView mColumnHorizontalScrollView;
	@InjectView(R.id.layout_tab_column_content)
	LinearLayout mLayoutTabColumnContent;
	@InjectView(R.id.iv_tab_shade_left)
	ImageView mIvTabShadeLeft;
	@InjectView(R.id.iv_tab_shade_right)
	ImageView mIvTabShadeRight;
	@InjectView(R.id.viewpager)
	ViewPager mViewPager;

	private ArrayList<Fragment> mFragments = new ArrayList<>();
	/**
	 * Index of the selected tab. The page listener keeps it in sync, so rebuilding the tab row
	 * marks the same tab.
	 */
	private int mColumnSelectIndex = 0;
	private int mScreenWidth = 0;
	private List<TaeSellerCategoryBundle> mListTaeSellerCategoryBundle = null;
	private TaeSellerCategoryBundle mTaeSellerCategoryBundle = new TaeSellerCategoryBundle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equip_trade_list);
		// Both injections must follow setContentView, because views are found in the inflated
		// layout. The title set below reads the injected name.
		ButterKnife.inject(this);
		Dart.inject(this);

		setTitle(mExtraTradeCategoryName);
		initView();

		SessionUtil sessionUtil = SessionUtil.get();
		mListTaeSellerCategoryBundle = (List<TaeSellerCategoryBundle>) sessionUtil.get(EXTRA_TRADE_CATEGORY_DATA);
		// The list is removed from the session right after it is read, so the session does not
		// keep it once this screen has taken it.
		sessionUtil.remove(EXTRA_TRADE_CATEGORY_DATA);
		sessionUtil.cleanUpSession();
		if (mListTaeSellerCategoryBundle == null) {
			getTaeSellerCategoryData();
		} else {
			refreshView(null);
		}
	}

	@Override
	public void callback(Message msg) {
		super.callback(msg);
		switch (msg.what) {
		// Other codes are left to the base class.
		case RequestAdapter.GOODS_TRADE_SELLER_CATS_LIST_GET:
			showLoading(false);
			GoodsTradeSellercatsListGetResponse goodsTradeSellercatsListGetResponse
					= (GoodsTradeSellercatsListGetResponse) msg.obj;
			if (goodsTradeSellercatsListGetResponse != null && goodsTradeSellercatsListGetResponse.getHeader() != null) {
				// On success, a body holding seller categories is converted into bundles and the
				// view is built. A success without that body changes nothing. Any other error code
				// shows the server's reason as a toast.
				if (goodsTradeSellercatsListGetResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
					if (goodsTradeSellercatsListGetResponse.getBody() != null
							&& goodsTradeSellercatsListGetResponse.getBody().getSellerCats() != null) {
						mListTaeSellerCategoryBundle
							= ConvertUtil.parseTaeSellerCategory(goodsTradeSellercatsListGetResponse.getBody().getSellerCats());
						refreshView(null);
					}
				} else {
					ToastUtil.show(mContext, goodsTradeSellercatsListGetResponse.getHeader().getErrorReason());
				}
			}
			break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		// The screen width is passed to the scroll view and used to center the selected tab in
		// onPageSelected.
		mScreenWidth = DeviceUtil.getScreenWidth(mActivity);
	}

	public void refreshView(GoodsTradeSelectItemsResponseBody goodsTradeSelectItemsResponseBody) {
		// Maps each known category id to a fixed position in the list; for example, id 1196859224
		// picks entry 6. The highest mapped index is 10, so every case needs at least 11 bundles.
		// Unknown ids fall back to entry 0.
		switch (mExtraTradeCategoryId) {
		case 1189710300:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(1);
			break;
		case 1189711500:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(0);
			break;
		case 1189712653:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(10);
			break;
		case 1189713149:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(9);
			break;
		case 1196859221:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(2);
			break;
		case 1196859222:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(4);
			break;
		case 1196859223:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(3);
			break;
		case 1196859224:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(6);
			break;
		case 1196859225:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(5);
			break;
		case 1196859226:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(7);
			break;
		case 1196859227:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(8);
			break;
		default:
			mTaeSellerCategoryBundle = mListTaeSellerCategoryBundle.get(0);
			break;
		}
		if (mTaeSellerCategoryBundle != null) {
			initTabColumn();
			initFragment();
		}
	}

	/**
	 *  初始化Column栏目项
	 */
	private void initTabColumn() {
		// Old tabs are cleared first so that a second build does not append another row.
		mLayoutTabColumnContent.removeAllViews();
		mColumnHorizontalScrollView.setParam(this, mScreenWidth, mLayoutTabColum, mLayoutTabColumnContent,
				mIvTabShadeLeft, mIvTabShadeRight);

		int count = mTaeSellerCategoryBundle.getTaeSellerCategoryItem().size();
		for(int i = 0; i < count; i++) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.layout_textview, null);
			view.setId(i);
			// Each tab gets its index as its id. It starts selected only if that index matches
			// mColumnSelectIndex, which is 0 on the first build.
			view.setSelected((mColumnSelectIndex == i));
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Finds the clicked tab by identity among the row's children. Its child index
					// is also its page index, because tabs and fragments are added in the same
					// item order.
					for (int i = 0; i < mLayoutTabColumnContent.getChildCount(); i++) {
						View childView = mLayoutTabColumnContent.getChildAt(i);
						if (childView == v) {
							childView.setSelected(true);
							mViewPager.setCurrentItem(i);
						} else {
							childView.setSelected(false);
						}
					}
				}
			});
			TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
			ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
			tvTitle.setText(mTaeSellerCategoryBundle.getTaeSellerCategoryItem().get(i).getName());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// LinearLayout margins are in pixels, so the gap between tabs does not scale with
			// screen density.
			params.leftMargin = 5;
			params.rightMargin = 5;
			mLayoutTabColumnContent.addView(view, i, params);
		}
		// With zero or one subcategory the tab bar is hidden and only the pager shows.
		if (mTaeSellerCategoryBundle.getTaeSellerCategoryItem().size() <= 1) {
			mLayoutTabColum.setVisibility(View.GONE);
		} else {
			mLayoutTabColum.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 初始化Fragment
	 */
	private void initFragment() {
		int count = mTaeSellerCategoryBundle.getTaeSellerCategoryItem().size();
		for (int i = 0; i < count; i++) {
			mFragments.add(EquipTradeListFragment.get(mTaeSellerCategoryBundle.getTaeSellerCategoryItem().get(i).getCid(),
					mTaeSellerCategoryBundle.getTaeSellerCategoryItem().get(i).getName()));
		}
		mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
		// Page changes go to the listener below, which keeps the tab row in step with the pager.
		mViewPager.setOnPageChangeListener(onTabColumnPageChangelistener);
		//设置缓存的页面数量
		mViewPager.setOffscreenPageLimit(count);
	}

	/**
	 * 获取卖家分类列表
	 */
	private void getTaeSellerCategoryData() {
		// The spinner is hidden in callback when the GOODS_TRADE_SELLER_CATS_LIST_GET reply
		// arrives.
		showLoading(true);
		GoodsTradeSellercatsListGetRequsetBody body = new GoodsTradeSellercatsListGetRequsetBody();
		body.setSeller_nick("示例店铺");
		// The response comes back to callback as a message with code
		// GOODS_TRADE_SELLER_CATS_LIST_GET. There it is parsed and refreshView runs.
		getRequestAdapter().goodsTradeSellercatsListGet(body);
	}

	/**
	 * ViewPager切换监听
	 */
	public ViewPager.OnPageChangeListener onTabColumnPageChangelistener
			= new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			mViewPager.setCurrentItem(position);
			mColumnSelectIndex = position;
			for (int i = 0; i < mLayoutTabColumnContent.getChildCount(); i++) {
				View checkView = mLayoutTabColumnContent.getChildAt(position);
				int width = checkView.getMeasuredWidth();
				int l = checkView.getLeft();
				// Scrolls so that the selected tab's center sits at the screen's center. For
				// example, a tab at left 600 with width 120 on a 720-pixel screen gives 600 + 60 -
				// 360 = 300.
				int scrollX = l + width /2 - mScreenWidth / 2;
				mColumnHorizontalScrollView.smoothScrollTo(scrollX, 0);
			}
			// 判断是否选中
			for (int i = 0; i < mLayoutTabColumnContent.getChildCount(); i++) {
				// Only the tab at position is marked selected, matching what a tab click does.
				View checkView = mLayoutTabColumnContent.getChildAt(i);
				if (position == i) {
					checkView.setSelected(true);
				} else {
					checkView.setSelected(false);
				}
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};
}
